/*
 * Binds the spam-and-block screen layout, whose root is a ConstraintLayout, to typed fields for
 * its tabs, pager, close button, title, ad container and separator. inflate inflates the layout
 * resource, optionally adds it to a parent, and passes the root to bind. bind looks up each child
 * by ID in order and throws naming the first one it cannot find. The field main is not looked up
 * but is the root itself, so main and getRoot return the same object.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.next.mycaller.R;

public final class ActivitySpamAndBlockBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayout9;

    @NonNull
    public final FrameLayout frAds;

    @NonNull
    public final ImageView ivClose;

    /**
     * Same object as rootView; bind assigns it from a cast of the root rather than finding it by
     * ID.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final TextView title;

    @NonNull
    public final View viewLine;

    @NonNull
    public final ViewPager2 viewPager;

    private ActivitySpamAndBlockBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout9, @NonNull FrameLayout frAds,
            @NonNull ImageView ivClose, @NonNull ConstraintLayout main, @NonNull TabLayout tabs,
            @NonNull TextView title, @NonNull View viewLine, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.constraintLayout9 = constraintLayout9;
        this.frAds = frAds;
        this.ivClose = ivClose;
        this.main = main;
        this.tabs = tabs;
        this.title = title;
        this.viewLine = viewLine;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySpamAndBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since attaching is done with
     * parent.addView after inflating with attachment off.
     */
    @NonNull
    public static ActivitySpamAndBlockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout root instead of the parent, which bind
        // requires.
        View root = inflater.inflate(R.layout.activity_spam_and_block, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySpamAndBlockBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to that view's ID, leading
        // to the shared error path below.
        missingId: {
            id = R.id.constraintLayout9;
            ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout9 == null) {
                break missingId;
            }

            id = R.id.fr_ads;
            FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
            if (frAds == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // Taken straight from the root with no lookup, so it can never be reported missing; a
            // root that is not a ConstraintLayout fails here with a ClassCastException.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only after all seven lookups returned non-null; the root is passed both as
            // rootView and, through main, as a field.
            return new ActivitySpamAndBlockBinding((ConstraintLayout) rootView, constraintLayout9,
                    frAds, ivClose, main, tabs, title, viewLine, viewPager);
        }
        // Turns the numeric ID into its resource name so the exception names the layout entry that
        // was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
