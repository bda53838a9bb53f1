package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.next.mycaller.R;

/**
 * The loading shimmer shown in place of a native ad with media. The root view and
 * shimmerContainerNative are the same ShimmerFrameLayout instance.
 */
public final class LoadingCustomNativeAdmobMediaNewBinding implements ViewBinding {
    @NonNull
    private final ShimmerFrameLayout rootView;

    @NonNull
    public final ShimmerFrameLayout shimmerContainerNative;

    private LoadingCustomNativeAdmobMediaNewBinding(@NonNull ShimmerFrameLayout rootView,
            @NonNull ShimmerFrameLayout shimmerContainerNative) {
        this.rootView = rootView;
        this.shimmerContainerNative = shimmerContainerNative;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingCustomNativeAdmobMediaNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingCustomNativeAdmobMediaNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching happens in addView. A null parent with
        // attachToParent true throws there.
        View root = inflater.inflate(R.layout.loading_custom_native_admob_media_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingCustomNativeAdmobMediaNewBinding bind(@NonNull View rootView) {
        // There are no lookups here that would fail on null, so the null root is rejected
        // explicitly with its parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout root is this view itself, so it is cast rather than looked up. A root
        // of another type throws ClassCastException here.
        ShimmerFrameLayout shimmerContainerNative = (ShimmerFrameLayout) rootView;

        return new LoadingCustomNativeAdmobMediaNewBinding((ShimmerFrameLayout) rootView,
                shimmerContainerNative);
    }
}
