/*
 * Wraps the view tree of a thread message row in its sent state, exposing two image views and a
 * time text view. inflate builds the tree from the layout resource and passes it to bind. bind
 * resolves the three children by id in order and throws at the first missing one; otherwise it
 * returns an instance rooted in a RelativeLayout.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

public final class ItemThreadSuccessNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to RelativeLayout, which throws ClassCastException
   * for another root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final TextView threadMessageRecievedTime;

  @NonNull
  public final ImageView threadMessageSentIcon;

  private ItemThreadSuccessNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView16, @NonNull TextView threadMessageRecievedTime,
      @NonNull ImageView threadMessageSentIcon) {
    this.rootView = rootView;
    this.imageView16 = imageView16;
    this.threadMessageRecievedTime = threadMessageRecievedTime;
    this.threadMessageSentIcon = threadMessageSentIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThreadSuccessNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThreadSuccessNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params; the explicit addView below
    // attaches and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_thread_success_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThreadSuccessNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break jumps past the return to the exception, carrying the id assigned just before the
    // failed lookup.
    missingId: {
      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.thread_message_recieved_time;
      TextView threadMessageRecievedTime = ViewBindings.findChildViewById(rootView, id);
      if (threadMessageRecievedTime == null) {
        break missingId;
      }

      // This is the last check; once it passes, all three children are non-null and the instance
      // is built.
      id = R.id.thread_message_sent_icon;
      ImageView threadMessageSentIcon = ViewBindings.findChildViewById(rootView, id);
      if (threadMessageSentIcon == null) {
        break missingId;
      }

      return new ItemThreadSuccessNewBinding((RelativeLayout) rootView, imageView16,
          threadMessageRecievedTime, threadMessageSentIcon);
    }
    // getResourceName maps the id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
