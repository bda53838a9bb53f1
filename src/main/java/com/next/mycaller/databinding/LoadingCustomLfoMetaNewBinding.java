/*
 * Wraps the loading_custom_lfo_meta_new layout, a ShimmerFrameLayout root with no child views
 * bound. Both inflate overloads reach bind, which rejects a null root and casts it.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.next.mycaller.R;

public final class LoadingCustomLfoMetaNewBinding implements ViewBinding {
    /**
     * Held for getRoot, which returns it as a ShimmerFrameLayout so callers need no cast.
     */
    @NonNull
    private final ShimmerFrameLayout rootView;

    private LoadingCustomLfoMetaNewBinding(@NonNull ShimmerFrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingCustomLfoMetaNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the returned root stands alone.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingCustomLfoMetaNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the inflated root rather than the parent because attachToParent is false here. A
        // requested attach is done on the next line and needs parent to be non-null.
        View root = inflater.inflate(R.layout.loading_custom_lfo_meta_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingCustomLfoMetaNewBinding bind(@NonNull View rootView) {
        // A null root would otherwise pass the cast and give a binding whose getRoot returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of another type throws ClassCastException here.
        return new LoadingCustomLfoMetaNewBinding((ShimmerFrameLayout) rootView);
    }
}
