/*
 * Holds typed references to the views of a row layout whose root is a ShimmerFrameLayout, the
 * shimmer library's container that draws an animated sheen over its children. Both inflate
 * overloads go through bind. bind checks sixteen child ids in a fixed order, casts the root, and
 * passes the root plus seventeen views to the private constructor. Several fields are typed as
 * plain View, so callers reach only View methods on them without a cast. Any absent id stops
 * binding with an exception that names it.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.next.mycaller.R;

public final class ItemViewShimmerNewBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final CardView cardPlaceholder;

  @NonNull
  public final CardView cardRound;

  /**
   * Declared as View rather than a narrower type, so any view class with this id satisfies the
   * lookup; the same holds for ivCallType, ivProfile, progressBar2, tvDate and tvName.
   */
  @NonNull
  public final View historyCallImv;

  @NonNull
  public final ConstraintLayout historyCallImvHolder;

  /**
   * The same object as rootView; bind casts the root instead of searching for it.
   */
  @NonNull
  public final ShimmerFrameLayout itemRecentsFrame;

  @NonNull
  public final ImageView ivCallSimImv;

  @NonNull
  public final View ivCallType;

  @NonNull
  public final View ivProfile;

  @NonNull
  public final ImageView ivVerified;

  /**
   * A ConstraintLayout Guideline positions sibling views and draws nothing, yet it is still
   * required: binding fails if the layout lacks name_guideline.
   */
  @NonNull
  public final Guideline nameGuideline;

  @NonNull
  public final View progressBar2;

  @NonNull
  public final MaterialCardView spamLyt;

  @NonNull
  public final View tvDate;

  @NonNull
  public final TextView tvIdentified;

  @NonNull
  public final View tvName;

  @NonNull
  public final ConstraintLayout tvNameLyt;

  @NonNull
  public final MaterialCardView verifiedLyt;

  private ItemViewShimmerNewBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull CardView cardPlaceholder, @NonNull CardView cardRound, @NonNull View historyCallImv,
      @NonNull ConstraintLayout historyCallImvHolder, @NonNull ShimmerFrameLayout itemRecentsFrame,
      @NonNull ImageView ivCallSimImv, @NonNull View ivCallType, @NonNull View ivProfile,
      @NonNull ImageView ivVerified, @NonNull Guideline nameGuideline, @NonNull View progressBar2,
      @NonNull MaterialCardView spamLyt, @NonNull View tvDate, @NonNull TextView tvIdentified,
      @NonNull View tvName, @NonNull ConstraintLayout tvNameLyt,
      @NonNull MaterialCardView verifiedLyt) {
    this.rootView = rootView;
    this.cardPlaceholder = cardPlaceholder;
    this.cardRound = cardRound;
    this.historyCallImv = historyCallImv;
    this.historyCallImvHolder = historyCallImvHolder;
    this.itemRecentsFrame = itemRecentsFrame;
    this.ivCallSimImv = ivCallSimImv;
    this.ivCallType = ivCallType;
    this.ivProfile = ivProfile;
    this.ivVerified = ivVerified;
    this.nameGuideline = nameGuideline;
    this.progressBar2 = progressBar2;
    this.spamLyt = spamLyt;
    this.tvDate = tvDate;
    this.tvIdentified = tvIdentified;
    this.tvName = tvName;
    this.tvNameLyt = tvNameLyt;
    this.verifiedLyt = verifiedLyt;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and does not attach, leaving placement entirely to the caller.
   */
  @NonNull
  public static ItemViewShimmerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewShimmerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated root rather than the parent; with a non-null parent,
    // layout params are still derived from it.
    View root = inflater.inflate(R.layout.item_view_shimmer_new, parent, false);
    // Attaching calls addView on parent directly, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewShimmerNewBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Lookups run in this fixed order and id is set before each one, so after a break it
    // identifies the first missing view. For example, if only tv_date is absent, card_placeholder
    // through spam_lyt succeed and the thrown message names tv_date.
    missingId: {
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
      View historyCallImv = ViewBindings.findChildViewById(rootView, id);
      if (historyCallImv == null) {
        break missingId;
      }

      id = R.id.history_call_imv_holder;
      ConstraintLayout historyCallImvHolder = ViewBindings.findChildViewById(rootView, id);
      if (historyCallImvHolder == null) {
        break missingId;
      }

      // This cast runs only after the four lookups above succeed. A wrong root type therefore
      // surfaces as ClassCastException only when card_placeholder through history_call_imv_holder
      // are all present; otherwise the missing-view exception comes first.
      ShimmerFrameLayout itemRecentsFrame = (ShimmerFrameLayout) rootView;

      id = R.id.iv_call_sim_imv;
      ImageView ivCallSimImv = ViewBindings.findChildViewById(rootView, id);
      if (ivCallSimImv == null) {
        break missingId;
      }

      id = R.id.iv_call_type;
      View ivCallType = ViewBindings.findChildViewById(rootView, id);
      if (ivCallType == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      View ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.iv_verified;
      ImageView ivVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivVerified == null) {
        break missingId;
      }

      id = R.id.name_guideline;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view with this id of another class throws ClassCastException here.
      Guideline nameGuideline = ViewBindings.findChildViewById(rootView, id);
      if (nameGuideline == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      View progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.spam_lyt;
      MaterialCardView spamLyt = ViewBindings.findChildViewById(rootView, id);
      if (spamLyt == null) {
        break missingId;
      }

      id = R.id.tv_date;
      View tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_identified;
      TextView tvIdentified = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentified == null) {
        break missingId;
      }

      id = R.id.tv_name;
      View tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_lyt;
      ConstraintLayout tvNameLyt = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLyt == null) {
        break missingId;
      }

      id = R.id.verified_lyt;
      MaterialCardView verifiedLyt = ViewBindings.findChildViewById(rootView, id);
      if (verifiedLyt == null) {
        break missingId;
      }

      return new ItemViewShimmerNewBinding((ShimmerFrameLayout) rootView, cardPlaceholder,
          cardRound, historyCallImv, historyCallImvHolder, itemRecentsFrame, ivCallSimImv,
          ivCallType, ivProfile, ivVerified, nameGuideline, progressBar2, spamLyt, tvDate,
          tvIdentified, tvName, tvNameLyt, verifiedLyt);
    }
    // id always holds an R.id value set just before the failed lookup, so resolving its name here
    // succeeds and the message reports that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
