/*
 * Wraps one inflated screen layout in an object whose final fields point straight at its views, so
 * callers skip repeated lookups. Either inflate method builds the view tree from the layout
 * resource and passes its root to bind. bind resolves each required child by id, wraps the
 * included block in its own binding, and hands everything to the private constructor. The first id
 * it cannot find ends the lookups with a NullPointerException naming that id, so any binding that
 * is returned has every field filled.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

public final class ActivityAppMessageNewBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * This is a binding for an included sub-layout, not a raw view, so that layout's own views are
     * reached through this object.
     */
    @NonNull
    public final LayoutInvalidShortCodeInfoNewBinding cannotReplyLyt;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final ImageView imvBack;

    @NonNull
    public final LinearLayout linearLyt;

    /**
     * This is the same object as rootView, because the layout's top-level CoordinatorLayout
     * carries this id.
     */
    @NonNull
    public final CoordinatorLayout threadCoordinator;

    @NonNull
    public final ConstraintLayout threadHolder;

    @NonNull
    public final TextView threadMessageBody;

    @NonNull
    public final TextView threadReceivedMessageRecievedTime;

    @NonNull
    public final TextView usernameTv;

    /**
     * The constructor is private so instances come only from bind, which has already found every
     * argument in the view tree.
     */
    private ActivityAppMessageNewBinding(@NonNull CoordinatorLayout rootView,
            @NonNull LayoutInvalidShortCodeInfoNewBinding cannotReplyLyt,
            @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imvBack,
            @NonNull LinearLayout linearLyt, @NonNull CoordinatorLayout threadCoordinator,
            @NonNull ConstraintLayout threadHolder, @NonNull TextView threadMessageBody,
            @NonNull TextView threadReceivedMessageRecievedTime, @NonNull TextView usernameTv) {
        this.rootView = rootView;
        this.cannotReplyLyt = cannotReplyLyt;
        this.constraintLayout2 = constraintLayout2;
        this.imvBack = imvBack;
        this.linearLyt = linearLyt;
        this.threadCoordinator = threadCoordinator;
        this.threadHolder = threadHolder;
        this.threadMessageBody = threadMessageBody;
        this.threadReceivedMessageRecievedTime = threadReceivedMessageRecievedTime;
        this.usernameTv = usernameTv;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAppMessageNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppMessageNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so layout params are built for it, but the view is not attached
        // there; the attach happens by hand below, so one path serves both flag values.
        View root = inflater.inflate(R.layout.activity_app_message_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Ids are tried in a fixed order, and id always holds the one being tried, so a break leaves
     * it set for the error below. For example, if thread_holder is absent, the first four lookups
     * succeed, id becomes thread_holder, the lookup returns null, and the message names
     * thread_holder.
     */
    @NonNull
    public static ActivityAppMessageNewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cannot_reply_lyt;
            View cannotReplyLyt = ViewBindings.findChildViewById(rootView, id);
            if (cannotReplyLyt == null) {
                break missingId;
            }
            // findChildViewById searches only the root's descendants, so the include is matched by
            // the id on its root view, and that view goes to the included layout's own bind.
            LayoutInvalidShortCodeInfoNewBinding binding_cannotReplyLyt = LayoutInvalidShortCodeInfoNewBinding.bind(cannotReplyLyt);

            id = R.id.constraintLayout2;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.imv_back;
            ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
            if (imvBack == null) {
                break missingId;
            }

            id = R.id.linear_lyt;
            LinearLayout linearLyt = ViewBindings.findChildViewById(rootView, id);
            if (linearLyt == null) {
                break missingId;
            }

            // The root is cast rather than looked up, because findChildViewById never tests the
            // root itself; a root that is not a CoordinatorLayout throws ClassCastException here.
            CoordinatorLayout threadCoordinator = (CoordinatorLayout) rootView;

            id = R.id.thread_holder;
            ConstraintLayout threadHolder = ViewBindings.findChildViewById(rootView, id);
            if (threadHolder == null) {
                break missingId;
            }

            id = R.id.thread_message_body;
            TextView threadMessageBody = ViewBindings.findChildViewById(rootView, id);
            if (threadMessageBody == null) {
                break missingId;
            }

            id = R.id.thread_received_message_recieved_time;
            TextView threadReceivedMessageRecievedTime = ViewBindings.findChildViewById(rootView, id);
            if (threadReceivedMessageRecievedTime == null) {
                break missingId;
            }

            id = R.id.username_tv;
            TextView usernameTv = ViewBindings.findChildViewById(rootView, id);
            if (usernameTv == null) {
                break missingId;
            }

            // This is the only successful exit. The root is passed twice, once as the private
            // rootView and once as threadCoordinator.
            return new ActivityAppMessageNewBinding((CoordinatorLayout) rootView, binding_cannotReplyLyt,
                    constraintLayout2, imvBack, linearLyt, threadCoordinator, threadHolder, threadMessageBody,
                    threadReceivedMessageRecievedTime, usernameTv);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the exception
        // says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
