/*
 * Wraps the inflated dialer screen, rooted at a ConstraintLayout, and exposes 19 of its parts as
 * final public fields, one of them a nested DialpadNewBinding built from an included sub-layout.
 * Control runs from either inflate overload through the inflater into bind, or straight into bind
 * for an existing tree. bind checks every required id in a fixed order, builds the nested binding
 * along the way, and only then calls the private constructor. Any absent view ends binding with a
 * NullPointerException naming that view's resource.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

public final class ActivityDialerNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View bannerLine;

    @NonNull
    public final ConstraintLayout clEditText;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final TextView contactsHeading;

    @NonNull
    public final ImageView dialpadClearChar;

    /**
     * Refers to the same object as rootView; bind fills it by casting the root rather than by a
     * lookup.
     */
    @NonNull
    public final ConstraintLayout dialpadHolder;

    /**
     * Holds a binding object rather than a view; it is built by DialpadNewBinding.bind from the
     * view found under R.id.dialpadInclude.
     */
    @NonNull
    public final DialpadNewBinding dialpadInclude;

    @NonNull
    public final TextView dialpadPlaceholder;

    @NonNull
    public final EditText etDialpadInput;

    @NonNull
    public final CardView fabCall;

    @NonNull
    public final FrameLayout frAds;

    @NonNull
    public final ImageView imageView11;

    @NonNull
    public final ImageView imvAddContact;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ConstraintLayout recyclerConstraint;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView25;

    @NonNull
    public final TextView tvHeading;

    @NonNull
    public final View viewLine;

    /**
     * Private, so instances come only from bind after every argument was found; the parameters
     * follow the field order.
     */
    private ActivityDialerNewBinding(@NonNull ConstraintLayout rootView, @NonNull View bannerLine,
            @NonNull ConstraintLayout clEditText, @NonNull ConstraintLayout constraintLayout,
            @NonNull TextView contactsHeading, @NonNull ImageView dialpadClearChar,
            @NonNull ConstraintLayout dialpadHolder, @NonNull DialpadNewBinding dialpadInclude,
            @NonNull TextView dialpadPlaceholder, @NonNull EditText etDialpadInput,
            @NonNull CardView fabCall, @NonNull FrameLayout frAds, @NonNull ImageView imageView11,
            @NonNull ImageView imvAddContact, @NonNull ImageView ivBack,
            @NonNull ConstraintLayout recyclerConstraint, @NonNull RecyclerView recyclerView,
            @NonNull TextView textView25, @NonNull TextView tvHeading, @NonNull View viewLine) {
        this.rootView = rootView;
        this.bannerLine = bannerLine;
        this.clEditText = clEditText;
        this.constraintLayout = constraintLayout;
        this.contactsHeading = contactsHeading;
        this.dialpadClearChar = dialpadClearChar;
        this.dialpadHolder = dialpadHolder;
        this.dialpadInclude = dialpadInclude;
        this.dialpadPlaceholder = dialpadPlaceholder;
        this.etDialpadInput = etDialpadInput;
        this.fabCall = fabCall;
        this.frAds = frAds;
        this.imageView11 = imageView11;
        this.imvAddContact = imvAddContact;
        this.ivBack = ivBack;
        this.recyclerConstraint = recyclerConstraint;
        this.recyclerView = recyclerView;
        this.textView25 = textView25;
        this.tvHeading = tvHeading;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, so the parent is never dereferenced.
     */
    @NonNull
    public static ActivityDialerNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDialerNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches by hand below, so the layout's own root is what gets
        // bound. attachToParent true needs a non-null parent, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_dialer_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDialerNewBinding bind(@NonNull View rootView) {
        int id;
        // Same labelled-block pattern: every failed lookup breaks out with id still naming the
        // missing view, skipping the return.
        missingId: {
            id = R.id.banner_line;
            View bannerLine = ViewBindings.findChildViewById(rootView, id);
            if (bannerLine == null) {
                break missingId;
            }

            id = R.id.cl_editText;
            ConstraintLayout clEditText = ViewBindings.findChildViewById(rootView, id);
            if (clEditText == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.contactsHeading;
            TextView contactsHeading = ViewBindings.findChildViewById(rootView, id);
            if (contactsHeading == null) {
                break missingId;
            }

            id = R.id.dialpad_clear_char;
            ImageView dialpadClearChar = ViewBindings.findChildViewById(rootView, id);
            if (dialpadClearChar == null) {
                break missingId;
            }

            // The holder is the root itself, so findChildViewById, which searches only
            // descendants, could not find it. The cast throws ClassCastException if the root is
            // not a ConstraintLayout, before the remaining lookups run.
            final ConstraintLayout dialpadHolder = (ConstraintLayout) rootView;

            id = R.id.dialpadInclude;
            View dialpadInclude = ViewBindings.findChildViewById(rootView, id);
            if (dialpadInclude == null) {
                break missingId;
            }
            // Runs only after the include was found non-null, so the nested bind never receives
            // null. The nested binding is built in the middle of the chain and is discarded if a
            // later lookup fails.
            DialpadNewBinding binddialpadInclude = DialpadNewBinding.bind(dialpadInclude);

            id = R.id.dialpad_placeholder;
            TextView dialpadPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (dialpadPlaceholder == null) {
                break missingId;
            }

            id = R.id.et_dialpad_input;
            EditText etDialpadInput = ViewBindings.findChildViewById(rootView, id);
            if (etDialpadInput == null) {
                break missingId;
            }

            id = R.id.fab_call;
            CardView fabCall = ViewBindings.findChildViewById(rootView, id);
            if (fabCall == null) {
                break missingId;
            }

            id = R.id.fr_ads;
            FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
            if (frAds == null) {
                break missingId;
            }

            id = R.id.imageView11;
            ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
            if (imageView11 == null) {
                break missingId;
            }

            id = R.id.imv_add_contact;
            ImageView imvAddContact = ViewBindings.findChildViewById(rootView, id);
            if (imvAddContact == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.recyclerConstraint;
            ConstraintLayout recyclerConstraint = ViewBindings.findChildViewById(rootView, id);
            if (recyclerConstraint == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.textView25;
            TextView textView25 = ViewBindings.findChildViewById(rootView, id);
            if (textView25 == null) {
                break missingId;
            }

            id = R.id.tv_heading;
            TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvHeading == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // rootView is cast again here and is the same object passed as dialpadHolder, so the
            // root and the holder field point to one view.
            return new ActivityDialerNewBinding((ConstraintLayout) rootView, bannerLine,
                    clEditText, constraintLayout, contactsHeading, dialpadClearChar, dialpadHolder,
                    binddialpadInclude, dialpadPlaceholder, etDialpadInput, fabCall, frAds,
                    imageView11, imvAddContact, ivBack, recyclerConstraint, recyclerView, textView25,
                    tvHeading, viewLine);
        }
        // Reached only via a break. For example, if fab_call is missing, the checks up to
        // et_dialpad_input passed, id equals R.id.fab_call, and the message carries its full
        // resource name. Only the first missing id in lookup order is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
