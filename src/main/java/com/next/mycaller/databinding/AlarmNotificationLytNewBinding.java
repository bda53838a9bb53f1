/*
 * Binds the alarm_notification_lyt_new layout: a RelativeLayout holding a caller-name text, a
 * call-status text, and a thumbnail image inside an image holder. inflate builds the tree and
 * passes it to bind, or bind is called on an existing tree; bind checks each child id in order and
 * throws naming the first one missing. notificationHolder is not looked up like the others: it is
 * the root itself, so getRoot() and notificationHolder return the same object.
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

public final class AlarmNotificationLytNewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView notificationCallStatus;

    @NonNull
    public final TextView notificationCallerName;

    /**
     * Same instance as rootView; there is no separate holder view beneath the root.
     */
    @NonNull
    public final RelativeLayout notificationHolder;

    @NonNull
    public final LinearLayout notificationImageHolder;

    @NonNull
    public final ImageView notificationThumbnail;

    private AlarmNotificationLytNewBinding(@NonNull RelativeLayout rootView,
                                           @NonNull TextView notificationCallStatus,
                                           @NonNull TextView notificationCallerName,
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
    public static AlarmNotificationLytNewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlarmNotificationLytNewBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; with attachToParent true, parent must be non-null for
        // addView to succeed.
        View root = inflater.inflate(R.layout.alarm_notification_lyt_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws, root may already be attached to parent.
        return bind(root);
    }

    /**
     * The root is cast twice, once for notificationHolder and once for the constructor. A root
     * that is not a RelativeLayout therefore fails with ClassCastException, not with the
     * missing-view message.
     */
    @NonNull
    public static AlarmNotificationLytNewBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block, keeping its id for the error message.
        int id;
        missingId:
        {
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

            // Taken from the root rather than searched for, because the child lookup searches only
            // beneath rootView; rootView is required non-null, so no check is needed and id keeps
            // the previous value until the next lookup.
            RelativeLayout notificationHolder = (RelativeLayout) rootView;

            id = R.id.notification_image_holder;
            LinearLayout notificationImageHolder = ViewBindings.findChildViewById(rootView, id);
            if (notificationImageHolder == null) {
                break missingId;
            }

            // The thumbnail is looked up from the root like the others; the code does not check
            // that it sits inside notificationImageHolder.
            id = R.id.notification_thumbnail;
            ImageView notificationThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (notificationThumbnail == null) {
                break missingId;
            }

            return new AlarmNotificationLytNewBinding((RelativeLayout) rootView, notificationCallStatus,
                    notificationCallerName, notificationHolder, notificationImageHolder, notificationThumbnail);
        }
        // Only the four looked-up children can produce this message; a wrong root type fails
        // earlier at the cast.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
