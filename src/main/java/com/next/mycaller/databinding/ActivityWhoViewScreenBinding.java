/*
 * Binds the seven required child views of R.layout.activity_who_view_screen to typed, final
 * fields. Control runs from inflate to bind: inflate builds the tree and optionally attaches it,
 * and bind looks up each child in a fixed order. bind builds the binding only when all seven are
 * present, and otherwise throws with the first missing id's resource name. The binding holds
 * nothing beyond these references, so calling bind again on the same root yields a binding to the
 * same views.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

/**
 * Views of the who-viewed-my-profile screen. The data and empty layouts stay hidden until
 * the load finishes.
 */
public final class ActivityWhoViewScreenBinding implements ViewBinding {
    /**
     * Same instance the caller passed to bind, returned by getRoot typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView checkBtn;

    /**
     * dataLayout and emptyLayout have the same type as the root, but
     * ViewBindings.findChildViewById searches below the root rather than the root itself, so the
     * root cannot be matched for either id.
     */
    @NonNull
    public final LinearLayout dataLayout;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final FrameLayout frAds;

    @NonNull
    public final ImageView ivClose;

    /**
     * If the layout declares a widget under notificationSwitch that is not a SwitchCompat, the
     * assignment in bind throws ClassCastException instead of reporting a missing view.
     */
    @NonNull
    public final SwitchCompat notificationSwitch;

    @NonNull
    public final ProgressBar progressbar;

    private ActivityWhoViewScreenBinding(@NonNull LinearLayout rootView, @NonNull TextView checkBtn,
            @NonNull LinearLayout dataLayout, @NonNull LinearLayout emptyLayout,
            @NonNull FrameLayout frAds, @NonNull ImageView ivClose,
            @NonNull SwitchCompat notificationSwitch, @NonNull ProgressBar progressbar) {
        this.rootView = rootView;
        this.checkBtn = checkBtn;
        this.dataLayout = dataLayout;
        this.emptyLayout = emptyLayout;
        this.frAds = frAds;
        this.ivClose = ivClose;
        this.notificationSwitch = notificationSwitch;
        this.progressbar = progressbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWhoViewScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflated root has no parent layout params and stays detached until
        // the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWhoViewScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching happens in addView. A null parent with
        // attachToParent true throws there.
        View root = inflater.inflate(R.layout.activity_who_view_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWhoViewScreenBinding bind(@NonNull View rootView) {
        int id;
        // The ids are checked in this order, and the first one missing is the one reported,
        // because id is set before each test.
        missingId: {
            // checkBtn is tested first, so if both checkBtn and progressbar are absent the
            // exception names checkBtn.
            id = R.id.checkBtn;
            TextView checkBtn = ViewBindings.findChildViewById(rootView, id);
            if (checkBtn == null) {
                break missingId;
            }

            id = R.id.dataLayout;
            LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
            if (dataLayout == null) {
                break missingId;
            }

            id = R.id.emptyLayout;
            LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.frAds;
            FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
            if (frAds == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.notificationSwitch;
            SwitchCompat notificationSwitch = ViewBindings.findChildViewById(rootView, id);
            if (notificationSwitch == null) {
                break missingId;
            }

            id = R.id.progressbar;
            ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
            if (progressbar == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the LinearLayout cast comes last, so a
            // root of another type surfaces as ClassCastException, not as a missing-id error.
            return new ActivityWhoViewScreenBinding((LinearLayout) rootView, checkBtn, dataLayout,
                    emptyLayout, frAds, ivClose, notificationSwitch, progressbar);
        }
        // id still holds the lookup that failed, and getResourceName turns it into a readable name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by the name in package:type/entry form, for
        // example ending in id/dataLayout when that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
