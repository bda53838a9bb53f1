/*
 * Collects typed references to every view a permission screen layout needs, including an included
 * loading placeholder. The inflate methods build views from the layout resource, then rely on bind
 * to locate fourteen children by id. One of those children is wrapped in its own nested binding,
 * and bind then calls the private constructor with all of them. If any id is absent, bind stops at
 * the first one, skips the rest, and throws a NullPointerException carrying that id's resource
 * name. A binding that is returned therefore never holds a null field.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.next.mycaller.R;

public final class ActivityAppPermissionNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout adsLyt;

    @NonNull
    public final MaterialCardView btnGrantPhoneApp;

    @NonNull
    public final MaterialCardView btnGrantSpamApp;

    @NonNull
    public final CardView btnSkip;

    @NonNull
    public final MaterialCardView cvPhoneApp;

    @NonNull
    public final MaterialCardView cvSpamApp;

    @NonNull
    public final FrameLayout flAdNative;

    @NonNull
    public final ImageView imvPhonePermissionGranted;

    @NonNull
    public final ImageView imvSpamPermissionGranted;

    /**
     * This is a nested binding over the included layout, not the bare view, so its inner views
     * come from this object's fields.
     */
    @NonNull
    public final LoadingCustomNativeAdmobMediaNewBinding includeShimmer;

    @NonNull
    public final LinearLayout linearLayout7;

    @NonNull
    public final LinearLayout linearLayout8;

    @NonNull
    public final ScrollView permissionLyt;

    @NonNull
    public final TextView tvHead;

    /**
     * The constructor is private so that only bind, after every lookup has succeeded, can create
     * an instance.
     */
    private ActivityAppPermissionNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout adsLyt, @NonNull MaterialCardView btnGrantPhoneApp,
            @NonNull MaterialCardView btnGrantSpamApp, @NonNull CardView btnSkip,
            @NonNull MaterialCardView cvPhoneApp, @NonNull MaterialCardView cvSpamApp,
            @NonNull FrameLayout flAdNative, @NonNull ImageView imvPhonePermissionGranted,
            @NonNull ImageView imvSpamPermissionGranted,
            @NonNull LoadingCustomNativeAdmobMediaNewBinding includeShimmer,
            @NonNull LinearLayout linearLayout7, @NonNull LinearLayout linearLayout8,
            @NonNull ScrollView permissionLyt, @NonNull TextView tvHead) {
        this.rootView = rootView;
        this.adsLyt = adsLyt;
        this.btnGrantPhoneApp = btnGrantPhoneApp;
        this.btnGrantSpamApp = btnGrantSpamApp;
        this.btnSkip = btnSkip;
        this.cvPhoneApp = cvPhoneApp;
        this.cvSpamApp = cvSpamApp;
        this.flAdNative = flAdNative;
        this.imvPhonePermissionGranted = imvPhonePermissionGranted;
        this.imvSpamPermissionGranted = imvSpamPermissionGranted;
        this.includeShimmer = includeShimmer;
        this.linearLayout7 = linearLayout7;
        this.linearLayout8 = linearLayout8;
        this.permissionLyt = permissionLyt;
        this.tvHead = tvHead;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAppPermissionNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppPermissionNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation uses the parent only to build layout params; attaching is done separately, so
        // the root is never added twice.
        View root = inflater.inflate(R.layout.activity_app_permission_new, parent, false);
        // When this is true, parent must be non-null; the one-argument inflate passes null with
        // false and never enters this branch.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The fourteen ids are tried top to bottom, and id always holds the one being tried. For
     * example, if btnSkip is missing, ads_lyt and both grant cards are found, id becomes btnSkip,
     * the null result breaks out of the labelled block, and cv_phone_app onward are never
     * searched. findChildViewById looks only below the root, which is why none of these ids
     * belongs to the root view itself.
     */
    @NonNull
    public static ActivityAppPermissionNewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ads_lyt;
            ConstraintLayout adsLyt = ViewBindings.findChildViewById(rootView, id);
            if (adsLyt == null) {
                break missingId;
            }

            id = R.id.btn_grant_phone_app;
            MaterialCardView btnGrantPhoneApp = ViewBindings.findChildViewById(rootView, id);
            if (btnGrantPhoneApp == null) {
                break missingId;
            }

            id = R.id.btn_grant_spam_app;
            MaterialCardView btnGrantSpamApp = ViewBindings.findChildViewById(rootView, id);
            if (btnGrantSpamApp == null) {
                break missingId;
            }

            id = R.id.btnSkip;
            CardView btnSkip = ViewBindings.findChildViewById(rootView, id);
            if (btnSkip == null) {
                break missingId;
            }

            id = R.id.cv_phone_app;
            MaterialCardView cvPhoneApp = ViewBindings.findChildViewById(rootView, id);
            if (cvPhoneApp == null) {
                break missingId;
            }

            id = R.id.cv_spam_app;
            MaterialCardView cvSpamApp = ViewBindings.findChildViewById(rootView, id);
            if (cvSpamApp == null) {
                break missingId;
            }

            id = R.id.flAdNative;
            FrameLayout flAdNative = ViewBindings.findChildViewById(rootView, id);
            if (flAdNative == null) {
                break missingId;
            }

            id = R.id.imvPhonePermissionGranted;
            ImageView imvPhonePermissionGranted = ViewBindings.findChildViewById(rootView, id);
            if (imvPhonePermissionGranted == null) {
                break missingId;
            }

            id = R.id.imvSpamPermissionGranted;
            ImageView imvSpamPermissionGranted = ViewBindings.findChildViewById(rootView, id);
            if (imvSpamPermissionGranted == null) {
                break missingId;
            }

            id = R.id.includeShimmer;
            View includeShimmer = ViewBindings.findChildViewById(rootView, id);
            if (includeShimmer == null) {
                break missingId;
            }
            // The include's root view is handed to the included layout's own bind, so the nested
            // binding is built only after its root is known to exist.
            LoadingCustomNativeAdmobMediaNewBinding binding_includeShimmer = LoadingCustomNativeAdmobMediaNewBinding.bind(includeShimmer);

            id = R.id.linearLayout7;
            LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout7 == null) {
                break missingId;
            }

            id = R.id.linearLayout8;
            LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout8 == null) {
                break missingId;
            }

            id = R.id.permissionLyt;
            ScrollView permissionLyt = ViewBindings.findChildViewById(rootView, id);
            if (permissionLyt == null) {
                break missingId;
            }

            id = R.id.tv_head;
            TextView tvHead = ViewBindings.findChildViewById(rootView, id);
            if (tvHead == null) {
                break missingId;
            }

            // This is the only successful exit. The root is cast to ConstraintLayout here, so a
            // root of another type throws ClassCastException even after every child was found.
            return new ActivityAppPermissionNewBinding((ConstraintLayout) rootView, adsLyt,
                    btnGrantPhoneApp, btnGrantSpamApp, btnSkip, cvPhoneApp, cvSpamApp, flAdNative,
                    imvPhonePermissionGranted, imvSpamPermissionGranted, binding_includeShimmer,
                    linearLayout7, linearLayout8, permissionLyt, tvHead);
        }
        // getResourceName turns the last tried id into its package:type/name form, so the message
        // says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
