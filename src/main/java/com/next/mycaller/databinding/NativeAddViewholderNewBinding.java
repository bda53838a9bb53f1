/*
 * Wraps the inflated ad-slot layout so callers reach its ad frame and a nested placeholder binding
 * through fields rather than repeated id lookups. Both inflate overloads end in bind, which
 * resolves the required children in a fixed order, binds the nested layout, and throws on the
 * first id it cannot find, so a returned object always has every field set.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

public final class NativeAddViewholderNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  /**
   * Holds a binding object rather than a raw view, so the nested layout's own children are
   * reachable as its fields.
   */
  @NonNull
  public final LoadingNativeSmallNewBinding shimmer;

  private NativeAddViewholderNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull LoadingNativeSmallNewBinding shimmer) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAddViewholderNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAddViewholderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still handing over parent lets the inflater size the view with that
    // parent's layout params without adding it yet; attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.native_add_viewholder_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAddViewholderNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.adFrame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.shimmer;
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      // A required view missing inside the nested layout throws from that binding's own bind, not
      // from this method.
      LoadingNativeSmallNewBinding binding_shimmer = LoadingNativeSmallNewBinding.bind(shimmer);

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new NativeAddViewholderNewBinding((ConstraintLayout) rootView, adFrame,
          binding_shimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
