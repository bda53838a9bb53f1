/*
 * Binds a contact row that carries a verification badge. The inflate overloads create the view
 * tree, and bind resolves eight children by id before the private constructor stores them
 * alongside the root. The lookups follow field order and stop at the first absent id, throwing a
 * NullPointerException that names it, so a partly matching layout never yields an instance.
 * itemContactFrame is not looked up but cast from the root, making it the same ConstraintLayout
 * that getRoot returns.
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

public final class ItemContactIdentifyNewBinding implements ViewBinding {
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
   * Aliases rootView.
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

  /**
   * Reached only through bind, so all ten arguments are non-null views.
   */
  private ItemContactIdentifyNewBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemContactIdentifyNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactIdentifyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only for layout params, and attaching happens
    // below. A null parent with attachToParent true throws at that addView.
    View root = inflater.inflate(R.layout.item_contact_identify_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactIdentifyNewBinding bind(@NonNull View rootView) {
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

      // A root that is not a ConstraintLayout fails here with ClassCastException, after
      // card_placeholder, card_round, cl_fav_img and fav_img are found.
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

      // This is the last lookup. If only iv_verified is absent, all seven earlier views are found,
      // id stays R.id.iv_verified, and the message ends in "id/iv_verified".
      id = R.id.iv_verified;
      ImageView ivVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivVerified == null) {
        break missingId;
      }

      return new ItemContactIdentifyNewBinding((ConstraintLayout) rootView, cardPlaceholder,
          cardRound, clFavImg, favImg, itemContactFrame, itemContactImage,
          itemContactName, itemContactNumber, ivVerified);
    }
    // getResourceName gives the "package:id/name" form of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
