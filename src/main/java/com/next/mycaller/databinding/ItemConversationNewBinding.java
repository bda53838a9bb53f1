/*
 * Wraps the item_conversation_new layout, a conversation row with address, short body, date,
 * badge, draft text and pin marker, in a holder of typed references. inflate creates the hierarchy
 * and calls bind. bind looks up twelve children in a fixed order, takes the FrameLayout root for
 * the thirteenth reference, and either constructs the holder or throws a NullPointerException
 * naming the first missing id. The references are final, so a holder stays tied to one inflated
 * view tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;
import com.next.mycaller.helpers.viewsExtra.SquareTextView;

public final class ItemConversationNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SquareTextView badgeTextView;

  @NonNull
  public final CardView cardPlaceholder;

  @NonNull
  public final CardView cardRound;

  @NonNull
  public final TextView conversationAddress;

  @NonNull
  public final TextView conversationBodyShort;

  @NonNull
  public final TextView conversationDate;

  /**
   * Same instance as rootView; bind does not look it up by id.
   */
  @NonNull
  public final FrameLayout conversationFrame;

  /**
   * A ConstraintLayout inside the FrameLayout root, found by id like the other children.
   */
  @NonNull
  public final ConstraintLayout conversationHolder;

  @NonNull
  public final ImageView conversationImage;

  @NonNull
  public final TextView draftIndicator;

  /**
   * A Guideline is a real View in the tree, so bind requires it to be present just like the
   * visible widgets.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView pinIndicator;

  /**
   * Container for the pin indicator, bound separately from pinIndicator so the two can be handled
   * independently.
   */
  @NonNull
  public final RelativeLayout pinIndicatorL;

  /**
   * Arguments are positional; several share the type TextView or ImageView, so swapping two of
   * them in the call in bind would compile and silently bind the wrong views.
   */
  private ItemConversationNewBinding(@NonNull FrameLayout rootView,
      @NonNull SquareTextView badgeTextView, @NonNull CardView cardPlaceholder,
      @NonNull CardView cardRound, @NonNull TextView conversationAddress,
      @NonNull TextView conversationBodyShort, @NonNull TextView conversationDate,
      @NonNull FrameLayout conversationFrame, @NonNull ConstraintLayout conversationHolder,
      @NonNull ImageView conversationImage, @NonNull TextView draftIndicator,
      @NonNull Guideline guideline4, @NonNull ImageView pinIndicator,
      @NonNull RelativeLayout pinIndicatorL) {
    this.rootView = rootView;
    this.badgeTextView = badgeTextView;
    this.cardPlaceholder = cardPlaceholder;
    this.cardRound = cardRound;
    this.conversationAddress = conversationAddress;
    this.conversationBodyShort = conversationBodyShort;
    this.conversationDate = conversationDate;
    this.conversationFrame = conversationFrame;
    this.conversationHolder = conversationHolder;
    this.conversationImage = conversationImage;
    this.draftIndicator = draftIndicator;
    this.guideline4 = guideline4;
    this.pinIndicator = pinIndicator;
    this.pinIndicatorL = pinIndicatorL;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant: the row is created without a parent and without layout parameters derived
    // from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; the parent only supplies layout parameters,
    // and addView below does the attaching, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_conversation_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checks run in field order, except that conversationFrame is taken from the root, not
    // looked up; if several ids are absent, the earliest check wins, for example badgeTextView
    // before pin_indicator_l.
    missingId: {
      id = R.id.badgeTextView;
      SquareTextView badgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (badgeTextView == null) {
        break missingId;
      }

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

      id = R.id.conversation_address;
      TextView conversationAddress = ViewBindings.findChildViewById(rootView, id);
      if (conversationAddress == null) {
        break missingId;
      }

      id = R.id.conversation_body_short;
      TextView conversationBodyShort = ViewBindings.findChildViewById(rootView, id);
      if (conversationBodyShort == null) {
        break missingId;
      }

      id = R.id.conversation_date;
      TextView conversationDate = ViewBindings.findChildViewById(rootView, id);
      if (conversationDate == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's top element is a FrameLayout; id is not
      // touched because this step cannot lead to the missing-view path.
      FrameLayout conversationFrame = (FrameLayout) rootView;

      id = R.id.conversation_holder;
      ConstraintLayout conversationHolder = ViewBindings.findChildViewById(rootView, id);
      if (conversationHolder == null) {
        break missingId;
      }

      id = R.id.conversation_image;
      ImageView conversationImage = ViewBindings.findChildViewById(rootView, id);
      if (conversationImage == null) {
        break missingId;
      }

      id = R.id.draft_indicator;
      TextView draftIndicator = ViewBindings.findChildViewById(rootView, id);
      if (draftIndicator == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.pin_indicator;
      ImageView pinIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pinIndicator == null) {
        break missingId;
      }

      id = R.id.pin_indicator_l;
      RelativeLayout pinIndicatorL = ViewBindings.findChildViewById(rootView, id);
      if (pinIndicatorL == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null, which is what makes the @NonNull
      // field annotations hold.
      return new ItemConversationNewBinding((FrameLayout) rootView, badgeTextView, cardPlaceholder,
          cardRound, conversationAddress, conversationBodyShort, conversationDate, conversationFrame,
          conversationHolder, conversationImage, draftIndicator, guideline4, pinIndicator,
          pinIndicatorL);
    }
    // Only a break from the block gets here, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
