/*
 * Wraps the activity_onboarding_new layout, giving typed references to its onboarding controls, a
 * nested binding for an included layout, and the root. inflate inflates the layout and passes it
 * to bind. bind resolves each ID in order, throws on the first missing one, and otherwise calls
 * the private constructor.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.next.mycaller.R;

public final class ActivityOnboardingNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNextStep;

  @NonNull
  public final AppCompatButton btnPreviousStep;

  @NonNull
  public final TabLayout dotsIndicator;

  @NonNull
  public final FrameLayout flBanner;

  /**
   * Nested binding for the layout included under the includeShimmer ID; that layout's own views
   * are reached through this object, not as fields here.
   */
  @NonNull
  public final LoadingNativeSmallNewBinding includeShimmer;

  /**
   * Same object as rootView, because bind assigns the root itself instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout rlCreateAccount;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityOnboardingNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNextStep, @NonNull AppCompatButton btnPreviousStep,
      @NonNull TabLayout dotsIndicator, @NonNull FrameLayout flBanner,
      @NonNull LoadingNativeSmallNewBinding includeShimmer,
      @NonNull ConstraintLayout rlCreateAccount, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.btnPreviousStep = btnPreviousStep;
    this.dotsIndicator = dotsIndicator;
    this.flBanner = flBanner;
    this.includeShimmer = includeShimmer;
    this.rlCreateAccount = rlCreateAccount;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here and handled below, so bind receives the layout root, not
    // the parent.
    View root = inflater.inflate(R.layout.activity_onboarding_new, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since addView is called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingNewBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup to return null breaks out with id still set, and the code after the block
    // reports that ID.
    missingId: {
      id = R.id.btn_next_step;
      TextView btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.btn_previous_step;
      AppCompatButton btnPreviousStep = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviousStep == null) {
        break missingId;
      }

      id = R.id.dotsIndicator;
      TabLayout dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.flBanner;
      FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.includeShimmer;
      // Fetched as a plain View because it is the include's root, which
      // LoadingNativeSmallNewBinding.bind turns into the nested binding.
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      LoadingNativeSmallNewBinding binding_includeShimmer = LoadingNativeSmallNewBinding.bind(includeShimmer);

      // No lookup or null check: the root is cast directly, so a root that is not a
      // ConstraintLayout throws ClassCastException here, before viewPager is checked.
      ConstraintLayout rlCreateAccount = (ConstraintLayout) rootView;

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityOnboardingNewBinding((ConstraintLayout) rootView, btnNextStep,
          btnPreviousStep, dotsIndicator, flBanner, binding_includeShimmer, rlCreateAccount,
          viewPager);
    }
    // Converts the missing ID to its resource name so the NullPointerException names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
