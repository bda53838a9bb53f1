/*
 * Binds a favorite-contact item. inflate loads the layout and passes its ConstraintLayout root to
 * bind, which finds eight children by id in field order and fails with a NullPointerException
 * naming the first one missing. itemContactFrame is the root itself, so it, rootView and getRoot
 * share one object. A successful bind returns an instance with every field set, so callers need
 * not null-check them.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

public final class ItemContactFavoriteNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardPlaceholder;

  @NonNull
  public final CardView cardRound;

  /**
   * A ConstraintLayout child found by id, separate from the root-valued itemContactFrame.
   */
  @NonNull
  public final ConstraintLayout clFavImg;

  @NonNull
  public final ImageView favImg;

  /**
   * Same object as rootView; set from the root cast, not a lookup.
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
  public final ProgressBar progressBar2;

  /**
   * Private: only bind calls it, after every view has been found.
   */
  private ItemContactFavoriteNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardPlaceholder, @NonNull CardView cardRound,
      @NonNull ConstraintLayout clFavImg, @NonNull ImageView favImg,
      @NonNull ConstraintLayout itemContactFrame, @NonNull ImageView itemContactImage,
      @NonNull TextView itemContactName, @NonNull TextView itemContactNumber,
      @NonNull ProgressBar progressBar2) {
    this.rootView = rootView;
    this.cardPlaceholder = cardPlaceholder;
    this.cardRound = cardRound;
    this.clFavImg = clFavImg;
    this.favImg = favImg;
    this.itemContactFrame = itemContactFrame;
    this.itemContactImage = itemContactImage;
    this.itemContactName = itemContactName;
    this.itemContactNumber = itemContactNumber;
    this.progressBar2 = progressBar2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactFavoriteNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactFavoriteNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_contact_favorite_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactFavoriteNewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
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

      // The root is the frame. A root of another type throws ClassCastException here, once the
      // four lookups above pass.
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

      // This id keeps its camelCase resource name, so the message for a missing view ends in
      // "id/progressBar2".
      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      // Same-typed arguments, such as the two CardViews or the two TextViews, can be swapped
      // without a compile error, so the order must match the constructor.
      return new ItemContactFavoriteNewBinding((ConstraintLayout) rootView, cardPlaceholder,
          cardRound, clFavImg, favImg, itemContactFrame, itemContactImage,
          itemContactName, itemContactNumber, progressBar2);
    }
    // id is the last id tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
