/*
 * Does for the fragment_open_2 layout exactly what FragmentOpen1Binding does for fragment_open_1,
 * looking up the same five view ids in the same order. A holder comes back only after every lookup
 * succeeds. A caller either inflates through one of the inflate overloads, which route to bind, or
 * calls bind directly on a root that is already inflated, and reaches the views afterwards through
 * the fields and getRoot.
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

public final class FragmentOpen2Binding implements ViewBinding {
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
   * The arguments are stored positionally, so reordering parameters of the same type, such as the
   * two ConstraintLayouts, would still compile but would put each view into the wrong field.
   */
  private FragmentOpen2Binding(@NonNull ConstraintLayout rootView,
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
  public static FragmentOpen2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller is then responsible for adding getRoot
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpen2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the flag is handled by hand below, so the value returned by the
    // inflater is always the layout's own root.
    View root = inflater.inflate(R.layout.fragment_open_2, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws NullPointerException at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpen2Binding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.constraintLayout23;
      // The generic return type is inferred from the assignment, so a child with this id but of
      // another class throws ClassCastException on this line rather than returning null.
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
        // Lookups stop at the first null; ids after it are never checked, so the exception can
        // report only one missing view per call.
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

      return new FragmentOpen2Binding((ConstraintLayout) rootView, constraintLayout23,
          imageOnboarding, imageView28, textConstraint, textOnboardingDescription1);
    }
    // getResourceName turns the int id into its readable package:type/entry form, so the message
    // names the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
