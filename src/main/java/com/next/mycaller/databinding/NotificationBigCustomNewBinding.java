/*
 * Binds the expanded custom notification layout, a RelativeLayout holding a title, a body, a row
 * of actions and two text views labelled for marking as read and replying. The inflate overloads
 * build the tree and call bind, which finds the five children in a set order and throws a
 * NullPointerException naming the first one missing. Holding the views as final fields lets
 * notification code fill the text and wire the two actions without searching the tree again.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

public final class NotificationBigCustomNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Marking as read and replying are plain TextViews here; any click handling has to be attached
   * by the caller.
   */
  @NonNull
  public final TextView markAsRead;

  @NonNull
  public final LinearLayout notificationActions;

  @NonNull
  public final TextView notificationBody;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final TextView reply;

  private NotificationBigCustomNewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView markAsRead, @NonNull LinearLayout notificationActions,
      @NonNull TextView notificationBody, @NonNull TextView notificationTitle,
      @NonNull TextView reply) {
    this.rootView = rootView;
    this.markAsRead = markAsRead;
    this.notificationActions = notificationActions;
    this.notificationBody = notificationBody;
    this.notificationTitle = notificationTitle;
    this.reply = reply;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBigCustomNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBigCustomNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; the view is added afterwards and only when
    // attachToParent is true, so a null parent is allowed just when it is false.
    View root = inflater.inflate(R.layout.notification_big_custom_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBigCustomNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the children below rootView, not rootView itself,
      // so every id here must belong to a descendant.
      id = R.id.mark_as_read;
      TextView markAsRead = ViewBindings.findChildViewById(rootView, id);
      if (markAsRead == null) {
        break missingId;
      }

      id = R.id.notification_actions;
      LinearLayout notificationActions = ViewBindings.findChildViewById(rootView, id);
      if (notificationActions == null) {
        break missingId;
      }

      id = R.id.notification_body;
      TextView notificationBody = ViewBindings.findChildViewById(rootView, id);
      if (notificationBody == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      // If only reply is absent, the four earlier lookups succeed, id still holds R.id.reply at
      // the break, and the message ends with id/reply.
      id = R.id.reply;
      TextView reply = ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      // The cast requires the root of notification_custom_new's larger sibling layout to be a
      // RelativeLayout; another type throws ClassCastException.
      return new NotificationBigCustomNewBinding((RelativeLayout) rootView, markAsRead,
          notificationActions, notificationBody, notificationTitle, reply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
