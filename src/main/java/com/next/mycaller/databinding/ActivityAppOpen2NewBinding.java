/*
 * Gives typed, direct access to the views of one screen layout that includes a loading placeholder
 * sub-layout. inflate turns the layout resource into views and passes the root to bind, which
 * looks up each required id in turn. bind then wraps the included view in its own binding and
 * builds the object through the private constructor. A missing id stops the lookups at once and
 * raises a NullPointerException naming it, so no half-filled binding is returned.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

public final class ActivityAppOpen2NewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout adsLyt;

    @NonNull
    public final LinearLayout btnContinue;

    @NonNull
    public final FrameLayout flAdNative;

    @NonNull
    public final AppCompatImageView imvInfo;

    @NonNull
    public final AppCompatImageView imvQuestion;

    /**
     * This holds the included layout's binding rather than a plain view, so its children are
     * reached one level down.
     */
    @NonNull
    public final LoadingCustomOpenScreenNewBinding includeShimmer;

    @NonNull
    public final ConstraintLayout infoLyt;

    /**
     * This refers to the root view itself, since the layout's top ConstraintLayout carries this
     * id.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final TextView tvInfoDescription;

    private ActivityAppOpen2NewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout adsLyt, @NonNull LinearLayout btnContinue,
            @NonNull FrameLayout flAdNative, @NonNull AppCompatImageView imvInfo,
            @NonNull AppCompatImageView imvQuestion,
            @NonNull LoadingCustomOpenScreenNewBinding includeShimmer,
            @NonNull ConstraintLayout infoLyt, @NonNull ConstraintLayout main,
            @NonNull TextView tvInfoDescription) {
        this.rootView = rootView;
        this.adsLyt = adsLyt;
        this.btnContinue = btnContinue;
        this.flAdNative = flAdNative;
        this.imvInfo = imvInfo;
        this.imvQuestion = imvQuestion;
        this.includeShimmer = includeShimmer;
        this.infoLyt = infoLyt;
        this.main = main;
        this.tvInfoDescription = tvInfoDescription;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAppOpen2NewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppOpen2NewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated against the parent for its layout params, but attaching is left to
        // the explicit addView below.
        View root = inflater.inflate(R.layout.activity_app_open2_new, parent, false);
        // With attachToParent true, parent must be non-null; the one-argument inflate passes null
        // with false, so it never enters here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Ids are tried in a fixed order, and id tracks the current one. For example, if imvQuestion
     * is missing, the first four lookups succeed, id is set to imvQuestion, the null result breaks
     * out, and includeShimmer and the later ids are never tried.
     */
    @NonNull
    public static ActivityAppOpen2NewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ads_lyt;
            ConstraintLayout adsLyt = ViewBindings.findChildViewById(rootView, id);
            if (adsLyt == null) {
                break missingId;
            }

            id = R.id.btnContinue;
            LinearLayout btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.flAdNative;
            FrameLayout flAdNative = ViewBindings.findChildViewById(rootView, id);
            if (flAdNative == null) {
                break missingId;
            }

            id = R.id.imv_info;
            AppCompatImageView imvInfo = ViewBindings.findChildViewById(rootView, id);
            if (imvInfo == null) {
                break missingId;
            }

            id = R.id.imvQuestion;
            AppCompatImageView imvQuestion = ViewBindings.findChildViewById(rootView, id);
            if (imvQuestion == null) {
                break missingId;
            }

            id = R.id.includeShimmer;
            View includeShimmer = ViewBindings.findChildViewById(rootView, id);
            if (includeShimmer == null) {
                break missingId;
            }
            // The found include root is handed to the included layout's own bind, which supplies
            // its typed children.
            LoadingCustomOpenScreenNewBinding binding_includeShimmer = LoadingCustomOpenScreenNewBinding.bind(includeShimmer);

            id = R.id.infoLyt;
            ConstraintLayout infoLyt = ViewBindings.findChildViewById(rootView, id);
            if (infoLyt == null) {
                break missingId;
            }

            // The root is cast rather than found, because findChildViewById searches only
            // descendants; a root of any other type throws ClassCastException here.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.tvInfoDescription;
            TextView tvInfoDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoDescription == null) {
                break missingId;
            }

            // This is the only successful exit, and the root object is passed both as rootView and
            // as main.
            return new ActivityAppOpen2NewBinding((ConstraintLayout) rootView, adsLyt, btnContinue,
                    flAdNative, imvInfo, imvQuestion, binding_includeShimmer, infoLyt, main,
                    tvInfoDescription);
        }
        // The numeric id is turned into its package:type/name form, so the error message names the
        // absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
