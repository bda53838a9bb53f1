/*
 * Binds a screen layout of a top menu, a contact card, an ad container and a list, giving callers
 * final fields instead of repeated view searches. inflate builds the views from the layout
 * resource and passes the root to bind. bind resolves nine children by id in a fixed order and
 * passes them to the private constructor. The first id that cannot be found triggers a
 * NullPointerException naming it, so a returned binding never has a null field.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

public final class ActivityCallHistoryNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is typed only as View, so callers get no widget-specific methods without a cast.
     */
    @NonNull
    public final View bannerLine;

    @NonNull
    public final ConstraintLayout clTopMenu;

    @NonNull
    public final CardView cvContact;

    @NonNull
    public final FrameLayout frAds;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivContact;

    @NonNull
    public final RecyclerView rvCallHistory;

    @NonNull
    public final TextView userPhoneNumberTv;

    @NonNull
    public final TextView usernameTv;

    /**
     * The constructor is private; bind is the only caller and supplies views it has already
     * checked for null.
     */
    private ActivityCallHistoryNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull View bannerLine, @NonNull ConstraintLayout clTopMenu,
            @NonNull CardView cvContact, @NonNull FrameLayout frAds, @NonNull ImageView ivBack,
            @NonNull ImageView ivContact, @NonNull RecyclerView rvCallHistory,
            @NonNull TextView userPhoneNumberTv, @NonNull TextView usernameTv) {
        this.rootView = rootView;
        this.bannerLine = bannerLine;
        this.clTopMenu = clTopMenu;
        this.cvContact = cvContact;
        this.frAds = frAds;
        this.ivBack = ivBack;
        this.ivContact = ivContact;
        this.rvCallHistory = rvCallHistory;
        this.userPhoneNumberTv = userPhoneNumberTv;
        this.usernameTv = usernameTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCallHistoryNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCallHistoryNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent shapes the layout params, but the root is attached only by the explicit
        // addView below.
        View root = inflater.inflate(R.layout.activity_call_history_new, parent, false);
        // With attachToParent true, parent must be non-null; the one-argument inflate passes null
        // with false, so it never reaches this branch.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup sets id first, so a break carries the failing id out of the block. For example,
     * if rv_call_history is absent, the first six views are found, id becomes rv_call_history, and
     * user_phone_number_tv and username_tv are never searched. findChildViewById searches only
     * under the root, so every id here must belong to a descendant.
     */
    @NonNull
    public static ActivityCallHistoryNewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.banner_line;
            View bannerLine = ViewBindings.findChildViewById(rootView, id);
            if (bannerLine == null) {
                break missingId;
            }

            id = R.id.cl_top_menu;
            ConstraintLayout clTopMenu = ViewBindings.findChildViewById(rootView, id);
            if (clTopMenu == null) {
                break missingId;
            }

            id = R.id.cv_contact;
            CardView cvContact = ViewBindings.findChildViewById(rootView, id);
            if (cvContact == null) {
                break missingId;
            }

            id = R.id.fr_ads;
            FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
            if (frAds == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_contact;
            ImageView ivContact = ViewBindings.findChildViewById(rootView, id);
            if (ivContact == null) {
                break missingId;
            }

            id = R.id.rv_call_history;
            RecyclerView rvCallHistory = ViewBindings.findChildViewById(rootView, id);
            if (rvCallHistory == null) {
                break missingId;
            }

            id = R.id.user_phone_number_tv;
            TextView userPhoneNumberTv = ViewBindings.findChildViewById(rootView, id);
            if (userPhoneNumberTv == null) {
                break missingId;
            }

            id = R.id.username_tv;
            TextView usernameTv = ViewBindings.findChildViewById(rootView, id);
            if (usernameTv == null) {
                break missingId;
            }

            // This is the only successful exit; the root is cast to ConstraintLayout, and a root
            // of another type throws ClassCastException.
            return new ActivityCallHistoryNewBinding((ConstraintLayout) rootView, bannerLine,
                    clTopMenu, cvContact, frAds, ivBack, ivContact, rvCallHistory,
                    userPhoneNumberTv, usernameTv);
        }
        // getResourceName converts the failing id to its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
