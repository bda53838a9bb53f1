/*
 * Binds the incoming_call_notification_collapsed_new layout: a RelativeLayout root holding caller
 * name, number and status texts, a thumbnail, accept and decline images inside an actions row, a
 * details container and one more text view. The inflate overloads inflate the layout and delegate
 * to bind. bind looks up each child in a fixed order and throws on the first one missing.
 * notificationHolder is never looked up; it is the root itself, so it and getRoot() are one
 * object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

public final class IncomingCallNotificationCollapsedNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView byTrustCallerText;

  @NonNull
  public final LinearLayout detailsLyt;

  @NonNull
  public final ImageView notificationAcceptCall;

  @NonNull
  public final LinearLayout notificationActionsHolder;

  @NonNull
  public final TextView notificationCallNumber;

  @NonNull
  public final TextView notificationCallStatus;

  @NonNull
  public final TextView notificationCallerName;

  @NonNull
  public final ImageView notificationDeclineCall;

  /**
   * Not a separate child: bind stores the root here, so changing its visibility or layout params
   * changes the whole notification view.
   */
  @NonNull
  public final RelativeLayout notificationHolder;

  @NonNull
  public final ImageView notificationThumbnail;

  private IncomingCallNotificationCollapsedNewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView byTrustCallerText, @NonNull LinearLayout detailsLyt,
      @NonNull ImageView notificationAcceptCall,
      @NonNull LinearLayout notificationActionsHolder, @NonNull TextView notificationCallNumber,
      @NonNull TextView notificationCallStatus, @NonNull TextView notificationCallerName,
      @NonNull ImageView notificationDeclineCall, @NonNull RelativeLayout notificationHolder,
      @NonNull ImageView notificationThumbnail) {
    this.rootView = rootView;
    this.byTrustCallerText = byTrustCallerText;
    this.detailsLyt = detailsLyt;
    this.notificationAcceptCall = notificationAcceptCall;
    this.notificationActionsHolder = notificationActionsHolder;
    this.notificationCallNumber = notificationCallNumber;
    this.notificationCallStatus = notificationCallStatus;
    this.notificationCallerName = notificationCallerName;
    this.notificationDeclineCall = notificationDeclineCall;
    this.notificationHolder = notificationHolder;
    this.notificationThumbnail = notificationThumbnail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomingCallNotificationCollapsedNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against any container and
    // it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomingCallNotificationCollapsedNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below instead of by the inflater. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.incoming_call_notification_collapsed_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncomingCallNotificationCollapsedNewBinding bind(@NonNull View rootView) {
    // Set before every lookup so the error path below can report which id was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path, so no partial
    // binding is ever constructed.
    missingId: {
      id = R.id.byTrustCallerText;
      TextView byTrustCallerText = ViewBindings.findChildViewById(rootView, id);
      if (byTrustCallerText == null) {
        break missingId;
      }

      id = R.id.details_lyt;
      LinearLayout detailsLyt = ViewBindings.findChildViewById(rootView, id);
      if (detailsLyt == null) {
        break missingId;
      }

      id = R.id.notification_accept_call;
      ImageView notificationAcceptCall = ViewBindings.findChildViewById(rootView, id);
      if (notificationAcceptCall == null) {
        break missingId;
      }

      id = R.id.notification_actions_holder;
      LinearLayout notificationActionsHolder = ViewBindings.findChildViewById(rootView, id);
      if (notificationActionsHolder == null) {
        break missingId;
      }

      id = R.id.notification_call_number;
      TextView notificationCallNumber = ViewBindings.findChildViewById(rootView, id);
      if (notificationCallNumber == null) {
        break missingId;
      }

      id = R.id.notification_call_status;
      TextView notificationCallStatus = ViewBindings.findChildViewById(rootView, id);
      if (notificationCallStatus == null) {
        break missingId;
      }

      id = R.id.notification_caller_name;
      TextView notificationCallerName = ViewBindings.findChildViewById(rootView, id);
      if (notificationCallerName == null) {
        break missingId;
      }

      id = R.id.notification_decline_call;
      ImageView notificationDeclineCall = ViewBindings.findChildViewById(rootView, id);
      if (notificationDeclineCall == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup. A root that is not a RelativeLayout throws
      // ClassCastException here, before the thumbnail is checked.
      RelativeLayout notificationHolder = (RelativeLayout) rootView;

      id = R.id.notification_thumbnail;
      ImageView notificationThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (notificationThumbnail == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two views of the same type
      // would still compile but bind the wrong fields.
      return new IncomingCallNotificationCollapsedNewBinding((RelativeLayout) rootView,
          byTrustCallerText, detailsLyt, notificationAcceptCall, notificationActionsHolder,
          notificationCallNumber, notificationCallStatus, notificationCallerName,
          notificationDeclineCall, notificationHolder, notificationThumbnail);
    }
    // If the first eight lookups succeed and notification_thumbnail is absent, id holds that id
    // and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
