/*
 * Binds the alarm_permission_dialog_layout_new layout: two CardView controls, allowBtn and
 * crossId, and two text views, txt1 and txtDesp, under a ConstraintLayout root. inflate builds the
 * tree and passes it to bind, or bind is called on an existing tree; bind resolves the four ids in
 * order and either returns a binding holding all of them or throws naming the first missing one.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

public final class AlarmPermissionDialogLayoutNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Both controls are typed as CardView, so binding fails with ClassCastException if the layout
     * declares another widget type under these ids.
     */
    @NonNull
    public final CardView allowBtn;

    @NonNull
    public final CardView crossId;

    @NonNull
    public final TextView txt1;

    @NonNull
    public final TextView txtDesp;

    private AlarmPermissionDialogLayoutNewBinding(@NonNull ConstraintLayout rootView,
                                                  @NonNull CardView allowBtn, @NonNull CardView crossId,
                                                  @NonNull TextView txt1, @NonNull TextView txtDesp) {
        this.rootView = rootView;
        this.allowBtn = allowBtn;
        this.crossId = crossId;
        this.txt1 = txt1;
        this.txtDesp = txtDesp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlarmPermissionDialogLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlarmPermissionDialogLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater; with attachToParent true, parent must be
        // non-null for addView below.
        View root = inflater.inflate(R.layout.alarm_permission_dialog_layout_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing child makes bind throw after root may already have been added to parent.
        return bind(root);
    }

    /**
     * Checks allowBtn, crossId, txt1 and then txtDesp; if both text views are missing, only txt1
     * is reported.
     */
    @NonNull
    public static AlarmPermissionDialogLayoutNewBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block, keeping its id for the error message.
        int id;
        missingId:
        {
            id = R.id.allowBtn;
            CardView allowBtn = ViewBindings.findChildViewById(rootView, id);
            if (allowBtn == null) {
                break missingId;
            }

            id = R.id.crossId;
            CardView crossId = ViewBindings.findChildViewById(rootView, id);
            if (crossId == null) {
                break missingId;
            }

            id = R.id.txt1;
            TextView txt1 = ViewBindings.findChildViewById(rootView, id);
            if (txt1 == null) {
                break missingId;
            }

            // The layout id is txt_desp while the field is txtDesp; the lookup uses the id.
            id = R.id.txt_desp;
            TextView txtDesp = ViewBindings.findChildViewById(rootView, id);
            if (txtDesp == null) {
                break missingId;
            }

            return new AlarmPermissionDialogLayoutNewBinding((ConstraintLayout) rootView, allowBtn, crossId, txt1,
                    txtDesp);
        }
        // The id left from the failed lookup is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
