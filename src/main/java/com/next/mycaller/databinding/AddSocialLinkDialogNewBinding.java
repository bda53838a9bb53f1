/*
 * Binds the add_social_link_dialog_new layout: a continue text view, a container view, and a
 * Material text field made of a TextInputLayout and the TextInputEditText inside it. inflate
 * builds the tree and passes it to bind, or bind is called on an existing tree; bind returns only
 * when all four children are found and otherwise throws naming the first one missing.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.next.mycaller.R;

public final class AddSocialLinkDialogNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnContinue;

    @NonNull
    public final View container;

    /**
     * The outer TextInputLayout and its inner edit text are bound separately, each through its own
     * id.
     */
    @NonNull
    public final TextInputEditText edtSocialLink;

    @NonNull
    public final TextInputLayout tilSocialLink;

    private AddSocialLinkDialogNewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnContinue,
                                          @NonNull View container, @NonNull TextInputEditText edtSocialLink,
                                          @NonNull TextInputLayout tilSocialLink) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.container = container;
        this.edtSocialLink = edtSocialLink;
        this.tilSocialLink = tilSocialLink;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddSocialLinkDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddSocialLinkDialogNewBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; with attachToParent true, parent must be non-null for
        // the addView below to succeed.
        View root = inflater.inflate(R.layout.add_social_link_dialog_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws, root may already have been added to parent.
        return bind(root);
    }

    /**
     * container is bound as a plain View, so any widget under that id passes; the other three are
     * assigned to typed locals and fail with ClassCastException if their id points at a different
     * widget type.
     */
    @NonNull
    public static AddSocialLinkDialogNewBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block, keeping its id for the error message.
        int id;
        missingId:
        {
            id = R.id.btnContinue;
            TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.container;
            View container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // Lookups use the layout ids edt_social_link and til_social_link, which differ in form
            // from the field names; renaming in the layout means changing the ids here.
            id = R.id.edt_social_link;
            TextInputEditText edtSocialLink = ViewBindings.findChildViewById(rootView, id);
            if (edtSocialLink == null) {
                break missingId;
            }

            id = R.id.til_social_link;
            TextInputLayout tilSocialLink = ViewBindings.findChildViewById(rootView, id);
            if (tilSocialLink == null) {
                break missingId;
            }

            return new AddSocialLinkDialogNewBinding((ConstraintLayout) rootView, btnContinue, container,
                    edtSocialLink, tilSocialLink);
        }
        // The id left from the failed lookup is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
