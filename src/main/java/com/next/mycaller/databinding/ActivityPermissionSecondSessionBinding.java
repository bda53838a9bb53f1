/*
 * Binds the second-session role prompt: two card buttons, a skip button, a label, an ad container
 * and a nested binding for the included shimmer layout. inflate hands the new view to bind, which
 * resolves six ids in order; for the include it finds the container view and builds the inner
 * binding from it before checking the last id. Any absent view ends in an exception, so a returned
 * binding is fully populated, including loadingShimmer's own fields.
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

import com.google.android.material.card.MaterialCardView;
import com.next.mycaller.R;

/**
 * Views of the second-session role prompt: the spam-app and default-dialer cards, the skip
 * button and the native ad slot with its loading shimmer.
 */
public final class ActivityPermissionSecondSessionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialCardView btnAllowDefault;

    @NonNull
    public final MaterialCardView btnAllowSpam;

    @NonNull
    public final TextView btnSkip;

    @NonNull
    public final FrameLayout frAds;

    /**
     * A nested binding for the included small native loading layout.
     */
    @NonNull
    public final LoadingCustomNativeCallSmallNewBinding loadingShimmer;

    @NonNull
    public final TextView textAllowDefault;

    /**
     * Only bind calls this, after every lookup has succeeded, so each argument is non-null.
     */
    private ActivityPermissionSecondSessionBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialCardView btnAllowDefault, @NonNull MaterialCardView btnAllowSpam,
            @NonNull TextView btnSkip, @NonNull FrameLayout frAds,
            @NonNull LoadingCustomNativeCallSmallNewBinding loadingShimmer,
            @NonNull TextView textAllowDefault) {
        this.rootView = rootView;
        this.btnAllowDefault = btnAllowDefault;
        this.btnAllowSpam = btnAllowSpam;
        this.btnSkip = btnSkip;
        this.frAds = frAds;
        this.loadingShimmer = loadingShimmer;
        this.textAllowDefault = textAllowDefault;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPermissionSecondSessionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPermissionSecondSessionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only; addView runs when attachToParent is true, which
        // therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_permission_second_session, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPermissionSecondSessionBinding bind(@NonNull View rootView) {
        int id;
        // Order is btnAllowDefault, btnAllowSpam, btnSkip, frAds, loadingShimmer,
        // textAllowDefault; the first null breaks out with id set to it, so a layout missing both
        // frAds and textAllowDefault reports frAds.
        missingId: {
            id = R.id.btnAllowDefault;
            MaterialCardView btnAllowDefault = ViewBindings.findChildViewById(rootView, id);
            if (btnAllowDefault == null) {
                break missingId;
            }

            id = R.id.btnAllowSpam;
            MaterialCardView btnAllowSpam = ViewBindings.findChildViewById(rootView, id);
            if (btnAllowSpam == null) {
                break missingId;
            }

            id = R.id.btnSkip;
            TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
            if (btnSkip == null) {
                break missingId;
            }

            id = R.id.frAds;
            FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
            if (frAds == null) {
                break missingId;
            }

            id = R.id.loadingShimmer;
            // Kept as a plain View; the nested binding's bind below receives it as its root.
            View loadingShimmer = ViewBindings.findChildViewById(rootView, id);
            if (loadingShimmer == null) {
                break missingId;
            }
            // The included layout is bound from the view that carries the include's id. Its
            // own bind throws, naming the inner id, if that layout lacks a view.
            LoadingCustomNativeCallSmallNewBinding binding_loadingShimmer = LoadingCustomNativeCallSmallNewBinding.bind(loadingShimmer);

            // Checked after the nested bind, so an error thrown inside the included layout wins
            // over a missing textAllowDefault.
            id = R.id.textAllowDefault;
            TextView textAllowDefault = ViewBindings.findChildViewById(rootView, id);
            if (textAllowDefault == null) {
                break missingId;
            }

            // The nested binding, not the raw include view, is stored; the root must be a
            // LinearLayout or the cast throws ClassCastException.
            return new ActivityPermissionSecondSessionBinding((LinearLayout) rootView,
                    btnAllowDefault, btnAllowSpam, btnSkip, frAds, binding_loadingShimmer,
                    textAllowDefault);
        }
        // id is one of this layout's six lookups here, named by resource name, for example ending
        // in id/btnSkip.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
