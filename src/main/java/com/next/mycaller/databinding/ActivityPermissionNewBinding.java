/*
 * Binds the views of the activity_permission_new layout to typed, final fields so callers can
 * reach them without repeated lookups. A caller either inflates the layout through one of the
 * inflate methods, which hand the new root to bind, or passes an already inflated root straight to
 * bind. bind resolves each required child ID in a fixed order and builds an instance only when all
 * twenty-three are found. The first missing ID stops the walk and raises an exception naming it.
 * Once built, an instance only exposes the views it was given and holds no other state.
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
 * Implements ViewBinding so generic code can ask any binding for its root through getRoot;
 * instances come only from bind, because the constructor is private.
 */
public final class ActivityPermissionNewBinding implements ViewBinding {
  /**
   * Root of the bound layout; bind casts its argument to ConstraintLayout, so the layout's top
   * element must be one, or bind fails with a ClassCastException after every lookup has already
   * succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and non-null once built, because bind refuses to construct
   * the binding while any required view is missing.
   */
  @NonNull
  public final View bannerShimmer;

  @NonNull
  public final MaterialCardView btnAllow;

  @NonNull
  public final MaterialCardView btnAllowNext;

  @NonNull
  public final MaterialCardView btnSkip;

  @NonNull
  public final TextView btnText;

  @NonNull
  public final TextView btnTextNext;

  @NonNull
  public final ConstraintLayout centerConstraint;

  @NonNull
  public final ConstraintLayout contentConstraint;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView26;

  /**
   * Typed as ConstraintLayout and bound from the lottieAnimationView ID, while the
   * LottieAnimationView of this layout is held in lottieAnimationView4.
   */
  @NonNull
  public final ConstraintLayout lottieAnimationView;

  @NonNull
  public final LottieAnimationView lottieAnimationView4;

  @NonNull
  public final TextView permissionDescription1;

  @NonNull
  public final TextView permissionDescription2;

  @NonNull
  public final TextView permissionHeadingText;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final View view11;

  @NonNull
  public final View view6;

  /**
   * Stores the views bind found, one per field, in the order bind looked them up; it performs no
   * checks of its own, so the non-null guarantee rests entirely on bind.
   */
  private ActivityPermissionNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bannerShimmer, @NonNull MaterialCardView btnAllow,
      @NonNull MaterialCardView btnAllowNext, @NonNull MaterialCardView btnSkip,
      @NonNull TextView btnText, @NonNull TextView btnTextNext,
      @NonNull ConstraintLayout centerConstraint, @NonNull ConstraintLayout contentConstraint,
      @NonNull FrameLayout frAds, @NonNull ImageView imageView25, @NonNull ImageView imageView26,
      @NonNull ConstraintLayout lottieAnimationView,
      @NonNull LottieAnimationView lottieAnimationView4,
      @NonNull TextView permissionDescription1, @NonNull TextView permissionDescription2,
      @NonNull TextView permissionHeadingText, @NonNull TextView textView37,
      @NonNull TextView textView38, @NonNull TextView textView40, @NonNull TextView textView42,
      @NonNull TextView textView43, @NonNull View view11, @NonNull View view6) {
    this.rootView = rootView;
    this.bannerShimmer = bannerShimmer;
    this.btnAllow = btnAllow;
    this.btnAllowNext = btnAllowNext;
    this.btnSkip = btnSkip;
    this.btnText = btnText;
    this.btnTextNext = btnTextNext;
    this.centerConstraint = centerConstraint;
    this.contentConstraint = contentConstraint;
    this.frAds = frAds;
    this.imageView25 = imageView25;
    this.imageView26 = imageView26;
    this.lottieAnimationView = lottieAnimationView;
    this.lottieAnimationView4 = lottieAnimationView4;
    this.permissionDescription1 = permissionDescription1;
    this.permissionDescription2 = permissionDescription2;
    this.permissionHeadingText = permissionHeadingText;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView40 = textView40;
    this.textView42 = textView42;
    this.textView43 = textView43;
    this.view11 = view11;
    this.view6 = view6;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which is the view to place on screen or
   * add to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment, so layout attributes on the root that
   * need a parent to resolve are not applied.
   */
  @NonNull
  public static ActivityPermissionNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflates with attachToRoot false so the returned view is the layout's own top view rather
    // than the parent; attaching, if asked for, is done separately below.
    View root = inflater.inflate(R.layout.activity_permission_new, parent, false);
    // When attachToRoot is true the parent must be non-null, since the root is added to it
    // directly; with false, a parent may still be given so its layout params are used for the
    // root.
    if (attachToRoot) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing ID still throws even though the root may
    // already sit inside the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required IDs, not only one just inflated by this
   * class.
   */
  @NonNull
  public static ActivityPermissionNewBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; it is declared outside the labelled block so the
    // code after the block can still read which ID failed.
    int id;
    // Each lookup breaks out of this block on null, skipping every later lookup and the
    // constructor and landing on the throw below.
    missingId: {
      id = R.id.banner_shimmer;
      // ViewBindings.findChildViewById searches the children of the root rather than the root
      // itself, and returns null when no view carries the ID.
      View bannerShimmer = ViewBindings.findChildViewById(rootView, id);
      if (bannerShimmer == null) {
        break missingId;
      }

      id = R.id.btnAllow;
      // The result is assigned to the declared view type without an explicit cast; a view with
      // this ID but a different type would fail here with a ClassCastException.
      MaterialCardView btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.btnAllowNext;
      MaterialCardView btnAllowNext = ViewBindings.findChildViewById(rootView, id);
      if (btnAllowNext == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      MaterialCardView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btnText;
      TextView btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.btnTextNext;
      TextView btnTextNext = ViewBindings.findChildViewById(rootView, id);
      if (btnTextNext == null) {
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

      id = R.id.imageView25;
      ImageView imageView25 = ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.imageView26;
      ImageView imageView26 = ViewBindings.findChildViewById(rootView, id);
      if (imageView26 == null) {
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

      id = R.id.permissionDescription1;
      TextView permissionDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (permissionDescription1 == null) {
        break missingId;
      }

      id = R.id.permissionDescription2;
      TextView permissionDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (permissionDescription2 == null) {
        break missingId;
      }

      id = R.id.permissionHeadingText;
      TextView permissionHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (permissionHeadingText == null) {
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

      id = R.id.textView42;
      TextView textView42 = ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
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

      // Reached only when all twenty-three lookups returned non-null, so every argument satisfies
      // the constructor's non-null fields.
      return new ActivityPermissionNewBinding((ConstraintLayout) rootView, bannerShimmer, btnAllow,
          btnAllowNext, btnSkip, btnText, btnTextNext, centerConstraint, contentConstraint, frAds,
          imageView25, imageView26, lottieAnimationView, lottieAnimationView4,
          permissionDescription1, permissionDescription2, permissionHeadingText, textView37,
          textView38, textView40, textView42, textView43, view11, view6);
    }
    // For example, if btnSkip is absent, id still holds R.id.btnSkip when the block is left, and
    // getResourceName turns it into the full package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
