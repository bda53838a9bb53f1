/*
 * Binds the tree inflated from R.layout.dialog_request_default_dialer_new to 13 typed public
 * fields through an inflate-then-bind path. Either inflate overload inflates the layout and passes
 * its root to bind, which checks every id before the private constructor runs. Nothing is shared
 * beyond these final references. A missing id ends in an exception instead of an instance.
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

import com.google.android.material.card.MaterialCardView;
import com.next.mycaller.R;

public final class DialogRequestDefaultDialerNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnNext;

  @NonNull
  public final CardView cvAppIcon;

  /**
   * Looked up under its own id, cv_app_icon1, so it is a separate view from cvAppIcon, not a
   * second reference to the same one.
   */
  @NonNull
  public final CardView cvAppIcon1;

  @NonNull
  public final MaterialCardView cvPermission;

  @NonNull
  public final MaterialCardView cvPermission1;

  @NonNull
  public final TextView subtext;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvTutDes;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view9;

  /**
   * Called only from bind. Five TextView and three View parameters sit side by side, so the order
   * here must match that call exactly; a swap would still compile.
   */
  private DialogRequestDefaultDialerNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnNext, @NonNull CardView cvAppIcon, @NonNull CardView cvAppIcon1,
      @NonNull MaterialCardView cvPermission, @NonNull MaterialCardView cvPermission1,
      @NonNull TextView subtext, @NonNull TextView tvStep, @NonNull TextView tvStep1,
      @NonNull TextView tvTutDes, @NonNull TextView txt1, @NonNull View view1, @NonNull View view2,
      @NonNull View view9) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cvAppIcon = cvAppIcon;
    this.cvAppIcon1 = cvAppIcon1;
    this.cvPermission = cvPermission;
    this.cvPermission1 = cvPermission1;
    this.subtext = subtext;
    this.tvStep = tvStep;
    this.tvStep1 = tvStep1;
    this.tvTutDes = tvTutDes;
    this.txt1 = txt1;
    this.view1 = view1;
    this.view2 = view2;
    this.view9 = view9;
  }

  /**
   * Returns the same ConstraintLayout that bind received, typed more narrowly than View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestDefaultDialerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestDefaultDialerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams from parent, and inflate
    // still returns the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_request_default_dialer_new, parent, false);
    // When true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs 13 lookups in the order written, and the first null leaves the labeled block. rootView
   * must be a ConstraintLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static DialogRequestDefaultDialerNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_next;
      MaterialCardView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cv_app_icon;
      CardView cvAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvAppIcon == null) {
        break missingId;
      }

      id = R.id.cv_app_icon1;
      CardView cvAppIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (cvAppIcon1 == null) {
        break missingId;
      }

      id = R.id.cv_permission;
      MaterialCardView cvPermission = ViewBindings.findChildViewById(rootView, id);
      if (cvPermission == null) {
        break missingId;
      }

      id = R.id.cv_permission1;
      MaterialCardView cvPermission1 = ViewBindings.findChildViewById(rootView, id);
      if (cvPermission1 == null) {
        break missingId;
      }

      id = R.id.subtext;
      TextView subtext = ViewBindings.findChildViewById(rootView, id);
      if (subtext == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_step1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_tut_des;
      TextView tvTutDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTutDes == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // Only reachable when all 13 views were found, so none of the constructor's arguments is
      // null.
      return new DialogRequestDefaultDialerNewBinding((ConstraintLayout) rootView, btnNext,
          cvAppIcon, cvAppIcon1, cvPermission, cvPermission1, subtext, tvStep, tvStep1, tvTutDes,
          txt1, view1, view2, view9);
    }
    // Example: if only tv_step1 is absent, the seven lookups before it pass, id holds
    // R.id.tv_step1, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
