/*
 * Gives typed access to the views of the dialog_block_number_series_new layout: an EditText, a
 * Button, a Spinner, a second ConstraintLayout and a TextView under a ConstraintLayout root.
 * Either inflate overload leads into bind, which resolves the five children by ID in a fixed
 * order. The first one absent aborts with a NullPointerException carrying its resource name, so a
 * partly filled binding is never returned.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

public final class DialogBlockNumberSeriesNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A plain EditText here, not the TextInputEditText bound under the same ID name in
     * DialogBlockMessageSenderNameNewBinding, so only EditText methods are available without a
     * cast.
     */
    @NonNull
    public final EditText addBlockedNumberEdittext;

    @NonNull
    public final Button btnBlock;

    @NonNull
    public final Spinner spinner;

    /**
     * Resolved by its own ID, independently of spinner; the binding does not check how the two
     * views are nested.
     */
    @NonNull
    public final ConstraintLayout spinnerContainer;

    @NonNull
    public final TextView tvTitle;

    private DialogBlockNumberSeriesNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText addBlockedNumberEdittext, @NonNull Button btnBlock,
            @NonNull Spinner spinner, @NonNull ConstraintLayout spinnerContainer,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.addBlockedNumberEdittext = addBlockedNumberEdittext;
        this.btnBlock = btnBlock;
        this.spinner = spinner;
        this.spinnerContainer = spinnerContainer;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBlockNumberSeriesNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBlockNumberSeriesNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the new root, not the parent, and a given
        // parent only supplies layout params. Attaching by hand below requires parent to be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_block_number_series_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBlockNumberSeriesNewBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup; after a break it is the ID of the view not found, which
        // the exception then resolves to a name.
        int id;
        missingId: {
            id = R.id.add_blocked_number_edittext;
            EditText addBlockedNumberEdittext = ViewBindings.findChildViewById(rootView, id);
            if (addBlockedNumberEdittext == null) {
                break missingId;
            }

            id = R.id.btnBlock;
            Button btnBlock = ViewBindings.findChildViewById(rootView, id);
            if (btnBlock == null) {
                break missingId;
            }

            id = R.id.spinner;
            Spinner spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }

            id = R.id.spinner_container;
            ConstraintLayout spinnerContainer = ViewBindings.findChildViewById(rootView, id);
            if (spinnerContainer == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; the root cast throws ClassCastException
            // if the top-level view is not a ConstraintLayout.
            return new DialogBlockNumberSeriesNewBinding((ConstraintLayout) rootView,
                    addBlockedNumberEdittext, btnBlock, spinner, spinnerContainer, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
