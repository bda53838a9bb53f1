/*
 * Gives typed access to the 22 child views of the activity_privacy_policy_new layout: eight
 * ImageViews named btnHeading1 to btnHeading8, their paired description TextViews, and the shared
 * privacy views. Both inflate overloads end in bind. bind resolves every id in a fixed order and
 * throws on the first absent one, or builds the instance in one constructor call. Several ids it
 * looks up, such as accept_privacy_lyt, btn_continue, imv_privacy, policyText and rateusetopic,
 * are the same R.id names that ActivityPrivacyPolicyActivityBinding.bind uses. Each class inflates
 * only its own layout.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

/**
 * Final, with a private constructor, so instances exist only through bind.
 */
public final class ActivityPrivacyPolicyNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout acceptPrivacyLyt;

  @NonNull
  public final TextView btnContinue;

  /**
   * First of eight ImageViews bound in number order. Each one is looked up separately, so renaming
   * one id breaks only its own check.
   */
  @NonNull
  public final ImageView btnHeading1;

  @NonNull
  public final ImageView btnHeading2;

  @NonNull
  public final ImageView btnHeading3;

  @NonNull
  public final ImageView btnHeading4;

  @NonNull
  public final ImageView btnHeading5;

  @NonNull
  public final ImageView btnHeading6;

  @NonNull
  public final ImageView btnHeading7;

  @NonNull
  public final ImageView btnHeading8;

  @NonNull
  public final TextView heading1;

  /**
   * The description ids are spelled heading1desp to heading4desp but heading5des to heading8des.
   * The R.id references in bind use these exact spellings, so a layout that changes the spelling
   * fails at that lookup.
   */
  @NonNull
  public final TextView heading1desp;

  @NonNull
  public final TextView heading2desp;

  @NonNull
  public final TextView heading3desp;

  @NonNull
  public final TextView heading4desp;

  @NonNull
  public final TextView heading5des;

  @NonNull
  public final TextView heading6des;

  @NonNull
  public final TextView heading7des;

  @NonNull
  public final TextView heading8des;

  @NonNull
  public final ImageView imvPrivacy;

  @NonNull
  public final TextView policyText;

  @NonNull
  public final TextView rateusetopic;

  /**
   * Assigns the references unchecked; bind has already ensured each is non-null and of the
   * declared class.
   */
  private ActivityPrivacyPolicyNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout acceptPrivacyLyt, @NonNull TextView btnContinue,
      @NonNull ImageView btnHeading1, @NonNull ImageView btnHeading2,
      @NonNull ImageView btnHeading3, @NonNull ImageView btnHeading4,
      @NonNull ImageView btnHeading5, @NonNull ImageView btnHeading6,
      @NonNull ImageView btnHeading7, @NonNull ImageView btnHeading8, @NonNull TextView heading1,
      @NonNull TextView heading1desp, @NonNull TextView heading2desp, @NonNull TextView heading3desp,
      @NonNull TextView heading4desp, @NonNull TextView heading5des, @NonNull TextView heading6des,
      @NonNull TextView heading7des, @NonNull TextView heading8des, @NonNull ImageView imvPrivacy,
      @NonNull TextView policyText, @NonNull TextView rateusetopic) {
    this.rootView = rootView;
    this.acceptPrivacyLyt = acceptPrivacyLyt;
    this.btnContinue = btnContinue;
    this.btnHeading1 = btnHeading1;
    this.btnHeading2 = btnHeading2;
    this.btnHeading3 = btnHeading3;
    this.btnHeading4 = btnHeading4;
    this.btnHeading5 = btnHeading5;
    this.btnHeading6 = btnHeading6;
    this.btnHeading7 = btnHeading7;
    this.btnHeading8 = btnHeading8;
    this.heading1 = heading1;
    this.heading1desp = heading1desp;
    this.heading2desp = heading2desp;
    this.heading3desp = heading3desp;
    this.heading4desp = heading4desp;
    this.heading5des = heading5des;
    this.heading6des = heading6des;
    this.heading7des = heading7des;
    this.heading8des = heading8des;
    this.imvPrivacy = imvPrivacy;
    this.policyText = policyText;
    this.rateusetopic = rateusetopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root; calling it repeatedly does no work.
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root's layout params are not derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that bind receives the inflated root instead of the parent.
    // Attachment, if requested, is done separately below.
    View root = inflater.inflate(R.layout.activity_privacy_policy_new, parent, false);
    // attachToParent true with a null parent fails at addView, so callers must pair true with a
    // real ViewGroup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Ids are checked in the order written, and the break records the first one missing. With
    // btnHeading3 and heading7des both absent, the thrown message names btnHeading3, because it is
    // checked earlier.
    missingId: {
      id = R.id.accept_privacy_lyt;
      // findChildViewById skips rootView itself and searches its descendants. A match of another
      // class throws ClassCastException at this assignment instead of reaching the break.
      ConstraintLayout acceptPrivacyLyt = ViewBindings.findChildViewById(rootView, id);
      if (acceptPrivacyLyt == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnHeading1;
      ImageView btnHeading1 = ViewBindings.findChildViewById(rootView, id);
      if (btnHeading1 == null) {
        break missingId;
      }

      id = R.id.btnHeading2;
      ImageView btnHeading2 = ViewBindings.findChildViewById(rootView, id);
      if (btnHeading2 == null) {
        break missingId;
      }

      id = R.id.btnHeading3;
      ImageView btnHeading3 = ViewBindings.findChildViewById(rootView, id);
      if (btnHeading3 == null) {
        break missingId;
      }

      id = R.id.btnHeading4;
      ImageView btnHeading4 = ViewBindings.findChildViewById(rootView, id);
      if (btnHeading4 == null) {
        break missingId;
      }

      id = R.id.btnHeading5;
      ImageView btnHeading5 = ViewBindings.findChildViewById(rootView, id);
      if (btnHeading5 == null) {
        break missingId;
      }

      id = R.id.btnHeading6;
      ImageView btnHeading6 = ViewBindings.findChildViewById(rootView, id);
      if (btnHeading6 == null) {
        break missingId;
      }

      id = R.id.btnHeading7;
      ImageView btnHeading7 = ViewBindings.findChildViewById(rootView, id);
      if (btnHeading7 == null) {
        break missingId;
      }

      id = R.id.btnHeading8;
      ImageView btnHeading8 = ViewBindings.findChildViewById(rootView, id);
      if (btnHeading8 == null) {
        break missingId;
      }

      id = R.id.heading1;
      TextView heading1 = ViewBindings.findChildViewById(rootView, id);
      if (heading1 == null) {
        break missingId;
      }

      id = R.id.heading1desp;
      TextView heading1desp = ViewBindings.findChildViewById(rootView, id);
      if (heading1desp == null) {
        break missingId;
      }

      id = R.id.heading2desp;
      TextView heading2desp = ViewBindings.findChildViewById(rootView, id);
      if (heading2desp == null) {
        break missingId;
      }

      id = R.id.heading3desp;
      TextView heading3desp = ViewBindings.findChildViewById(rootView, id);
      if (heading3desp == null) {
        break missingId;
      }

      id = R.id.heading4desp;
      TextView heading4desp = ViewBindings.findChildViewById(rootView, id);
      if (heading4desp == null) {
        break missingId;
      }

      id = R.id.heading5des;
      TextView heading5des = ViewBindings.findChildViewById(rootView, id);
      if (heading5des == null) {
        break missingId;
      }

      id = R.id.heading6des;
      TextView heading6des = ViewBindings.findChildViewById(rootView, id);
      if (heading6des == null) {
        break missingId;
      }

      id = R.id.heading7des;
      TextView heading7des = ViewBindings.findChildViewById(rootView, id);
      if (heading7des == null) {
        break missingId;
      }

      id = R.id.heading8des;
      TextView heading8des = ViewBindings.findChildViewById(rootView, id);
      if (heading8des == null) {
        break missingId;
      }

      id = R.id.imv_privacy;
      ImageView imvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (imvPrivacy == null) {
        break missingId;
      }

      id = R.id.policyText;
      TextView policyText = ViewBindings.findChildViewById(rootView, id);
      if (policyText == null) {
        break missingId;
      }

      id = R.id.rateusetopic;
      TextView rateusetopic = ViewBindings.findChildViewById(rootView, id);
      if (rateusetopic == null) {
        break missingId;
      }

      // Runs only after all 22 lookups succeed. The cast needs the root to be a ConstraintLayout.
      // The argument order must match the constructor exactly: the eight ImageViews and the runs
      // of TextViews share types, so a swap compiles but binds the wrong views.
      return new ActivityPrivacyPolicyNewBinding((ConstraintLayout) rootView, acceptPrivacyLyt,
          btnContinue, btnHeading1, btnHeading2, btnHeading3, btnHeading4, btnHeading5, btnHeading6,
          btnHeading7, btnHeading8, heading1, heading1desp, heading2desp, heading3desp,
          heading4desp, heading5des, heading6des, heading7des, heading8des, imvPrivacy, policyText,
          rateusetopic);
    }
    // Turns the recorded id into its package:type/entry resource name, so the message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, the same type used by the other binding classes here, so
    // one handler covers a missing view in any of these layouts.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
