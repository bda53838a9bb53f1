/*
 * Binds a list-row layout with a ConstraintLayout root that holds a card, a profile image and
 * three text views. bind looks up five child ids in order and casts the root, using it for both
 * rootView and itemRecentsFrame, then returns the filled holder. The inflate overloads only load
 * the layout and delegate to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

public final class ItemviewBlockRecentNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardText;

  @NonNull
  public final CardView cardView6;

  /**
   * An alias of the root, taken from the same cast in bind, so changes through either field affect
   * one view.
   */
  @NonNull
  public final ConstraintLayout itemRecentsFrame;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  private ItemviewBlockRecentNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardText, @NonNull CardView cardView6,
      @NonNull ConstraintLayout itemRecentsFrame, @NonNull ImageView ivProfile,
      @NonNull TextView tvName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.cardText = cardText;
    this.cardView6 = cardView6;
    this.itemRecentsFrame = itemRecentsFrame;
    this.ivProfile = ivProfile;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewBlockRecentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewBlockRecentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's root instead of the parent, keeping bind's input
    // the row itself.
    View root = inflater.inflate(R.layout.itemview_block_recent_new, parent, false);
    // Requires parent to be non-null whenever attachToParent is true, since addView is invoked on
    // it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewBlockRecentNewBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Labeled block: a null lookup breaks out with id still set to that view's id. For example, if
    // cardText is found but cardView6 is not, id stays R.id.cardView6 and the error names
    // cardView6.
    missingId: {
      id = R.id.cardText;
      TextView cardText = ViewBindings.findChildViewById(rootView, id);
      if (cardText == null) {
        break missingId;
      }

      id = R.id.cardView6;
      CardView cardView6 = ViewBindings.findChildViewById(rootView, id);
      if (cardView6 == null) {
        break missingId;
      }

      // The cast follows the cardText and cardView6 lookups, so a missing one of those is reported
      // before a wrong root type is detected.
      ConstraintLayout itemRecentsFrame = (ConstraintLayout) rootView;

      id = R.id.iv_profile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new ItemviewBlockRecentNewBinding((ConstraintLayout) rootView, cardText, cardView6,
          itemRecentsFrame, ivProfile, tvName, tvNumber);
    }
    // Only breaks reach this line, so id is always the id of the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
