/*
 * Binds the item_view_recent_new layout, exposing its cards, images, texts, progress bar and
 * guideline as final fields. inflate builds the tree and hands its root to bind. bind looks up
 * eighteen children by id in declaration order, and the first null result aborts the build with a
 * NullPointerException naming that id. The root ConstraintLayout is reused as itemRecentsFrame
 * instead of being looked up. The binding only holds references and sets no view state itself.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.next.mycaller.R;

public final class ItemViewRecentNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardPlaceholder;

  @NonNull
  public final CardView cardRound;

  @NonNull
  public final ImageView historyCallImv;

  @NonNull
  public final ConstraintLayout historyCallImvHolder;

  @NonNull
  public final MaterialCardView identifiedLayout;

  @NonNull
  public final ConstraintLayout itemRecentsFrame;

  @NonNull
  public final ImageView ivCallSimImv;

  @NonNull
  public final ImageView ivCallType;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivVerified;

  /**
   * A Guideline only positions other views inside a ConstraintLayout, yet it is bound as a
   * required child, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline nameGuideline;

  @NonNull
  public final ProgressBar progressBar2;

  /**
   * spamLayout and spamLyt are separate views with the distinct ids spamLayout and spam_lyt, and
   * both must be present.
   */
  @NonNull
  public final MaterialCardView spamLayout;

  @NonNull
  public final MaterialCardView spamLyt;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIdentified;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ConstraintLayout tvNameLyt;

  @NonNull
  public final TextView tvSpam;

  /**
   * Private, so instances come only from bind, after every lookup has passed its null check. Its
   * twenty parameters must stay in this order because many share a type.
   */
  private ItemViewRecentNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardPlaceholder, @NonNull CardView cardRound,
      @NonNull ImageView historyCallImv, @NonNull ConstraintLayout historyCallImvHolder,
      @NonNull MaterialCardView identifiedLayout, @NonNull ConstraintLayout itemRecentsFrame,
      @NonNull ImageView ivCallSimImv, @NonNull ImageView ivCallType, @NonNull ImageView ivProfile,
      @NonNull ImageView ivVerified, @NonNull Guideline nameGuideline,
      @NonNull ProgressBar progressBar2, @NonNull MaterialCardView spamLayout,
      @NonNull MaterialCardView spamLyt, @NonNull TextView tvDate, @NonNull TextView tvIdentified,
      @NonNull TextView tvName, @NonNull ConstraintLayout tvNameLyt, @NonNull TextView tvSpam) {
    this.rootView = rootView;
    this.cardPlaceholder = cardPlaceholder;
    this.cardRound = cardRound;
    this.historyCallImv = historyCallImv;
    this.historyCallImvHolder = historyCallImvHolder;
    this.identifiedLayout = identifiedLayout;
    this.itemRecentsFrame = itemRecentsFrame;
    this.ivCallSimImv = ivCallSimImv;
    this.ivCallType = ivCallType;
    this.ivProfile = ivProfile;
    this.ivVerified = ivVerified;
    this.nameGuideline = nameGuideline;
    this.progressBar2 = progressBar2;
    this.spamLayout = spamLayout;
    this.spamLyt = spamLyt;
    this.tvDate = tvDate;
    this.tvIdentified = tvIdentified;
    this.tvName = tvName;
    this.tvNameLyt = tvNameLyt;
    this.tvSpam = tvSpam;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewRecentNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewRecentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns this layout's root, which bind
    // expects.
    View root = inflater.inflate(R.layout.item_view_recent_new, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here, because addView is called on parent directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewRecentNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // If the first thirteen lookups succeed and tv_date is absent, the break leaves id at
      // R.id.tv_date and the error names that resource. Views after it are never looked up.
      id = R.id.card_placeholder;
      CardView cardPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (cardPlaceholder == null) {
        break missingId;
      }

      id = R.id.card_round;
      CardView cardRound = ViewBindings.findChildViewById(rootView, id);
      if (cardRound == null) {
        break missingId;
      }

      id = R.id.history_call_imv;
      ImageView historyCallImv = ViewBindings.findChildViewById(rootView, id);
      if (historyCallImv == null) {
        break missingId;
      }

      id = R.id.history_call_imv_holder;
      ConstraintLayout historyCallImvHolder = ViewBindings.findChildViewById(rootView, id);
      if (historyCallImvHolder == null) {
        break missingId;
      }

      id = R.id.identifiedLayout;
      MaterialCardView identifiedLayout = ViewBindings.findChildViewById(rootView, id);
      if (identifiedLayout == null) {
        break missingId;
      }

      // Taken from the root by cast, with no id check; a root that is not a ConstraintLayout
      // throws ClassCastException at this point.
      ConstraintLayout itemRecentsFrame = (ConstraintLayout) rootView;

      id = R.id.iv_call_sim_imv;
      ImageView ivCallSimImv = ViewBindings.findChildViewById(rootView, id);
      if (ivCallSimImv == null) {
        break missingId;
      }

      id = R.id.iv_call_type;
      ImageView ivCallType = ViewBindings.findChildViewById(rootView, id);
      if (ivCallType == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.iv_verified;
      ImageView ivVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivVerified == null) {
        break missingId;
      }

      id = R.id.name_guideline;
      Guideline nameGuideline = ViewBindings.findChildViewById(rootView, id);
      if (nameGuideline == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.spamLayout;
      MaterialCardView spamLayout = ViewBindings.findChildViewById(rootView, id);
      if (spamLayout == null) {
        break missingId;
      }

      id = R.id.spam_lyt;
      MaterialCardView spamLyt = ViewBindings.findChildViewById(rootView, id);
      if (spamLyt == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvIdentified;
      TextView tvIdentified = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentified == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_lyt;
      ConstraintLayout tvNameLyt = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLyt == null) {
        break missingId;
      }

      id = R.id.tvSpam;
      TextView tvSpam = ViewBindings.findChildViewById(rootView, id);
      if (tvSpam == null) {
        break missingId;
      }

      // All eighteen lookups have passed. The cast root is passed once as rootView and again
      // through itemRecentsFrame, so both fields hold the same object.
      return new ItemViewRecentNewBinding((ConstraintLayout) rootView, cardPlaceholder, cardRound,
          historyCallImv, historyCallImvHolder, identifiedLayout, itemRecentsFrame, ivCallSimImv,
          ivCallType, ivProfile, ivVerified, nameGuideline, progressBar2, spamLayout, spamLyt,
          tvDate, tvIdentified, tvName, tvNameLyt, tvSpam);
    }
    // getResourceName expands the id from the failed lookup into its package:type/name form for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
