/*
 * Binds the incoming_call_notification_expanded_new layout, whose RelativeLayout root holds caller
 * name, number and status texts, a thumbnail, accept and decline images in an actions row, and a
 * details container. Callers obtain a binding through an inflate overload or by handing an
 * existing view to bind. bind searches for each child in turn and throws a NullPointerException
 * naming the first missing id. The notificationHolder field is the root itself rather than a
 * child, so it always equals getRoot().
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

public final class IncomingCallNotificationExpandedNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout detailsLyt;

  @NonNull
  public final ImageView notificationAcceptCall;

  @NonNull
  public final LinearLayout notificationActionsHolder;

  @NonNull
  public final TextView notificationCallStatus;

  @NonNull
  public final TextView notificationCallerName;

  @NonNull
  public final TextView notificationCallerNumber;

  @NonNull
  public final ImageView notificationDeclineCall;

  @NonNull
  public final RelativeLayout notificationHolder;

  @NonNull
  public final ImageView notificationThumbnail;

  private IncomingCallNotificationExpandedNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout detailsLyt, @NonNull ImageView notificationAcceptCall,
      @NonNull LinearLayout notificationActionsHolder, @NonNull TextView notificationCallStatus,
      @NonNull TextView notificationCallerName, @NonNull TextView notificationCallerNumber,
      @NonNull ImageView notificationDeclineCall, @NonNull RelativeLayout notificationHolder,
      @NonNull ImageView notificationThumbnail) {
    this.rootView = rootView;
    this.detailsLyt = detailsLyt;
    this.notificationAcceptCall = notificationAcceptCall;
    this.notificationActionsHolder = notificationActionsHolder;
    this.notificationCallStatus = notificationCallStatus;
    this.notificationCallerName = notificationCallerName;
    this.notificationCallerNumber = notificationCallerNumber;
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
  public static IncomingCallNotificationExpandedNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller adds getRoot() wherever
    // it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomingCallNotificationExpandedNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the step below does, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.incoming_call_notification_expanded_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncomingCallNotificationExpandedNewBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the child that was not found.
    int id;
    missingId: {
      // Lookups run in a fixed order, and only the first missing view is reported even if several
      // are absent.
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

      id = R.id.notification_caller_number;
      TextView notificationCallerNumber = ViewBindings.findChildViewById(rootView, id);
      if (notificationCallerNumber == null) {
        break missingId;
      }

      id = R.id.notification_decline_call;
      ImageView notificationDeclineCall = ViewBindings.findChildViewById(rootView, id);
      if (notificationDeclineCall == null) {
        break missingId;
      }

      // A cast instead of a search. A root of another type throws ClassCastException here, before
      // notification_thumbnail is looked up.
      RelativeLayout notificationHolder = (RelativeLayout) rootView;

      id = R.id.notification_thumbnail;
      ImageView notificationThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (notificationThumbnail == null) {
        break missingId;
      }

      // The parameter order must match the constructor exactly, since several arguments share a
      // type.
      return new IncomingCallNotificationExpandedNewBinding((RelativeLayout) rootView, detailsLyt,
          notificationAcceptCall, notificationActionsHolder, notificationCallStatus,
          notificationCallerName, notificationCallerNumber, notificationDeclineCall,
          notificationHolder, notificationThumbnail);
    }
    // Example: if every view up to notification_decline_call resolves but notification_thumbnail
    // does not, the message carries notification_thumbnail's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
