/*
 * Generated view binding for the lock-screen layout. inflate builds the view tree and passes it to
 * bind, which looks up each required child id in turn. If every id is found, bind stores the views
 * in final fields through the private constructor; otherwise it throws, naming the first id it
 * could not find. bind can also be called on its own for a view tree inflated elsewhere.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

/**
 * Views of the full-screen reminder shown over the lock screen: a clock, a date and one
 * content card.
 */
public final class ActivityLockScreenFullScreenIntentBinding implements ViewBinding {
    /**
     * Kept private and handed out through getRoot, which the ViewBinding interface requires.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView actionButton;

    /**
     * Bound from the cl_no_data id: snake_case ids become camelCase field names.
     */
    @NonNull
    public final ConstraintLayout clNoData;

    @NonNull
    public final ImageView imvImpMsg;

    @NonNull
    public final ImageView ivClose;

    /**
     * mainScreen and getRoot() return the same LinearLayout instance.
     */
    @NonNull
    public final LinearLayout mainScreen;

    @NonNull
    public final TextView numberDetail;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTime1;

    @NonNull
    public final LinearLayout widgetView;

    /**
     * Private, so instances come only from bind after every lookup has succeeded. Several
     * parameters share a type, so swapping two of them in the call would still compile but bind
     * the wrong views.
     */
    private ActivityLockScreenFullScreenIntentBinding(@NonNull LinearLayout rootView,
            @NonNull TextView actionButton, @NonNull ConstraintLayout clNoData,
            @NonNull ImageView imvImpMsg, @NonNull ImageView ivClose,
            @NonNull LinearLayout mainScreen, @NonNull TextView numberDetail,
            @NonNull TextView tvDate, @NonNull TextView tvInfo, @NonNull TextView tvTime,
            @NonNull TextView tvTime1, @NonNull LinearLayout widgetView) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.clNoData = clNoData;
        this.imvImpMsg = imvImpMsg;
        this.ivClose = ivClose;
        this.mainScreen = mainScreen;
        this.numberDetail = numberDetail;
        this.tvDate = tvDate;
        this.tvInfo = tvInfo;
        this.tvTime = tvTime;
        this.tvTime1 = tvTime1;
        this.widgetView = widgetView;
    }

    /**
     * The return type narrows View to LinearLayout, matching the cast applied to rootView in bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the layout params of the XML root are not resolved against any container.
     */
    @NonNull
    public static ActivityLockScreenFullScreenIntentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLockScreenFullScreenIntentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching happens in addView. A null parent with
        // attachToParent true throws there.
        View root = inflater.inflate(R.layout.activity_lock_screen_full_screen_intent, parent, false);
        // bind runs on root whether or not it was attached, so the binding is the same in both
        // cases.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing id leaves the labeled block through break missingId and goes straight to the
     * throw, skipping all later lookups.
     */
    @NonNull
    public static ActivityLockScreenFullScreenIntentBinding bind(@NonNull View rootView) {
        int id;
        // The ids are checked in this order, and the first one missing is the one reported,
        // because id is set before each test.
        missingId: {
            id = R.id.actionButton;
            // findChildViewById returns null rather than throwing when the id is absent, and the
            // null check relies on that. The assignment also casts to TextView, so a view of
            // another class under this id throws ClassCastException rather than the missing-id
            // exception.
            TextView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.cl_no_data;
            ConstraintLayout clNoData = ViewBindings.findChildViewById(rootView, id);
            if (clNoData == null) {
                break missingId;
            }

            id = R.id.imvImpMsg;
            ImageView imvImpMsg = ViewBindings.findChildViewById(rootView, id);
            if (imvImpMsg == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // The layout root is this view itself. findChildViewById only searches
            // children, so it is cast; a root of another type throws ClassCastException.
            LinearLayout mainScreen = (LinearLayout) rootView;

            id = R.id.numberDetail;
            TextView numberDetail = ViewBindings.findChildViewById(rootView, id);
            if (numberDetail == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvInfo;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTime1;
            TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTime1 == null) {
                break missingId;
            }

            id = R.id.widgetView;
            LinearLayout widgetView = ViewBindings.findChildViewById(rootView, id);
            if (widgetView == null) {
                break missingId;
            }

            // Reached only after all ten child lookups returned views.
            return new ActivityLockScreenFullScreenIntentBinding((LinearLayout) rootView,
                    actionButton, clNoData, imvImpMsg, ivClose, mainScreen, numberDetail, tvDate,
                    tvInfo, tvTime, tvTime1, widgetView);
        }
        // id still holds the lookup that failed, and getResourceName turns it into a readable name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means inflate and bind never return a partly filled binding;
        // getResourceName itself throws Resources.NotFoundException if id is not a known resource.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
