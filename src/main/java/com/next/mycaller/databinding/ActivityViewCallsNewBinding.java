/*
 * Holds typed references to the filtered call list layout's views so callers need no lookups of
 * their own. inflate builds the view tree from R.layout.activity_view_calls_new, optionally
 * attaches it to a parent, and hands the root to bind. bind finds the six required children by id
 * and either returns a binding or throws naming the first missing id. Every public field is final
 * and assigned once, so a binding always refers to the tree it was bound to.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

/**
 * Views of the filtered call list screen.
 */
public final class ActivityViewCallsNewBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose LinearLayout return type narrows the View
     * that ViewBinding declares, so callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView callsList;

    @NonNull
    public final FrameLayout frAds;

    @NonNull
    public final ImageView imvEmptyRecent;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final TextView title;

    private ActivityViewCallsNewBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView callsList, @NonNull FrameLayout frAds,
            @NonNull ImageView imvEmptyRecent, @NonNull ImageView ivClose,
            @NonNull ProgressBar progressbar, @NonNull TextView title) {
        this.rootView = rootView;
        this.callsList = callsList;
        this.frAds = frAds;
        this.imvEmptyRecent = imvEmptyRecent;
        this.ivClose = ivClose;
        this.progressbar = progressbar;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityViewCallsNewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflated root gets no parent layout params and is not attached, so
        // the caller must place the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityViewCallsNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching happens in addView. A null parent with
        // attachToParent true throws there.
        View root = inflater.inflate(R.layout.activity_view_calls_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityViewCallsNewBinding bind(@NonNull View rootView) {
        int id;
        // The ids are checked in this order, and the first one missing is the one reported,
        // because id is set before each test.
        missingId: {
            // calls_list is looked up first, so a layout missing both calls_list and title reports
            // calls_list.
            id = R.id.calls_list;
            RecyclerView callsList = ViewBindings.findChildViewById(rootView, id);
            if (callsList == null) {
                break missingId;
            }

            id = R.id.frAds;
            FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
            if (frAds == null) {
                break missingId;
            }

            id = R.id.imvEmptyRecent;
            ImageView imvEmptyRecent = ViewBindings.findChildViewById(rootView, id);
            if (imvEmptyRecent == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.progressbar;
            ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
            if (progressbar == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast runs only after all six lookups succeed, so a root that is not a
            // LinearLayout fails with ClassCastException rather than with the missing-view
            // message.
            return new ActivityViewCallsNewBinding((LinearLayout) rootView, callsList, frAds,
                    imvEmptyRecent, ivClose, progressbar, title);
        }
        // id still holds the lookup that failed, and getResourceName turns it into a readable name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by the name in package:type/entry form, so with
        // calls_list absent it ends in id/calls_list.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
