/*
 * Wraps the view tree of a thread error row, whose only child reference is one text view. inflate
 * builds the tree from the layout resource and passes it to bind. bind finds that text view by id
 * and throws if it is absent, so a returned instance always holds both references.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

public final class ItemThreadErrorNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to ConstraintLayout, which throws
   * ClassCastException for a layout rooted in another type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView threadError;

  private ItemThreadErrorNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView threadError) {
    this.rootView = rootView;
    this.threadError = threadError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThreadErrorNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThreadErrorNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the explicit addView is the only attach;
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_thread_error_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThreadErrorNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup the block has one break, so it falls through to the exception only when
    // thread_error is absent.
    missingId: {
      id = R.id.thread_error;
      TextView threadError = ViewBindings.findChildViewById(rootView, id);
      if (threadError == null) {
        break missingId;
      }

      return new ItemThreadErrorNewBinding((ConstraintLayout) rootView, threadError);
    }
    // id still holds R.id.thread_error here, since that lookup is the only way out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
