/*
 * Holds typed references to a conversation row whose root is a FrameLayout, covering its card,
 * text, image and indicator views plus a Guideline. inflate inflates the row and hands its root to
 * bind, and bind also works on a row that is already inflated. bind looks up twelve children by id
 * in a fixed sequence, stops at the first absent one and throws with its resource name, and
 * otherwise builds the instance. conversationFrame is the root itself, while conversationHolder is
 * a separate ConstraintLayout child found by id.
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

public final class ItemSpamConversationNewBinding implements ViewBinding {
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
   * This is the same object as rootView, so this field and getRoot return one view.
   */
  @NonNull
  public final FrameLayout conversationFrame;

  /**
   * Unlike the frame, this is a child looked up by id, so the layout must keep conversation_holder
   * on a ConstraintLayout below the root.
   */
  @NonNull
  public final ConstraintLayout conversationHolder;

  @NonNull
  public final ImageView conversationImage;

  @NonNull
  public final TextView draftIndicator;

  /**
   * A Guideline is a ConstraintLayout helper view. It is bound like the others, so removing it
   * from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView pinIndicator;

  @NonNull
  public final RelativeLayout pinIndicatorL;

  @NonNull
  public final ImageView unreadMsgImage;

  private ItemSpamConversationNewBinding(@NonNull FrameLayout rootView,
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

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpamConversationNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container. Pass the
    // parent through the other overload when it is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpamConversationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The root is added afterwards only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_spam_conversation_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpamConversationNewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order. With conversation_date missing, the four lookups before it
    // succeed, the block breaks, and the message names conversation_date, while the later ids are
    // never checked.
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

      // conversationFrame needs no lookup and cannot trigger the missing-id exception. The cast
      // fails with ClassCastException if the root is not a FrameLayout.
      FrameLayout conversationFrame = (FrameLayout) rootView;

      id = R.id.conversation_holder;
      // findChildViewById searches below the root rather than the root itself, so this
      // ConstraintLayout is a descendant and not the frame.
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

      id = R.id.unread_msg_image;
      ImageView unreadMsgImage = ViewBindings.findChildViewById(rootView, id);
      if (unreadMsgImage == null) {
        break missingId;
      }

      // The root is cast again here and passed both as rootView and, through conversationFrame, as
      // the same object.
      return new ItemSpamConversationNewBinding((FrameLayout) rootView, cardPlaceholder, cardRound,
          conversationAddress, conversationBodyShort, conversationDate, conversationFrame,
          conversationHolder, conversationImage, draftIndicator, guideline4, pinIndicator,
          pinIndicatorL, unreadMsgImage);
    }
    // This is reached only through a break, so id is the last id assigned, the one whose lookup
    // returned null. Its full package:type/entry name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
