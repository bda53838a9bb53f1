/*
 * Gives typed access to the views of the dialog_add_spam_number_new layout: a TextInputEditText
 * and a TextInputLayout under a RelativeLayout root. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up each required child by ID and then either builds the
 * holder or throws a NullPointerException that names the first child it could not find. The root
 * is stored twice, as rootView for getRoot and as dialogHolder.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.next.mycaller.R;

public final class DialogAddSpamNumberNewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextInputEditText addSpamNumberEdittext;

    @NonNull
    public final TextInputLayout addSpamNumberHint;

    /**
     * Same object as rootView; bind fills it by casting the root instead of looking up a child.
     */
    @NonNull
    public final RelativeLayout dialogHolder;

    private DialogAddSpamNumberNewBinding(@NonNull RelativeLayout rootView,
            @NonNull TextInputEditText addSpamNumberEdittext,
            @NonNull TextInputLayout addSpamNumberHint,
            @NonNull RelativeLayout dialogHolder) {
        this.rootView = rootView;
        this.addSpamNumberEdittext = addSpamNumberEdittext;
        this.addSpamNumberHint = addSpamNumberHint;
        this.dialogHolder = dialogHolder;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAddSpamNumberNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAddSpamNumberNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the new root rather than the parent, and parent
        // still supplies layout params. Attachment happens below, which needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_add_spam_number_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAddSpamNumberNewBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it holds the ID of the first view that was not
        // found.
        int id;
        missingId:
        {
            id = R.id.add_spam_number_edittext;
            TextInputEditText addSpamNumberEdittext = ViewBindings.findChildViewById(rootView, id);
            if (addSpamNumberEdittext == null) {
                break missingId;
            }
            id = R.id.add_spam_number_hint;
            TextInputLayout addSpamNumberHint = ViewBindings.findChildViewById(rootView, id);
            if (addSpamNumberHint == null) {
                break missingId;
            }
            // Throws ClassCastException if the layout root is not a RelativeLayout.
            RelativeLayout dialogHolder = (RelativeLayout) rootView;

            return new DialogAddSpamNumberNewBinding((RelativeLayout) rootView, addSpamNumberEdittext,
                    addSpamNumberHint, dialogHolder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
