/*
 * Gives typed, named access to the views of the search-number layout, found once when the binding
 * is built rather than on each use. Callers obtain an instance through an inflate overload, which
 * inflates the layout and passes its root to bind, or by calling bind on a view hierarchy that
 * already exists. bind looks up each required child by resource ID in a fixed order. The first
 * lookup that finds nothing ends the search and throws a NullPointerException naming that ID. Once
 * built, the binding does not change: its fields are final and are set only by the private
 * constructor, so the references stay the same for the binding's lifetime.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elrovia.picker.CountryCodePicker;
import com.google.android.material.card.MaterialCardView;
import com.next.mycaller.R;
import com.next.mycaller.helpers.viewsExtra.MyRecyclerView;

/**
 * Each public field is final and is filled once by the private constructor, so a caller holding
 * the binding can read any of them without a null check. Both inflate overloads end in bind, and
 * bind is the only path to the constructor, so every instance has passed bind's checks.
 */
public final class ActivitySearchNumberNewBinding implements ViewBinding {
    /**
     * Returned by getRoot and cast from the view bind received. rootLayout refers to this same
     * object, so a change made through either field acts on one FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View bannerLine;

    @NonNull
    public final ImageView btnAddTag;

    @NonNull
    public final ImageView cancelSearch;

    /**
     * Its class comes from the picker library, not the platform. The generic lookup in bind is
     * cast to this type at the assignment, so a view of another class under this ID would fail
     * there with a ClassCastException rather than taking the missing-ID path.
     */
    @NonNull
    public final CountryCodePicker ccpcountryCodeTV;

    @NonNull
    public final ConstraintLayout clTopMenu;

    @NonNull
    public final ConstraintLayout clTopSearch;

    @NonNull
    public final ConstraintLayout constraintLayout10;

    @NonNull
    public final ConstraintLayout constraintLayout11;

    @NonNull
    public final ConstraintLayout constraintLayout12;

    @NonNull
    public final ConstraintLayout constraintLayout13;

    @NonNull
    public final ConstraintLayout constraintLayout14;

    @NonNull
    public final ConstraintLayout constraintLayout15;

    @NonNull
    public final ConstraintLayout constraintLayout19;

    @NonNull
    public final ImageView contactImage;

    @NonNull
    public final CardView contactImageHolder;

    @NonNull
    public final ImageView crossBtnMain;

    /**
     * Both this layout and searchResultLyt are held at all times whatever their visibility. The
     * binding never shows, hides or fills any view, so all of that is left to the caller.
     */
    @NonNull
    public final ConstraintLayout emptyResultLyt;

    /**
     * Typed as EditText, so the caller can read or replace its Editable directly. No text watcher
     * or action listener is attached here.
     */
    @NonNull
    public final EditText etSearch;

    @NonNull
    public final FrameLayout frAds;

    @NonNull
    public final ImageView imageView17;

    @NonNull
    public final ImageView imageView38;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivBackSearch;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivCall;

    @NonNull
    public final ImageView ivEmail;

    @NonNull
    public final ImageView ivLocation;

    @NonNull
    public final ImageView ivMsg;

    @NonNull
    public final ImageView ivName;

    @NonNull
    public final ImageView ivNetwork;

    @NonNull
    public final ImageView ivNmber;

    @NonNull
    public final ImageView ivReport;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final ImageView ivSpam;

    @NonNull
    public final LinearLayout llCall;

    @NonNull
    public final LinearLayout llMsg;

    @NonNull
    public final LinearLayout llReport;

    @NonNull
    public final LinearLayout llSave;

    /**
     * Typed as LottieAnimationView, so Lottie's playback methods are available on the field
     * itself. Nothing in the binding starts or stops the animation.
     */
    @NonNull
    public final LottieAnimationView loadingLyt;

    /**
     * Uses the app's own MyRecyclerView class rather than the AndroidX RecyclerView held by
     * rvSuggested, so code that needs members of MyRecyclerView must go through this field and not
     * the other list.
     */
    @NonNull
    public final MyRecyclerView rcRecent;

    /**
     * Not found by a child lookup: bind fills it by casting the root view itself. It is therefore
     * the same object as rootView and as the value getRoot returns.
     */
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final RecyclerView rvSuggested;

    /**
     * Typed as MaterialCardView, the Material Components subclass of CardView, so its card styling
     * and checkable-state methods can be called without a cast.
     */
    @NonNull
    public final MaterialCardView searchButton;

    @NonNull
    public final ConstraintLayout searchLyt;

    @NonNull
    public final ConstraintLayout searchResultLyt;

    @NonNull
    public final TextView textAllowContacts;

    @NonNull
    public final TextView textView52;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvCall;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvEmailSearch;

    @NonNull
    public final TextView tvErrMsg;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvLocationSearch;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNameSearch;

    @NonNull
    public final TextView tvNetwork;

    @NonNull
    public final TextView tvNetworkSearch;

    @NonNull
    public final TextView tvNmber;

    @NonNull
    public final TextView tvNothingFound;

    @NonNull
    public final TextView tvNumberSearch;

    @NonNull
    public final TextView tvReport;

    @NonNull
    public final TextView tvSep1;

    @NonNull
    public final TextView tvSep2;

    @NonNull
    public final TextView tvSep3;

    @NonNull
    public final TextView tvSep4;

    @NonNull
    public final TextView tvSep5;

    @NonNull
    public final TextView tvSep6;

    @NonNull
    public final TextView tvSpamReported;

    @NonNull
    public final TextView tvSpamReportedSearch;

    @NonNull
    public final TextView tvSuggestedNames;

    @NonNull
    public final TextView tvname;

    @NonNull
    public final TextView usernameLetterTv;

    /**
     * This field and viewBottom are typed as plain View, so only View methods such as visibility
     * and background changes are reachable without a cast.
     */
    @NonNull
    public final View view8;

    @NonNull
    public final View viewBottom;

    /**
     * Private, so bind is its only caller. Many neighbouring parameters share a type, for example
     * the run of TextViews, so swapping two of them in bind's argument list would still compile
     * but would point fields at the wrong views. The order here must match the order of the
     * arguments in bind.
     */
    private ActivitySearchNumberNewBinding(@NonNull FrameLayout rootView, @NonNull View bannerLine,
            @NonNull ImageView btnAddTag, @NonNull ImageView cancelSearch,
            @NonNull CountryCodePicker ccpcountryCodeTV, @NonNull ConstraintLayout clTopMenu,
            @NonNull ConstraintLayout clTopSearch, @NonNull ConstraintLayout constraintLayout10,
            @NonNull ConstraintLayout constraintLayout11, @NonNull ConstraintLayout constraintLayout12,
            @NonNull ConstraintLayout constraintLayout13, @NonNull ConstraintLayout constraintLayout14,
            @NonNull ConstraintLayout constraintLayout15, @NonNull ConstraintLayout constraintLayout19,
            @NonNull ImageView contactImage, @NonNull CardView contactImageHolder,
            @NonNull ImageView crossBtnMain, @NonNull ConstraintLayout emptyResultLyt,
            @NonNull EditText etSearch, @NonNull FrameLayout frAds, @NonNull ImageView imageView17,
            @NonNull ImageView imageView38, @NonNull ImageView ivAdd, @NonNull ImageView ivBackSearch,
            @NonNull ImageView ivBg, @NonNull ImageView ivCall, @NonNull ImageView ivEmail,
            @NonNull ImageView ivLocation, @NonNull ImageView ivMsg, @NonNull ImageView ivName,
            @NonNull ImageView ivNetwork, @NonNull ImageView ivNmber, @NonNull ImageView ivReport,
            @NonNull ImageView ivSearch, @NonNull ImageView ivSpam, @NonNull LinearLayout llCall,
            @NonNull LinearLayout llMsg, @NonNull LinearLayout llReport, @NonNull LinearLayout llSave,
            @NonNull LottieAnimationView loadingLyt, @NonNull MyRecyclerView rcRecent,
            @NonNull FrameLayout rootLayout, @NonNull RecyclerView rvSuggested,
            @NonNull MaterialCardView searchButton, @NonNull ConstraintLayout searchLyt,
            @NonNull ConstraintLayout searchResultLyt, @NonNull TextView textAllowContacts,
            @NonNull TextView textView52, @NonNull TextView tvAdd, @NonNull TextView tvCall,
            @NonNull TextView tvEmail, @NonNull TextView tvEmailSearch, @NonNull TextView tvErrMsg,
            @NonNull TextView tvLocation, @NonNull TextView tvLocationSearch,
            @NonNull TextView tvMsg, @NonNull TextView tvName, @NonNull TextView tvNameSearch,
            @NonNull TextView tvNetwork, @NonNull TextView tvNetworkSearch,
            @NonNull TextView tvNmber, @NonNull TextView tvNothingFound,
            @NonNull TextView tvNumberSearch, @NonNull TextView tvReport,
            @NonNull TextView tvSep1, @NonNull TextView tvSep2, @NonNull TextView tvSep3,
            @NonNull TextView tvSep4, @NonNull TextView tvSep5, @NonNull TextView tvSep6,
            @NonNull TextView tvSpamReported, @NonNull TextView tvSpamReportedSearch,
            @NonNull TextView tvSuggestedNames, @NonNull TextView tvname,
            @NonNull TextView usernameLetterTv, @NonNull View view8, @NonNull View viewBottom) {
        // Plain stores with no checks. The non-null guarantee on every parameter comes from bind,
        // so any new caller of this constructor must keep that rule itself.
        this.rootView = rootView;
        this.bannerLine = bannerLine;
        this.btnAddTag = btnAddTag;
        this.cancelSearch = cancelSearch;
        this.ccpcountryCodeTV = ccpcountryCodeTV;
        this.clTopMenu = clTopMenu;
        this.clTopSearch = clTopSearch;
        this.constraintLayout10 = constraintLayout10;
        this.constraintLayout11 = constraintLayout11;
        this.constraintLayout12 = constraintLayout12;
        this.constraintLayout13 = constraintLayout13;
        this.constraintLayout14 = constraintLayout14;
        this.constraintLayout15 = constraintLayout15;
        this.constraintLayout19 = constraintLayout19;
        this.contactImage = contactImage;
        this.contactImageHolder = contactImageHolder;
        this.crossBtnMain = crossBtnMain;
        this.emptyResultLyt = emptyResultLyt;
        this.etSearch = etSearch;
        this.frAds = frAds;
        this.imageView17 = imageView17;
        this.imageView38 = imageView38;
        this.ivAdd = ivAdd;
        this.ivBackSearch = ivBackSearch;
        this.ivBg = ivBg;
        this.ivCall = ivCall;
        this.ivEmail = ivEmail;
        this.ivLocation = ivLocation;
        this.ivMsg = ivMsg;
        this.ivName = ivName;
        this.ivNetwork = ivNetwork;
        this.ivNmber = ivNmber;
        this.ivReport = ivReport;
        this.ivSearch = ivSearch;
        this.ivSpam = ivSpam;
        this.llCall = llCall;
        this.llMsg = llMsg;
        this.llReport = llReport;
        this.llSave = llSave;
        this.loadingLyt = loadingLyt;
        this.rcRecent = rcRecent;
        this.rootLayout = rootLayout;
        this.rvSuggested = rvSuggested;
        this.searchButton = searchButton;
        this.searchLyt = searchLyt;
        this.searchResultLyt = searchResultLyt;
        this.textAllowContacts = textAllowContacts;
        this.textView52 = textView52;
        this.tvAdd = tvAdd;
        this.tvCall = tvCall;
        this.tvEmail = tvEmail;
        this.tvEmailSearch = tvEmailSearch;
        this.tvErrMsg = tvErrMsg;
        this.tvLocation = tvLocation;
        this.tvLocationSearch = tvLocationSearch;
        this.tvMsg = tvMsg;
        this.tvName = tvName;
        this.tvNameSearch = tvNameSearch;
        this.tvNetwork = tvNetwork;
        this.tvNetworkSearch = tvNetworkSearch;
        this.tvNmber = tvNmber;
        this.tvNothingFound = tvNothingFound;
        this.tvNumberSearch = tvNumberSearch;
        this.tvReport = tvReport;
        this.tvSep1 = tvSep1;
        this.tvSep2 = tvSep2;
        this.tvSep3 = tvSep3;
        this.tvSep4 = tvSep4;
        this.tvSep5 = tvSep5;
        this.tvSep6 = tvSep6;
        this.tvSpamReported = tvSpamReported;
        this.tvSpamReportedSearch = tvSpamReportedSearch;
        this.tvSuggestedNames = tvSuggestedNames;
        this.tvname = tvname;
        this.usernameLetterTv = usernameLetterTv;
        this.view8 = view8;
        this.viewBottom = viewBottom;
    }

    /**
     * Returns the FrameLayout the binding was built from. This is the view a caller attaches to a
     * window or to a parent, and it holds all the views the fields refer to.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and without attaching. With a null parent,
     * LayoutInflater cannot build layout params for the root, so the root element's layout_
     * attributes are ignored until something else sets params.
     */
    @NonNull
    public static ActivitySearchNumberNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchNumberNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, so the returned root is the layout's own top view
        // and not the parent. This is what bind needs. When a parent is given, it is used only to
        // produce matching layout params.
        View root = inflater.inflate(R.layout.activity_search_number_new, parent, false);
        // Attaching is done by hand after inflation, so bind receives the same root either way. A
        // call with attachToParent true and a null parent fails with a NullPointerException at
        // addView, so true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing view surfaces here as the exception from bind. When attachToParent was true,
        // that happens after the root has already been added to the parent.
        return bind(root);
    }

    /**
     * The view passed in must be a FrameLayout containing every required ID among its descendants.
     * If it is not a FrameLayout, the cast of the root fails with a ClassCastException, but only
     * after the lookups before that cast have all succeeded.
     */
    @NonNull
    public static ActivitySearchNumberNewBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. After a break it still names the view that was
        // not found, and the error message is built from it.
        int id;
        // A labelled block used as an early exit. Any null lookup breaks to the code after the
        // block, and the only normal way out is the return that builds the binding.
        missingId: {
            id = R.id.banner_line;
            View bannerLine = ViewBindings.findChildViewById(rootView, id);
            if (bannerLine == null) {
                // Example: if the layout lacks btnAddTag, id has just been set to R.id.btnAddTag,
                // the break skips every later lookup, and the exception names btnAddTag.
                break missingId;
            }

            id = R.id.btnAddTag;
            ImageView btnAddTag = ViewBindings.findChildViewById(rootView, id);
            if (btnAddTag == null) {
                break missingId;
            }

            id = R.id.cancelSearch;
            ImageView cancelSearch = ViewBindings.findChildViewById(rootView, id);
            if (cancelSearch == null) {
                break missingId;
            }

            id = R.id.ccpcountryCodeTV;
            // The lookup is generic, and the cast to CountryCodePicker happens at this assignment.
            // A view of the wrong class under this ID throws ClassCastException here instead of
            // returning null.
            CountryCodePicker ccpcountryCodeTV = ViewBindings.findChildViewById(rootView, id);
            if (ccpcountryCodeTV == null) {
                break missingId;
            }

            id = R.id.cl_top_menu;
            ConstraintLayout clTopMenu = ViewBindings.findChildViewById(rootView, id);
            if (clTopMenu == null) {
                break missingId;
            }

            id = R.id.cl_top_search;
            ConstraintLayout clTopSearch = ViewBindings.findChildViewById(rootView, id);
            if (clTopSearch == null) {
                break missingId;
            }

            // Each numbered ConstraintLayout is a separate required lookup with its own null
            // check. Removing one from the layout makes bind fail, even if no code reads that
            // field.
            id = R.id.constraintLayout10;
            ConstraintLayout constraintLayout10 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout10 == null) {
                break missingId;
            }

            id = R.id.constraintLayout11;
            ConstraintLayout constraintLayout11 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout11 == null) {
                break missingId;
            }

            id = R.id.constraintLayout12;
            ConstraintLayout constraintLayout12 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout12 == null) {
                break missingId;
            }

            id = R.id.constraintLayout13;
            ConstraintLayout constraintLayout13 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout13 == null) {
                break missingId;
            }

            id = R.id.constraintLayout14;
            ConstraintLayout constraintLayout14 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout14 == null) {
                break missingId;
            }

            id = R.id.constraintLayout15;
            ConstraintLayout constraintLayout15 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout15 == null) {
                break missingId;
            }

            id = R.id.constraintLayout19;
            ConstraintLayout constraintLayout19 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout19 == null) {
                break missingId;
            }

            id = R.id.contact_image;
            ImageView contactImage = ViewBindings.findChildViewById(rootView, id);
            if (contactImage == null) {
                break missingId;
            }

            id = R.id.contact_image_holder;
            CardView contactImageHolder = ViewBindings.findChildViewById(rootView, id);
            if (contactImageHolder == null) {
                break missingId;
            }

            id = R.id.crossBtnMain;
            ImageView crossBtnMain = ViewBindings.findChildViewById(rootView, id);
            if (crossBtnMain == null) {
                break missingId;
            }

            id = R.id.empty_result_lyt;
            ConstraintLayout emptyResultLyt = ViewBindings.findChildViewById(rootView, id);
            if (emptyResultLyt == null) {
                break missingId;
            }

            id = R.id.et_search;
            // Matched by ID only. If the view in the layout is some other TextView subclass that
            // is not an EditText, this assignment throws ClassCastException.
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.fr_ads;
            FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
            if (frAds == null) {
                break missingId;
            }

            id = R.id.imageView17;
            ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
            if (imageView17 == null) {
                break missingId;
            }

            id = R.id.imageView38;
            ImageView imageView38 = ViewBindings.findChildViewById(rootView, id);
            if (imageView38 == null) {
                break missingId;
            }

            id = R.id.iv_add;
            ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.iv_back_search;
            ImageView ivBackSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivBackSearch == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_call;
            ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
            if (ivCall == null) {
                break missingId;
            }

            id = R.id.iv_email;
            ImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
            if (ivEmail == null) {
                break missingId;
            }

            id = R.id.iv_location;
            ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
            if (ivLocation == null) {
                break missingId;
            }

            id = R.id.iv_msg;
            ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
            if (ivMsg == null) {
                break missingId;
            }

            id = R.id.iv_name;
            ImageView ivName = ViewBindings.findChildViewById(rootView, id);
            if (ivName == null) {
                break missingId;
            }

            id = R.id.iv_network;
            ImageView ivNetwork = ViewBindings.findChildViewById(rootView, id);
            if (ivNetwork == null) {
                break missingId;
            }

            id = R.id.iv_nmber;
            ImageView ivNmber = ViewBindings.findChildViewById(rootView, id);
            if (ivNmber == null) {
                break missingId;
            }

            id = R.id.iv_report;
            ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
            if (ivReport == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.iv_spam;
            ImageView ivSpam = ViewBindings.findChildViewById(rootView, id);
            if (ivSpam == null) {
                break missingId;
            }

            id = R.id.ll_call;
            LinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
            if (llCall == null) {
                break missingId;
            }

            id = R.id.ll_msg;
            LinearLayout llMsg = ViewBindings.findChildViewById(rootView, id);
            if (llMsg == null) {
                break missingId;
            }

            id = R.id.ll_report;
            LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
            if (llReport == null) {
                break missingId;
            }

            id = R.id.ll_save;
            LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
            if (llSave == null) {
                break missingId;
            }

            id = R.id.loading_lyt;
            // The layout must use the Lottie view class under this ID, because the assignment
            // casts to LottieAnimationView.
            LottieAnimationView loadingLyt = ViewBindings.findChildViewById(rootView, id);
            if (loadingLyt == null) {
                break missingId;
            }

            id = R.id.rc_recent;
            // Cast to the app's MyRecyclerView. A plain RecyclerView under rc_recent would compile
            // but fail at this assignment when the binding is built.
            MyRecyclerView rcRecent = ViewBindings.findChildViewById(rootView, id);
            if (rcRecent == null) {
                break missingId;
            }

            // Taken by casting rather than by lookup, because the child lookup searches the root's
            // children and their descendants and never matches the root itself. This is also where
            // a root that is not a FrameLayout throws ClassCastException.
            FrameLayout rootLayout = (FrameLayout) rootView;

            id = R.id.rv_suggested;
            // Looked up after the root cast, so for a root of the wrong class this check is never
            // reached.
            RecyclerView rvSuggested = ViewBindings.findChildViewById(rootView, id);
            if (rvSuggested == null) {
                break missingId;
            }

            id = R.id.searchButton;
            // The assignment casts to MaterialCardView. A plain CardView under this ID would pass
            // the null check but fail the cast.
            MaterialCardView searchButton = ViewBindings.findChildViewById(rootView, id);
            if (searchButton == null) {
                break missingId;
            }

            id = R.id.search_lyt;
            ConstraintLayout searchLyt = ViewBindings.findChildViewById(rootView, id);
            if (searchLyt == null) {
                break missingId;
            }

            id = R.id.search_result_lyt;
            ConstraintLayout searchResultLyt = ViewBindings.findChildViewById(rootView, id);
            if (searchResultLyt == null) {
                break missingId;
            }

            id = R.id.textAllowContacts;
            TextView textAllowContacts = ViewBindings.findChildViewById(rootView, id);
            if (textAllowContacts == null) {
                break missingId;
            }

            id = R.id.textView52;
            TextView textView52 = ViewBindings.findChildViewById(rootView, id);
            if (textView52 == null) {
                break missingId;
            }

            id = R.id.tv_add;
            TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_call;
            TextView tvCall = ViewBindings.findChildViewById(rootView, id);
            if (tvCall == null) {
                break missingId;
            }

            id = R.id.tv_email;
            TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }

            id = R.id.tv_email_search;
            TextView tvEmailSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvEmailSearch == null) {
                break missingId;
            }

            id = R.id.tvErrMsg;
            TextView tvErrMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvErrMsg == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_location_search;
            TextView tvLocationSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvLocationSearch == null) {
                break missingId;
            }

            id = R.id.tv_msg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_name_search;
            TextView tvNameSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvNameSearch == null) {
                break missingId;
            }

            id = R.id.tv_network;
            TextView tvNetwork = ViewBindings.findChildViewById(rootView, id);
            if (tvNetwork == null) {
                break missingId;
            }

            id = R.id.tv_network_search;
            TextView tvNetworkSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvNetworkSearch == null) {
                break missingId;
            }

            id = R.id.tv_nmber;
            TextView tvNmber = ViewBindings.findChildViewById(rootView, id);
            if (tvNmber == null) {
                break missingId;
            }

            id = R.id.tv_nothing_found;
            TextView tvNothingFound = ViewBindings.findChildViewById(rootView, id);
            if (tvNothingFound == null) {
                break missingId;
            }

            id = R.id.tv_number_search;
            TextView tvNumberSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvNumberSearch == null) {
                break missingId;
            }

            id = R.id.tv_report;
            TextView tvReport = ViewBindings.findChildViewById(rootView, id);
            if (tvReport == null) {
                break missingId;
            }

            // The order of lookups decides which ID is reported when several are missing. If both
            // tv_sep1 and tv_sep6 are absent, the message names tv_sep1, because its check runs
            // first and ends the search.
            id = R.id.tv_sep1;
            TextView tvSep1 = ViewBindings.findChildViewById(rootView, id);
            if (tvSep1 == null) {
                break missingId;
            }

            id = R.id.tv_sep2;
            TextView tvSep2 = ViewBindings.findChildViewById(rootView, id);
            if (tvSep2 == null) {
                break missingId;
            }

            id = R.id.tv_sep3;
            TextView tvSep3 = ViewBindings.findChildViewById(rootView, id);
            if (tvSep3 == null) {
                break missingId;
            }

            id = R.id.tv_sep4;
            TextView tvSep4 = ViewBindings.findChildViewById(rootView, id);
            if (tvSep4 == null) {
                break missingId;
            }

            id = R.id.tv_sep5;
            TextView tvSep5 = ViewBindings.findChildViewById(rootView, id);
            if (tvSep5 == null) {
                break missingId;
            }

            id = R.id.tv_sep6;
            TextView tvSep6 = ViewBindings.findChildViewById(rootView, id);
            if (tvSep6 == null) {
                break missingId;
            }

            id = R.id.tv_spam_reported;
            TextView tvSpamReported = ViewBindings.findChildViewById(rootView, id);
            if (tvSpamReported == null) {
                break missingId;
            }

            id = R.id.tv_spam_reported_search;
            TextView tvSpamReportedSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSpamReportedSearch == null) {
                break missingId;
            }

            id = R.id.tv_suggested_names;
            TextView tvSuggestedNames = ViewBindings.findChildViewById(rootView, id);
            if (tvSuggestedNames == null) {
                break missingId;
            }

            id = R.id.tvname;
            TextView tvname = ViewBindings.findChildViewById(rootView, id);
            if (tvname == null) {
                break missingId;
            }

            id = R.id.username_letter_tv;
            TextView usernameLetterTv = ViewBindings.findChildViewById(rootView, id);
            if (usernameLetterTv == null) {
                break missingId;
            }

            id = R.id.view8;
            View view8 = ViewBindings.findChildViewById(rootView, id);
            if (view8 == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            // The last required lookup. Reaching the return below means every lookup in the block
            // returned a non-null view.
            View viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            // Passes the root twice, once cast as rootView and once as rootLayout, which is
            // already that same cast object. The arguments must stay in the constructor's
            // parameter order.
            return new ActivitySearchNumberNewBinding((FrameLayout) rootView, bannerLine, btnAddTag,
                    cancelSearch, ccpcountryCodeTV, clTopMenu, clTopSearch, constraintLayout10,
                    constraintLayout11, constraintLayout12, constraintLayout13, constraintLayout14,
                    constraintLayout15, constraintLayout19, contactImage, contactImageHolder,
                    crossBtnMain, emptyResultLyt, etSearch, frAds, imageView17, imageView38, ivAdd,
                    ivBackSearch, ivBg, ivCall, ivEmail, ivLocation, ivMsg, ivName, ivNetwork,
                    ivNmber, ivReport, ivSearch, ivSpam, llCall, llMsg, llReport, llSave,
                    loadingLyt, rcRecent, rootLayout, rvSuggested, searchButton, searchLyt,
                    searchResultLyt, textAllowContacts, textView52, tvAdd, tvCall, tvEmail,
                    tvEmailSearch, tvErrMsg, tvLocation, tvLocationSearch, tvMsg, tvName,
                    tvNameSearch, tvNetwork, tvNetworkSearch, tvNmber, tvNothingFound,
                    tvNumberSearch, tvReport, tvSep1, tvSep2, tvSep3, tvSep4, tvSep5, tvSep6,
                    tvSpamReported, tvSpamReportedSearch, tvSuggestedNames, tvname,
                    usernameLetterTv, view8, viewBottom);
        }
        // Reached only through a break. getResourceName turns the failing ID into the
        // package:type/entry form, for example package:id/et_search for a missing search field, so
        // the message names the view rather than showing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers of bind and inflate need no throws clause. A layout
        // that lacks a required view fails at the first attempt to build the binding, not later
        // when a field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
