/*
 * Gives typed access to the views of the item_new_conversation_contacts_new layout. The inflate
 * overloads inflate the layout and pass its root to bind, which also accepts a view inflated
 * elsewhere. bind looks up seven child views by id in a fixed order and takes itemContactFrame
 * from the root itself. It builds the binding only when no lookup returns null; otherwise it
 * throws with the first missing id. Layout ids are snake_case while the fields are camelCase, so
 * R.id.card_placeholder fills cardPlaceholder.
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

public final class ItemNewConversationContactsNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardPlaceholder;

  @NonNull
  public final CardView cardRound;

  /**
   * Not looked up by id: bind fills it with the cast root, so it is the same object getRoot
   * returns.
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
  public final ImageView ivViewMore;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextView usernameLetterTv;

  private ItemNewConversationContactsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardPlaceholder, @NonNull CardView cardRound,
      @NonNull ConstraintLayout itemContactFrame, @NonNull ImageView itemContactImage,
      @NonNull TextView itemContactName, @NonNull TextView itemContactNumber,
      @NonNull ImageView ivViewMore, @NonNull ProgressBar progressBar2,
      @NonNull TextView usernameLetterTv) {
    this.rootView = rootView;
    this.cardPlaceholder = cardPlaceholder;
    this.cardRound = cardRound;
    this.itemContactFrame = itemContactFrame;
    this.itemContactImage = itemContactImage;
    this.itemContactName = itemContactName;
    this.itemContactNumber = itemContactNumber;
    this.ivViewMore = ivViewMore;
    this.progressBar2 = progressBar2;
    this.usernameLetterTv = usernameLetterTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewConversationContactsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewConversationContactsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand and only when attachToParent is true, so a true flag with a null
    // parent throws from addView. The parent is still passed so the root gets layout parameters
    // suited to it.
    View root = inflater.inflate(R.layout.item_new_conversation_contacts_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewConversationContactsNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out here with id still holding the id that failed, and later views are
    // skipped. For example, if card_placeholder, card_round and item_contact_image resolve but
    // item_contact_name does not, the message names R.id.item_contact_name and item_contact_number
    // onward are never searched.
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

      // The root cast sits between the card_round and item_contact_image lookups. A root that is
      // not a ConstraintLayout therefore fails with a ClassCastException here, before any later
      // missing view can be reported.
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

      id = R.id.iv_view_more;
      ImageView ivViewMore = ViewBindings.findChildViewById(rootView, id);
      if (ivViewMore == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      // The local is typed ProgressBar, so a view with this id of any other class fails with a
      // ClassCastException at the assignment rather than the missing-view message.
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.username_letter_tv;
      TextView usernameLetterTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameLetterTv == null) {
        break missingId;
      }

      return new ItemNewConversationContactsNewBinding((ConstraintLayout) rootView, cardPlaceholder,
          cardRound, itemContactFrame, itemContactImage, itemContactName, itemContactNumber,
          ivViewMore, progressBar2, usernameLetterTv);
    }
    // Only reached through a break; getResourceName turns the numeric id left in id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
