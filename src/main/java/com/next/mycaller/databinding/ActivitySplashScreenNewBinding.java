/*
 * Binds the splash screen layout, rooted at a ConstraintLayout, to typed fields for its banner ad
 * container, progress bar, image, text and a LinearLayout. Callers use inflate, which may attach
 * the root to a parent before calling bind, or call bind on an existing tree. bind fetches each
 * child by ID in turn and throws naming the first missing one. imvSplashIcon is the root view
 * itself rather than a child.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

public final class ActivitySplashScreenNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout bannerAdView;

    /**
     * Refers to the root ConstraintLayout, the same object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout imvSplashIcon;

    @NonNull
    public final LinearLayout linearLayout6;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageView splashDialing;

    @NonNull
    public final TextView textContainAds;

    private ActivitySplashScreenNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout bannerAdView, @NonNull ConstraintLayout imvSplashIcon,
            @NonNull LinearLayout linearLayout6, @NonNull ProgressBar progressBar,
            @NonNull ImageView splashDialing, @NonNull TextView textContainAds) {
        this.rootView = rootView;
        this.bannerAdView = bannerAdView;
        this.imvSplashIcon = imvSplashIcon;
        this.linearLayout6 = linearLayout6;
        this.progressBar = progressBar;
        this.splashDialing = splashDialing;
        this.textContainAds = textContainAds;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashScreenNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true the parent must be non-null, because the root is added with
     * parent.addView.
     */
    @NonNull
    public static ActivitySplashScreenNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_splash_screen_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashScreenNewBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this block, leaving id set to the ID that was not found.
        missingId: {
            id = R.id.bannerAdView;
            FrameLayout bannerAdView = ViewBindings.findChildViewById(rootView, id);
            if (bannerAdView == null) {
                break missingId;
            }

            // Taken from the root by cast rather than looked up, so it cannot trigger the
            // missing-view error; if the root is not a ConstraintLayout this line throws a
            // ClassCastException.
            ConstraintLayout imvSplashIcon = (ConstraintLayout) rootView;

            id = R.id.linearLayout6;
            LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout6 == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.splash_dialing;
            ImageView splashDialing = ViewBindings.findChildViewById(rootView, id);
            if (splashDialing == null) {
                break missingId;
            }

            id = R.id.textContainAds;
            TextView textContainAds = ViewBindings.findChildViewById(rootView, id);
            if (textContainAds == null) {
                break missingId;
            }

            // Reached only after all five lookups returned non-null; the root is cast again for
            // the rootView field.
            return new ActivitySplashScreenNewBinding((ConstraintLayout) rootView, bannerAdView, imvSplashIcon, linearLayout6, progressBar, splashDialing, textContainAds);
        }
        // getResourceName gives a readable package:type/entry name for the missing ID, used in the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
