/*
 * Binds the fragment_onboarding1 layout to a binding object with typed, non-null references to its
 * root ConstraintLayout and nineteen child views found by id. The only way in is bind: both
 * inflate overloads inflate the layout and then call it. bind looks the children up one at a time
 * in a fixed order. The private constructor receives them only once every lookup has succeeded.
 * Each field is final and keeps the view it was given for the life of the binding, so the binding
 * holds no state beyond the view tree it was built from.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.next.mycaller.R;

public final class FragmentOnboarding1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adChoicesContainerLoad;

  @NonNull
  public final Button btnNextOnboarding;

  @NonNull
  public final Button button2;

  @NonNull
  public final ConstraintLayout constraintLayout23;

  @NonNull
  public final AppCompatImageView imageOnboarding;

  @NonNull
  public final View imageView2;

  @NonNull
  public final ConstraintLayout mainConstraint;

  @NonNull
  public final ImageView nativeAdIconLoad;

  @NonNull
  public final TextView nativeAdSponsoredLabelLoad;

  @NonNull
  public final TextView nativeAdTitle;

  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  @NonNull
  public final LinearLayout tabLayoutOnboarding;

  @NonNull
  public final ConstraintLayout textConstraint;

  @NonNull
  public final AppCompatTextView textOnboardingDescription;

  @NonNull
  public final AppCompatTextView textOnboardingDescription1;

  @NonNull
  public final TextView textView10;

  /**
   * Private, so the only caller is bind, which has already rejected every null. Each argument is
   * stored once and never reassigned.
   */
  private FragmentOnboarding1Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adChoicesContainerLoad, @NonNull Button btnNextOnboarding,
      @NonNull Button button2, @NonNull ConstraintLayout constraintLayout23,
      @NonNull AppCompatImageView imageOnboarding, @NonNull View imageView2,
      @NonNull ConstraintLayout mainConstraint, @NonNull ImageView nativeAdIconLoad,
      @NonNull TextView nativeAdSponsoredLabelLoad, @NonNull TextView nativeAdTitle,
      @NonNull FrameLayout nativeAdView, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout relativeLayout2, @NonNull ShimmerFrameLayout shimmerContainerNative,
      @NonNull LinearLayout tabLayoutOnboarding, @NonNull ConstraintLayout textConstraint,
      @NonNull AppCompatTextView textOnboardingDescription,
      @NonNull AppCompatTextView textOnboardingDescription1, @NonNull TextView textView10) {
    this.rootView = rootView;
    this.adChoicesContainerLoad = adChoicesContainerLoad;
    this.btnNextOnboarding = btnNextOnboarding;
    this.button2 = button2;
    this.constraintLayout23 = constraintLayout23;
    this.imageOnboarding = imageOnboarding;
    this.imageView2 = imageView2;
    this.mainConstraint = mainConstraint;
    this.nativeAdIconLoad = nativeAdIconLoad;
    this.nativeAdSponsoredLabelLoad = nativeAdSponsoredLabelLoad;
    this.nativeAdTitle = nativeAdTitle;
    this.nativeAdView = nativeAdView;
    this.relativeLayout = relativeLayout;
    this.relativeLayout2 = relativeLayout2;
    this.shimmerContainerNative = shimmerContainerNative;
    this.tabLayoutOnboarding = tabLayoutOnboarding;
    this.textConstraint = textConstraint;
    this.textOnboardingDescription = textOnboardingDescription;
    this.textOnboardingDescription1 = textOnboardingDescription1;
    this.textView10 = textView10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboarding1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied. Nothing is attached, so the caller must add getRoot() to
    // a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboarding1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, inflate would return the parent instead of the
    // inflated root, and bind would then search and cast the wrong view. A true attachToParent
    // needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_onboarding1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboarding1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. If ad_choices_container_load and
      // textView10 are both absent, only ad_choices_container_load is reported.
      id = R.id.ad_choices_container_load;
      LinearLayout adChoicesContainerLoad = ViewBindings.findChildViewById(rootView, id);
      if (adChoicesContainerLoad == null) {
        break missingId;
      }

      id = R.id.btnNextOnboarding;
      Button btnNextOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (btnNextOnboarding == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout23;
      ConstraintLayout constraintLayout23 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout23 == null) {
        break missingId;
      }

      id = R.id.image_onboarding;
      AppCompatImageView imageOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (imageOnboarding == null) {
        break missingId;
      }

      id = R.id.imageView2;
      // Declared as plain View, so any view class under imageView2 passes. The typed lookups
      // around it instead throw ClassCastException when the found view has the wrong class.
      View imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.mainConstraint;
      ConstraintLayout mainConstraint = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraint == null) {
        break missingId;
      }

      id = R.id.native_ad_icon_load;
      ImageView nativeAdIconLoad = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdIconLoad == null) {
        break missingId;
      }

      id = R.id.native_ad_sponsored_label_load;
      TextView nativeAdSponsoredLabelLoad = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdSponsoredLabelLoad == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      TextView nativeAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      FrameLayout nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.shimmer_container_native;
      // Accepts only a ShimmerFrameLayout or a subclass under this id. A view of another class
      // throws ClassCastException rather than the missing-view exception.
      ShimmerFrameLayout shimmerContainerNative = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerNative == null) {
        break missingId;
      }

      id = R.id.tabLayoutOnboarding;
      LinearLayout tabLayoutOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutOnboarding == null) {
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

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned views. The cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new FragmentOnboarding1Binding((ConstraintLayout) rootView, adChoicesContainerLoad,
          btnNextOnboarding, button2, constraintLayout23, imageOnboarding, imageView2,
          mainConstraint, nativeAdIconLoad, nativeAdSponsoredLabelLoad, nativeAdTitle, nativeAdView,
          relativeLayout, relativeLayout2, shimmerContainerNative, tabLayoutOnboarding,
          textConstraint, textOnboardingDescription, textOnboardingDescription1, textView10);
    }
    // Control arrives here only through a break, so id holds the id of the first absent view.
    // getResourceName turns it into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view is reported as a NullPointerException. A present view of the wrong class has
    // already failed earlier with ClassCastException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
