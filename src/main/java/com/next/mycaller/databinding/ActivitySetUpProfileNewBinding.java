/*
 * Gives typed access to the views of the profile set-up layout. inflate builds the tree from
 * R.layout.activity_set_up_profile_new and passes its root to bind. bind looks up each required
 * child by id and either returns a binding that holds them all or throws NullPointerException
 * naming the first id it could not find. Every field is final and set once in the private
 * constructor, and within this class only bind calls it, so a binding can come only from bind,
 * directly or through inflate.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

/**
 * Views of the profile set-up screen.
 */
public final class ActivitySetUpProfileNewBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot, which narrows the ViewBinding return type from
     * View to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView contactImage;

    @NonNull
    public final TextView continueBtn;

    @NonNull
    public final EditText edtEmail;

    @NonNull
    public final EditText edtFirstName;

    @NonNull
    public final EditText edtNumber;

    @NonNull
    public final FrameLayout frAds;

    @NonNull
    public final ImageView imvAddProfile;

    @NonNull
    public final ProgressBar progressBarContinue;

    /**
     * rootLayout and getRoot() return the same LinearLayout instance.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Private, so callers cannot pass their own views. By the time bind calls it, each child
     * argument has been checked non-null, and rootView and rootLayout are the same object.
     */
    private ActivitySetUpProfileNewBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView contactImage, @NonNull TextView continueBtn,
            @NonNull EditText edtEmail, @NonNull EditText edtFirstName, @NonNull EditText edtNumber,
            @NonNull FrameLayout frAds, @NonNull ImageView imvAddProfile,
            @NonNull ProgressBar progressBarContinue, @NonNull LinearLayout rootLayout) {
        this.rootView = rootView;
        this.contactImage = contactImage;
        this.continueBtn = continueBtn;
        this.edtEmail = edtEmail;
        this.edtFirstName = edtFirstName;
        this.edtNumber = edtNumber;
        this.frAds = frAds;
        this.imvAddProfile = imvAddProfile;
        this.progressBarContinue = progressBarContinue;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySetUpProfileNewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the root no parent layout params, and false leaves it detached, so
        // the caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetUpProfileNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching happens in addView. A null parent with
        // attachToParent true throws there.
        View root = inflater.inflate(R.layout.activity_set_up_profile_new, parent, false);
        // With a non-null parent, addView appends the root as that parent's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetUpProfileNewBinding bind(@NonNull View rootView) {
        int id;
        // The ids are checked in this order, and the first one missing is the one reported,
        // because id is set before each test.
        missingId: {
            id = R.id.contact_image;
            // findChildViewById returns null instead of throwing when no descendant has the id.
            // Its generic result is cast to the declared type, so a view of another type under
            // this id throws ClassCastException here rather than being reported as missing.
            ImageView contactImage = ViewBindings.findChildViewById(rootView, id);
            if (contactImage == null) {
                break missingId;
            }

            id = R.id.continue_btn;
            TextView continueBtn = ViewBindings.findChildViewById(rootView, id);
            if (continueBtn == null) {
                break missingId;
            }

            id = R.id.edt_email;
            EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
            if (edtEmail == null) {
                break missingId;
            }

            id = R.id.edt_first_name;
            EditText edtFirstName = ViewBindings.findChildViewById(rootView, id);
            if (edtFirstName == null) {
                break missingId;
            }

            id = R.id.edt_number;
            EditText edtNumber = ViewBindings.findChildViewById(rootView, id);
            if (edtNumber == null) {
                break missingId;
            }

            id = R.id.frAds;
            FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
            if (frAds == null) {
                break missingId;
            }

            id = R.id.imvAddProfile;
            ImageView imvAddProfile = ViewBindings.findChildViewById(rootView, id);
            if (imvAddProfile == null) {
                break missingId;
            }

            id = R.id.progressBarContinue;
            ProgressBar progressBarContinue = ViewBindings.findChildViewById(rootView, id);
            if (progressBarContinue == null) {
                break missingId;
            }

            // The layout root is this view itself. findChildViewById only searches
            // children, so it is cast; a root of another type throws ClassCastException.
            LinearLayout rootLayout = (LinearLayout) rootView;

            // Reached only when all eight lookups succeeded. Any null breaks out first, so a
            // binding is never built with some views unset.
            return new ActivitySetUpProfileNewBinding((LinearLayout) rootView, contactImage,
                    continueBtn, edtEmail, edtFirstName, edtNumber, frAds, imvAddProfile,
                    progressBarContinue, rootLayout);
        }
        // id still holds the lookup that failed, and getResourceName turns it into a readable name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown although nothing was dereferenced: it marks a layout that lacks a required view.
        // For example, a missing edt_email gives a message that ends with its resource name in the
        // form package:id/edt_email.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
