/*
 * Gives typed access to the views of the dialog_block_message_sender_name_new layout: a
 * TextInputEditText, a TextInputLayout, a Button and a TextView under a ConstraintLayout root.
 * Both inflate overloads hand the new root to bind, which finds the four children by ID in field
 * order. If one is absent, bind throws a NullPointerException naming the first such view, so a
 * returned binding always has every field set.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.next.mycaller.R;

public final class DialogBlockMessageSenderNameNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as TextInputEditText, while DialogBlockNumberSeriesNewBinding binds the same ID
     * name to a plain EditText; each layout decides the actual class.
     */
    @NonNull
    public final TextInputEditText addBlockedNumberEdittext;

    @NonNull
    public final TextInputLayout addBlockedNumberHint;

    @NonNull
    public final Button btnBlock;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this, after every lookup has succeeded.
     */
    private DialogBlockMessageSenderNameNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextInputEditText addBlockedNumberEdittext,
            @NonNull TextInputLayout addBlockedNumberHint, @NonNull Button btnBlock,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.addBlockedNumberEdittext = addBlockedNumberEdittext;
        this.addBlockedNumberHint = addBlockedNumberHint;
        this.btnBlock = btnBlock;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBlockMessageSenderNameNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the tree without a parent, so the root gets no container layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBlockMessageSenderNameNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the new root itself. addView below attaches it only on
        // request and then needs parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_block_message_sender_name_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBlockMessageSenderNameNewBinding bind(@NonNull View rootView) {
        // Tracks the ID being resolved so the exception after the labeled block can name the view
        // that caused the break.
        int id;
        missingId:
        {
            id = R.id.add_blocked_number_edittext;
            TextInputEditText addBlockedNumberEdittext = ViewBindings.findChildViewById(rootView, id);
            if (addBlockedNumberEdittext == null) {
                break missingId;
            }
            id = R.id.add_blocked_number_hint;
            TextInputLayout addBlockedNumberHint = ViewBindings.findChildViewById(rootView, id);
            if (addBlockedNumberHint == null) {
                break missingId;
            }
            id = R.id.btnBlock;
            Button btnBlock = ViewBindings.findChildViewById(rootView, id);
            if (btnBlock == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // The root cast throws ClassCastException if the layout's top-level view is not a
            // ConstraintLayout.
            return new DialogBlockMessageSenderNameNewBinding((ConstraintLayout) rootView,
                    addBlockedNumberEdittext, addBlockedNumberHint, btnBlock, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
