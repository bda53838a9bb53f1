/*
 * Binds the miss_call_notification_collapsed_new layout, a RelativeLayout root holding a details
 * container, a missed-call image, name and number TextViews and a dot image, to typed references.
 * Both inflate methods end in bind, which looks up five children by id in order and treats the
 * root itself as the notification holder. The first missing child makes bind throw with that
 * child's resource name; otherwise the private constructor stores every reference, and none of
 * them is ever null.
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

public final class MissCallNotificationCollapsedNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout detailsLyt;

  @NonNull
  public final ImageView miscallImage;

  @NonNull
  public final TextView missCallCallerName;

  @NonNull
  public final TextView missCallCallerNumber;

  /**
   * The same object as the root, so getRoot and this field return one view.
   */
  @NonNull
  public final RelativeLayout notificationHolder;

  @NonNull
  public final ImageView tvDot;

  private MissCallNotificationCollapsedNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout detailsLyt, @NonNull ImageView miscallImage,
      @NonNull TextView missCallCallerName, @NonNull TextView missCallCallerNumber,
      @NonNull RelativeLayout notificationHolder, @NonNull ImageView tvDot) {
    this.rootView = rootView;
    this.detailsLyt = detailsLyt;
    this.miscallImage = miscallImage;
    this.missCallCallerName = missCallCallerName;
    this.missCallCallerNumber = missCallCallerNumber;
    this.notificationHolder = notificationHolder;
    this.tvDot = tvDot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissCallNotificationCollapsedNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no parent layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissCallNotificationCollapsedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives layout params that match parent; the attach
    // step is separate. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.miss_call_notification_collapsed_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissCallNotificationCollapsedNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.details_lyt;
      LinearLayout detailsLyt = ViewBindings.findChildViewById(rootView, id);
      if (detailsLyt == null) {
        break missingId;
      }

      id = R.id.miscallImage;
      ImageView miscallImage = ViewBindings.findChildViewById(rootView, id);
      if (miscallImage == null) {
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

      // The holder is the root, which child lookup never returns, so it is cast instead. This step
      // leaves id unchanged, and a root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout notificationHolder = (RelativeLayout) rootView;

      // Checked last even though it follows the holder cast, so a missing dot is reported only
      // after the four earlier lookups have succeeded.
      id = R.id.tv_dot;
      ImageView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      return new MissCallNotificationCollapsedNewBinding((RelativeLayout) rootView, detailsLyt,
          miscallImage, missCallCallerName, missCallCallerNumber, notificationHolder, tvDot);
    }
    // id holds whichever lookup failed. For example, a layout lacking miss_call_caller_number
    // passes the first three checks and throws with a name ending in id/miss_call_caller_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
