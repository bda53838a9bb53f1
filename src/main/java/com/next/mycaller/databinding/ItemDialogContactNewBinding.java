/*
 * Holds typed references to the views of the item_dialog_contact_new layout: a card with text, an
 * image, a name and a number. The inflate overloads create the tree and delegate to bind. bind
 * resolves five children by id plus the root, and either returns a holder whose fields never
 * change or throws for the first id that is missing.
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

public final class ItemDialogContactNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardText;

  /**
   * Bound under the layout's own id, cardView6, which bind looks up verbatim.
   */
  @NonNull
  public final CardView cardView6;

  /**
   * Taken from the cast root, never found by id, so it cannot be missing while the root exists.
   */
  @NonNull
  public final ConstraintLayout itemContactFrame;

  @NonNull
  public final ImageView itemContactImage;

  @NonNull
  public final TextView itemContactName;

  @NonNull
  public final TextView itemContactNumber;

  private ItemDialogContactNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardText, @NonNull CardView cardView6,
      @NonNull ConstraintLayout itemContactFrame, @NonNull ImageView itemContactImage,
      @NonNull TextView itemContactName, @NonNull TextView itemContactNumber) {
    this.rootView = rootView;
    this.cardText = cardText;
    this.cardView6 = cardView6;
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
  public static ItemDialogContactNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row with a null parent, so no parent layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogContactNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but false keeps layout parameters correct without attaching;
    // the following addView attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dialog_contact_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogContactNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order matters for error reporting: cardText is checked first, so a layout lacking both
    // cardText and item_contact_number reports cardText.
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

      // Fails with ClassCastException when the root is not a ConstraintLayout; id keeps its prior
      // value since this step never breaks out.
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

      return new ItemDialogContactNewBinding((ConstraintLayout) rootView, cardText, cardView6,
          itemContactFrame, itemContactImage, itemContactName, itemContactNumber);
    }
    // Entered only by break, with id pointing at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
