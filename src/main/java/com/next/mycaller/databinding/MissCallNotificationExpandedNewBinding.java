/*
 * Binds the miss_call_notification_expanded_new layout, a RelativeLayout root with ten references,
 * to typed fields: name, number, details and action containers, a thumbnail, call-back and
 * reminder views, a dot and a line container. Callers inflate the layout or pass an existing root
 * to bind. bind finds nine children by id in a fixed order, takes the root as the notification
 * holder, and builds the holder only when all nine lookups succeed. Otherwise it throws with the
 * resource name of the first child that is missing, so a holder that exists never has a null
 * field.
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

public final class MissCallNotificationExpandedNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout detailsLyt;

  @NonNull
  public final TextView missCallCallerName;

  @NonNull
  public final TextView missCallCallerNumber;

  @NonNull
  public final LinearLayout notificationActionsHolder;

  /**
   * The same object as the root, taken by cast in bind rather than found as a child.
   */
  @NonNull
  public final RelativeLayout notificationHolder;

  @NonNull
  public final ImageView notificationThumbnail;

  /**
   * Held as a LinearLayout, so the view with id tv_call_back in the layout must be a LinearLayout,
   * or bind throws ClassCastException when assigning it.
   */
  @NonNull
  public final LinearLayout tvCallBack;

  @NonNull
  public final ImageView tvDot;

  @NonNull
  public final TextView tvSetReminder;

  @NonNull
  public final LinearLayout viewLine;

  private MissCallNotificationExpandedNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout detailsLyt, @NonNull TextView missCallCallerName,
      @NonNull TextView missCallCallerNumber, @NonNull LinearLayout notificationActionsHolder,
      @NonNull RelativeLayout notificationHolder, @NonNull ImageView notificationThumbnail,
      @NonNull LinearLayout tvCallBack, @NonNull ImageView tvDot, @NonNull TextView tvSetReminder,
      @NonNull LinearLayout viewLine) {
    this.rootView = rootView;
    this.detailsLyt = detailsLyt;
    this.missCallCallerName = missCallCallerName;
    this.missCallCallerNumber = missCallCallerNumber;
    this.notificationActionsHolder = notificationActionsHolder;
    this.notificationHolder = notificationHolder;
    this.notificationThumbnail = notificationThumbnail;
    this.tvCallBack = tvCallBack;
    this.tvDot = tvDot;
    this.tvSetReminder = tvSetReminder;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissCallNotificationExpandedNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissCallNotificationExpandedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies matching layout params during inflation, and the view is attached
    // separately below. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.miss_call_notification_expanded_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissCallNotificationExpandedNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.details_lyt;
      LinearLayout detailsLyt = ViewBindings.findChildViewById(rootView, id);
      if (detailsLyt == null) {
        break missingId;
      }

      id = R.id.miss_call_caller_name;
      TextView missCallCallerName = ViewBindings.findChildViewById(rootView, id);
      if (missCallCallerName == null) {
        break missingId;
      }

      id = R.id.miss_call_caller_number;
      TextView missCallCallerNumber = ViewBindings.findChildViewById(rootView, id);
      if (missCallCallerNumber == null) {
        break missingId;
      }

      id = R.id.notification_actions_holder;
      LinearLayout notificationActionsHolder = ViewBindings.findChildViewById(rootView, id);
      if (notificationActionsHolder == null) {
        break missingId;
      }

      // Child lookup never returns the root, so the holder is the root taken by cast. This leaves
      // id as the actions-holder id, and a non-RelativeLayout root throws ClassCastException.
      RelativeLayout notificationHolder = (RelativeLayout) rootView;

      // Lookups resume after the cast in field order, so a missing thumbnail is reported only when
      // the four earlier children exist.
      id = R.id.notification_thumbnail;
      ImageView notificationThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (notificationThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_call_back;
      LinearLayout tvCallBack = ViewBindings.findChildViewById(rootView, id);
      if (tvCallBack == null) {
        break missingId;
      }

      id = R.id.tv_dot;
      ImageView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      // Held as a TextView, unlike the tvCallBack container, so the type in the layout must match
      // for the assignment to succeed.
      id = R.id.tv_set_reminder;
      TextView tvSetReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvSetReminder == null) {
        break missingId;
      }

      id = R.id.view_line;
      LinearLayout viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with the root passed twice: once as
      // rootView and once as the notification holder.
      return new MissCallNotificationExpandedNewBinding((RelativeLayout) rootView, detailsLyt,
          missCallCallerName, missCallCallerNumber, notificationActionsHolder, notificationHolder,
          notificationThumbnail, tvCallBack, tvDot, tvSetReminder, viewLine);
    }
    // The first of the nine lookups to fail sets the name. For example, if tv_set_reminder and
    // view_line are both absent, only tv_set_reminder is reported, because the block is left
    // before view_line is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
