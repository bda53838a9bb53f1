/*
 * Binds the msg_custom_tab_view_new layout, a ConstraintLayout root holding a tab image and a tab
 * text, to typed references. The inflate methods build the view and pass its root to bind. bind
 * finds the two children by id, treats the root as parentLayout, and throws with the name of the
 * first missing child instead of returning a holder.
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

public final class MsgCustomTabViewNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView customTabImg;

  @NonNull
  public final TextView customTabText;

  /**
   * The same object as the root, taken by cast rather than by search.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  private MsgCustomTabViewNewBinding(@NonNull ConstraintLayout rootView,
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
  public static MsgCustomTabViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgCustomTabViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here, and attaching happens below. attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.msg_custom_tab_view_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgCustomTabViewNewBinding bind(@NonNull View rootView) {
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

      // The child search does not match the root, so parentLayout is the root cast directly; a
      // root of another type throws ClassCastException.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      return new MsgCustomTabViewNewBinding((ConstraintLayout) rootView, customTabImg,
          customTabText, parentLayout);
    }
    // If custom_tab_text is absent, the image check has already passed, and id still holds
    // R.id.custom_tab_text, so the message ends in id/custom_tab_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
