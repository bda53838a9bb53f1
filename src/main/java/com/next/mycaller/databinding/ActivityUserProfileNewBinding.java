/*
 * Wraps the inflated activity_user_profile_new layout in one object holding a typed, final
 * reference to each required child view, so callers reach views through fields instead of repeated
 * ID lookups. Instances come only from bind, which both inflate overloads call after inflating;
 * the private constructor just stores what bind found. bind looks up each child ID in a fixed
 * order, casts each result to its declared type, and stops at the first null, throwing a
 * NullPointerException that names that resource. Once built, the object's references stay fixed:
 * getRoot hands back the root ConstraintLayout and each field keeps the view bind gave it.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

/**
 * Implements ViewBinding so generic code can ask for the root through getRoot. The class is final
 * and its constructor private, so no subclass or outside caller can create an instance from views
 * that did not pass bind's lookups and casts.
 */
public final class ActivityUserProfileNewBinding implements ViewBinding {
    /**
     * Declared as plain View, so bind accepts a widget of any class under R.id.banner_line. Every
     * other field has a narrower type, and the layout's element for it must match that type's
     * cast.
     */
    public final View bannerLine;

    /**
     * Bound from R.id.cardsConstraint, whose camelCase spelling differs from the snake_case used
     * by most IDs here. The reference in bind must match the XML ID exactly, letter case included,
     * or the R.id field will not exist.
     */
    public final ConstraintLayout cardsConstraint;

    /**
     * Bound from R.id.cl_calls_detail. As with every ConstraintLayout field, bind casts the lookup
     * result to ConstraintLayout. If the XML changes that element to another layout class, bind
     * fails at the cast with a ClassCastException instead of the missing-view
     * NullPointerException.
     */
    public final ConstraintLayout clCallsDetail;

    /**
     * Bound from R.id.cl_menus. bind resolves menuInboxCleaner and menuProfileViews by their own
     * IDs through a subtree search, not through this container. Moving them elsewhere in the XML
     * therefore does not affect binding, as long as they stay somewhere under the root.
     */
    public final ConstraintLayout clMenus;

    /**
     * Bound from R.id.cl_social_feeds. The four social ImageViews (imvFacebook, imvGoogle,
     * imvIntagram, imvTwitter) are held as separate fields and found by their own IDs rather than
     * through this layout.
     */
    public final ConstraintLayout clSocialFeeds;

    public final ConstraintLayout clTop;

    /**
     * Bound from R.id.cl_upgrade_premium. ivPremium and tvUpgrade are separate required lookups,
     * so removing either from the layout makes bind throw even if this container remains.
     */
    public final ConstraintLayout clUpgradePremium;

    /**
     * ImageView bound from R.id.contact_image. It is found independently of contactImageHolder, so
     * the two references stay valid wherever the XML nests them.
     */
    public final ImageView contactImage;

    /**
     * Typed as CardView, so a layout element of a different class under R.id.contact_image_holder
     * makes bind fail at its cast, before the null check is reached.
     */
    public final CardView contactImageHolder;

    /**
     * Bound from R.id.editNameImg, one of the IDs written in camelCase. Here the field name and
     * the ID share the same spelling.
     */
    public final ImageView editNameImg;

    /**
     * FrameLayout bound from R.id.fr_ads. The cast in bind accepts a FrameLayout or any subclass
     * of it, so the XML can use a derived container without changing this field.
     */
    public final FrameLayout frAds;

    /**
     * Bound from R.id.imv_add_profile. Despite the imv prefix it shares with several ImageView
     * fields, this one is a CardView, so ImageView methods such as setImageResource are not
     * available on it.
     */
    public final CardView imvAddProfile;

    public final ImageView imvFacebook;

    public final ImageView imvGoogle;

    public final ImageView imvInboxCleaner;

    public final ImageView imvIntagram;

    /**
     * ImageView under R.id.imv_profile_views. It is a different view from ivProfileView, which is
     * bound from the differently cased R.id.iv_profile_View.
     */
    public final ImageView imvProfileViews;

    public final ImageView imvTwitter;

    /**
     * ImageView bound from R.id.iv_back. The binding attaches no listener to this or any other
     * view, so click handling has to be set up by the code that holds the binding.
     */
    public final ImageView ivBack;

    /**
     * The iv image fields from here down each pair by name with a tv text field, but bind resolves
     * each one by its own ID. The pairing exists only in the names, and a layout missing either
     * half of a pair fails the whole bind.
     */
    public final ImageView ivIncomingCalls;

    public final ImageView ivManageBlocking;

    public final ImageView ivOutgoingCalls;

    public final ImageView ivPremium;

    /**
     * Bound from R.id.iv_profile_View, whose upper-case V is part of the ID. Renaming the XML ID
     * to all lower case would leave the reference in bind unresolved at compile time.
     */
    public final ImageView ivProfileView;

    public final ImageView ivSpamCalls;

    public final ImageView ivSpamMovedMsg;

    public final ImageView ivTimeSaved;

    public final ImageView ivUnknown;

    /**
     * ConstraintLayout under R.id.menu_inbox_cleaner. imvInboxCleaner and tvInboxCleaner are
     * looked up separately and do not have to be its direct children.
     */
    public final ConstraintLayout menuInboxCleaner;

    public final ConstraintLayout menuProfileViews;

    /**
     * Bound from R.id.messageMovedConstraint, another camelCase ID. Its name must match the XML
     * exactly, like every ID bind references.
     */
    public final ConstraintLayout messageMovedConstraint;

    public final ConstraintLayout numbersConstraint;

    /**
     * TextView under R.id.profile_status_tv. It is the only field here whose name puts tv at the
     * end rather than the start, which matters when searching for text fields by prefix.
     */
    public final TextView profileStatusTv;

    /**
     * ConstraintLayout bound from R.id.profileViews. Several other fields carry similar names
     * (imvProfileViews, ivProfileView, menuProfileViews, tvProfileView, tvProfileViews,
     * tvProfileViewCount), and each comes from its own ID, so an edit must target the right one.
     */
    public final ConstraintLayout profileViews;

    /**
     * Bound from R.id.progressContainer and typed as CardView, like contactImageHolder and
     * imvAddProfile. A different element class under that ID breaks bind at the cast.
     */
    public final CardView progressContainer;

    public final ConstraintLayout spamConstraints;

    public final ScrollView sr;

    public final ConstraintLayout timeSavedConstraint;

    public final TextView tvInboxCleaner;

    public final TextView tvIncomingCalls;

    /**
     * A Count TextView is a separate view from its label field, here tvIncomingCalls. The binding
     * sets no text on either, so both show whatever the layout declares until calling code changes
     * them.
     */
    public final TextView tvIncomingCallsCount;

    public final TextView tvManageBlocking;

    public final TextView tvManageBlockingCount;

    public final TextView tvName;

    public final TextView tvNumber;

    public final TextView tvOutgoingCalls;

    public final TextView tvOutgoingCallsCount;

    /**
     * tvProfileView and tvProfileViews differ only by a trailing s and come from
     * R.id.tv_profile_View and R.id.tv_profile_views respectively. The first ID keeps the
     * upper-case V.
     */
    public final TextView tvProfileView;

    /**
     * Bound from R.id.tv_profile_View_count, which also contains an upper-case V. That keeps it
     * visually grouped with tvProfileView rather than with tvProfileViews.
     */
    public final TextView tvProfileViewCount;

    public final TextView tvProfileViews;

    public final TextView tvSocial;

    public final TextView tvSpamCalls;

    public final TextView tvSpamCallsCount;

    public final TextView tvSpamMessages;

    public final TextView tvSpamMessagesCount;

    public final TextView tvTimeSaved;

    public final TextView tvTimeSavedCount;

    public final TextView tvUnknownNmbrIdentified;

    public final TextView tvUnknownNumber;

    /**
     * Last public field and also the last lookup in bind. If only its view is missing, every
     * earlier lookup has already succeeded by the time bind fails.
     */
    public final TextView tvUpgrade;

    /**
     * Private and reachable only through getRoot. Its type is ConstraintLayout because bind casts
     * the incoming root to that type before calling the constructor.
     */
    private final ConstraintLayout rootView;

    private ActivityUserProfileNewBinding(@NonNull ConstraintLayout rootView, @NonNull View bannerLine,
            @NonNull ConstraintLayout cardsConstraint, @NonNull ConstraintLayout clCallsDetail,
            @NonNull ConstraintLayout clMenus, @NonNull ConstraintLayout clSocialFeeds,
            @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout clUpgradePremium,
            @NonNull ImageView contactImage, @NonNull CardView contactImageHolder, @NonNull ImageView editNameImg,
            @NonNull FrameLayout frAds, @NonNull CardView imvAddProfile, @NonNull ImageView imvFacebook,
            @NonNull ImageView imvGoogle, @NonNull ImageView imvInboxCleaner, @NonNull ImageView imvIntagram,
            @NonNull ImageView imvProfileViews, @NonNull ImageView imvTwitter, @NonNull ImageView ivBack,
            @NonNull ImageView ivIncomingCalls, @NonNull ImageView ivManageBlocking,
            @NonNull ImageView ivOutgoingCalls, @NonNull ImageView ivPremium, @NonNull ImageView ivProfileView,
            @NonNull ImageView ivSpamCalls, @NonNull ImageView ivSpamMovedMsg, @NonNull ImageView ivTimeSaved,
            @NonNull ImageView ivUnknown, @NonNull ConstraintLayout menuInboxCleaner,
            @NonNull ConstraintLayout menuProfileViews, @NonNull ConstraintLayout messageMovedConstraint,
            @NonNull ConstraintLayout numbersConstraint, @NonNull TextView profileStatusTv,
            @NonNull ConstraintLayout profileViews, @NonNull CardView progressContainer,
            @NonNull ConstraintLayout spamConstraints, @NonNull ScrollView sr,
            @NonNull ConstraintLayout timeSavedConstraint, @NonNull TextView tvInboxCleaner,
            @NonNull TextView tvIncomingCalls, @NonNull TextView tvIncomingCallsCount,
            @NonNull TextView tvManageBlocking, @NonNull TextView tvManageBlockingCount, @NonNull TextView tvName,
            @NonNull TextView tvNumber, @NonNull TextView tvOutgoingCalls, @NonNull TextView tvOutgoingCallsCount,
            @NonNull TextView tvProfileView, @NonNull TextView tvProfileViewCount, @NonNull TextView tvProfileViews,
            @NonNull TextView tvSocial, @NonNull TextView tvSpamCalls, @NonNull TextView tvSpamCallsCount,
            @NonNull TextView tvSpamMessages, @NonNull TextView tvSpamMessagesCount, @NonNull TextView tvTimeSaved,
            @NonNull TextView tvTimeSavedCount, @NonNull TextView tvUnknownNmbrIdentified,
            @NonNull TextView tvUnknownNumber, @NonNull TextView tvUpgrade) {
        // The root is stored apart from the public fields. getRoot returns it, and no other method
        // here reads it.
        this.rootView = rootView;
        this.bannerLine = bannerLine;
        this.cardsConstraint = cardsConstraint;
        this.clCallsDetail = clCallsDetail;
        this.clMenus = clMenus;
        this.clSocialFeeds = clSocialFeeds;
        this.clTop = clTop;
        this.clUpgradePremium = clUpgradePremium;
        this.contactImage = contactImage;
        this.contactImageHolder = contactImageHolder;
        this.editNameImg = editNameImg;
        this.frAds = frAds;
        this.imvAddProfile = imvAddProfile;
        this.imvFacebook = imvFacebook;
        this.imvGoogle = imvGoogle;
        this.imvInboxCleaner = imvInboxCleaner;
        this.imvIntagram = imvIntagram;
        this.imvProfileViews = imvProfileViews;
        this.imvTwitter = imvTwitter;
        this.ivBack = ivBack;
        this.ivIncomingCalls = ivIncomingCalls;
        this.ivManageBlocking = ivManageBlocking;
        this.ivOutgoingCalls = ivOutgoingCalls;
        this.ivPremium = ivPremium;
        this.ivProfileView = ivProfileView;
        this.ivSpamCalls = ivSpamCalls;
        this.ivSpamMovedMsg = ivSpamMovedMsg;
        this.ivTimeSaved = ivTimeSaved;
        this.ivUnknown = ivUnknown;
        this.menuInboxCleaner = menuInboxCleaner;
        this.menuProfileViews = menuProfileViews;
        this.messageMovedConstraint = messageMovedConstraint;
        this.numbersConstraint = numbersConstraint;
        this.profileStatusTv = profileStatusTv;
        this.profileViews = profileViews;
        this.progressContainer = progressContainer;
        this.spamConstraints = spamConstraints;
        this.sr = sr;
        this.timeSavedConstraint = timeSavedConstraint;
        this.tvInboxCleaner = tvInboxCleaner;
        this.tvIncomingCalls = tvIncomingCalls;
        this.tvIncomingCallsCount = tvIncomingCallsCount;
        this.tvManageBlocking = tvManageBlocking;
        this.tvManageBlockingCount = tvManageBlockingCount;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvOutgoingCalls = tvOutgoingCalls;
        this.tvOutgoingCallsCount = tvOutgoingCallsCount;
        this.tvProfileView = tvProfileView;
        this.tvProfileViewCount = tvProfileViewCount;
        this.tvProfileViews = tvProfileViews;
        this.tvSocial = tvSocial;
        this.tvSpamCalls = tvSpamCalls;
        this.tvSpamCallsCount = tvSpamCallsCount;
        this.tvSpamMessages = tvSpamMessages;
        this.tvSpamMessagesCount = tvSpamMessagesCount;
        this.tvTimeSaved = tvTimeSaved;
        this.tvTimeSavedCount = tvTimeSavedCount;
        this.tvUnknownNmbrIdentified = tvUnknownNmbrIdentified;
        this.tvUnknownNumber = tvUnknownNumber;
        this.tvUpgrade = tvUpgrade;
    }

    /**
     * Returns the same root instance on every call. The return type narrows ViewBinding's View to
     * ConstraintLayout, so callers can use ConstraintLayout methods on the result without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Overload for a root with no parent. It passes a null parent and false, so the three-argument
     * version skips the attach step, and the caller has to place getRoot() into the view hierarchy
     * itself.
     */
    @NonNull
    public static ActivityUserProfileNewBinding inflate(LayoutInflater inflater) {
        // With a null parent, LayoutInflater has no parent to build LayoutParams from, so the
        // root's layout_ attributes produce no LayoutParams at this point. The code that later
        // adds the root supplies them.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout with parent as the source of the root's LayoutParams and optionally
     * attaches the root. It then delegates to bind, so freshly inflated views and views inflated
     * elsewhere go through the same lookups and casts.
     */
    @NonNull
    public static ActivityUserProfileNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attachToParent is true. With true,
        // LayoutInflater would return the parent instead of the inflated root, and bind would then
        // search and cast the parent rather than this layout.
        View root = inflater.inflate(R.layout.activity_user_profile_new, parent, false);
        // Attaching by hand keeps root pointing at the inflated layout. If attachToParent is true,
        // parent must be non-null, because a null parent makes the addView call below throw
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView. When attaching, a missing required view therefore throws only
        // after the root has already been added to parent.
        return bind(root);
    }

    /**
     * Entry point for a root that already exists, such as a view inflated elsewhere from this
     * layout. Each lookup sits inside the previous one's null check, so the return is reached only
     * when every required view was found. Any null drops out of all the enclosing ifs to the throw
     * at the end.
     */
    @NonNull
    public static ActivityUserProfileNewBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup and read after the nest exits, so at the throw it
        // still holds the ID of the lookup that returned null. Example: if banner_line is found
        // but cardsConstraint is not, id was last set to R.id.cardsConstraint and the message
        // names that resource. Later IDs are never reached, so only the first missing view is
        // reported.
        int id;
        id = R.id.banner_line;
        // findChildViewById searches the views below rootView, not rootView itself. An ID carried
        // only by the root counts as missing, and a root that is not a ViewGroup has no children
        // to search, so the first lookup returns null.
        View bannerLine = (View) ViewBindings.findChildViewById(rootView, id);
        // Casting to View cannot fail, so for this entry only absence stops bind. A wrong widget
        // class in the layout is accepted here.
        if (bannerLine != null) {
            id = R.id.cardsConstraint;
            // From here on each cast names a concrete class. Java checks it at runtime, so a view
            // with the right ID but an unrelated class throws ClassCastException before the
            // following null check runs. A null result passes the cast and is caught by the check.
            ConstraintLayout cardsConstraint = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardsConstraint != null) {
                id = R.id.cl_calls_detail;
                // Lookups run in the same order as the field declarations, not in the order views
                // appear on screen. That order only decides which ID the error names when several
                // views are missing at once.
                ConstraintLayout clCallsDetail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (clCallsDetail != null) {
                    id = R.id.cl_menus;
                    ConstraintLayout clMenus = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (clMenus != null) {
                        id = R.id.cl_social_feeds;
                        ConstraintLayout clSocialFeeds = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (clSocialFeeds != null) {
                            id = R.id.cl_top;
                            // Each lookup searches the full subtree under the root, so the depth
                            // at which R.id.cl_top sits in the XML does not matter. Only its
                            // presence and its class do.
                            ConstraintLayout clTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                            if (clTop != null) {
                                id = R.id.cl_upgrade_premium;
                                ConstraintLayout clUpgradePremium = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                if (clUpgradePremium != null) {
                                    id = R.id.contact_image;
                                    // contact_image and contact_image_holder are checked one after
                                    // the other. Dropping the holder from the layout fails at the
                                    // second lookup even when the image itself is still present.
                                    ImageView contactImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (contactImage != null) {
                                        id = R.id.contact_image_holder;
                                        CardView contactImageHolder = (CardView) ViewBindings.findChildViewById(rootView, id);
                                        if (contactImageHolder != null) {
                                            id = R.id.editNameImg;
                                            // R.id.editNameImg is referenced in its camelCase
                                            // form. Renaming the XML ID to snake_case would break
                                            // this line at compile time rather than at runtime.
                                            ImageView editNameImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (editNameImg != null) {
                                                id = R.id.fr_ads;
                                                // The FrameLayout cast here means an ads container
                                                // of a non-FrameLayout class fails bind. A null
                                                // result falls through to the NullPointerException
                                                // naming fr_ads.
                                                FrameLayout frAds = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (frAds != null) {
                                                    id = R.id.imv_add_profile;
                                                    // The imv_add_profile element must be a CardView in
                                                    // the XML. A plain ImageView there, matching the
                                                    // prefix, would throw ClassCastException at this
                                                    // cast.
                                                    CardView imvAddProfile = (CardView) ViewBindings.findChildViewById(rootView, id);
                                                    if (imvAddProfile != null) {
                                                        id = R.id.imv_facebook;
                                                        // The four social icons (imv_facebook, imv_google,
                                                        // imv_intagram, imv_twitter) are each required. If
                                                        // any one is missing from a layout variant, bind
                                                        // fails for the whole screen, not just that icon.
                                                        ImageView imvFacebook = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                        if (imvFacebook != null) {
                                                            id = R.id.imv_google;
                                                            ImageView imvGoogle = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                            if (imvGoogle != null) {
                                                                id = R.id.imv_inbox_cleaner;
                                                                ImageView imvInboxCleaner = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                if (imvInboxCleaner != null) {
                                                                    id = R.id.imv_intagram;
                                                                    ImageView imvIntagram = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (imvIntagram != null) {
                                                                        id = R.id.imv_profile_views;
                                                                        ImageView imvProfileViews = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (imvProfileViews != null) {
                                                                            id = R.id.imv_twitter;
                                                                            ImageView imvTwitter = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (imvTwitter != null) {
                                                                                id = R.id.iv_back;
                                                                                // iv_back is looked up like any other view and gets
                                                                                // no special handling. Its failure message follows
                                                                                // the same path as every entry.
                                                                                ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (ivBack != null) {
                                                                                    id = R.id.iv_incoming_calls;
                                                                                    ImageView ivIncomingCalls = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (ivIncomingCalls != null) {
                                                                                        id = R.id.iv_manage_blocking;
                                                                                        ImageView ivManageBlocking = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (ivManageBlocking != null) {
                                                                                            id = R.id.iv_outgoing_calls;
                                                                                            ImageView ivOutgoingCalls = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (ivOutgoingCalls != null) {
                                                                                                id = R.id.iv_premium;
                                                                                                ImageView ivPremium = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (ivPremium != null) {
                                                                                                    id = R.id.iv_profile_View;
                                                                                                    // The ID reference uses the mixed-case name
                                                                                                    // iv_profile_View exactly. Its sibling text ID
                                                                                                    // tv_profile_View below follows the same casing.
                                                                                                    ImageView ivProfileView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (ivProfileView != null) {
                                                                                                        id = R.id.iv_spam_calls;
                                                                                                        ImageView ivSpamCalls = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (ivSpamCalls != null) {
                                                                                                            id = R.id.iv_spam_moved_msg;
                                                                                                            ImageView ivSpamMovedMsg = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (ivSpamMovedMsg != null) {
                                                                                                                id = R.id.iv_time_saved;
                                                                                                                ImageView ivTimeSaved = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (ivTimeSaved != null) {
                                                                                                                    id = R.id.iv_unknown;
                                                                                                                    ImageView ivUnknown = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (ivUnknown != null) {
                                                                                                                        id = R.id.menu_inbox_cleaner;
                                                                                                                        ConstraintLayout menuInboxCleaner = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (menuInboxCleaner != null) {
                                                                                                                            id = R.id.menu_profile_views;
                                                                                                                            ConstraintLayout menuProfileViews = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (menuProfileViews != null) {
                                                                                                                                id = R.id.messageMovedConstraint;
                                                                                                                                // R.id.messageMovedConstraint is matched verbatim. A
                                                                                                                                // mismatch in case between this reference and the
                                                                                                                                // XML is a compile error, not a missing-view error.
                                                                                                                                ConstraintLayout messageMovedConstraint = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (messageMovedConstraint != null) {
                                                                                                                                    id = R.id.numbersConstraint;
                                                                                                                                    ConstraintLayout numbersConstraint = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (numbersConstraint != null) {
                                                                                                                                        id = R.id.profile_status_tv;
                                                                                                                                        TextView profileStatusTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (profileStatusTv != null) {
                                                                                                                                            id = R.id.profileViews;
                                                                                                                                            // R.id.profileViews is resolved independently of
                                                                                                                                            // tv_profile_views and imv_profile_views. Each of
                                                                                                                                            // these similar IDs has to exist in the layout on
                                                                                                                                            // its own.
                                                                                                                                            ConstraintLayout profileViews = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (profileViews != null) {
                                                                                                                                                id = R.id.progressContainer;
                                                                                                                                                // progress_container is cast to CardView. Swapping
                                                                                                                                                // it for another widget class in the XML needs a
                                                                                                                                                // matching change to this cast, the field type and
                                                                                                                                                // the constructor parameter.
                                                                                                                                                CardView progressContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (progressContainer != null) {
                                                                                                                                                    id = R.id.spamConstraints;
                                                                                                                                                    ConstraintLayout spamConstraints = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (spamConstraints != null) {
                                                                                                                                                        id = R.id.sr;
                                                                                                                                                        ScrollView sr = (ScrollView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (sr != null) {
                                                                                                                                                            id = R.id.timeSavedConstraint;
                                                                                                                                                            ConstraintLayout timeSavedConstraint = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (timeSavedConstraint != null) {
                                                                                                                                                                id = R.id.tv_inbox_cleaner;
                                                                                                                                                                TextView tvInboxCleaner = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (tvInboxCleaner != null) {
                                                                                                                                                                    id = R.id.tv_incoming_calls;
                                                                                                                                                                    TextView tvIncomingCalls = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (tvIncomingCalls != null) {
                                                                                                                                                                        id = R.id.tv_incoming_calls_count;
                                                                                                                                                                        // Label and count text views are separate lookups.
                                                                                                                                                                        // For each pair, the label is checked first, so when
                                                                                                                                                                        // both are missing the error names the label.
                                                                                                                                                                        TextView tvIncomingCallsCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (tvIncomingCallsCount != null) {
                                                                                                                                                                            id = R.id.tv_manage_blocking;
                                                                                                                                                                            TextView tvManageBlocking = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (tvManageBlocking != null) {
                                                                                                                                                                                id = R.id.tv_manage_blocking_count;
                                                                                                                                                                                TextView tvManageBlockingCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (tvManageBlockingCount != null) {
                                                                                                                                                                                    id = R.id.tv_name;
                                                                                                                                                                                    // tv_name and tv_number are plain TextView lookups.
                                                                                                                                                                                    // The binding reads no text from them and writes
                                                                                                                                                                                    // none.
                                                                                                                                                                                    TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if (tvName != null) {
                                                                                                                                                                                        id = R.id.tv_number;
                                                                                                                                                                                        TextView tvNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                        if (tvNumber != null) {
                                                                                                                                                                                            id = R.id.tv_outgoing_calls;
                                                                                                                                                                                            TextView tvOutgoingCalls = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                            if (tvOutgoingCalls != null) {
                                                                                                                                                                                                id = R.id.tv_outgoing_calls_count;
                                                                                                                                                                                                TextView tvOutgoingCallsCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                if (tvOutgoingCallsCount != null) {
                                                                                                                                                                                                    id = R.id.tv_profile_View;
                                                                                                                                                                                                    // tv_profile_View, tv_profile_View_count and
                                                                                                                                                                                                    // tv_profile_views are three distinct IDs. A count
                                                                                                                                                                                                    // view missing from the layout is reported by its
                                                                                                                                                                                                    // own name because id was just set to it.
                                                                                                                                                                                                    TextView tvProfileView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                    if (tvProfileView != null) {
                                                                                                                                                                                                        id = R.id.tv_profile_View_count;
                                                                                                                                                                                                        TextView tvProfileViewCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                        if (tvProfileViewCount != null) {
                                                                                                                                                                                                            id = R.id.tv_profile_views;
                                                                                                                                                                                                            TextView tvProfileViews = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                            if (tvProfileViews != null) {
                                                                                                                                                                                                                id = R.id.tv_social;
                                                                                                                                                                                                                TextView tvSocial = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                if (tvSocial != null) {
                                                                                                                                                                                                                    id = R.id.tv_spam_calls;
                                                                                                                                                                                                                    TextView tvSpamCalls = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                    if (tvSpamCalls != null) {
                                                                                                                                                                                                                        id = R.id.tv_spam_calls_count;
                                                                                                                                                                                                                        TextView tvSpamCallsCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                        if (tvSpamCallsCount != null) {
                                                                                                                                                                                                                            id = R.id.tv_spam_messages;
                                                                                                                                                                                                                            TextView tvSpamMessages = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                            if (tvSpamMessages != null) {
                                                                                                                                                                                                                                id = R.id.tv_spam_messages_count;
                                                                                                                                                                                                                                TextView tvSpamMessagesCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                if (tvSpamMessagesCount != null) {
                                                                                                                                                                                                                                    id = R.id.tv_time_saved;
                                                                                                                                                                                                                                    TextView tvTimeSaved = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                    if (tvTimeSaved != null) {
                                                                                                                                                                                                                                        id = R.id.tv_time_saved_count;
                                                                                                                                                                                                                                        TextView tvTimeSavedCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                        if (tvTimeSavedCount != null) {
                                                                                                                                                                                                                                            id = R.id.tv_unknown_nmbr_identified;
                                                                                                                                                                                                                                            // The ID tv_unknown_nmbr_identified is used exactly
                                                                                                                                                                                                                                            // as written, and its spelling has to match the XML
                                                                                                                                                                                                                                            // ID character for character.
                                                                                                                                                                                                                                            TextView tvUnknownNmbrIdentified = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                            if (tvUnknownNmbrIdentified != null) {
                                                                                                                                                                                                                                                id = R.id.tv_unknown_number;
                                                                                                                                                                                                                                                TextView tvUnknownNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                if (tvUnknownNumber != null) {
                                                                                                                                                                                                                                                    id = R.id.tv_upgrade;
                                                                                                                                                                                                                                                    // tv_upgrade is the final lookup. A
                                                                                                                                                                                                                                                    // NullPointerException naming it means every earlier
                                                                                                                                                                                                                                                    // view in the chain was found.
                                                                                                                                                                                                                                                    TextView tvUpgrade = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                    if (tvUpgrade != null) {
                                                                                                                                                                                                                                                        // (ConstraintLayout) rootView is the last cast. A
                                                                                                                                                                                                                                                        // root of another class can pass every child lookup
                                                                                                                                                                                                                                                        // and then fail here with ClassCastException rather
                                                                                                                                                                                                                                                        // than the missing-view NullPointerException. The
                                                                                                                                                                                                                                                        // arguments follow the constructor's parameter order
                                                                                                                                                                                                                                                        // one for one.
                                                                                                                                                                                                                                                        return new ActivityUserProfileNewBinding((ConstraintLayout) rootView, bannerLine, cardsConstraint, clCallsDetail, clMenus, clSocialFeeds, clTop, clUpgradePremium, contactImage, contactImageHolder, editNameImg, frAds, imvAddProfile, imvFacebook, imvGoogle, imvInboxCleaner, imvIntagram, imvProfileViews, imvTwitter, ivBack, ivIncomingCalls, ivManageBlocking, ivOutgoingCalls, ivPremium, ivProfileView, ivSpamCalls, ivSpamMovedMsg, ivTimeSaved, ivUnknown, menuInboxCleaner, menuProfileViews, messageMovedConstraint, numbersConstraint, profileStatusTv, profileViews, progressContainer, spamConstraints, sr, timeSavedConstraint, tvInboxCleaner, tvIncomingCalls, tvIncomingCallsCount, tvManageBlocking, tvManageBlockingCount, tvName, tvNumber, tvOutgoingCalls, tvOutgoingCallsCount, tvProfileView, tvProfileViewCount, tvProfileViews, tvSocial, tvSpamCalls, tvSpamCallsCount, tvSpamMessages, tvSpamMessagesCount, tvTimeSaved, tvTimeSavedCount, tvUnknownNmbrIdentified, tvUnknownNumber, tvUpgrade);
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, since the return sits inside every check.
        // getResourceName turns the numeric ID into its full package:type/entry resource name, so
        // the message shows the XML ID rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked NullPointerException lets bind and both inflate overloads declare no throws
        // clause. A missing view surfaces at whichever of them the caller used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
