/*
 * Wraps the view tree of a thread message row in its sending state, with two image views and two
 * text views as final fields. inflate builds the tree from the layout resource and hands it to
 * bind. bind looks up the four children by id in declaration order and throws at the first one
 * absent. A returned instance therefore has every field non-null, with the root cast to
 * ConstraintLayout.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

public final class ItemThreadSendingNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final TextView threadMessageRecievedTime;

  @NonNull
  public final ImageView threadMessageScheduledIcon;

  @NonNull
  public final TextView threadSending;

  private ItemThreadSendingNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView16, @NonNull TextView threadMessageRecievedTime,
      @NonNull ImageView threadMessageScheduledIcon, @NonNull TextView threadSending) {
    this.rootView = rootView;
    this.imageView16 = imageView16;
    this.threadMessageRecievedTime = threadMessageRecievedTime;
    this.threadMessageScheduledIcon = threadMessageScheduledIcon;
    this.threadSending = threadSending;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThreadSendingNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThreadSendingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so parent only provides layout params; addView below attaches
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_thread_sending_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThreadSendingNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in this order and stop at the first null; for example, if both imageView16 and
    // thread_sending were absent, the message would name imageView16.
    missingId: {
      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      // The found view is cast to TextView on assignment, so a view of another class under this id
      // throws ClassCastException rather than breaking out.
      id = R.id.thread_message_recieved_time;
      TextView threadMessageRecievedTime = ViewBindings.findChildViewById(rootView, id);
      if (threadMessageRecievedTime == null) {
        break missingId;
      }

      id = R.id.thread_message_scheduled_icon;
      ImageView threadMessageScheduledIcon = ViewBindings.findChildViewById(rootView, id);
      if (threadMessageScheduledIcon == null) {
        break missingId;
      }

      id = R.id.thread_sending;
      TextView threadSending = ViewBindings.findChildViewById(rootView, id);
      if (threadSending == null) {
        break missingId;
      }

      return new ItemThreadSendingNewBinding((ConstraintLayout) rootView, imageView16,
          threadMessageRecievedTime, threadMessageScheduledIcon, threadSending);
    }
    // id holds the last value assigned before the break, which is the absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
