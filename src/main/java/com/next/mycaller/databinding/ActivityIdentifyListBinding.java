/*
 * Inflates or wraps the identified-list layout and looks up its ad container, list and close icon
 * once, so callers read typed fields instead of calling findViewById. Both inflate overloads end
 * in bind, which checks the ids in a fixed order and throws on the first one that is absent.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

/**
 * Views of the full identified-contacts list screen. bind checks every id once, so no
 * field is null afterwards.
 */
public final class ActivityIdentifyListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout frAds;

    @NonNull
    public final RecyclerView identifyList;

    @NonNull
    public final ImageView ivClose;

    private ActivityIdentifyListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frAds,
            @NonNull RecyclerView identifyList, @NonNull ImageView ivClose) {
        this.rootView = rootView;
        this.frAds = frAds;
        this.identifyList = identifyList;
        this.ivClose = ivClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIdentifyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIdentifyListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply layout params; the
        // view is added by hand only when asked, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_identify_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIdentifyListBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets each failed lookup jump straight to the error path with id still
        // holding the id that was not found; lookups run in declaration order, so if both
        // identifyList and ivClose are absent the message names identifyList.
        missingId: {
            id = R.id.frAds;
            FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
            if (frAds == null) {
                break missingId;
            }

            id = R.id.identifyList;
            RecyclerView identifyList = ViewBindings.findChildViewById(rootView, id);
            if (identifyList == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other view type makes this cast throw
            // ClassCastException instead of the missing-view error.
            return new ActivityIdentifyListBinding((LinearLayout) rootView, frAds, identifyList,
                    ivClose);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
