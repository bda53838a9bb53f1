/*
 * Wraps a layout whose only exposed view is its ConstraintLayout root, so there are no child
 * lookups to fail. inflate builds the view tree and hands the root to bind, which checks it for
 * null and casts it.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.next.mycaller.R;

public final class ActivityCallIntentReceiveNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityCallIntentReceiveNewBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCallIntentReceiveNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCallIntentReceiveNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_call_intent_receive_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCallIntentReceiveNewBinding bind(@NonNull View rootView) {
        // bind does no id lookups here, so this explicit check is its only failure path and throws
        // with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ConstraintLayout throws ClassCastException at this cast.
        return new ActivityCallIntentReceiveNewBinding((ConstraintLayout) rootView);
    }
}
