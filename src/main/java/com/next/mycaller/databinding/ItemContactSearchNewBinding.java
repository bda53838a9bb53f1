/*
 * Gives typed, ready-made access to the views of the item_contact_search_new layout, so callers do
 * not have to look them up by id again. Both inflate overloads build the view tree and pass its
 * root to bind. bind resolves every required child, and then either builds this immutable holder
 * or throws an exception naming the first id it could not find. Every field is final and is set
 * once by the private constructor, which only bind calls.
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

public final class ItemContactSearchNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardPlaceholder;

  @NonNull
  public final CardView cardRound;

  @NonNull
  public final ConstraintLayout clFavImg;

  @NonNull
  public final ImageView favImg;

  /**
   * Not found by id: bind fills it by casting the root, so it is the same instance as getRoot().
   */
  @NonNull
  public final ConstraintLayout itemContactFrame;

  @NonNull
  public final ImageView itemContactImage;

  @NonNull
  public final TextView itemContactName;

  @NonNull
  public final TextView itemContactNumber;

  @NonNull
  public final ImageView ivVerified;

  private ItemContactSearchNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardPlaceholder, @NonNull CardView cardRound,
      @NonNull ConstraintLayout clFavImg, @NonNull ImageView favImg,
      @NonNull ConstraintLayout itemContactFrame, @NonNull ImageView itemContactImage,
      @NonNull TextView itemContactName, @NonNull TextView itemContactNumber,
      @NonNull ImageView ivVerified) {
    this.rootView = rootView;
    this.cardPlaceholder = cardPlaceholder;
    this.cardRound = cardRound;
    this.clFavImg = clFavImg;
    this.favImg = favImg;
    this.itemContactFrame = itemContactFrame;
    this.itemContactImage = itemContactImage;
    this.itemContactName = itemContactName;
    this.itemContactNumber = itemContactNumber;
    this.ivVerified = ivVerified;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactSearchNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the result is a detached view whose root the caller
    // must add somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactSearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater derive layout parameters from
    // the parent without adding the view; the explicit addView then attaches only on request, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_contact_search_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactSearchNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, so if card_round and fav_img are both absent the exception
    // reports card_round.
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

      id = R.id.cl_fav_img;
      ConstraintLayout clFavImg = ViewBindings.findChildViewById(rootView, id);
      if (clFavImg == null) {
        break missingId;
      }

      id = R.id.fav_img;
      ImageView favImg = ViewBindings.findChildViewById(rootView, id);
      if (favImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's top element is a ConstraintLayout;
      // id keeps its previous value here because no lookup can fail at this step.
      ConstraintLayout itemContactFrame = (ConstraintLayout) rootView;

      id = R.id.item_contact_image;
      ImageView itemContactImage = ViewBindings.findChildViewById(rootView, id);
      if (itemContactImage == null) {
        break missingId;
      }

      id = R.id.item_contact_name;
      TextView itemContactName = ViewBindings.findChildViewById(rootView, id);
      if (itemContactName == null) {
        break missingId;
      }

      id = R.id.item_contact_number;
      TextView itemContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemContactNumber == null) {
        break missingId;
      }

      id = R.id.iv_verified;
      ImageView ivVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivVerified == null) {
        break missingId;
      }

      return new ItemContactSearchNewBinding((ConstraintLayout) rootView, cardPlaceholder,
          cardRound, clFavImg, favImg, itemContactFrame, itemContactImage, itemContactName,
          itemContactNumber, ivVerified);
    }
    // Reached only through a break, when id holds the first missing view; getResourceName turns
    // the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
