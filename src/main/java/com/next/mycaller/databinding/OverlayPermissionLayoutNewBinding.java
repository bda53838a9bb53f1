/*
 * Wraps the overlay_permission_layout_new layout as a ViewBinding with a ConstraintLayout root,
 * two CardViews, a CircleImageView and two TextViews. The inflate overloads inflate the layout,
 * optionally attach it to parent, and then call bind, which looks up each child by id and throws
 * if any is missing.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class OverlayPermissionLayoutNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView accessOverLay;

  @NonNull
  public final CardView crossId;

  @NonNull
  public final CircleImageView img;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  /**
   * Private, so instances come only from bind, and every field is non-null.
   */
  private OverlayPermissionLayoutNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView accessOverLay, @NonNull CardView crossId, @NonNull CircleImageView img,
      @NonNull TextView txt1, @NonNull TextView txt2) {
    this.rootView = rootView;
    this.accessOverLay = accessOverLay;
    this.crossId = crossId;
    this.img = img;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayPermissionLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayPermissionLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so the root gets parent-built LayoutParams;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.overlay_permission_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayPermissionLayoutNewBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the block with the id of the missing view.
    int id;
    // Lookups run in the order accessOverLay, crossId, img, txt1, txt2, and the first one not
    // found supplies the id in the error.
    missingId: {
      id = R.id.accessOverLay;
      CardView accessOverLay = ViewBindings.findChildViewById(rootView, id);
      if (accessOverLay == null) {
        break missingId;
      }

      id = R.id.crossId;
      CardView crossId = ViewBindings.findChildViewById(rootView, id);
      if (crossId == null) {
        break missingId;
      }

      id = R.id.img;
      // Declared as CircleImageView, so the layout's view with id img must be that class or the
      // assignment throws ClassCastException.
      CircleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new OverlayPermissionLayoutNewBinding((ConstraintLayout) rootView, accessOverLay,
          crossId, img, txt1, txt2);
    }
    // Reached only by a break; getResourceName gives the full name of the missing id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
