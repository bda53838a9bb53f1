/*
 * Gives typed access to the dialog_confirm_delete_new layout: four TextViews and the
 * ConstraintLayout root, which is also exposed as dialogHolder. Both inflate overloads lead into
 * bind, which resolves the four TextViews by ID. If one is absent, bind throws a
 * NullPointerException naming the first such view; the root needs no lookup.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

public final class DialogConfirmDeleteNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView cancelBtn;

    @NonNull
    public final TextView confrmBtn;

    /**
     * Same object as rootView; bind fills it by casting the root, so it is never the reason bind
     * fails on an absent ID.
     */
    @NonNull
    public final ConstraintLayout dialogHolder;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvMessage1;

    /**
     * bind must pass arguments in this order. cancelBtn and confrmBtn share the TextView type, as
     * do tvMessage and tvMessage1, so swapping either pair would compile yet wire the wrong views.
     */
    private DialogConfirmDeleteNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView cancelBtn, @NonNull TextView confrmBtn,
            @NonNull ConstraintLayout dialogHolder, @NonNull TextView tvMessage,
            @NonNull TextView tvMessage1) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.confrmBtn = confrmBtn;
        this.dialogHolder = dialogHolder;
        this.tvMessage = tvMessage;
        this.tvMessage1 = tvMessage1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogConfirmDeleteNewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is not attached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConfirmDeleteNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns this root; with attachToParent true, parent
        // must be non-null for addView below.
        View root = inflater.inflate(R.layout.dialog_confirm_delete_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogConfirmDeleteNewBinding bind(@NonNull View rootView) {
        // Each lookup first stores its ID here, so after a break the exception reports that ID's
        // resource name.
        int id;
        missingId:
        {
            id = R.id.cancelBtn;
            TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }
            id = R.id.confrmBtn;
            TextView confrmBtn = ViewBindings.findChildViewById(rootView, id);
            if (confrmBtn == null) {
                break missingId;
            }
            // Taken from the root by cast; findChildViewById searches only the root's descendants,
            // so a lookup could not return the root itself.
            ConstraintLayout dialogHolder = (ConstraintLayout) rootView;
            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }
            id = R.id.tv_message1;
            TextView tvMessage1 = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage1 == null) {
                break missingId;
            }
            return new DialogConfirmDeleteNewBinding((ConstraintLayout) rootView, cancelBtn,
                    confrmBtn, dialogHolder, tvMessage, tvMessage1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
