/*
 * Binds the widget_noti_big_lyt_new layout: a RelativeLayout root holding a call status text, a
 * caller name text, an image holder and a thumbnail. inflate builds the view tree and hands it to
 * bind. bind either returns a binding with every field set or throws, naming the first id it could
 * not find. notificationHolder is not looked up by id; it is the root itself, so it and getRoot()
 * return the same object.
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

@SuppressWarnings("javadoc")
public final class WidgetNotiBigLytNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView notificationCallStatus;

  @NonNull
  public final TextView notificationCallerName;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than by an
   * id lookup.
   */
  @NonNull
  public final RelativeLayout notificationHolder;

  @NonNull
  public final LinearLayout notificationImageHolder;

  @NonNull
  public final ImageView notificationThumbnail;

  private WidgetNotiBigLytNewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView notificationCallStatus, @NonNull TextView notificationCallerName,
      @NonNull RelativeLayout notificationHolder,
      @NonNull LinearLayout notificationImageHolder,
      @NonNull ImageView notificationThumbnail) {
    this.rootView = rootView;
    this.notificationCallStatus = notificationCallStatus;
    this.notificationCallerName = notificationCallerName;
    this.notificationHolder = notificationHolder;
    this.notificationImageHolder = notificationImageHolder;
    this.notificationThumbnail = notificationThumbnail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetNotiBigLytNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetNotiBigLytNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout parameters without adding the view. The add
    // happens below only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_noti_big_lyt_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetNotiBigLytNewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    // Lookups run in this order: call status, caller name, image holder, thumbnail. If several
    // views are missing, only the first in that order is reported.
    missingId: {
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

      // The root is the holder, so this step needs no lookup and no break. The cast fails if the
      // layout root is not a RelativeLayout.
      RelativeLayout notificationHolder = (RelativeLayout) rootView;

      id = R.id.notification_image_holder;
      LinearLayout notificationImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (notificationImageHolder == null) {
        break missingId;
      }

      id = R.id.notification_thumbnail;
      ImageView notificationThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (notificationThumbnail == null) {
        break missingId;
      }

      return new WidgetNotiBigLytNewBinding((RelativeLayout) rootView, notificationCallStatus,
          notificationCallerName, notificationHolder, notificationImageHolder, notificationThumbnail);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // reads as, for example, a name ending in id/notification_thumbnail rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
