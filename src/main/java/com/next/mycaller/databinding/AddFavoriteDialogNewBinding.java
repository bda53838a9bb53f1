/*
 * Binds the add_favorite_dialog_new layout, holding its RecyclerView of contacts and its close
 * ImageView. The static inflate overloads create the tree and call bind, which looks up
 * addFavRecycler and then crossBtn under the root. The first view not found stops the lookup and
 * is named in a NullPointerException.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

/**
 * Views of the add-favourite dialog: a close button and the contact list.
 */
public final class AddFavoriteDialogNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView addFavRecycler;

    @NonNull
    public final ImageView crossBtn;

    /**
     * Called only from bind once both child views are found, so each public field refers to a view
     * inside rootView.
     */
    private AddFavoriteDialogNewBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView addFavRecycler, @NonNull ImageView crossBtn) {
        this.rootView = rootView;
        this.addFavRecycler = addFavRecycler;
        this.crossBtn = crossBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddFavoriteDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddFavoriteDialogNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout root. When the caller asks to
        // attach, the root is added to parent afterwards, so parent must then be non-null.
        View root = inflater.inflate(R.layout.add_favorite_dialog_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddFavoriteDialogNewBinding bind(@NonNull View rootView) {
        int id;
        // When addFavRecycler is present but crossBtn is absent, id is R.id.crossBtn at the break
        // and the message names crossBtn.
        missingId: {
            id = R.id.addFavRecycler;
            RecyclerView addFavRecycler = ViewBindings.findChildViewById(rootView, id);
            if (addFavRecycler == null) {
                break missingId;
            }

            id = R.id.crossBtn;
            ImageView crossBtn = ViewBindings.findChildViewById(rootView, id);
            if (crossBtn == null) {
                break missingId;
            }

            return new AddFavoriteDialogNewBinding((LinearLayout) rootView, addFavRecycler,
                    crossBtn);
        }
        // The resource name, not the raw integer, goes into the message so that the missing view
        // can be found in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
