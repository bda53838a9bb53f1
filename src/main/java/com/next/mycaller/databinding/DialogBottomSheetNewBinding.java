/*
 * Gives typed access to the dialog_bottom_sheet_new layout: a LinearLayout and an
 * AppCompatTextView under a ConstraintLayout root. Either inflate overload passes the new root to
 * bind. bind resolves the two children by ID and throws a NullPointerException naming the first
 * one not found.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

public final class DialogBottomSheetNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as LinearLayout, so callers can add child views to it through the ViewGroup API.
     */
    @NonNull
    public final LinearLayout bottomSheetContentHolder;

    @NonNull
    public final AppCompatTextView bottomSheetTitle;

    private DialogBottomSheetNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout bottomSheetContentHolder,
            @NonNull AppCompatTextView bottomSheetTitle) {
        this.rootView = rootView;
        this.bottomSheetContentHolder = bottomSheetContentHolder;
        this.bottomSheetTitle = bottomSheetTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBottomSheetNewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is created without container layout params and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomSheetNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeping attachToRoot false makes inflate return this layout's root; attaching by hand
        // below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_bottom_sheet_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBottomSheetNewBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup so the exception can name whichever view was not
        // found.
        int id;
        missingId:
        {
            id = R.id.bottom_sheet_content_holder;
            LinearLayout bottomSheetContentHolder = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetContentHolder == null) {
                break missingId;
            }
            id = R.id.bottom_sheet_title;
            AppCompatTextView bottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetTitle == null) {
                break missingId;
            }
            // Throws ClassCastException if the layout's top-level view is not a ConstraintLayout.
            return new DialogBottomSheetNewBinding((ConstraintLayout) rootView,
                    bottomSheetContentHolder, bottomSheetTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
