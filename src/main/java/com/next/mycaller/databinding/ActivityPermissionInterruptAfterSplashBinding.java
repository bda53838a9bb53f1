/*
 * Binds the post-splash permission prompt, exposing its allow button, skip button and heading as
 * typed TextView fields. Both inflate overloads funnel into bind, which checks the three ids in
 * order and throws as soon as one is absent, so callers never see a partly filled binding.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

/**
 * Views of the permission prompt shown right after the splash screen.
 */
public final class ActivityPermissionInterruptAfterSplashBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnAllow;

    @NonNull
    public final TextView btnSkip;

    @NonNull
    public final TextView heading;

    private ActivityPermissionInterruptAfterSplashBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnAllow, @NonNull TextView btnSkip, @NonNull TextView heading) {
        this.rootView = rootView;
        this.btnAllow = btnAllow;
        this.btnSkip = btnSkip;
        this.heading = heading;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPermissionInterruptAfterSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPermissionInterruptAfterSplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to inflate only for layout params; attaching is a separate step, and
        // requesting it with a null parent throws on addView.
        View root = inflater.inflate(R.layout.activity_permission_interrupt_after_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPermissionInterruptAfterSplashBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the constructor and keeps id at the failing lookup;
        // with btnSkip missing, btnAllow passes and the error names btnSkip.
        missingId: {
            id = R.id.btnAllow;
            TextView btnAllow = ViewBindings.findChildViewById(rootView, id);
            if (btnAllow == null) {
                break missingId;
            }

            id = R.id.btnSkip;
            TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
            if (btnSkip == null) {
                break missingId;
            }

            id = R.id.heading;
            TextView heading = ViewBindings.findChildViewById(rootView, id);
            if (heading == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; a different root type throws
            // ClassCastException here rather than the missing-view error.
            return new ActivityPermissionInterruptAfterSplashBinding((LinearLayout) rootView,
                    btnAllow, btnSkip, heading);
        }
        // Only reached through a break, so id is always one of the three ids looked up above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
