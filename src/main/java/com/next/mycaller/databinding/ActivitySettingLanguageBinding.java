/*
 * Binds the views of the activity_setting_language layout: inflate builds the view tree, and bind
 * finds the Next button, the back icon and the language RecyclerView under the root and keeps them
 * in final fields. Callers either inflate a new tree or pass an already inflated root to bind.
 * Both paths end in bind, which fails fast with a NullPointerException naming the first missing
 * ID.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

/**
 * Views of the language setting screen.
 */
public final class ActivitySettingLanguageBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot; bind casts it to LinearLayout, so a root of another
     * type throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView buttonLanguageNext;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView recyclerViewLanguageList;

    private ActivitySettingLanguageBinding(@NonNull LinearLayout rootView,
            @NonNull TextView buttonLanguageNext, @NonNull ImageView ivBack,
            @NonNull RecyclerView recyclerViewLanguageList) {
        this.rootView = rootView;
        this.buttonLanguageNext = buttonLanguageNext;
        this.ivBack = ivBack;
        this.recyclerViewLanguageList = recyclerViewLanguageList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is called with attachToParent false even when attaching, so it returns the
        // layout root itself rather than the parent, while the parent still supplies the root's
        // layout params. Attaching is then done by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_setting_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingLanguageBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so breaking out of this block leaves
        // id at the first view not found. When all three views are present, the block returns and
        // the throw below is skipped.
        missingId: {
            id = R.id.buttonLanguageNext;
            TextView buttonLanguageNext = ViewBindings.findChildViewById(rootView, id);
            if (buttonLanguageNext == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.recyclerViewLanguageList;
            RecyclerView recyclerViewLanguageList = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewLanguageList == null) {
                break missingId;
            }

            return new ActivitySettingLanguageBinding((LinearLayout) rootView, buttonLanguageNext,
                    ivBack, recyclerViewLanguageList);
        }
        // getResourceName gives the full resource name, such as package:id/iv_back, for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
