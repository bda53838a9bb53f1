/*
 * Binds the five required child views of the thread compose bar layout to typed, final fields.
 * inflate builds the tree, optionally attaches it to a parent, and passes the root to bind. bind
 * fetches each child in a fixed order and either returns a binding or throws naming the first
 * absent id. Unlike the other bindings here, its lookups go through the root's own findViewById.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.next.mycaller.R;

/**
 * Compose bar of the thread screen: picked attachments, attach button, text field, character
 * counter and send button.
 */
public final class LayoutThreadSendMessageHolderNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout attachmentLyt;

    @NonNull
    public final ImageView threadAddAttachment;

    @NonNull
    public final EditText threadTypeMessage;

    @NonNull
    public final TextView threadCharacterCounter;

    @NonNull
    public final ImageView threadSendMessage;

    /**
     * Only bind calls this, after every lookup returned non-null, so no field ever holds null.
     */
    private LayoutThreadSendMessageHolderNewBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout attachmentLyt, @NonNull ImageView threadAddAttachment,
            @NonNull EditText threadTypeMessage, @NonNull TextView threadCharacterCounter,
            @NonNull ImageView threadSendMessage) {
        this.rootView = rootView;
        this.attachmentLyt = attachmentLyt;
        this.threadAddAttachment = threadAddAttachment;
        this.threadTypeMessage = threadTypeMessage;
        this.threadCharacterCounter = threadCharacterCounter;
        this.threadSendMessage = threadSendMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutThreadSendMessageHolderNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutThreadSendMessageHolderNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false, so the root takes layout params from the parent but
        // is added only by addView below. With attachToParent true and a null parent,
        // parent.addView throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_thread_send_message_holder_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutThreadSendMessageHolderNewBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so after a break it holds exactly the id that was not
        // found. For example, if only thread_type_message is absent, the first two lookups succeed
        // and the message names thread_type_message.
        missingId: {
            id = R.id.attachment_lyt;
            // findViewById also checks the root itself, so a root that carries one of these ids is
            // returned for that lookup. A null rootView throws NullPointerException here, at the
            // first lookup.
            LinearLayout attachmentLyt = rootView.findViewById(id);
            if (attachmentLyt == null) {
                break missingId;
            }
            id = R.id.thread_add_attachment;
            ImageView threadAddAttachment = rootView.findViewById(id);
            if (threadAddAttachment == null) {
                break missingId;
            }
            id = R.id.thread_type_message;
            EditText threadTypeMessage = rootView.findViewById(id);
            if (threadTypeMessage == null) {
                break missingId;
            }
            id = R.id.thread_character_counter;
            TextView threadCharacterCounter = rootView.findViewById(id);
            if (threadCharacterCounter == null) {
                break missingId;
            }
            id = R.id.thread_send_message;
            ImageView threadSendMessage = rootView.findViewById(id);
            if (threadSendMessage == null) {
                break missingId;
            }
            // The LinearLayout cast of the root runs only after all five lookups succeed, so a
            // wrong root type throws ClassCastException instead of the missing-view error.
            return new LayoutThreadSendMessageHolderNewBinding((LinearLayout) rootView, attachmentLyt,
                    threadAddAttachment, threadTypeMessage, threadCharacterCounter, threadSendMessage);
        }
        // getResourceName turns the failed int id into its package:type/entry name so the message
        // is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
