/*
 * Wraps the permission prompt layout with a single typed field for its allow button. inflate
 * passes the new view to bind, which throws with the id's resource name if btnAllow is absent.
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
 * Views of the permission prompt: only the allow button is bound.
 */
public final class ActivityPermissionInterruptBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnAllow;

    private ActivityPermissionInterruptBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnAllow) {
        this.rootView = rootView;
        this.btnAllow = btnAllow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPermissionInterruptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPermissionInterruptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so layout params come from the parent without adding the view;
        // attachToParent true with a null parent throws on addView.
        View root = inflater.inflate(R.layout.activity_permission_interrupt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPermissionInterruptBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup the labelled block still gives the same error path: a null btnAllow
        // breaks out to the throw below.
        missingId: {
            id = R.id.btnAllow;
            TextView btnAllow = ViewBindings.findChildViewById(rootView, id);
            if (btnAllow == null) {
                break missingId;
            }

            // The root must be a LinearLayout; another type makes the cast throw
            // ClassCastException.
            return new ActivityPermissionInterruptBinding((LinearLayout) rootView, btnAllow);
        }
        // id still holds btnAllow here, the only id that can fail.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
