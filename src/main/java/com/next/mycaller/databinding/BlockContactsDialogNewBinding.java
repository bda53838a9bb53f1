/*
 * Binds the block_contacts_dialog_new layout: a card, a RecyclerView for contacts, a close icon
 * and a title under a ConstraintLayout root. inflate builds the tree and passes it to bind, or
 * bind is called on an existing tree; bind resolves the four ids in order and throws naming the
 * first missing one. The list is only exposed: no adapter or layout manager is set here, so the
 * caller must attach both before it shows anything.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class BlockContactsDialogNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardView8;

    /**
     * Handed out bare; nothing in this binding configures it.
     */
    @NonNull
    public final RecyclerView contactsList;

    @NonNull
    public final ImageView crossBtn;

    @NonNull
    public final TextView tvTitle;

    private BlockContactsDialogNewBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView8,
                                          @NonNull RecyclerView contactsList, @NonNull ImageView crossBtn,
                                          @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cardView8 = cardView8;
        this.contactsList = contactsList;
        this.crossBtn = crossBtn;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BlockContactsDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BlockContactsDialogNewBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; with attachToParent true, parent must be non-null for
        // addView below.
        View root = inflater.inflate(R.layout.block_contacts_dialog_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws, root may already be attached to parent.
        return bind(root);
    }

    /**
     * Checks cardView8, contactsList, crossBtn and then tv_title; the first one not found is the
     * only id reported.
     */
    @NonNull
    public static BlockContactsDialogNewBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block, keeping its id for the error message.
        int id;
        missingId:
        {
            id = R.id.cardView8;
            CardView cardView8 = ViewBindings.findChildViewById(rootView, id);
            if (cardView8 == null) {
                break missingId;
            }

            id = R.id.contactsList;
            RecyclerView contactsList = ViewBindings.findChildViewById(rootView, id);
            if (contactsList == null) {
                break missingId;
            }

            id = R.id.crossBtn;
            ImageView crossBtn = ViewBindings.findChildViewById(rootView, id);
            if (crossBtn == null) {
                break missingId;
            }

            // The tvTitle field comes from the id tv_title, while AddOptionsBottomsheetBinding
            // fills its tvTitle field from the separate id tvTitle.
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new BlockContactsDialogNewBinding((ConstraintLayout) rootView, cardView8, contactsList, crossBtn,
                    tvTitle);
        }
        // Turns the failing id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
