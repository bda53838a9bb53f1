/*
 * Gives typed access to the views of the activity_permission_third layout, so callers read fields
 * instead of calling findViewById. Both inflate overloads end in bind. bind looks up each required
 * child under the root in a fixed order, stops at the first one that is absent and throws, and
 * otherwise hands all of them to the private constructor in one call. Every field is final and set
 * once. getRoot returns the ConstraintLayout that the other views hang from, and a caller uses it
 * to put the layout on screen unless inflate already attached it.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.next.mycaller.R;

/**
 * Final, with a private constructor, so instances come only from bind, either directly or through
 * inflate.
 */
public final class ActivityPermissionThirdBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it is given to this type, so a root of another class
   * fails with ClassCastException, but only after every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bannerShimmer;

  @NonNull
  public final MaterialCardView btnAllowCallLogs;

  @NonNull
  public final MaterialCardView btnAllowCalls;

  @NonNull
  public final MaterialCardView btnAllowContacts;

  @NonNull
  public final MaterialCardView btnSkip;

  @NonNull
  public final ConstraintLayout centerConstraint;

  @NonNull
  public final ConstraintLayout contentConstraint;

  /**
   * A FrameLayout, so it can hold child views that are added to it later.
   */
  @NonNull
  public final FrameLayout frAds;

  /**
   * Typed as ConstraintLayout despite its name; the field of type LottieAnimationView is
   * lottieAnimationView4.
   */
  @NonNull
  public final ConstraintLayout lottieAnimationView;

  @NonNull
  public final LottieAnimationView lottieAnimationView4;

  @NonNull
  public final TextView permissionHeadingText;

  @NonNull
  public final ImageView selectImageCallLogs;

  @NonNull
  public final ImageView selectImageCalls;

  @NonNull
  public final ImageView selectImageContacts;

  @NonNull
  public final TextView textAllowCallLogs;

  @NonNull
  public final TextView textAllowCalls;

  @NonNull
  public final TextView textAllowContacts;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final View view11;

  @NonNull
  public final View view6;

  /**
   * Stores references without checking them, relying on bind to have found each view non-null
   * before calling.
   */
  private ActivityPermissionThirdBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bannerShimmer, @NonNull MaterialCardView btnAllowCallLogs,
      @NonNull MaterialCardView btnAllowCalls, @NonNull MaterialCardView btnAllowContacts,
      @NonNull MaterialCardView btnSkip, @NonNull ConstraintLayout centerConstraint,
      @NonNull ConstraintLayout contentConstraint, @NonNull FrameLayout frAds,
      @NonNull ConstraintLayout lottieAnimationView, @NonNull LottieAnimationView lottieAnimationView4,
      @NonNull TextView permissionHeadingText, @NonNull ImageView selectImageCallLogs,
      @NonNull ImageView selectImageCalls, @NonNull ImageView selectImageContacts,
      @NonNull TextView textAllowCallLogs, @NonNull TextView textAllowCalls,
      @NonNull TextView textAllowContacts, @NonNull TextView textView11, @NonNull TextView textView37,
      @NonNull TextView textView38, @NonNull TextView textView40, @NonNull View view11,
      @NonNull View view6) {
    this.rootView = rootView;
    this.bannerShimmer = bannerShimmer;
    this.btnAllowCallLogs = btnAllowCallLogs;
    this.btnAllowCalls = btnAllowCalls;
    this.btnAllowContacts = btnAllowContacts;
    this.btnSkip = btnSkip;
    this.centerConstraint = centerConstraint;
    this.contentConstraint = contentConstraint;
    this.frAds = frAds;
    this.lottieAnimationView = lottieAnimationView;
    this.lottieAnimationView4 = lottieAnimationView4;
    this.permissionHeadingText = permissionHeadingText;
    this.selectImageCallLogs = selectImageCallLogs;
    this.selectImageCalls = selectImageCalls;
    this.selectImageContacts = selectImageContacts;
    this.textAllowCallLogs = textAllowCallLogs;
    this.textAllowCalls = textAllowCalls;
    this.textAllowContacts = textAllowContacts;
    this.textView11 = textView11;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView40 = textView40;
    this.view11 = view11;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same stored instance on every call; no lookup happens here.
    return rootView;
  }

  @NonNull
  public static ActivityPermissionThirdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nowhere, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below. With true, the inflater would return the
    // parent rather than the layout's own root, and bind would then search the wrong tree. Passing
    // a non-null parent still lets the inflater build layout params suited to it.
    View root = inflater.inflate(R.layout.activity_permission_third, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionThirdBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The order of the checks decides which id is reported when several are absent. If both
    // btnSkip and textView40 are missing, id holds R.id.btnSkip when the break fires, so only
    // btnSkip is named.
    missingId: {
      id = R.id.banner_shimmer;
      // findChildViewById searches the descendants of rootView, not rootView itself, so the root's
      // own id never satisfies a lookup.
      View bannerShimmer = ViewBindings.findChildViewById(rootView, id);
      if (bannerShimmer == null) {
        break missingId;
      }

      id = R.id.btnAllowCallLogs;
      // The lookup's generic return type is cast at this assignment. A view with this id but of
      // another class throws ClassCastException here instead of taking the break.
      MaterialCardView btnAllowCallLogs = ViewBindings.findChildViewById(rootView, id);
      if (btnAllowCallLogs == null) {
        break missingId;
      }

      id = R.id.btnAllowCalls;
      MaterialCardView btnAllowCalls = ViewBindings.findChildViewById(rootView, id);
      if (btnAllowCalls == null) {
        break missingId;
      }

      id = R.id.btnAllowContacts;
      MaterialCardView btnAllowContacts = ViewBindings.findChildViewById(rootView, id);
      if (btnAllowContacts == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      MaterialCardView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.centerConstraint;
      ConstraintLayout centerConstraint = ViewBindings.findChildViewById(rootView, id);
      if (centerConstraint == null) {
        break missingId;
      }

      id = R.id.contentConstraint;
      ConstraintLayout contentConstraint = ViewBindings.findChildViewById(rootView, id);
      if (contentConstraint == null) {
        break missingId;
      }

      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      ConstraintLayout lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView4;
      LottieAnimationView lottieAnimationView4 = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView4 == null) {
        break missingId;
      }

      id = R.id.permissionHeadingText;
      TextView permissionHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (permissionHeadingText == null) {
        break missingId;
      }

      id = R.id.selectImageCallLogs;
      ImageView selectImageCallLogs = ViewBindings.findChildViewById(rootView, id);
      if (selectImageCallLogs == null) {
        break missingId;
      }

      id = R.id.selectImageCalls;
      ImageView selectImageCalls = ViewBindings.findChildViewById(rootView, id);
      if (selectImageCalls == null) {
        break missingId;
      }

      id = R.id.selectImageContacts;
      ImageView selectImageContacts = ViewBindings.findChildViewById(rootView, id);
      if (selectImageContacts == null) {
        break missingId;
      }

      id = R.id.textAllowCallLogs;
      TextView textAllowCallLogs = ViewBindings.findChildViewById(rootView, id);
      if (textAllowCallLogs == null) {
        break missingId;
      }

      id = R.id.textAllowCalls;
      TextView textAllowCalls = ViewBindings.findChildViewById(rootView, id);
      if (textAllowCalls == null) {
        break missingId;
      }

      id = R.id.textAllowContacts;
      TextView textAllowContacts = ViewBindings.findChildViewById(rootView, id);
      if (textAllowContacts == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded. Arguments must follow the constructor's
      // parameter order. Many share a type, for example seven TextViews in a row, so swapping two
      // of them still compiles but binds fields to the wrong views.
      return new ActivityPermissionThirdBinding((ConstraintLayout) rootView, bannerShimmer,
          btnAllowCallLogs, btnAllowCalls, btnAllowContacts, btnSkip, centerConstraint,
          contentConstraint, frAds, lottieAnimationView, lottieAnimationView4, permissionHeadingText,
          selectImageCallLogs, selectImageCalls, selectImageContacts, textAllowCallLogs,
          textAllowCalls, textAllowContacts, textView11, textView37, textView38, textView40, view11,
          view6);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the missing view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a handler for that type also catches a layout that lacks
    // a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
