/*
 * Binds the collapsed ongoing-call notification layout: a details row, caller name, a Chronometer
 * for the call duration, and accept and decline controls. inflate builds the tree and calls bind,
 * which finds five children in order and throws on the first one missing. The root is exposed
 * twice, as getRoot and as notificationHolder, and both refer to the same RelativeLayout. The
 * expanded ongoing-call binding uses the same ids for several of these views, but not always with
 * the same view types.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

public final class OngoingCallNotificationCollapsedNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout detailsLyt;

  /**
   * Accept is an ImageView while decline below is a RelativeLayout, so code setting a click target
   * or image on them must handle the two types differently.
   */
  @NonNull
  public final ImageView notificationAcceptCall;

  /**
   * A Chronometer counts up by itself once started, so the duration needs no per-second updates
   * from the caller.
   */
  @NonNull
  public final Chronometer notificationCallDuration;

  @NonNull
  public final TextView notificationCallerName;

  /**
   * The same R.id.notification_decline_call is an ImageView in the expanded layout; ids are shared
   * across the app's layouts, so a view type must not be assumed from the id alone.
   */
  @NonNull
  public final RelativeLayout notificationDeclineCall;

  /**
   * Refers to the same object as rootView, so changes made through either field show in both.
   */
  @NonNull
  public final RelativeLayout notificationHolder;

  private OngoingCallNotificationCollapsedNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout detailsLyt, @NonNull ImageView notificationAcceptCall,
      @NonNull Chronometer notificationCallDuration, @NonNull TextView notificationCallerName,
      @NonNull RelativeLayout notificationDeclineCall, @NonNull RelativeLayout notificationHolder) {
    this.rootView = rootView;
    this.detailsLyt = detailsLyt;
    this.notificationAcceptCall = notificationAcceptCall;
    this.notificationCallDuration = notificationCallDuration;
    this.notificationCallerName = notificationCallerName;
    this.notificationDeclineCall = notificationDeclineCall;
    this.notificationHolder = notificationHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OngoingCallNotificationCollapsedNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OngoingCallNotificationCollapsedNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout params; attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.ongoing_call_notification_collapsed_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OngoingCallNotificationCollapsedNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The five lookups run in field order and stop at the first miss; if
      // notification_caller_name is absent, decline is never searched and the error names
      // caller_name.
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

      id = R.id.notification_call_duration;
      Chronometer notificationCallDuration = ViewBindings.findChildViewById(rootView, id);
      if (notificationCallDuration == null) {
        break missingId;
      }

      id = R.id.notification_caller_name;
      TextView notificationCallerName = ViewBindings.findChildViewById(rootView, id);
      if (notificationCallerName == null) {
        break missingId;
      }

      id = R.id.notification_decline_call;
      RelativeLayout notificationDeclineCall = ViewBindings.findChildViewById(rootView, id);
      if (notificationDeclineCall == null) {
        break missingId;
      }

      // findChildViewById only searches below rootView, so the holder, being the root itself, is
      // taken by a cast rather than a lookup and can never be reported missing.
      RelativeLayout notificationHolder = (RelativeLayout) rootView;

      // The root is cast twice, once for rootView and once for notificationHolder; a root of
      // another type throws ClassCastException at the first cast.
      return new OngoingCallNotificationCollapsedNewBinding((RelativeLayout) rootView, detailsLyt,
          notificationAcceptCall, notificationCallDuration, notificationCallerName,
          notificationDeclineCall, notificationHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
