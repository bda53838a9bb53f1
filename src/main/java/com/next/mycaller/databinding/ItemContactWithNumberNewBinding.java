/*
 * Binds the item_contact_with_number_new layout, a contact row with a call area, a history icon
 * and a progress indicator, to typed fields. The inflate overloads create the tree and delegate to
 * bind. bind checks each required child in a set order and builds the holder only when all of them
 * exist; otherwise it throws a NullPointerException carrying the resource name of the first gap.
 * The instance only holds references and has no other state.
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

public final class ItemContactWithNumberNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardPlaceholder;

  @NonNull
  public final CardView cardRound;

  @NonNull
  public final ConstraintLayout clCallContact;

  @NonNull
  public final ImageView historyCallImv;

  /**
   * Alias of the root rather than a separate child, because bind assigns it from the cast root
   * view.
   */
  @NonNull
  public final ConstraintLayout itemContactFrame;

  @NonNull
  public final ImageView itemContactImage;

  @NonNull
  public final TextView itemContactName;

  @NonNull
  public final TextView itemContactNumber;

  /**
   * Bound like every other view, so the layout must always contain progressBar2 even when it is
   * hidden, or bind throws.
   */
  @NonNull
  public final ProgressBar progressBar2;

  /**
   * Private, so bind is the only path that builds an instance, and only after every argument has
   * been checked for null.
   */
  private ItemContactWithNumberNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardPlaceholder, @NonNull CardView cardRound,
      @NonNull ConstraintLayout clCallContact, @NonNull ImageView historyCallImv,
      @NonNull ConstraintLayout itemContactFrame, @NonNull ImageView itemContactImage,
      @NonNull TextView itemContactName, @NonNull TextView itemContactNumber,
      @NonNull ProgressBar progressBar2) {
    this.rootView = rootView;
    this.cardPlaceholder = cardPlaceholder;
    this.cardRound = cardRound;
    this.clCallContact = clCallContact;
    this.historyCallImv = historyCallImv;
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
  public static ItemContactWithNumberNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which means the root gets no parent-derived layout parameters until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactWithNumberNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can read its layout parameters; attaching happens
    // on the next lines, and with attachToParent true a null parent makes addView fail.
    View root = inflater.inflate(R.layout.item_contact_with_number_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactWithNumberNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the view it was looking for.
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

      id = R.id.cl_call_contact;
      ConstraintLayout clCallContact = ViewBindings.findChildViewById(rootView, id);
      if (clCallContact == null) {
        break missingId;
      }

      id = R.id.history_call_imv;
      ImageView historyCallImv = ViewBindings.findChildViewById(rootView, id);
      if (historyCallImv == null) {
        break missingId;
      }

      // No id is assigned here, since taking the root cannot fail except by ClassCastException
      // when the top element is not a ConstraintLayout.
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

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      return new ItemContactWithNumberNewBinding((ConstraintLayout) rootView, cardPlaceholder,
          cardRound, clCallContact, historyCallImv, itemContactFrame, itemContactImage,
          itemContactName, itemContactNumber, progressBar2);
    }
    // getResourceName converts the int id into its package:type/name form so the exception says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
