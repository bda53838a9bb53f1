/*
 * Binds the second open-screen layout: a ViewPager2 with a TabLayout indicator, next and previous
 * controls, a FrameLayout and an included shimmer layout, all exposed as fields. Both inflate
 * methods end in bind, which finds each child by ID in a fixed order and throws at the first one
 * absent, so any returned instance has every field set.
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

public final class ActivityOpenScreen2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNextStep;

  @NonNull
  public final AppCompatButton btnPreviousStep;

  @NonNull
  public final TabLayout dotsIndicator;

  @NonNull
  public final FrameLayout flNative;

  /**
   * Nested binding for the included layout. Its own children are looked up by
   * LoadingCustomOpenScreenNewBinding.bind, which can fail on its own IDs.
   */
  @NonNull
  public final LoadingCustomOpenScreenNewBinding includeShimmer;

  /**
   * Same object as rootView: bind takes it from the root by a cast, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout rlCreateAccount;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityOpenScreen2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNextStep, @NonNull AppCompatButton btnPreviousStep,
      @NonNull TabLayout dotsIndicator, @NonNull FrameLayout flNative,
      @NonNull LoadingCustomOpenScreenNewBinding includeShimmer,
      @NonNull ConstraintLayout rlCreateAccount, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.btnPreviousStep = btnPreviousStep;
    this.dotsIndicator = dotsIndicator;
    this.flNative = flNative;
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
  public static ActivityOpenScreen2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenScreen2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. Attaching is done by hand so that the inflated root,
    // not parent, is what bind receives; attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_open_screen_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenScreen2Binding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out to the throw at the end, with id still holding the ID that
    // failed.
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

      id = R.id.flNative;
      FrameLayout flNative = ViewBindings.findChildViewById(rootView, id);
      if (flNative == null) {
        break missingId;
      }

      id = R.id.includeShimmer;
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      LoadingCustomOpenScreenNewBinding binding_includeShimmer = LoadingCustomOpenScreenNewBinding.bind(includeShimmer);

      // A root that is not a ConstraintLayout fails with a cast exception at this line, ahead of
      // the viewPager check, rather than with the missing-view message.
      ConstraintLayout rlCreateAccount = (ConstraintLayout) rootView;

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityOpenScreen2Binding((ConstraintLayout) rootView, btnNextStep,
          btnPreviousStep, dotsIndicator, flNative, binding_includeShimmer, rlCreateAccount,
          viewPager);
    }
    // Resolves the failed ID to its resource name. If the pager is absent, the message reads
    // "Missing required view with ID:" followed by package:id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
