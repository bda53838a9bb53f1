/*
 * Gives typed access to the views of the dialog_app_permissions_new layout: four
 * ConstraintLayouts, four ImageViews, seven TextViews and four plain Views under a
 * ConstraintLayout root. Both inflate overloads end in bind. bind resolves every child by ID in a
 * fixed order and stops at the first one not found. Once a binding is constructed, each field is
 * final and non-null, so callers can use them without checks.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

public final class DialogAppPermissionsNewBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clCalls;

    @NonNull
    public final ConstraintLayout clContacts;

    @NonNull
    public final ConstraintLayout clMessage;

    @NonNull
    public final ConstraintLayout clSms;

    @NonNull
    public final ImageView ivCall;

    @NonNull
    public final ImageView ivContacts;

    @NonNull
    public final ImageView ivMessage;

    @NonNull
    public final ImageView ivSms;

    @NonNull
    public final TextView tvCalls;

    @NonNull
    public final TextView tvCallsDesc;

    @NonNull
    public final TextView tvContacts;

    @NonNull
    public final TextView tvContactsDesc;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvMessageDesc;

    /**
     * Unlike tvCalls, tvContacts and tvMessage, this field has no Desc counterpart in this
     * binding.
     */
    @NonNull
    public final TextView tvSms;

    /**
     * The four viewLine fields are typed as plain View, so any widget-specific method needs a cast
     * by the caller.
     */
    @NonNull
    public final View viewLine1;

    @NonNull
    public final View viewLine2;

    @NonNull
    public final View viewLine3;

    @NonNull
    public final View viewLine4;

    /**
     * Parameter order must match the call at the end of bind. Many arguments share a type, so
     * swapping two would still compile but wire fields to the wrong views.
     */
    private DialogAppPermissionsNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clCalls, @NonNull ConstraintLayout clContacts,
            @NonNull ConstraintLayout clMessage, @NonNull ConstraintLayout clSms,
            @NonNull ImageView ivCall, @NonNull ImageView ivContacts, @NonNull ImageView ivMessage,
            @NonNull ImageView ivSms, @NonNull TextView tvCalls, @NonNull TextView tvCallsDesc,
            @NonNull TextView tvContacts, @NonNull TextView tvContactsDesc,
            @NonNull TextView tvMessage, @NonNull TextView tvMessageDesc, @NonNull TextView tvSms,
            @NonNull View viewLine1, @NonNull View viewLine2, @NonNull View viewLine3,
            @NonNull View viewLine4) {
        this.rootView = rootView;
        this.clCalls = clCalls;
        this.clContacts = clContacts;
        this.clMessage = clMessage;
        this.clSms = clSms;
        this.ivCall = ivCall;
        this.ivContacts = ivContacts;
        this.ivMessage = ivMessage;
        this.ivSms = ivSms;
        this.tvCalls = tvCalls;
        this.tvCallsDesc = tvCallsDesc;
        this.tvContacts = tvContacts;
        this.tvContactsDesc = tvContactsDesc;
        this.tvMessage = tvMessage;
        this.tvMessageDesc = tvMessageDesc;
        this.tvSms = tvSms;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
        this.viewLine3 = viewLine3;
        this.viewLine4 = viewLine4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAppPermissionsNewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is built without container layout params and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAppPermissionsNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the new root itself, which bind needs; a
        // non-null parent only lends layout params. Attachment is done by hand below and needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_app_permissions_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAppPermissionsNewBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so when a break exits the labeled block it still holds the
        // ID of the view that was not found.
        int id;
        // Labeled block: any break skips the constructor and falls through to the exception below,
        // while reaching the end returns normally.
        missingId: {
            // Lookups run in this fixed order and stop at the first miss, so if several IDs are
            // absent only the earliest one here is reported. findChildViewById searches the root's
            // descendants, so each view may sit at any depth below it.
            id = R.id.cl_calls;
            ConstraintLayout clCalls = ViewBindings.findChildViewById(rootView, id);
            if (clCalls == null) {
                break missingId;
            }

            id = R.id.cl_contacts;
            ConstraintLayout clContacts = ViewBindings.findChildViewById(rootView, id);
            if (clContacts == null) {
                break missingId;
            }

            id = R.id.cl_message;
            ConstraintLayout clMessage = ViewBindings.findChildViewById(rootView, id);
            if (clMessage == null) {
                break missingId;
            }

            id = R.id.cl_sms;
            ConstraintLayout clSms = ViewBindings.findChildViewById(rootView, id);
            if (clSms == null) {
                break missingId;
            }

            id = R.id.iv_call;
            ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
            if (ivCall == null) {
                break missingId;
            }

            id = R.id.iv_contacts;
            ImageView ivContacts = ViewBindings.findChildViewById(rootView, id);
            if (ivContacts == null) {
                break missingId;
            }

            id = R.id.iv_message;
            ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
            if (ivMessage == null) {
                break missingId;
            }

            id = R.id.iv_sms;
            ImageView ivSms = ViewBindings.findChildViewById(rootView, id);
            if (ivSms == null) {
                break missingId;
            }

            id = R.id.tv_calls;
            TextView tvCalls = ViewBindings.findChildViewById(rootView, id);
            if (tvCalls == null) {
                break missingId;
            }

            id = R.id.tv_calls_desc;
            TextView tvCallsDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvCallsDesc == null) {
                break missingId;
            }

            id = R.id.tv_contacts;
            TextView tvContacts = ViewBindings.findChildViewById(rootView, id);
            if (tvContacts == null) {
                break missingId;
            }

            id = R.id.tv_contacts_desc;
            TextView tvContactsDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvContactsDesc == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_message_desc;
            TextView tvMessageDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageDesc == null) {
                break missingId;
            }

            id = R.id.tv_sms;
            TextView tvSms = ViewBindings.findChildViewById(rootView, id);
            if (tvSms == null) {
                break missingId;
            }

            // These IDs are camelCase, unlike the snake_case ones above; each R.id name must match
            // the layout's android:id or the lookup returns null.
            id = R.id.viewLine1;
            View viewLine1 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine1 == null) {
                break missingId;
            }

            id = R.id.viewLine2;
            View viewLine2 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine2 == null) {
                break missingId;
            }

            id = R.id.viewLine3;
            View viewLine3 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine3 == null) {
                break missingId;
            }

            id = R.id.viewLine4;
            View viewLine4 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine4 == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the layout's top-level view is not a
            // ConstraintLayout, even when every child was found.
            return new DialogAppPermissionsNewBinding((ConstraintLayout) rootView, clCalls, clContacts,
                    clMessage, clSms, ivCall, ivContacts, ivMessage, ivSms, tvCalls, tvCallsDesc,
                    tvContacts, tvContactsDesc, tvMessage, tvMessageDesc, tvSms, viewLine1, viewLine2,
                    viewLine3, viewLine4);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its full
        // resource name for the message; for example, the name ends in id/cl_calls when that view
        // is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
