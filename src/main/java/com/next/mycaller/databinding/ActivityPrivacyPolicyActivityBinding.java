/*
 * Gives typed access to the nine child views of the activity_privacy_policy_activity layout and to
 * its ConstraintLayout root. Both inflate overloads end in bind. bind resolves each id in turn and
 * throws, naming the first id it cannot find, or passes all the views to the private constructor
 * in one call. The instance only holds these final references.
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

public final class ActivityPrivacyPolicyActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout acceptPrivacyLyt;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final TextView des1;

  @NonNull
  public final TextView heading1;

  @NonNull
  public final TextView heading1desp;

  @NonNull
  public final TextView heading2desp;

  @NonNull
  public final ImageView imvPrivacy;

  @NonNull
  public final TextView policyText;

  @NonNull
  public final TextView rateusetopic;

  /**
   * Stores references without checking them; bind guarantees each is non-null.
   */
  private ActivityPrivacyPolicyActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout acceptPrivacyLyt, @NonNull TextView btnContinue,
      @NonNull TextView des1, @NonNull TextView heading1, @NonNull TextView heading1desp,
      @NonNull TextView heading2desp, @NonNull ImageView imvPrivacy, @NonNull TextView policyText,
      @NonNull TextView rateusetopic) {
    this.rootView = rootView;
    this.acceptPrivacyLyt = acceptPrivacyLyt;
    this.btnContinue = btnContinue;
    this.des1 = des1;
    this.heading1 = heading1;
    this.heading1desp = heading1desp;
    this.heading2desp = heading2desp;
    this.imvPrivacy = imvPrivacy;
    this.policyText = policyText;
    this.rateusetopic = rateusetopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root, which bind needs. A non-null
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_privacy_policy_activity, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order, and the first miss wins. If both des1 and policyText are absent,
    // the error names des1 because its check comes earlier.
    missingId: {
      id = R.id.accept_privacy_lyt;
      // Searches only below rootView. A view with this id but the wrong class throws
      // ClassCastException at this assignment rather than breaking out.
      ConstraintLayout acceptPrivacyLyt = ViewBindings.findChildViewById(rootView, id);
      if (acceptPrivacyLyt == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.des1;
      TextView des1 = ViewBindings.findChildViewById(rootView, id);
      if (des1 == null) {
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

      // Reached only after all nine lookups succeed. The cast requires the root itself to be a
      // ConstraintLayout. The argument order must match the constructor, because the seven
      // TextViews are interchangeable to the compiler.
      return new ActivityPrivacyPolicyActivityBinding((ConstraintLayout) rootView,
          acceptPrivacyLyt, btnContinue, des1, heading1, heading1desp, heading2desp, imvPrivacy,
          policyText, rateusetopic);
    }
    // Converts the id recorded at the failing check into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
