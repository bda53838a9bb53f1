/*
 * Binds the activity_version_new layout and exposes its skip and update TextViews. inflate creates
 * the tree and hands its root to bind, which resolves btnSkip and then btn_update and throws a
 * NullPointerException with the resource name of the first one absent.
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
 * Views of the version screen: update and skip buttons.
 */
public final class ActivityVersionNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnSkip;

    @NonNull
    public final TextView btnUpdate;

    /**
     * Private, so instances come only from bind after every view has been found, and the fields
     * are never null.
     */
    private ActivityVersionNewBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSkip,
            @NonNull TextView btnUpdate) {
        this.rootView = rootView;
        this.btnSkip = btnSkip;
        this.btnUpdate = btnUpdate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVersionNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, giving a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVersionNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_version_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVersionNewBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search so that the throw after the block can name which lookup
        // failed; a successful pass returns from inside the block.
        missingId: {
            id = R.id.btnSkip;
            TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
            if (btnSkip == null) {
                break missingId;
            }

            id = R.id.btn_update;
            TextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
            if (btnUpdate == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout.
            return new ActivityVersionNewBinding((LinearLayout) rootView, btnSkip, btnUpdate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
