/*
 * Binds the msg_custom_tab_view_second_new layout, a ConstraintLayout root with a tab image and a
 * tab text, to typed references. It works exactly like the first tab binding but inflates its own
 * layout, which uses the same two child ids. bind looks up both children in order, takes the root
 * as parentLayout, and throws if either child is missing.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

public final class MsgCustomTabViewSecondNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView customTabImg;

  @NonNull
  public final TextView customTabText;

  /**
   * Refers to the root itself, so it and getRoot return the same view.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  private MsgCustomTabViewSecondNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView customTabImg, @NonNull TextView customTabText,
      @NonNull ConstraintLayout parentLayout) {
    this.rootView = rootView;
    this.customTabImg = customTabImg;
    this.customTabText = customTabText;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgCustomTabViewSecondNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent-specific layout params are applied and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgCustomTabViewSecondNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from the first tab binding. parent shapes the layout
    // params, and asking to attach with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.msg_custom_tab_view_second_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgCustomTabViewSecondNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.custom_tab_img;
      ImageView customTabImg = ViewBindings.findChildViewById(rootView, id);
      if (customTabImg == null) {
        break missingId;
      }

      id = R.id.custom_tab_text;
      TextView customTabText = ViewBindings.findChildViewById(rootView, id);
      if (customTabText == null) {
        break missingId;
      }

      // The root is taken by cast, because lookup examines only its descendants; a root that is
      // not a ConstraintLayout throws ClassCastException.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      return new MsgCustomTabViewSecondNewBinding((ConstraintLayout) rootView, customTabImg,
          customTabText, parentLayout);
    }
    // If custom_tab_img is missing, the block is left at the first check, and the message ends in
    // id/custom_tab_img without custom_tab_text being tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
