/*
 * Wraps a prompt layout holding a next-step text button and an ad container in typed fields. Both
 * inflate overloads end in bind, which looks up the two ids in order and throws on the first one
 * absent.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

/**
 * Views of the second version of the second-session role prompt.
 */
public final class ActivityPermissionSecondSessionV2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnNextStep;

    @NonNull
    public final FrameLayout frAds;

    private ActivityPermissionSecondSessionV2Binding(@NonNull LinearLayout rootView,
            @NonNull TextView btnNextStep, @NonNull FrameLayout frAds) {
        this.rootView = rootView;
        this.btnNextStep = btnNextStep;
        this.frAds = frAds;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPermissionSecondSessionV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPermissionSecondSessionV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params; with attachToParent true it must be non-null, as
        // addView is called on it.
        View root = inflater.inflate(R.layout.activity_permission_second_session_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPermissionSecondSessionV2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The layout id is btn_next_step while the field is btnNextStep; an error here names
            // the btn_next_step resource.
            id = R.id.btn_next_step;
            TextView btnNextStep = ViewBindings.findChildViewById(rootView, id);
            if (btnNextStep == null) {
                break missingId;
            }

            id = R.id.frAds;
            FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
            if (frAds == null) {
                break missingId;
            }

            // Needs the root to be a LinearLayout; otherwise the cast throws ClassCastException
            // rather than the missing-view error.
            return new ActivityPermissionSecondSessionV2Binding((LinearLayout) rootView,
                    btnNextStep, frAds);
        }
        // id holds whichever of the two lookups failed; if both are missing, btn_next_step is
        // named because it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
