/*
 * Binds the fragment_onboarding1_new layout, keeping its root ConstraintLayout and five required
 * child views as final typed fields. Both inflate overloads inflate the layout and delegate to
 * bind. bind finds each child by id in a fixed order and constructs the binding only after all
 * five are found; otherwise it throws, naming the first id that was missing.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

public final class FragmentOnboarding1NewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout23;

  @NonNull
  public final AppCompatImageView imageOnboarding;

  @NonNull
  public final ConstraintLayout textConstraint;

  @NonNull
  public final AppCompatTextView textOnboardingDescription;

  @NonNull
  public final AppCompatTextView textOnboardingDescription1;

  private FragmentOnboarding1NewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout23, @NonNull AppCompatImageView imageOnboarding,
      @NonNull ConstraintLayout textConstraint,
      @NonNull AppCompatTextView textOnboardingDescription,
      @NonNull AppCompatTextView textOnboardingDescription1) {
    this.rootView = rootView;
    this.constraintLayout23 = constraintLayout23;
    this.imageOnboarding = imageOnboarding;
    this.textConstraint = textConstraint;
    this.textOnboardingDescription = textOnboardingDescription;
    this.textOnboardingDescription1 = textOnboardingDescription1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboarding1NewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied and the root is left
    // unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboarding1NewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the root itself, which bind must
    // receive. Attaching is done afterwards, and it throws NullPointerException if attachToParent
    // is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_onboarding1_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboarding1NewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.constraintLayout23;
      // Each assignment is typed, so a view under this id that is not a ConstraintLayout throws
      // ClassCastException rather than counting as missing.
      ConstraintLayout constraintLayout23 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout23 == null) {
        break missingId;
      }

      id = R.id.image_onboarding;
      AppCompatImageView imageOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (imageOnboarding == null) {
        break missingId;
      }

      id = R.id.textConstraint;
      ConstraintLayout textConstraint = ViewBindings.findChildViewById(rootView, id);
      if (textConstraint == null) {
        break missingId;
      }

      id = R.id.text_onboarding_description;
      AppCompatTextView textOnboardingDescription = ViewBindings.findChildViewById(rootView, id);
      if (textOnboardingDescription == null) {
        break missingId;
      }

      id = R.id.text_onboarding_description1;
      AppCompatTextView textOnboardingDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (textOnboardingDescription1 == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new FragmentOnboarding1NewBinding((ConstraintLayout) rootView, constraintLayout23,
          imageOnboarding, textConstraint, textOnboardingDescription, textOnboardingDescription1);
    }
    // Only a break reaches this line, so id is the first failed lookup; ids after it were never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
