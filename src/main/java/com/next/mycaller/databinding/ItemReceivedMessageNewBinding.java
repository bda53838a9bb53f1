/*
 * Gives typed access to the views of the item_received_message_new layout. The inflate overloads
 * inflate the layout and hand the root to bind, and bind can also be called directly on an
 * inflated view. bind looks up eight child views by id in a fixed order and takes
 * threadMessageHolder from the root itself. It constructs the binding only when every lookup
 * returns a view; otherwise it throws with the first missing id. Field names are camelCase forms
 * of the snake_case ids and keep their spelling, so R.id.thread_mesage_attachments_holder fills
 * threadMesageAttachmentsHolder.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

public final class ItemReceivedMessageNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardRound;

  @NonNull
  public final LinearLayout linearLyt;

  @NonNull
  public final LinearLayout threadMesageAttachmentsHolder;

  @NonNull
  public final TextView threadMessageBody;

  /**
   * Not found by id: bind assigns the cast root here, so this field and getRoot return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout threadMessageHolder;

  @NonNull
  public final ImageView threadMessagePlayOutline;

  @NonNull
  public final ImageView threadMessageSenderPhoto;

  @NonNull
  public final RelativeLayout threadMessageWrapper;

  @NonNull
  public final TextView threadReceivedMessageRecievedTime;

  private ItemReceivedMessageNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardRound, @NonNull LinearLayout linearLyt,
      @NonNull LinearLayout threadMesageAttachmentsHolder, @NonNull TextView threadMessageBody,
      @NonNull ConstraintLayout threadMessageHolder, @NonNull ImageView threadMessagePlayOutline,
      @NonNull ImageView threadMessageSenderPhoto, @NonNull RelativeLayout threadMessageWrapper,
      @NonNull TextView threadReceivedMessageRecievedTime) {
    this.rootView = rootView;
    this.cardRound = cardRound;
    this.linearLyt = linearLyt;
    this.threadMesageAttachmentsHolder = threadMesageAttachmentsHolder;
    this.threadMessageBody = threadMessageBody;
    this.threadMessageHolder = threadMessageHolder;
    this.threadMessagePlayOutline = threadMessagePlayOutline;
    this.threadMessageSenderPhoto = threadMessageSenderPhoto;
    this.threadMessageWrapper = threadMessageWrapper;
    this.threadReceivedMessageRecievedTime = threadReceivedMessageRecievedTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceivedMessageNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceivedMessageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added by hand only when attachToParent is true, so
    // a true flag with a null parent throws from addView. The parent is still passed so the root's
    // layout parameters suit that container.
    View root = inflater.inflate(R.layout.item_received_message_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceivedMessageNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this block with id still holding the id that failed, and no
    // later view is searched. For example, if card_round and linear_lyt resolve but
    // thread_mesage_attachments_holder does not, the message names
    // R.id.thread_mesage_attachments_holder and thread_message_body onward are skipped.
    missingId: {
      id = R.id.card_round;
      CardView cardRound = ViewBindings.findChildViewById(rootView, id);
      if (cardRound == null) {
        break missingId;
      }

      id = R.id.linear_lyt;
      LinearLayout linearLyt = ViewBindings.findChildViewById(rootView, id);
      if (linearLyt == null) {
        break missingId;
      }

      // The id constant has to match the layout id exactly as spelled. Renaming the id in the
      // layout means changing this constant and, if the field name should follow, the field and
      // constructor parameter too.
      id = R.id.thread_mesage_attachments_holder;
      LinearLayout threadMesageAttachmentsHolder = ViewBindings.findChildViewById(rootView, id);
      if (threadMesageAttachmentsHolder == null) {
        break missingId;
      }

      id = R.id.thread_message_body;
      TextView threadMessageBody = ViewBindings.findChildViewById(rootView, id);
      if (threadMessageBody == null) {
        break missingId;
      }

      // Cast, not looked up, after thread_message_body is checked. A root that is not a
      // ConstraintLayout fails here with a ClassCastException only when the first four lookups
      // succeeded.
      ConstraintLayout threadMessageHolder = (ConstraintLayout) rootView;

      id = R.id.thread_message_play_outline;
      ImageView threadMessagePlayOutline = ViewBindings.findChildViewById(rootView, id);
      if (threadMessagePlayOutline == null) {
        break missingId;
      }

      id = R.id.thread_message_sender_photo;
      ImageView threadMessageSenderPhoto = ViewBindings.findChildViewById(rootView, id);
      if (threadMessageSenderPhoto == null) {
        break missingId;
      }

      id = R.id.thread_message_wrapper;
      // Typed RelativeLayout, so a view with this id of another class fails with a
      // ClassCastException at this assignment instead of the missing-view message.
      RelativeLayout threadMessageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (threadMessageWrapper == null) {
        break missingId;
      }

      id = R.id.thread_received_message_recieved_time;
      TextView threadReceivedMessageRecievedTime = ViewBindings.findChildViewById(rootView, id);
      if (threadReceivedMessageRecievedTime == null) {
        break missingId;
      }

      // The cast root is passed twice, as rootView and as threadMessageHolder, so both fields
      // refer to one view.
      return new ItemReceivedMessageNewBinding((ConstraintLayout) rootView, cardRound, linearLyt,
          threadMesageAttachmentsHolder, threadMessageBody, threadMessageHolder,
          threadMessagePlayOutline, threadMessageSenderPhoto, threadMessageWrapper,
          threadReceivedMessageRecievedTime);
    }
    // Only reached through a break; getResourceName turns the numeric id left in id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
