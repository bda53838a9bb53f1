/*
 * Binds the fragment_onboarding3 layout: bind resolves nineteen child views by id and takes the
 * ConstraintLayout root itself as a twentieth, storing all of them plus the root in public final
 * fields for screen code to use. The two inflate overloads differ only in whether a parent is used
 * and attached, and both finish in bind, so every instance has every field set. Lookup stops at
 * the first absent id and throws, so a layout edit that drops or renames any listed view breaks
 * binding for the whole screen, not only for the code that uses that view.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.next.mycaller.R;

public final class FragmentOnboarding3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adChoicesContainerLoad;

  @NonNull
  public final Button btnNextOnboarding;

  @NonNull
  public final Button button2;

  @NonNull
  public final ConstraintLayout constraintLayout16;

  /**
   * Not found by id like the other fields but taken from the root view itself, so code that
   * changes this view is changing the whole screen's root.
   */
  @NonNull
  public final ConstraintLayout constraintLayout17;

  @NonNull
  public final ImageView imageOnboarding;

  /**
   * Declared as plain View, so the lookup for it accepts a view of any class at that id.
   */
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
   * Private so instances come only from bind, which checks each looked-up argument for null before
   * calling it.
   */
  private FragmentOnboarding3Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adChoicesContainerLoad, @NonNull Button btnNextOnboarding,
      @NonNull Button button2, @NonNull ConstraintLayout constraintLayout16,
      @NonNull ConstraintLayout constraintLayout17, @NonNull ImageView imageOnboarding,
      @NonNull View imageView2, @NonNull ConstraintLayout mainConstraint,
      @NonNull ImageView nativeAdIconLoad, @NonNull TextView nativeAdSponsoredLabelLoad,
      @NonNull TextView nativeAdTitle, @NonNull FrameLayout nativeAdView,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2,
      @NonNull ShimmerFrameLayout shimmerContainerNative,
      @NonNull LinearLayout tabLayoutOnboarding, @NonNull ConstraintLayout textConstraint,
      @NonNull AppCompatTextView textOnboardingDescription,
      @NonNull AppCompatTextView textOnboardingDescription1, @NonNull TextView textView10) {
    this.rootView = rootView;
    this.adChoicesContainerLoad = adChoicesContainerLoad;
    this.btnNextOnboarding = btnNextOnboarding;
    this.button2 = button2;
    this.constraintLayout16 = constraintLayout16;
    this.constraintLayout17 = constraintLayout17;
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
  public static FragmentOnboarding3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so root layout params are not resolved
    // against any container; the caller must add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboarding3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is fixed at false here and handled below, so bind always receives the inflated
    // view, never the parent that inflate would return if attaching were passed through.
    View root = inflater.inflate(R.layout.fragment_onboarding3, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboarding3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each search so that, after any break, it still holds the id that was not
      // found.
      id = R.id.ad_choices_container_load;
      // The found view is cast to the declared class on assignment, so a view of another class
      // under this id throws ClassCastException instead of being reported as missing.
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

      id = R.id.constraintLayout16;
      ConstraintLayout constraintLayout16 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout16 == null) {
        break missingId;
      }

      // Taken straight from the root with no search and no null check, so it can never be the
      // reported missing view; the cast fails with ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout constraintLayout17 = (ConstraintLayout) rootView;

      id = R.id.image_onboarding;
      ImageView imageOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (imageOnboarding == null) {
        break missingId;
      }

      id = R.id.imageView2;
      // Because the target type is View, only absence can fail this step; any widget class at
      // imageView2 is accepted.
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
      // Checked in the same way as plain widgets: if the layout lacks this container, binding
      // fails even though the lookups that follow are never tried.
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

      // The cast root is passed twice, once as rootView and once as constraintLayout17, so both
      // fields reference one object.
      return new FragmentOnboarding3Binding((ConstraintLayout) rootView, adChoicesContainerLoad,
          btnNextOnboarding, button2, constraintLayout16, constraintLayout17, imageOnboarding,
          imageView2, mainConstraint, nativeAdIconLoad, nativeAdSponsoredLabelLoad, nativeAdTitle,
          nativeAdView, relativeLayout, relativeLayout2, shimmerContainerNative, tabLayoutOnboarding,
          textConstraint, textOnboardingDescription, textOnboardingDescription1, textView10);
    }
    // Example: if every view through constraintLayout16 resolves but image_onboarding does not, id
    // still holds R.id.image_onboarding and the exception text ends with that entry's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
