/*
 * Wraps the landing layout for the who-viewed screen, giving typed access to its ad container,
 * close icon and OK text button. inflate always goes through bind, which resolves the three ids in
 * order and fails fast with the resource name of the first one it cannot find.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

/**
 * Views of the landing screen shown before the first visit to who-viewed-my-profile.
 */
public final class ActivityLandingWhoViewScreenBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout frAds;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView okBtn;

    private ActivityLandingWhoViewScreenBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout frAds, @NonNull ImageView ivClose, @NonNull TextView okBtn) {
        this.rootView = rootView;
        this.frAds = frAds;
        this.ivClose = ivClose;
        this.okBtn = okBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLandingWhoViewScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLandingWhoViewScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; with attachToParent true the caller must
        // supply a non-null parent, since addView is called on it directly.
        View root = inflater.inflate(R.layout.activity_landing_who_view_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLandingWhoViewScreenBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup reassigns id before searching, so breaking out leaves the failing id for the
        // message below; a layout missing only okBtn gets past frAds and ivClose and fails at the
        // third check.
        missingId: {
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

            id = R.id.okBtn;
            TextView okBtn = ViewBindings.findChildViewById(rootView, id);
            if (okBtn == null) {
                break missingId;
            }

            return new ActivityLandingWhoViewScreenBinding((LinearLayout) rootView, frAds, ivClose,
                    okBtn);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so the exception
        // names the view, for example ending in id/okBtn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
