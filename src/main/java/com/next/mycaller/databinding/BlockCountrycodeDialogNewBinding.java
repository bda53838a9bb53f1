/*
 * Binds the block_countrycode_dialog_new layout: a block button, a country-code picker, an inner
 * ConstraintLayout and two text views under a ConstraintLayout root. inflate builds the tree and
 * passes it to bind, or bind is called on an existing tree; bind resolves the five ids in order
 * and either returns a binding holding all of them or throws naming the first missing one.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrovia.picker.CountryCodePicker;
import com.next.mycaller.R;

public final class BlockCountrycodeDialogNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnBlock;

    /**
     * Typed as the CountryCodePicker from the imported picker library, so the layout must declare
     * that class under this id or binding fails with ClassCastException.
     */
    @NonNull
    public final CountryCodePicker ccpcountryCodeTV;

    /**
     * A child found by its own id, separate from the private root even though both are
     * ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView tvTitle;

    private BlockCountrycodeDialogNewBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBlock,
                                             @NonNull CountryCodePicker ccpcountryCodeTV,
                                             @NonNull ConstraintLayout constraintLayout,
                                             @NonNull TextView textView2, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnBlock = btnBlock;
        this.ccpcountryCodeTV = ccpcountryCodeTV;
        this.constraintLayout = constraintLayout;
        this.textView2 = textView2;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BlockCountrycodeDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BlockCountrycodeDialogNewBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; with attachToParent true, parent must be non-null for
        // addView below.
        View root = inflater.inflate(R.layout.block_countrycode_dialog_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws, root may already be attached to parent.
        return bind(root);
    }

    /**
     * Checks btnBlock, ccpcountryCodeTV, constraintLayout, textView2 and then tv_title; for
     * example, if only the picker is absent, the message names ccpcountryCodeTV even though
     * tv_title was never checked.
     */
    @NonNull
    public static BlockCountrycodeDialogNewBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block, keeping its id for the error message.
        int id;
        missingId:
        {
            id = R.id.btnBlock;
            Button btnBlock = ViewBindings.findChildViewById(rootView, id);
            if (btnBlock == null) {
                break missingId;
            }

            id = R.id.ccpcountryCodeTV;
            CountryCodePicker ccpcountryCodeTV = ViewBindings.findChildViewById(rootView, id);
            if (ccpcountryCodeTV == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            // The field is tvTitle but the layout id is tv_title, as in the two block-list
            // dialogs.
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new BlockCountrycodeDialogNewBinding((ConstraintLayout) rootView, btnBlock, ccpcountryCodeTV,
                    constraintLayout, textView2, tvTitle);
        }
        // Turns the failing id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
