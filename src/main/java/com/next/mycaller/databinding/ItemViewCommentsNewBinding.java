/*
 * Wraps the view tree of a comment row: two cards, a body text, a contact image, a name text, a
 * date text, a linear layout and a divider view. The inflate overloads build the tree from the
 * layout resource and pass it to bind. bind looks up eight children by id in a fixed order and
 * throws at the first one absent. The contact frame is the root itself rather than a lookup, so
 * itemContactFrame and getRoot return the same ConstraintLayout, and every field of a returned
 * instance is non-null.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

/**
 * Use the static factory methods to create instances.
 */
public final class ItemViewCommentsNewBinding implements ViewBinding {
  /**
   * bind casts the supplied root to ConstraintLayout for this field and for itemContactFrame, so
   * another root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardPlaceholder;

  @NonNull
  public final CardView cardRound;

  @NonNull
  public final TextView itemBodyText;

  /**
   * Same object as rootView; bind assigns it from the root with no id lookup.
   */
  @NonNull
  public final ConstraintLayout itemContactFrame;

  @NonNull
  public final ImageView itemContactImage;

  @NonNull
  public final TextView itemContactName;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final TextView tvDate;

  /**
   * Declared as plain View, so a view of any class under view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private ItemViewCommentsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardPlaceholder, @NonNull CardView cardRound,
      @NonNull TextView itemBodyText, @NonNull ConstraintLayout itemContactFrame,
      @NonNull ImageView itemContactImage, @NonNull TextView itemContactName,
      @NonNull LinearLayout linearLayout11, @NonNull TextView tvDate, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cardPlaceholder = cardPlaceholder;
    this.cardRound = cardRound;
    this.itemBodyText = itemBodyText;
    this.itemContactFrame = itemContactFrame;
    this.itemContactImage = itemContactImage;
    this.itemContactName = itemContactName;
    this.linearLayout11 = linearLayout11;
    this.tvDate = tvDate;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ItemViewCommentsNewBinding} without attaching it to a parent.
   */
  @NonNull
  public static ItemViewCommentsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ItemViewCommentsNewBinding} from {@code parent} and optionally attaches it to
   * {@code parent}.
   */
  @NonNull
  public static ItemViewCommentsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent contributes layout params only; addView below attaches and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_view_comments_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds views from {@code rootView} into {@link ItemViewCommentsNewBinding}.
   */
  @NonNull
  public static ItemViewCommentsNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order below and stop at the first null, so when several views are absent
    // only the first in this order is reported.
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

      id = R.id.itemBodyText;
      TextView itemBodyText = ViewBindings.findChildViewById(rootView, id);
      if (itemBodyText == null) {
        break missingId;
      }

      // Needs no id and cannot fail; its cast runs after the first three lookups, so a wrong root
      // type throws here before item_contact_image is looked up.
      ConstraintLayout itemContactFrame = (ConstraintLayout) rootView;

      id = R.id.item_contact_image;
      ImageView itemContactImage = ViewBindings.findChildViewById(rootView, id);
      if (itemContactImage == null) {
        break missingId;
      }

      id = R.id.itemContactName;
      TextView itemContactName = ViewBindings.findChildViewById(rootView, id);
      if (itemContactName == null) {
        break missingId;
      }

      id = R.id.linearLayout11;
      LinearLayout linearLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout11 == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Because the declared type is View, the assignment cannot throw ClassCastException, and
      // only absence of the id breaks out.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so every argument passed is non-null.
      return new ItemViewCommentsNewBinding((ConstraintLayout) rootView, cardPlaceholder, cardRound,
          itemBodyText, itemContactFrame, itemContactImage, itemContactName, linearLayout11, tvDate,
          viewLine);
    }
    // Turns the id from the failed lookup into its full resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
