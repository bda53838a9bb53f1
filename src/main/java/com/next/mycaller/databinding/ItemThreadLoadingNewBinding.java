/*
 * Wraps the view tree of a thread loading row that holds one circular progress indicator. inflate
 * builds the tree from the layout resource and passes it to bind. bind finds the indicator by id
 * and throws if it is absent; otherwise it returns an instance whose root is the layout's
 * LinearLayout.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.next.mycaller.R;

public final class ItemThreadLoadingNewBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so a different root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularProgressIndicator threadLoading;

  private ItemThreadLoadingNewBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgressIndicator threadLoading) {
    this.rootView = rootView;
    this.threadLoading = threadLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThreadLoadingNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThreadLoadingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without attaching;
    // addView below attaches, so it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_thread_loading_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThreadLoadingNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.thread_loading;
      // findChildViewById returns a generic type, so the cast to CircularProgressIndicator happens
      // on assignment; a view of another class under this id throws ClassCastException instead of
      // reaching the null check.
      CircularProgressIndicator threadLoading = ViewBindings.findChildViewById(rootView, id);
      if (threadLoading == null) {
        break missingId;
      }

      return new ItemThreadLoadingNewBinding((LinearLayout) rootView, threadLoading);
    }
    // Only the thread_loading lookup can lead here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
