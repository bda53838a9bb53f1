/*
 * Wraps the activity_onboarding_v_2 layout, giving typed references to its onboarding controls,
 * nested bindings for two included layouts, and the root. The nested bindings are built from the
 * include roots that bind finds. inflate inflates the layout and passes it to bind. bind resolves
 * each ID in order and throws on the first missing one, so no binding exists unless every required
 * view is present.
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

public final class ActivityOnboardingV2Binding implements ViewBinding {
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
   * Nested binding for the layout included under includeShimmerBig, built by
   * LoadingCustomNativeAdmobMediaNewBinding.bind from that include's root.
   */
  @NonNull
  public final LoadingCustomNativeAdmobMediaNewBinding includeShimmerBig;

  /**
   * Nested binding for the layout included under includeShimmerSmall; it is built only after the
   * includeShimmerBig lookup has succeeded.
   */
  @NonNull
  public final LoadingCustomNativeCallSmallNewBinding includeShimmerSmall;

  /**
   * Refers to the same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout rlCreateAccount;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityOnboardingV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNextStep, @NonNull AppCompatButton btnPreviousStep,
      @NonNull TabLayout dotsIndicator, @NonNull FrameLayout flBanner,
      @NonNull LoadingCustomNativeAdmobMediaNewBinding includeShimmerBig,
      @NonNull LoadingCustomNativeCallSmallNewBinding includeShimmerSmall,
      @NonNull ConstraintLayout rlCreateAccount, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.btnPreviousStep = btnPreviousStep;
    this.dotsIndicator = dotsIndicator;
    this.flBanner = flBanner;
    this.includeShimmerBig = includeShimmerBig;
    this.includeShimmerSmall = includeShimmerSmall;
    this.rlCreateAccount = rlCreateAccount;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here and handled below, so bind always gets the layout root.
    View root = inflater.inflate(R.layout.activity_onboarding_v_2, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, because addView is called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingV2Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id naming the view that was not found, and the throw below
    // reports it.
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

      id = R.id.includeShimmerBig;
      // Fetched as a plain View since only the include's root is needed; the nested bind below
      // resolves its inner views.
      View includeShimmerBig = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmerBig == null) {
        break missingId;
      }
      LoadingCustomNativeAdmobMediaNewBinding binding_includeShimmerBig = LoadingCustomNativeAdmobMediaNewBinding.bind(includeShimmerBig);

      // Order matters: if includeShimmerBig is missing, the break happens before this ID is tried,
      // so the message names includeShimmerBig even when both are absent.
      id = R.id.includeShimmerSmall;
      View includeShimmerSmall = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmerSmall == null) {
        break missingId;
      }
      LoadingCustomNativeCallSmallNewBinding binding_includeShimmerSmall = LoadingCustomNativeCallSmallNewBinding.bind(includeShimmerSmall);

      // The root is cast instead of looked up, so there is no null check; a root that is not a
      // ConstraintLayout throws ClassCastException before viewPager is checked.
      ConstraintLayout rlCreateAccount = (ConstraintLayout) rootView;

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityOnboardingV2Binding((ConstraintLayout) rootView, btnNextStep,
          btnPreviousStep, dotsIndicator, flBanner, binding_includeShimmerBig,
          binding_includeShimmerSmall, rlCreateAccount, viewPager);
    }
    // Turns the ID left from the failed lookup into its resource name, so the NullPointerException
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
