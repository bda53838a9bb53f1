/*
 * Binds the sent-message layout, rooted at a ConstraintLayout, to nine typed view fields plus the
 * root. inflate inflates the layout and passes the root to bind, and bind may also be called on an
 * existing view. bind resolves eight children by id one after another and stops at the first
 * absent one, throwing with its resource name. A layout change that removes or renames any of
 * these ids therefore fails at the first bind rather than leaving a field null.
 * threadMessageHolder is the root itself.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

/**
 * Every public field is final and set once by the private constructor, so each instance keeps
 * exactly the views found by the bind call that created it.
 */
public final class ItemSentMessageNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final LinearLayout linearLyt;

  @NonNull
  public final LinearLayout threadMesageAttachmentsHolder;

  @NonNull
  public final TextView threadMessageBody;

  @NonNull
  public final ConstraintLayout threadMessageHolder;

  @NonNull
  public final ImageView threadMessagePlayOutline;

  @NonNull
  public final TextView threadMessageRecievedTime;

  @NonNull
  public final ImageView threadMessageSentIcon;

  @NonNull
  public final RelativeLayout threadMessageWrapper;

  private ItemSentMessageNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView16, @NonNull LinearLayout linearLyt,
      @NonNull LinearLayout threadMesageAttachmentsHolder, @NonNull TextView threadMessageBody,
      @NonNull ConstraintLayout threadMessageHolder, @NonNull ImageView threadMessagePlayOutline,
      @NonNull TextView threadMessageRecievedTime, @NonNull ImageView threadMessageSentIcon,
      @NonNull RelativeLayout threadMessageWrapper) {
    this.rootView = rootView;
    this.imageView16 = imageView16;
    this.linearLyt = linearLyt;
    this.threadMesageAttachmentsHolder = threadMesageAttachmentsHolder;
    this.threadMessageBody = threadMessageBody;
    this.threadMessageHolder = threadMessageHolder;
    this.threadMessagePlayOutline = threadMessagePlayOutline;
    this.threadMessageRecievedTime = threadMessageRecievedTime;
    this.threadMessageSentIcon = threadMessageSentIcon;
    this.threadMessageWrapper = threadMessageWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSentMessageNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSentMessageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The root is added to parent afterwards only when
    // attachToParent is true, and that requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_sent_message_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSentMessageNewBinding bind(@NonNull View rootView) {
    int id;
    // If thread_message_body is missing, bind breaks out after three successful lookups, skips the
    // remaining four, and the message names thread_message_body.
    missingId: {
      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.linear_lyt;
      LinearLayout linearLyt = ViewBindings.findChildViewById(rootView, id);
      if (linearLyt == null) {
        break missingId;
      }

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

      // The holder is not looked up by id because it is the root. The cast requires the layout
      // root to be a ConstraintLayout.
      ConstraintLayout threadMessageHolder = (ConstraintLayout) rootView;

      id = R.id.thread_message_play_outline;
      ImageView threadMessagePlayOutline = ViewBindings.findChildViewById(rootView, id);
      if (threadMessagePlayOutline == null) {
        break missingId;
      }

      id = R.id.thread_message_recieved_time;
      TextView threadMessageRecievedTime = ViewBindings.findChildViewById(rootView, id);
      if (threadMessageRecievedTime == null) {
        break missingId;
      }

      id = R.id.thread_message_sent_icon;
      ImageView threadMessageSentIcon = ViewBindings.findChildViewById(rootView, id);
      if (threadMessageSentIcon == null) {
        break missingId;
      }

      id = R.id.thread_message_wrapper;
      RelativeLayout threadMessageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (threadMessageWrapper == null) {
        break missingId;
      }

      // The constructor receives the same root twice, once as rootView for getRoot and once as
      // threadMessageHolder.
      return new ItemSentMessageNewBinding((ConstraintLayout) rootView, imageView16, linearLyt,
          threadMesageAttachmentsHolder, threadMessageBody, threadMessageHolder,
          threadMessagePlayOutline, threadMessageRecievedTime, threadMessageSentIcon,
          threadMessageWrapper);
    }
    // This is reached only through a break, so id holds the last id assigned, which is the one
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
