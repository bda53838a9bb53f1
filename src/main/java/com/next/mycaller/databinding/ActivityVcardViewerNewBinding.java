/*
 * Binds the activity_vcard_viewer_new layout, whose LinearLayout root holds the contacts
 * RecyclerView and a MaterialToolbar. Both inflate overloads funnel into bind, which looks up the
 * two views in order and throws a NullPointerException naming the first one absent.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.next.mycaller.R;

/**
 * Views of the vCard viewer: a toolbar and the list of contacts in the card.
 */
public final class ActivityVcardViewerNewBinding implements ViewBinding {
    /**
     * Set only by bind from its cast argument, so getRoot returns the same view the caller
     * inflated or passed in.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView contactsList;

    @NonNull
    public final MaterialToolbar vcardToolbar;

    private ActivityVcardViewerNewBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView contactsList, @NonNull MaterialToolbar vcardToolbar) {
        this.rootView = rootView;
        this.contactsList = contactsList;
        this.vcardToolbar = vcardToolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVcardViewerNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVcardViewerNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is false so that inflate returns the root, not the parent. A true
        // attachToParent then adds the root to parent, which fails if parent is null.
        View root = inflater.inflate(R.layout.activity_vcard_viewer_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVcardViewerNewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go list first, then toolbar. If both are missing, only contacts_list is
        // reported, because id still holds its ID at the break.
        missingId: {
            id = R.id.contacts_list;
            RecyclerView contactsList = ViewBindings.findChildViewById(rootView, id);
            if (contactsList == null) {
                break missingId;
            }

            id = R.id.vcardToolbar;
            MaterialToolbar vcardToolbar = ViewBindings.findChildViewById(rootView, id);
            if (vcardToolbar == null) {
                break missingId;
            }

            return new ActivityVcardViewerNewBinding((LinearLayout) rootView, contactsList,
                    vcardToolbar);
        }
        // Reached only through break, so id names a view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
