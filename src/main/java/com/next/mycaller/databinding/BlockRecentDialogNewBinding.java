/*
 * Binds the block_recent_dialog_new layout: a card, a close icon, a RecyclerView for recent
 * entries and a title under a ConstraintLayout root. inflate builds the tree and passes it to
 * bind, or bind is called on an existing tree; bind resolves the four ids in order and throws
 * naming the first missing one. The layout matches the contacts dialog except that the list id is
 * recentList and the lookup order is different. The list has no adapter or layout manager set
 * here.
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

public final class BlockRecentDialogNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardView8;

    @NonNull
    public final ImageView crossBtn;

    /**
     * Handed out bare; the caller must attach an adapter and a layout manager.
     */
    @NonNull
    public final RecyclerView recentList;

    @NonNull
    public final TextView tvTitle;

    private BlockRecentDialogNewBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView8,
                                        @NonNull ImageView crossBtn, @NonNull RecyclerView recentList,
                                        @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cardView8 = cardView8;
        this.crossBtn = crossBtn;
        this.recentList = recentList;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BlockRecentDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BlockRecentDialogNewBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; with attachToParent true, parent must be non-null for
        // addView below.
        View root = inflater.inflate(R.layout.block_recent_dialog_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws, root may already be attached to parent.
        return bind(root);
    }

    /**
     * Checks cardView8, crossBtn, recentList and then tv_title, so with several views missing, the
     * earliest in this order is the one reported.
     */
    @NonNull
    public static BlockRecentDialogNewBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block, keeping its id for the error message.
        int id;
        missingId:
        {
            id = R.id.cardView8;
            CardView cardView8 = ViewBindings.findChildViewById(rootView, id);
            if (cardView8 == null) {
                break missingId;
            }

            id = R.id.crossBtn;
            ImageView crossBtn = ViewBindings.findChildViewById(rootView, id);
            if (crossBtn == null) {
                break missingId;
            }

            id = R.id.recentList;
            RecyclerView recentList = ViewBindings.findChildViewById(rootView, id);
            if (recentList == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new BlockRecentDialogNewBinding((ConstraintLayout) rootView, cardView8, crossBtn, recentList,
                    tvTitle);
        }
        // Turns the failing id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
