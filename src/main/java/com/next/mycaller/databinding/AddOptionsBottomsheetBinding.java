/*
 * Wraps the inflated add_options_bottomsheet layout so callers get typed, non-null references to
 * its close icon, three option rows, three images, three texts, an inner layout and a title,
 * instead of looking them up by id themselves. Callers get an instance from an inflate overload,
 * which builds the view tree and hands it to bind, or by calling bind on a tree they already have.
 * bind resolves every child id in a fixed order and throws if any is absent, so a returned binding
 * holds all twelve children plus the root. Each call creates a new binding; nothing is cached
 * between calls.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

public final class AddOptionsBottomsheetBinding implements ViewBinding {
    /**
     * The layout's top view, exposed only through getRoot; bind casts the given view to
     * ConstraintLayout, so a layout whose root is another type fails there with
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final ConstraintLayout btnEnterNumber;

    @NonNull
    public final ConstraintLayout btnFromCallHistory;

    @NonNull
    public final ConstraintLayout btnFromContacts;

    @NonNull
    public final ImageView imageView33;

    @NonNull
    public final ImageView imageView34;

    @NonNull
    public final ImageView imageView35;

    @NonNull
    public final ConstraintLayout innerLayout;

    @NonNull
    public final TextView textView69;

    @NonNull
    public final TextView textView70;

    @NonNull
    public final TextView textView71;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null before calling it.
     */
    private AddOptionsBottomsheetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
                                         @NonNull ConstraintLayout btnEnterNumber,
                                         @NonNull ConstraintLayout btnFromCallHistory,
                                         @NonNull ConstraintLayout btnFromContacts, @NonNull ImageView imageView33,
                                         @NonNull ImageView imageView34, @NonNull ImageView imageView35,
                                         @NonNull ConstraintLayout innerLayout, @NonNull TextView textView69,
                                         @NonNull TextView textView70, @NonNull TextView textView71,
                                         @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnEnterNumber = btnEnterNumber;
        this.btnFromCallHistory = btnFromCallHistory;
        this.btnFromContacts = btnFromContacts;
        this.imageView33 = imageView33;
        this.imageView34 = imageView34;
        this.imageView35 = imageView35;
        this.innerLayout = innerLayout;
        this.textView69 = textView69;
        this.textView70 = textView70;
        this.textView71 = textView71;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddOptionsBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached; the caller must add getRoot() wherever it is shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddOptionsBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so the inflater only uses parent to build layout params; attaching
        // happens explicitly below. When attachToParent is true, parent must be non-null, or the
        // addView call throws NullPointerException.
        View root = inflater.inflate(R.layout.add_options_bottomsheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if a child is missing the exception is thrown while
        // root is already added to parent.
        return bind(root);
    }

    /**
     * Looks up each required id in the order written; the first one not found ends the search, so
     * only that id is reported even if later ones are also missing. For example, if btnClose is
     * found but btnEnterNumber is not, id still holds R.id.btnEnterNumber at the break and the
     * message names it.
     */
    @NonNull
    public static AddOptionsBottomsheetBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block, keeping its id for the error message.
        int id;
        missingId:
        {
            id = R.id.btnClose;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnEnterNumber;
            ConstraintLayout btnEnterNumber = ViewBindings.findChildViewById(rootView, id);
            if (btnEnterNumber == null) {
                break missingId;
            }

            id = R.id.btnFromCallHistory;
            ConstraintLayout btnFromCallHistory = ViewBindings.findChildViewById(rootView, id);
            if (btnFromCallHistory == null) {
                break missingId;
            }

            id = R.id.btnFromContacts;
            ConstraintLayout btnFromContacts = ViewBindings.findChildViewById(rootView, id);
            if (btnFromContacts == null) {
                break missingId;
            }

            id = R.id.imageView33;
            ImageView imageView33 = ViewBindings.findChildViewById(rootView, id);
            if (imageView33 == null) {
                break missingId;
            }

            id = R.id.imageView34;
            ImageView imageView34 = ViewBindings.findChildViewById(rootView, id);
            if (imageView34 == null) {
                break missingId;
            }

            id = R.id.imageView35;
            ImageView imageView35 = ViewBindings.findChildViewById(rootView, id);
            if (imageView35 == null) {
                break missingId;
            }

            id = R.id.innerLayout;
            ConstraintLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
            if (innerLayout == null) {
                break missingId;
            }

            id = R.id.textView69;
            TextView textView69 = ViewBindings.findChildViewById(rootView, id);
            if (textView69 == null) {
                break missingId;
            }

            id = R.id.textView70;
            TextView textView70 = ViewBindings.findChildViewById(rootView, id);
            if (textView70 == null) {
                break missingId;
            }

            id = R.id.textView71;
            TextView textView71 = ViewBindings.findChildViewById(rootView, id);
            if (textView71 == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded.
            return new AddOptionsBottomsheetBinding((ConstraintLayout) rootView, btnClose, btnEnterNumber,
                    btnFromCallHistory, btnFromContacts, imageView33, imageView34, imageView35, innerLayout, textView69,
                    textView70, textView71, tvTitle);
        }
        // getResourceName returns the full package:type/entry name, so the message reads like
        // "...:id/btnEnterNumber" rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
