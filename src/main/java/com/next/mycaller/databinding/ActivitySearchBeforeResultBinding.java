/*
 * Binds the pre-result search screen: a BlurView over the name, a close icon, an ad container, a
 * reveal button and the name and phone text views. inflate passes the new view to bind, which
 * looks up six ids in a fixed order and throws with the resource name of the first missing one, so
 * a returned binding has no null field.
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
import eightbitlab.com.blurview.BlurView;

/**
 * Views of the screen shown before a search result is revealed: the name is blurred until
 * the user asks to see it.
 */
public final class ActivitySearchBeforeResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BlurView blueName;

    @NonNull
    public final ImageView crossBtn;

    @NonNull
    public final FrameLayout frAds;

    @NonNull
    public final TextView seeResultButton;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    private ActivitySearchBeforeResultBinding(@NonNull LinearLayout rootView,
            @NonNull BlurView blueName, @NonNull ImageView crossBtn, @NonNull FrameLayout frAds,
            @NonNull TextView seeResultButton, @NonNull TextView tvName,
            @NonNull TextView tvPhone) {
        this.rootView = rootView;
        this.blueName = blueName;
        this.crossBtn = crossBtn;
        this.frAds = frAds;
        this.seeResultButton = seeResultButton;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchBeforeResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBeforeResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent lends layout params without adopting the view;
        // attachToParent true with a null parent throws on addView.
        View root = inflater.inflate(R.layout.activity_search_before_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchBeforeResultBinding bind(@NonNull View rootView) {
        int id;
        // Order is blueName, crossBtn, frAds, seeResultButton, tv_name, tvPhone; breaking out
        // keeps id at the first failure, so a layout lacking both text views reports tv_name.
        missingId: {
            id = R.id.blueName;
            // BlurView comes from a separate library, but the lookup is by id and generic type, so
            // it is found the same way as any other View.
            BlurView blueName = ViewBindings.findChildViewById(rootView, id);
            if (blueName == null) {
                break missingId;
            }

            id = R.id.crossBtn;
            ImageView crossBtn = ViewBindings.findChildViewById(rootView, id);
            if (crossBtn == null) {
                break missingId;
            }

            id = R.id.frAds;
            FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
            if (frAds == null) {
                break missingId;
            }

            id = R.id.seeResultButton;
            TextView seeResultButton = ViewBindings.findChildViewById(rootView, id);
            if (seeResultButton == null) {
                break missingId;
            }

            // The layout id tv_name maps to the field tvName, while tvPhone keeps its id as
            // written.
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPhone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            // Reached only when all six views were found; the root must be a LinearLayout or the
            // cast throws ClassCastException.
            return new ActivitySearchBeforeResultBinding((LinearLayout) rootView, blueName,
                    crossBtn, frAds, seeResultButton, tvName, tvPhone);
        }
        // The exception carries the resource name, so a missing reveal button ends in
        // id/seeResultButton instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
