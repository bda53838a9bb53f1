/*
 * Binds the expanded ongoing-call notification layout: caller name and number, a thumbnail, a
 * Chronometer for the call duration, decline, microphone and speaker buttons, and layout pieces
 * around them. Both inflate overloads end in bind, which searches eleven children in a fixed order
 * and throws a NullPointerException naming the first id it cannot find. The root RelativeLayout is
 * not searched but cast, and is exposed both through getRoot and as notificationHolder. The
 * resulting fields are final, so a binding always refers to the single view tree it was bound to.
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

public final class OngoingCallNotificationExpandedNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout detailsLyt;

  @NonNull
  public final LinearLayout notificationActionsHolder;

  /**
   * Counts up by itself once started; the base time the caller sets determines the elapsed value
   * it shows.
   */
  @NonNull
  public final Chronometer notificationCallDuration;

  @NonNull
  public final TextView notificationCallerName;

  @NonNull
  public final TextView notificationCallerNumber;

  /**
   * An ImageView here, while the collapsed layout binds the same id as a RelativeLayout; code
   * shared between the two must treat this as a plain View.
   */
  @NonNull
  public final ImageView notificationDeclineCall;

  /**
   * The same object as rootView; exposed under a second name, not as a separate view.
   */
  @NonNull
  public final RelativeLayout notificationHolder;

  /**
   * Microphone and speaker are plain ImageViews, so any toggled look has to be set by the caller
   * on each change.
   */
  @NonNull
  public final ImageView notificationMicButton;

  @NonNull
  public final ImageView notificationSpeakerButton;

  @NonNull
  public final ImageView notificationThumbnail;

  @NonNull
  public final ImageView tvDot;

  @NonNull
  public final LinearLayout viewLine;

  private OngoingCallNotificationExpandedNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout detailsLyt, @NonNull LinearLayout notificationActionsHolder,
      @NonNull Chronometer notificationCallDuration, @NonNull TextView notificationCallerName,
      @NonNull TextView notificationCallerNumber, @NonNull ImageView notificationDeclineCall,
      @NonNull RelativeLayout notificationHolder, @NonNull ImageView notificationMicButton,
      @NonNull ImageView notificationSpeakerButton, @NonNull ImageView notificationThumbnail,
      @NonNull ImageView tvDot, @NonNull LinearLayout viewLine) {
    this.rootView = rootView;
    this.detailsLyt = detailsLyt;
    this.notificationActionsHolder = notificationActionsHolder;
    this.notificationCallDuration = notificationCallDuration;
    this.notificationCallerName = notificationCallerName;
    this.notificationCallerNumber = notificationCallerNumber;
    this.notificationDeclineCall = notificationDeclineCall;
    this.notificationHolder = notificationHolder;
    this.notificationMicButton = notificationMicButton;
    this.notificationSpeakerButton = notificationSpeakerButton;
    this.notificationThumbnail = notificationThumbnail;
    this.tvDot = tvDot;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OngoingCallNotificationExpandedNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OngoingCallNotificationExpandedNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params during inflation; the view is added afterwards and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.ongoing_call_notification_expanded_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OngoingCallNotificationExpandedNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // findChildViewById searches only the children below rootView, so each id from here on must
      // sit inside the root, not on it.
      id = R.id.details_lyt;
      LinearLayout detailsLyt = ViewBindings.findChildViewById(rootView, id);
      if (detailsLyt == null) {
        break missingId;
      }

      id = R.id.notification_actions_holder;
      LinearLayout notificationActionsHolder = ViewBindings.findChildViewById(rootView, id);
      if (notificationActionsHolder == null) {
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

      // The holder is the root, so it is cast rather than looked up; its place between decline and
      // mic does not change which lookups run or in what order.
      RelativeLayout notificationHolder = (RelativeLayout) rootView;

      // Lookups continue in order after the cast: if tv_dot is missing, the nine lookups before it
      // succeed, view_line is never searched, and the message names tv_dot.
      id = R.id.notification_mic_button;
      ImageView notificationMicButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationMicButton == null) {
        break missingId;
      }

      id = R.id.notification_speaker_button;
      ImageView notificationSpeakerButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationSpeakerButton == null) {
        break missingId;
      }

      id = R.id.notification_thumbnail;
      ImageView notificationThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (notificationThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_dot;
      ImageView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.view_line;
      LinearLayout viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast here and the one for notificationHolder both need a RelativeLayout root; another
      // root type throws ClassCastException after all eleven lookups pass.
      return new OngoingCallNotificationExpandedNewBinding((RelativeLayout) rootView, detailsLyt,
          notificationActionsHolder, notificationCallDuration, notificationCallerName,
          notificationCallerNumber, notificationDeclineCall, notificationHolder,
          notificationMicButton, notificationSpeakerButton, notificationThumbnail, tvDot, viewLine);
    }
    // getResourceName gives the package:type/entry name for the id kept at the break, so the
    // message names the missing view instead of printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
