/*
 * Wraps the view tree of a vCard contact row: a round card, an expand/collapse icon, a holder
 * layout, a contact image, a name text and a letter text. The inflate overloads build the tree
 * from the layout resource and pass it to bind. bind resolves six children by id in order and
 * throws at the first absent one. The frame field is not looked up; it is the root itself, so
 * itemContactFrame and getRoot return the same FrameLayout.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

/**
 * Use the static factory methods to create instances.
 */
public final class ItemVcardContactNewBinding implements ViewBinding {
  /**
   * bind casts the supplied root to FrameLayout twice, once for this field and once for
   * itemContactFrame, so a root of another type throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardRound;

  @NonNull
  public final ImageView expandCollapseIcon;

  /**
   * Same object as rootView, taken directly from the root in bind.
   */
  @NonNull
  public final FrameLayout itemContactFrame;

  @NonNull
  public final RelativeLayout itemContactHolder;

  @NonNull
  public final ImageView itemContactImage;

  @NonNull
  public final TextView itemContactName;

  @NonNull
  public final TextView nameLetterTv;

  private ItemVcardContactNewBinding(@NonNull FrameLayout rootView, @NonNull CardView cardRound,
      @NonNull ImageView expandCollapseIcon, @NonNull FrameLayout itemContactFrame,
      @NonNull RelativeLayout itemContactHolder, @NonNull ImageView itemContactImage,
      @NonNull TextView itemContactName, @NonNull TextView nameLetterTv) {
    this.rootView = rootView;
    this.cardRound = cardRound;
    this.expandCollapseIcon = expandCollapseIcon;
    this.itemContactFrame = itemContactFrame;
    this.itemContactHolder = itemContactHolder;
    this.itemContactImage = itemContactImage;
    this.itemContactName = itemContactName;
    this.nameLetterTv = nameLetterTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ItemVcardContactNewBinding} without attaching it to a parent.
   */
  @NonNull
  public static ItemVcardContactNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ItemVcardContactNewBinding} from {@code parent} and optionally attaches it to
   * {@code parent}.
   */
  @NonNull
  public static ItemVcardContactNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent's layout params because attachToRoot is false; the explicit
    // addView attaches, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_vcard_contact_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds views from {@code rootView} into {@link ItemVcardContactNewBinding}.
   */
  @NonNull
  public static ItemVcardContactNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break ends the block with id set to the lookup that just failed, skipping the
    // constructor call.
    missingId: {
      id = R.id.card_round;
      CardView cardRound = ViewBindings.findChildViewById(rootView, id);
      if (cardRound == null) {
        break missingId;
      }

      id = R.id.expand_collapse_icon;
      ImageView expandCollapseIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseIcon == null) {
        break missingId;
      }

      // Needs no id and cannot fail, so it sits between lookups without changing id; its cast runs
      // before the remaining lookups, so a wrong root type throws here first.
      FrameLayout itemContactFrame = (FrameLayout) rootView;

      id = R.id.item_contact_holder;
      RelativeLayout itemContactHolder = ViewBindings.findChildViewById(rootView, id);
      if (itemContactHolder == null) {
        break missingId;
      }

      // Each assignment casts the found view to the declared class, so a view of a different class
      // under this id throws ClassCastException rather than breaking out.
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

      id = R.id.name_letter_tv;
      TextView nameLetterTv = ViewBindings.findChildViewById(rootView, id);
      if (nameLetterTv == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view, so no argument is null.
      return new ItemVcardContactNewBinding((FrameLayout) rootView, cardRound, expandCollapseIcon,
          itemContactFrame, itemContactHolder, itemContactImage, itemContactName, nameLetterTv);
    }
    // Converts the id left from the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
