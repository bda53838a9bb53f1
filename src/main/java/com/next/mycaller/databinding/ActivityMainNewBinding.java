/*
 * Generated view binding for the main-screen layout. inflate builds the view tree and hands it to
 * bind, which checks the sixteen required child ids one after another. When all are present, bind
 * stores them in final fields through the private constructor. The first missing id stops the
 * checks and raises NullPointerException carrying its resource name, so a binding that is returned
 * never has a null field and callers need no null checks.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.next.mycaller.R;

/**
 * Views of the main screen: the top bar with search, the three tool cards, the banner, the
 * tabs and the pager they drive.
 */
public final class ActivityMainNewBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, typed as LinearLayout because bind casts the inflated root to
     * that class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView batchCount;

    @NonNull
    public final ImageView cancelSearch;

    @NonNull
    public final LinearLayout cardsLayoutMain;

    /**
     * Bound from the cl_top_search id; et_search and et_search_container follow the same
     * snake_case to camelCase rule.
     */
    @NonNull
    public final ConstraintLayout clTopSearch;

    @NonNull
    public final ImageView drawerImg;

    /**
     * Declared as EditText, so callers can read and edit its text without casting.
     */
    @NonNull
    public final EditText etSearch;

    @NonNull
    public final LinearLayout etSearchContainer;

    @NonNull
    public final LinearLayout eyeLayout;

    @NonNull
    public final FrameLayout frAds;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final ImageView profileImageView;

    @NonNull
    public final CardView searchNumberCard;

    @NonNull
    public final CardView spamBlockCard;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final CardView whoViewCard;

    /**
     * Private and called only from bind once every lookup has succeeded. Many parameters share a
     * type (four ImageViews, four LinearLayouts, three CardViews), so a reordered argument would
     * compile but wire the wrong view to a field.
     */
    private ActivityMainNewBinding(@NonNull LinearLayout rootView, @NonNull TextView batchCount,
            @NonNull ImageView cancelSearch, @NonNull LinearLayout cardsLayoutMain,
            @NonNull ConstraintLayout clTopSearch, @NonNull ImageView drawerImg,
            @NonNull EditText etSearch, @NonNull LinearLayout etSearchContainer,
            @NonNull LinearLayout eyeLayout, @NonNull FrameLayout frAds,
            @NonNull ImageView ivSearch, @NonNull ImageView profileImageView,
            @NonNull CardView searchNumberCard, @NonNull CardView spamBlockCard,
            @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager,
            @NonNull CardView whoViewCard) {
        this.rootView = rootView;
        this.batchCount = batchCount;
        this.cancelSearch = cancelSearch;
        this.cardsLayoutMain = cardsLayoutMain;
        this.clTopSearch = clTopSearch;
        this.drawerImg = drawerImg;
        this.etSearch = etSearch;
        this.etSearchContainer = etSearchContainer;
        this.eyeLayout = eyeLayout;
        this.frAds = frAds;
        this.ivSearch = ivSearch;
        this.profileImageView = profileImageView;
        this.searchNumberCard = searchNumberCard;
        this.spamBlockCard = spamBlockCard;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.whoViewCard = whoViewCard;
    }

    /**
     * Narrowed return type; callers get the LinearLayout root without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent and no attaching, so layout params on the XML root are ignored. This
     * suits a root view that is set as a whole screen.
     */
    @NonNull
    public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to the inflater keeps it from attaching. When attachToParent is true, the
     * explicit addView below does the attaching, and bind still runs on the inflated root.
     */
    @NonNull
    public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching happens in addView. A null parent with
        // attachToParent true throws there.
        View root = inflater.inflate(R.layout.activity_main_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup searches the descendants of rootView. The checks run in a fixed order and stop
     * at the first missing id.
     */
    @NonNull
    public static ActivityMainNewBinding bind(@NonNull View rootView) {
        int id;
        // The ids are checked in this order, and the first one missing is the one reported,
        // because id is set before each test.
        missingId: {
            // A null result jumps out of the labeled block to the throw, skipping every later id.
            id = R.id.batchCount;
            TextView batchCount = ViewBindings.findChildViewById(rootView, id);
            if (batchCount == null) {
                break missingId;
            }

            id = R.id.cancelSearch;
            ImageView cancelSearch = ViewBindings.findChildViewById(rootView, id);
            if (cancelSearch == null) {
                break missingId;
            }

            id = R.id.cardsLayoutMain;
            LinearLayout cardsLayoutMain = ViewBindings.findChildViewById(rootView, id);
            if (cardsLayoutMain == null) {
                break missingId;
            }

            id = R.id.cl_top_search;
            ConstraintLayout clTopSearch = ViewBindings.findChildViewById(rootView, id);
            if (clTopSearch == null) {
                break missingId;
            }

            id = R.id.drawerImg;
            ImageView drawerImg = ViewBindings.findChildViewById(rootView, id);
            if (drawerImg == null) {
                break missingId;
            }

            id = R.id.et_search;
            // The result is cast to EditText when it is assigned, so if the et_search view is of
            // another class this throws ClassCastException instead of the missing-id exception.
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.et_search_container;
            LinearLayout etSearchContainer = ViewBindings.findChildViewById(rootView, id);
            if (etSearchContainer == null) {
                break missingId;
            }

            id = R.id.eyeLayout;
            LinearLayout eyeLayout = ViewBindings.findChildViewById(rootView, id);
            if (eyeLayout == null) {
                break missingId;
            }

            // The ad container is required like every other view here, so a layout variant without
            // frAds fails in bind and no binding is created.
            id = R.id.frAds;
            FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
            if (frAds == null) {
                break missingId;
            }

            id = R.id.ivSearch;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.profileImageView;
            ImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
            if (profileImageView == null) {
                break missingId;
            }

            id = R.id.searchNumberCard;
            CardView searchNumberCard = ViewBindings.findChildViewById(rootView, id);
            if (searchNumberCard == null) {
                break missingId;
            }

            id = R.id.spamBlockCard;
            CardView spamBlockCard = ViewBindings.findChildViewById(rootView, id);
            if (spamBlockCard == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            // ViewPager2 comes from androidx.viewpager2; its lookup follows the same null check as
            // the others.
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.whoViewCard;
            CardView whoViewCard = ViewBindings.findChildViewById(rootView, id);
            if (whoViewCard == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups found a view. rootView is cast to
            // LinearLayout, so a layout whose root is another class throws ClassCastException
            // here.
            return new ActivityMainNewBinding((LinearLayout) rootView, batchCount, cancelSearch,
                    cardsLayoutMain, clTopSearch, drawerImg, etSearch, etSearchContainer, eyeLayout,
                    frAds, ivSearch, profileImageView, searchNumberCard, spamBlockCard, tabLayout,
                    viewPager, whoViewCard);
        }
        // id still holds the lookup that failed, and getResourceName turns it into a readable name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the failed id into a name such as package:id/entry, and throws
        // Resources.NotFoundException if the id is unknown.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
