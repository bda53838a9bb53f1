/*
 * Inflates the fragment_open_1 layout, or wraps a root view that was already inflated, and holds
 * its root ConstraintLayout and five child views as public final fields. Both inflate overloads
 * end in bind. bind looks up every required child in a fixed order and then either builds the
 * holder through the private constructor or throws, naming the first id it could not find. An
 * instance that is returned therefore has no null field.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

public final class FragmentOpen1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout23;

  @NonNull
  public final AppCompatImageView imageOnboarding;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final ConstraintLayout textConstraint;

  @NonNull
  public final AppCompatTextView textOnboardingDescription1;

  /**
   * Private, so bind is the only way to build an instance, which guarantees that every view
   * argument has already been checked for null.
   */
  private FragmentOpen1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout23, @NonNull AppCompatImageView imageOnboarding,
      @NonNull ImageView imageView28, @NonNull ConstraintLayout textConstraint,
      @NonNull AppCompatTextView textOnboardingDescription1) {
    this.rootView = rootView;
    this.constraintLayout23 = constraintLayout23;
    this.imageOnboarding = imageOnboarding;
    this.imageView28 = imageView28;
    this.textConstraint = textConstraint;
    this.textOnboardingDescription1 = textOnboardingDescription1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpen1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot create layout params for the root, so the root's layout_
    // attributes take effect only once a container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpen1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params are built, and attaching is left to addView
    // below: with attach set to true the inflater would return the parent rather than the new
    // root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_open_1, parent, false);
    if (attachToParent) {
      // The caller must supply a non-null parent whenever attachToParent is true; otherwise this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpen1Binding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.constraintLayout23;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no child has the id.
      ConstraintLayout constraintLayout23 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout23 == null) {
        break missingId;
      }

      id = R.id.image_onboarding;
      AppCompatImageView imageOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (imageOnboarding == null) {
        break missingId;
      }

      id = R.id.imageView28;
      ImageView imageView28 = ViewBindings.findChildViewById(rootView, id);
      if (imageView28 == null) {
        break missingId;
      }

      id = R.id.textConstraint;
      ConstraintLayout textConstraint = ViewBindings.findChildViewById(rootView, id);
      if (textConstraint == null) {
        break missingId;
      }

      id = R.id.text_onboarding_description1;
      AppCompatTextView textOnboardingDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (textOnboardingDescription1 == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentOpen1Binding((ConstraintLayout) rootView, constraintLayout23,
          imageOnboarding, imageView28, textConstraint, textOnboardingDescription1);
    }
    // Example: if only image_onboarding is absent, the first lookup succeeds and the second breaks
    // out while id still holds R.id.image_onboarding, so the message ends with the full resource
    // name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
