/*
 * Binds one row of a conversation list built on a FrameLayout root, exposing twelve child views
 * plus the root as conversationFrame. The inflate overloads produce the root and call bind, which
 * resolves the children in declared order and aborts on the first absent id. Only after all are
 * found does the private constructor store them. Because conversationFrame is the root cast, not a
 * lookup, it, rootView and getRoot always refer to the same FrameLayout. Callers can skip inflate
 * and pass an existing view to bind, as long as its tree matches this layout.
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

public final class ItemBlockConversationNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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
   * Same object as rootView; never found by id.
   */
  @NonNull
  public final FrameLayout conversationFrame;

  @NonNull
  public final ConstraintLayout conversationHolder;

  @NonNull
  public final ImageView conversationImage;

  @NonNull
  public final TextView draftIndicator;

  /**
   * Guideline is a ConstraintLayout positioning helper, yet bind still requires it to be present
   * like any other child.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView pinIndicator;

  /**
   * A RelativeLayout found under its own id, distinct from the pinIndicator ImageView; both must
   * exist.
   */
  @NonNull
  public final RelativeLayout pinIndicatorL;

  @NonNull
  public final ImageView unreadMsgImage;

  /**
   * Private: bind is the sole caller and guarantees non-null arguments.
   */
  private ItemBlockConversationNewBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardPlaceholder, @NonNull CardView cardRound,
      @NonNull TextView conversationAddress, @NonNull TextView conversationBodyShort,
      @NonNull TextView conversationDate, @NonNull FrameLayout conversationFrame,
      @NonNull ConstraintLayout conversationHolder, @NonNull ImageView conversationImage,
      @NonNull TextView draftIndicator, @NonNull Guideline guideline4,
      @NonNull ImageView pinIndicator, @NonNull RelativeLayout pinIndicatorL,
      @NonNull ImageView unreadMsgImage) {
    this.rootView = rootView;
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
    this.unreadMsgImage = unreadMsgImage;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlockConversationNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so the root's layout params come from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockConversationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag defers attachment to the branch below. With attachToParent true, parent must
    // not be null or addView throws.
    View root = inflater.inflate(R.layout.item_block_conversation_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockConversationNewBinding bind(@NonNull View rootView) {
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

      // No lookup here, because the root is the frame. A root that is not a FrameLayout throws
      // ClassCastException here, after the five lookups above succeed.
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

      // Example: if guideline4 is missing, the eight lookups before it succeed and binding stops
      // here. id keeps R.id.guideline4, so the message ends in "id/guideline4".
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

      id = R.id.unread_msg_image;
      ImageView unreadMsgImage = ViewBindings.findChildViewById(rootView, id);
      if (unreadMsgImage == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Two same-typed views, such as two
      // of the TextViews, could be swapped without a compile error and would then bind the wrong
      // views.
      return new ItemBlockConversationNewBinding((FrameLayout) rootView, cardPlaceholder, cardRound,
          conversationAddress, conversationBodyShort, conversationDate,
          conversationFrame, conversationHolder, conversationImage, draftIndicator,
          guideline4, pinIndicator, pinIndicatorL, unreadMsgImage);
    }
    // getResourceName turns the failing id into its "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
