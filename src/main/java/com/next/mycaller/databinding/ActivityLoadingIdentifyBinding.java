/*
 * Binds the identify loading layout: an ad container, a close icon, two panels and an OK button.
 * inflate delegates to bind, which looks up five ids in turn and throws NullPointerException for
 * the first missing one, so a returned binding has every field set.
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
 * Views of the identify loading screen. The loading layout is swapped for the success
 * layout, which holds the OK button, once loading ends.
 */
public final class ActivityLoadingIdentifyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout frAds;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout loadingLayout;

    @NonNull
    public final TextView okBtn;

    /**
     * Looked up last; a layout missing only this panel passes the four earlier checks before
     * failing.
     */
    @NonNull
    public final LinearLayout updaterSuccessLayout;

    private ActivityLoadingIdentifyBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout frAds, @NonNull ImageView ivClose,
            @NonNull LinearLayout loadingLayout, @NonNull TextView okBtn,
            @NonNull LinearLayout updaterSuccessLayout) {
        this.rootView = rootView;
        this.frAds = frAds;
        this.ivClose = ivClose;
        this.loadingLayout = loadingLayout;
        this.okBtn = okBtn;
        this.updaterSuccessLayout = updaterSuccessLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoadingIdentifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoadingIdentifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only contributes layout params; adding happens on
        // the next line, and a null parent with attachToParent true fails there.
        View root = inflater.inflate(R.layout.activity_loading_identify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoadingIdentifyBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run frAds, ivClose, loadingLayout, okBtn, updaterSuccessLayout; the first null
        // breaks out with id naming it, so a layout lacking both panels reports loadingLayout and
        // never reaches the later checks.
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

            id = R.id.loadingLayout;
            LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.okBtn;
            TextView okBtn = ViewBindings.findChildViewById(rootView, id);
            if (okBtn == null) {
                break missingId;
            }

            id = R.id.updaterSuccessLayout;
            LinearLayout updaterSuccessLayout = ViewBindings.findChildViewById(rootView, id);
            if (updaterSuccessLayout == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the root must be a LinearLayout or the
            // cast throws ClassCastException instead of the missing-view error.
            return new ActivityLoadingIdentifyBinding((LinearLayout) rootView, frAds, ivClose,
                    loadingLayout, okBtn, updaterSuccessLayout);
        }
        // The message gives the resource name, not the number, so a missing success panel reads as
        // its id/updaterSuccessLayout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
