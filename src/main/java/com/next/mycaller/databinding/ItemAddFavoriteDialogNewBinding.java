/*
 * Binds the item_add_favorite_dialog_new layout, a ConstraintLayout root holding two CardViews, a
 * nested ConstraintLayout, two images and two texts. The inflate overloads produce the view and
 * pass it to bind. bind checks every child by id in order and throws on the first absent one.
 * itemContactFrame is filled from the root itself, so it is the same object that getRoot()
 * returns.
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

public final class ItemAddFavoriteDialogNewBinding implements ViewBinding {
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

  @NonNull
  public final ConstraintLayout itemContactFrame;

  @NonNull
  public final ImageView itemContactImage;

  @NonNull
  public final TextView itemContactName;

  @NonNull
  public final TextView itemContactNumber;

  private ItemAddFavoriteDialogNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardPlaceholder, @NonNull CardView cardRound,
      @NonNull ConstraintLayout clFavImg, @NonNull ImageView favImg,
      @NonNull ConstraintLayout itemContactFrame, @NonNull ImageView itemContactImage,
      @NonNull TextView itemContactName, @NonNull TextView itemContactNumber) {
    this.rootView = rootView;
    this.cardPlaceholder = cardPlaceholder;
    this.cardRound = cardRound;
    this.clFavImg = clFavImg;
    this.favImg = favImg;
    this.itemContactFrame = itemContactFrame;
    this.itemContactImage = itemContactImage;
    this.itemContactName = itemContactName;
    this.itemContactNumber = itemContactNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddFavoriteDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddFavoriteDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens on the next step instead of inside the inflater. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_add_favorite_dialog_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddFavoriteDialogNewBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the error message can name the first missing child.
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

      // Cast rather than looked up. A root that is not a ConstraintLayout throws
      // ClassCastException before the remaining children are checked.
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

      // Argument order mirrors the constructor, where several parameters share a type.
      return new ItemAddFavoriteDialogNewBinding((ConstraintLayout) rootView, cardPlaceholder,
          cardRound, clFavImg, favImg, itemContactFrame, itemContactImage, itemContactName,
          itemContactNumber);
    }
    // For example, if item_contact_name is the first id not found, the lookups stop there and its
    // full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
