/*
 * Binds the widget_noti_big_lyt_typ1_new layout to typed fields: a call status text, a caller name
 * text, an image holder LinearLayout and a thumbnail ImageView, all inside a RelativeLayout root.
 * Either inflate overload creates the tree and passes it to bind. bind resolves each child by id
 * and throws on the first one it cannot find, so a returned binding never has a null field. The
 * root doubles as notificationHolder, so that field and getRoot() refer to one object.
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
public final class WidgetNotiBigLytTyp1NewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView notificationCallStatus;

  @NonNull
  public final TextView notificationCallerName;

  /**
   * Set from the root by a cast in bind, never by an id lookup, so it is identical to rootView.
   */
  @NonNull
  public final RelativeLayout notificationHolder;

  @NonNull
  public final LinearLayout notificationImageHolder;

  @NonNull
  public final ImageView notificationThumbnail;

  private WidgetNotiBigLytTyp1NewBinding(@NonNull RelativeLayout rootView,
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
  public static WidgetNotiBigLytTyp1NewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetNotiBigLytTyp1NewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached. The attachToParent flag is applied separately through
    // addView, which assumes parent is non-null whenever the flag is true.
    View root = inflater.inflate(R.layout.widget_noti_big_lyt_typ1_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetNotiBigLytTyp1NewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    // Children are checked in field order: status, name, image holder, thumbnail. The id left in
    // the variable when the block breaks is the first one absent from the layout.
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

      // No lookup is needed because the holder is the root, but the cast requires that root to be
      // a RelativeLayout.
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

      return new WidgetNotiBigLytTyp1NewBinding((RelativeLayout) rootView, notificationCallStatus,
          notificationCallerName, notificationHolder, notificationImageHolder, notificationThumbnail);
    }
    // The resource lookup converts the numeric id into its package:type/entry name, so the thrown
    // message names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
