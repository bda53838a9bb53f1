/*
 * Gives typed access to the views of a ConstraintLayout row holding two icons or layout helpers, a
 * Material card and three text views. Either inflate overload loads the layout and hands its root
 * to bind. bind looks up six child ids in a fixed order, then casts the root and builds the
 * holder. If a child is absent, binding stops at the first missing id and throws instead of
 * returning.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.next.mycaller.R;

public final class ItemviewCallerIdDisabledNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView enableDialerButton;

  /**
   * A ConstraintLayout Guideline that positions siblings and draws nothing, but bind still
   * requires it to be present.
   */
  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView imvIcon;

  /**
   * A Material Components card; binding fails with a ClassCastException if the view with this id
   * is of an unrelated class.
   */
  @NonNull
  public final MaterialCardView notDialerLayout;

  @NonNull
  public final TextView tvCallerDisabled;

  @NonNull
  public final TextView tvCallerDisabledInfo;

  private ItemviewCallerIdDisabledNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView enableDialerButton, @NonNull Guideline guideline5,
      @NonNull ImageView imvIcon, @NonNull MaterialCardView notDialerLayout,
      @NonNull TextView tvCallerDisabled, @NonNull TextView tvCallerDisabledInfo) {
    this.rootView = rootView;
    this.enableDialerButton = enableDialerButton;
    this.guideline5 = guideline5;
    this.imvIcon = imvIcon;
    this.notDialerLayout = notDialerLayout;
    this.tvCallerDisabled = tvCallerDisabled;
    this.tvCallerDisabledInfo = tvCallerDisabledInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent or attachment, so the root receives layout params only when a caller
   * adds it somewhere.
   */
  @NonNull
  public static ItemviewCallerIdDisabledNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewCallerIdDisabledNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate's return value as the layout root, which bind needs; a supplied parent
    // still shapes the layout params.
    View root = inflater.inflate(R.layout.itemview_caller_id_disabled_new, parent, false);
    // Attaching by hand calls addView on parent, so true must come with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewCallerIdDisabledNewBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each lookup first records its id, so a break carries the failing id out of the block;
    // lookups run from enable_dialer_button through tv_caller_disabled_info.
    missingId: {
      id = R.id.enable_dialer_button;
      TextView enableDialerButton = ViewBindings.findChildViewById(rootView, id);
      if (enableDialerButton == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.imv_icon;
      ImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      id = R.id.not_dialer_layout;
      MaterialCardView notDialerLayout = ViewBindings.findChildViewById(rootView, id);
      if (notDialerLayout == null) {
        break missingId;
      }

      id = R.id.tv_caller_disabled;
      TextView tvCallerDisabled = ViewBindings.findChildViewById(rootView, id);
      if (tvCallerDisabled == null) {
        break missingId;
      }

      id = R.id.tv_caller_disabled_info;
      TextView tvCallerDisabledInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCallerDisabledInfo == null) {
        break missingId;
      }

      // The root cast is checked only after all six lookups succeed, so a wrong root type appears
      // only once every child is found.
      return new ItemviewCallerIdDisabledNewBinding((ConstraintLayout) rootView, enableDialerButton,
          guideline5, imvIcon, notDialerLayout, tvCallerDisabled, tvCallerDisabledInfo);
    }
    // Reached only by a break, so id names the first child whose lookup returned null; the
    // exception carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
