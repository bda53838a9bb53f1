/*
 * Wraps the inflated fragment_onboarding2_new layout in an object whose public final fields point
 * at its five required child views, with the ConstraintLayout root kept for getRoot. Callers
 * either use one of the two inflate overloads, which both end in bind, or call bind on a tree they
 * already inflated. Every path resolves each view exactly once, and a single absent view aborts
 * construction with an exception, so a built instance never holds a null field.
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

public final class FragmentOnboarding2NewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final AppCompatImageView imageOnboarding;

  @NonNull
  public final ConstraintLayout textConstraint;

  @NonNull
  public final AppCompatTextView textOnboardingDescription;

  @NonNull
  public final AppCompatTextView textOnboardingDescription1;

  private FragmentOnboarding2NewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout3, @NonNull AppCompatImageView imageOnboarding,
      @NonNull ConstraintLayout textConstraint,
      @NonNull AppCompatTextView textOnboardingDescription,
      @NonNull AppCompatTextView textOnboardingDescription1) {
    this.rootView = rootView;
    this.constraintLayout3 = constraintLayout3;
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
  public static FragmentOnboarding2NewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboarding2NewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params from it;
    // attaching is hard-coded to false and done by hand below, so the value handed to bind is the
    // inflated view, not the parent.
    View root = inflater.inflate(R.layout.fragment_onboarding2_new, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, otherwise this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboarding2NewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step writes its id into id before searching, so when a break leaves the block, id
      // still names the view that was not found; checks run in field order, so the first absent
      // view is the one reported.
      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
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

      return new FragmentOnboarding2NewBinding((ConstraintLayout) rootView, constraintLayout3,
          imageOnboarding, textConstraint, textOnboardingDescription, textOnboardingDescription1);
    }
    // Example: with constraintLayout3 present but image_onboarding absent, the second break leaves
    // id as R.id.image_onboarding, and the message ends with that view's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
