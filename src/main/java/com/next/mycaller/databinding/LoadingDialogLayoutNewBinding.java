/*
 * Wraps the loading_dialog_layout_new layout, whose LinearLayout root is the only view bound.
 * inflate creates the tree and passes its root to bind, which checks it for null and casts it.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.next.mycaller.R;

public final class LoadingDialogLayoutNewBinding implements ViewBinding {
    /**
     * The single view held; getRoot hands it back typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    private LoadingDialogLayoutNewBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingDialogLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the root is neither attached nor given a container's
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingDialogLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, inflate returns the layout root itself. Attaching is then done by hand, and
        // it fails if parent is null.
        View root = inflater.inflate(R.layout.loading_dialog_layout_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingDialogLayoutNewBinding bind(@NonNull View rootView) {
        // Stops a null root from reaching the cast, where it would not throw and would give a
        // binding with no view.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of another type throws ClassCastException here.
        return new LoadingDialogLayoutNewBinding((LinearLayout) rootView);
    }
}
