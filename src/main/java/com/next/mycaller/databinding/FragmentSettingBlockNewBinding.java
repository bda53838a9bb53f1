/*
 * Gives typed, non-null handles to the views of the fragment_setting_block_new layout, so callers
 * need no lookups of their own. Both inflate overloads build the view tree from that layout and
 * pass its root to bind. bind finds every required child by id under that root and hands them,
 * with the root, to the private constructor. The object holds only final references, set once and
 * never changed. bind needs a root of class ConstraintLayout that contains each required id;
 * otherwise it throws before any binding object exists.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

/**
 * All view references are final and assigned once in the constructor, so a binding stays tied to
 * the one view tree it was built from; a new tree needs a new inflate or bind call.
 */
public final class FragmentSettingBlockNewBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which the ViewBinding interface requires; its
     * declared type is ConstraintLayout because bind casts the root it receives to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public field below is non-null whenever a binding exists, because bind returns only
     * after every lookup has found a view; callers need no null checks. Fields whose ids are
     * written the same way, such as this one from R.id.addBlockBtn, keep that spelling.
     */
    @NonNull
    public final CardView addBlockBtn;

    @NonNull
    public final CardView addSpamBtn;

    /**
     * Bound from R.id.blockCountText; this class never sets its text, so whatever the layout
     * declares stays until a caller changes it.
     */
    @NonNull
    public final TextView blockCountText;

    /**
     * Bound from R.id.block_international_calls_setting: snake_case ids appear here as camelCase
     * fields, so search the layout by the id, not by the field name.
     */
    @NonNull
    public final ConstraintLayout blockInternationalCallsSetting;

    /**
     * Bound from R.id.blockListConstraint, whose id already uses camelCase and so keeps the
     * field's spelling.
     */
    @NonNull
    public final ConstraintLayout blockListConstraint;

    @NonNull
    public final ConstraintLayout blockSettingContainer;

    /**
     * Bound from R.id.block_someone_manual_container; like every ConstraintLayout field here, it
     * must have exactly that class (or a subclass) in the layout, or bind fails at the assignment.
     */
    @NonNull
    public final ConstraintLayout blockSomeoneManualContainer;

    @NonNull
    public final ConstraintLayout blockTopSpammerSetting;

    @NonNull
    public final ConstraintLayout blockedMethodSetting;

    @NonNull
    public final ConstraintLayout callBlockingContainer;

    /**
     * Bound from R.id.contacts_des_tv.
     */
    @NonNull
    public final TextView contactsDesTv;

    @NonNull
    public final ConstraintLayout countrycodeSetting;

    /**
     * Typed as TextView, so only TextView members are reachable through this field without a cast,
     * even if the layout places a subclass at R.id.etLocation.
     */
    @NonNull
    public final TextView etLocation;

    @NonNull
    public final TextView internationalDesTv;

    /**
     * The ImageView fields from here down to ivPrivateHidden come from ids with the iv_ prefix,
     * for example R.id.iv_block_international_calls.
     */
    @NonNull
    public final ImageView ivBlockInternationalCalls;

    @NonNull
    public final ImageView ivBlockTopSpammerSetting;

    @NonNull
    public final ImageView ivCountrycodeSetting;

    @NonNull
    public final ImageView ivMessageSenderName;

    @NonNull
    public final ImageView ivNumberSeries;

    @NonNull
    public final ImageView ivNumbersNotContacts;

    @NonNull
    public final ImageView ivPhoneNumbersSetting;

    @NonNull
    public final ImageView ivPrivateHidden;

    /**
     * Bound from R.id.lockImage.
     */
    @NonNull
    public final ImageView lockImage;

    /**
     * Bound from R.id.lockMessage; a ConstraintLayout, not a TextView, despite sharing its prefix
     * with lockText below.
     */
    @NonNull
    public final ConstraintLayout lockMessage;

    @NonNull
    public final TextView lockText;

    @NonNull
    public final ConstraintLayout messageSenderNameSetting;

    @NonNull
    public final ConstraintLayout numberSeriesSetting;

    @NonNull
    public final ConstraintLayout numbersNotContactsSetting;

    @NonNull
    public final ConstraintLayout phoneNumbersSetting;

    @NonNull
    public final TextView privateDesTv;

    @NonNull
    public final ConstraintLayout privateHiddenNumbersSetting;

    /**
     * Bound from R.id.repoted_spam_tv; the field keeps that exact spelling of the id.
     */
    @NonNull
    public final TextView repotedSpamTv;

    /**
     * Bound from R.id.spamCountText; set by nothing in this class.
     */
    @NonNull
    public final TextView spamCountText;

    @NonNull
    public final ConstraintLayout spamListConstraint;

    /**
     * The five SwitchCompat fields give direct access to checked state; this class installs no
     * listeners and sets no state on them, leaving both to callers.
     */
    @NonNull
    public final SwitchCompat switchBlockInternationalCallsSetting;

    @NonNull
    public final SwitchCompat switchBlockTopSpammerSetting;

    @NonNull
    public final SwitchCompat switchLock;

    @NonNull
    public final SwitchCompat switchNumbersNotContactsSetting;

    @NonNull
    public final SwitchCompat switchPrivateHiddenNumbersSetting;

    /**
     * Bound from R.id.textView22, the same spelling as the id; textView24 and textView67 below
     * follow the same pattern.
     */
    @NonNull
    public final TextView textView22;

    @NonNull
    public final TextView textView24;

    @NonNull
    public final TextView textView67;

    /**
     * Bound from R.id.top_container.
     */
    @NonNull
    public final ConstraintLayout topContainer;

    /**
     * The tv-prefixed TextView fields from here on come from ids with the tv_ prefix, for example
     * R.id.tv_block_method_setting.
     */
    @NonNull
    public final TextView tvBlockMethodSetting;

    @NonNull
    public final TextView tvBlockSettingHeading;

    @NonNull
    public final TextView tvBlockSomeoneManualHeading;

    @NonNull
    public final TextView tvCountrycodeSetting;

    @NonNull
    public final TextView tvIvBlockInternationalCalls;

    @NonNull
    public final TextView tvIvBlockTopSpammerSetting;

    @NonNull
    public final TextView tvIvNumbersNotContacts;

    @NonNull
    public final TextView tvIvPrivateHidden;

    @NonNull
    public final TextView tvMessageSenderName;

    /**
     * Bound from R.id.tv_notification_for_blocked_setting.
     */
    @NonNull
    public final TextView tvNotificationForBlockedSetting;

    @NonNull
    public final TextView tvNumberSeries;

    @NonNull
    public final TextView tvPhoneNumbersSetting;

    /**
     * Typed as plain View, so any class at R.id.view1 satisfies the lookup and only View members
     * are reachable without a cast.
     */
    @NonNull
    public final View view1;

    /**
     * Bound from R.id.view2, typed as plain View like view1.
     */
    @NonNull
    public final View view2;

    /**
     * Private, so only bind can create a binding, and only after all lookups have succeeded. Many
     * parameters share a type, so the order of arguments in bind's return statement must match
     * this parameter list exactly; a swap would still compile and silently point fields at the
     * wrong views.
     */
    private FragmentSettingBlockNewBinding(@NonNull ConstraintLayout rootView, @NonNull CardView addBlockBtn,
            @NonNull CardView addSpamBtn, @NonNull TextView blockCountText,
            @NonNull ConstraintLayout blockInternationalCallsSetting,
            @NonNull ConstraintLayout blockListConstraint, @NonNull ConstraintLayout blockSettingContainer,
            @NonNull ConstraintLayout blockSomeoneManualContainer,
            @NonNull ConstraintLayout blockTopSpammerSetting,
            @NonNull ConstraintLayout blockedMethodSetting, @NonNull ConstraintLayout callBlockingContainer,
            @NonNull TextView contactsDesTv, @NonNull ConstraintLayout countrycodeSetting,
            @NonNull TextView etLocation, @NonNull TextView internationalDesTv,
            @NonNull ImageView ivBlockInternationalCalls, @NonNull ImageView ivBlockTopSpammerSetting,
            @NonNull ImageView ivCountrycodeSetting, @NonNull ImageView ivMessageSenderName,
            @NonNull ImageView ivNumberSeries, @NonNull ImageView ivNumbersNotContacts,
            @NonNull ImageView ivPhoneNumbersSetting, @NonNull ImageView ivPrivateHidden,
            @NonNull ImageView lockImage, @NonNull ConstraintLayout lockMessage,
            @NonNull TextView lockText, @NonNull ConstraintLayout messageSenderNameSetting,
            @NonNull ConstraintLayout numberSeriesSetting,
            @NonNull ConstraintLayout numbersNotContactsSetting,
            @NonNull ConstraintLayout phoneNumbersSetting, @NonNull TextView privateDesTv,
            @NonNull ConstraintLayout privateHiddenNumbersSetting, @NonNull TextView repotedSpamTv,
            @NonNull TextView spamCountText, @NonNull ConstraintLayout spamListConstraint,
            @NonNull SwitchCompat switchBlockInternationalCallsSetting,
            @NonNull SwitchCompat switchBlockTopSpammerSetting, @NonNull SwitchCompat switchLock,
            @NonNull SwitchCompat switchNumbersNotContactsSetting,
            @NonNull SwitchCompat switchPrivateHiddenNumbersSetting, @NonNull TextView textView22,
            @NonNull TextView textView24, @NonNull TextView textView67,
            @NonNull ConstraintLayout topContainer, @NonNull TextView tvBlockMethodSetting,
            @NonNull TextView tvBlockSettingHeading, @NonNull TextView tvBlockSomeoneManualHeading,
            @NonNull TextView tvCountrycodeSetting, @NonNull TextView tvIvBlockInternationalCalls,
            @NonNull TextView tvIvBlockTopSpammerSetting, @NonNull TextView tvIvNumbersNotContacts,
            @NonNull TextView tvIvPrivateHidden, @NonNull TextView tvMessageSenderName,
            @NonNull TextView tvNotificationForBlockedSetting, @NonNull TextView tvNumberSeries,
            @NonNull TextView tvPhoneNumbersSetting, @NonNull View view1, @NonNull View view2) {
        // Plain assignments with no checks; the non-null guarantee comes from bind, not from this
        // constructor.
        this.rootView = rootView;
        this.addBlockBtn = addBlockBtn;
        this.addSpamBtn = addSpamBtn;
        this.blockCountText = blockCountText;
        this.blockInternationalCallsSetting = blockInternationalCallsSetting;
        this.blockListConstraint = blockListConstraint;
        this.blockSettingContainer = blockSettingContainer;
        this.blockSomeoneManualContainer = blockSomeoneManualContainer;
        this.blockTopSpammerSetting = blockTopSpammerSetting;
        this.blockedMethodSetting = blockedMethodSetting;
        this.callBlockingContainer = callBlockingContainer;
        this.contactsDesTv = contactsDesTv;
        this.countrycodeSetting = countrycodeSetting;
        this.etLocation = etLocation;
        this.internationalDesTv = internationalDesTv;
        this.ivBlockInternationalCalls = ivBlockInternationalCalls;
        this.ivBlockTopSpammerSetting = ivBlockTopSpammerSetting;
        this.ivCountrycodeSetting = ivCountrycodeSetting;
        this.ivMessageSenderName = ivMessageSenderName;
        this.ivNumberSeries = ivNumberSeries;
        this.ivNumbersNotContacts = ivNumbersNotContacts;
        this.ivPhoneNumbersSetting = ivPhoneNumbersSetting;
        this.ivPrivateHidden = ivPrivateHidden;
        this.lockImage = lockImage;
        this.lockMessage = lockMessage;
        this.lockText = lockText;
        this.messageSenderNameSetting = messageSenderNameSetting;
        this.numberSeriesSetting = numberSeriesSetting;
        this.numbersNotContactsSetting = numbersNotContactsSetting;
        this.phoneNumbersSetting = phoneNumbersSetting;
        this.privateDesTv = privateDesTv;
        this.privateHiddenNumbersSetting = privateHiddenNumbersSetting;
        this.repotedSpamTv = repotedSpamTv;
        this.spamCountText = spamCountText;
        this.spamListConstraint = spamListConstraint;
        this.switchBlockInternationalCallsSetting = switchBlockInternationalCallsSetting;
        this.switchBlockTopSpammerSetting = switchBlockTopSpammerSetting;
        this.switchLock = switchLock;
        this.switchNumbersNotContactsSetting = switchNumbersNotContactsSetting;
        this.switchPrivateHiddenNumbersSetting = switchPrivateHiddenNumbersSetting;
        this.textView22 = textView22;
        this.textView24 = textView24;
        this.textView67 = textView67;
        this.topContainer = topContainer;
        this.tvBlockMethodSetting = tvBlockMethodSetting;
        this.tvBlockSettingHeading = tvBlockSettingHeading;
        this.tvBlockSomeoneManualHeading = tvBlockSomeoneManualHeading;
        this.tvCountrycodeSetting = tvCountrycodeSetting;
        this.tvIvBlockInternationalCalls = tvIvBlockInternationalCalls;
        this.tvIvBlockTopSpammerSetting = tvIvBlockTopSpammerSetting;
        this.tvIvNumbersNotContacts = tvIvNumbersNotContacts;
        this.tvIvPrivateHidden = tvIvPrivateHidden;
        this.tvMessageSenderName = tvMessageSenderName;
        this.tvNotificationForBlockedSetting = tvNotificationForBlockedSetting;
        this.tvNumberSeries = tvNumberSeries;
        this.tvPhoneNumbersSetting = tvPhoneNumbersSetting;
        this.view1 = view1;
        this.view2 = view2;
    }

    /**
     * Returns the root that bind received; when the binding came from inflate with attachToParent
     * false, that root is not yet in any hierarchy and the caller must add it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload with no parent and no attaching; with a null parent the inflater
     * creates no layout parameters from a parent, so the caller must place the root into a
     * hierarchy itself.
     */
    @NonNull
    public static FragmentSettingBlockNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with the inflater's own attach flag always false and adds the root by hand when
     * attachToParent is true. The inflater therefore returns the layout's own root, not the
     * parent, which is what bind needs.
     */
    @NonNull
    public static FragmentSettingBlockNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout parameters suited to that parent even
        // though the view is not attached here; a null parent gives none.
        View root = inflater.inflate(R.layout.fragment_setting_block_new, parent, false);
        // attachToParent true requires a non-null parent, because addView is then called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a lookup fails, the root has already been added to
        // parent when the exception propagates.
        return bind(root);
    }

    /**
     * Works on any inflated view, not only one from inflate; rootView must be a ConstraintLayout
     * containing every required id, or this throws instead of returning null.
     */
    @NonNull
    public static FragmentSettingBlockNewBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        // A labeled block rather than nested ifs: any break skips the return and lands on the
        // error path below, with id still holding the id that failed.
        missingId: {
            // id is assigned before each lookup, so after a break it names the view that was not
            // found; moving an assignment after its lookup would report the previous id instead.
            id = R.id.addBlockBtn;
            // findChildViewById returns null when no view with this id is found under rootView.
            // Its generic result is cast to the declared type at the assignment, so a view of a
            // different class at this id throws ClassCastException rather than the missing-id
            // message.
            CardView addBlockBtn = ViewBindings.findChildViewById(rootView, id);
            if (addBlockBtn == null) {
                break missingId;
            }

            id = R.id.addSpamBtn;
            CardView addSpamBtn = ViewBindings.findChildViewById(rootView, id);
            if (addSpamBtn == null) {
                break missingId;
            }

            id = R.id.blockCountText;
            TextView blockCountText = ViewBindings.findChildViewById(rootView, id);
            if (blockCountText == null) {
                break missingId;
            }

            // Lookups run in the same order as the constructor parameters, and the first null
            // stops the search. A layout missing both lockImage and view2 therefore reports only
            // lockImage.
            id = R.id.block_international_calls_setting;
            ConstraintLayout blockInternationalCallsSetting = ViewBindings.findChildViewById(rootView, id);
            if (blockInternationalCallsSetting == null) {
                break missingId;
            }

            id = R.id.blockListConstraint;
            ConstraintLayout blockListConstraint = ViewBindings.findChildViewById(rootView, id);
            if (blockListConstraint == null) {
                break missingId;
            }

            id = R.id.block_setting_container;
            ConstraintLayout blockSettingContainer = ViewBindings.findChildViewById(rootView, id);
            if (blockSettingContainer == null) {
                break missingId;
            }

            id = R.id.block_someone_manual_container;
            ConstraintLayout blockSomeoneManualContainer = ViewBindings.findChildViewById(rootView, id);
            if (blockSomeoneManualContainer == null) {
                break missingId;
            }

            id = R.id.block_top_spammer_setting;
            ConstraintLayout blockTopSpammerSetting = ViewBindings.findChildViewById(rootView, id);
            if (blockTopSpammerSetting == null) {
                break missingId;
            }

            id = R.id.blocked_method_setting;
            ConstraintLayout blockedMethodSetting = ViewBindings.findChildViewById(rootView, id);
            if (blockedMethodSetting == null) {
                break missingId;
            }

            // Bound from R.id.callBlockingContainer; an id already in camelCase needs no case
            // change.
            id = R.id.callBlockingContainer;
            ConstraintLayout callBlockingContainer = ViewBindings.findChildViewById(rootView, id);
            if (callBlockingContainer == null) {
                break missingId;
            }

            id = R.id.contacts_des_tv;
            TextView contactsDesTv = ViewBindings.findChildViewById(rootView, id);
            if (contactsDesTv == null) {
                break missingId;
            }

            id = R.id.countrycode_setting;
            ConstraintLayout countrycodeSetting = ViewBindings.findChildViewById(rootView, id);
            if (countrycodeSetting == null) {
                break missingId;
            }

            // Only absence is checked here; the TextView type check happens at the assignment, as
            // for every lookup.
            id = R.id.etLocation;
            TextView etLocation = ViewBindings.findChildViewById(rootView, id);
            if (etLocation == null) {
                break missingId;
            }

            id = R.id.international_des_tv;
            TextView internationalDesTv = ViewBindings.findChildViewById(rootView, id);
            if (internationalDesTv == null) {
                break missingId;
            }

            id = R.id.iv_block_international_calls;
            ImageView ivBlockInternationalCalls = ViewBindings.findChildViewById(rootView, id);
            if (ivBlockInternationalCalls == null) {
                break missingId;
            }

            id = R.id.iv_block_top_spammer_setting;
            ImageView ivBlockTopSpammerSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivBlockTopSpammerSetting == null) {
                break missingId;
            }

            id = R.id.iv_countrycode_setting;
            ImageView ivCountrycodeSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivCountrycodeSetting == null) {
                break missingId;
            }

            // Each ImageView lookup follows the same find, check, break pattern; adding a view
            // means adding a block like this and a matching constructor parameter and argument in
            // the same position.
            id = R.id.iv_message_sender_name;
            ImageView ivMessageSenderName = ViewBindings.findChildViewById(rootView, id);
            if (ivMessageSenderName == null) {
                break missingId;
            }

            id = R.id.iv_number_series;
            ImageView ivNumberSeries = ViewBindings.findChildViewById(rootView, id);
            if (ivNumberSeries == null) {
                break missingId;
            }

            id = R.id.iv_numbers_not_contacts;
            ImageView ivNumbersNotContacts = ViewBindings.findChildViewById(rootView, id);
            if (ivNumbersNotContacts == null) {
                break missingId;
            }

            id = R.id.iv_phone_numbers_setting;
            ImageView ivPhoneNumbersSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoneNumbersSetting == null) {
                break missingId;
            }

            id = R.id.iv_private_hidden;
            ImageView ivPrivateHidden = ViewBindings.findChildViewById(rootView, id);
            if (ivPrivateHidden == null) {
                break missingId;
            }

            id = R.id.lockImage;
            ImageView lockImage = ViewBindings.findChildViewById(rootView, id);
            if (lockImage == null) {
                break missingId;
            }

            // lockMessage must be a ConstraintLayout; if the layout changes the container class at
            // this id, the field, parameter and this local must change with it.
            id = R.id.lockMessage;
            ConstraintLayout lockMessage = ViewBindings.findChildViewById(rootView, id);
            if (lockMessage == null) {
                break missingId;
            }

            id = R.id.lockText;
            TextView lockText = ViewBindings.findChildViewById(rootView, id);
            if (lockText == null) {
                break missingId;
            }

            id = R.id.message_sender_name_setting;
            ConstraintLayout messageSenderNameSetting = ViewBindings.findChildViewById(rootView, id);
            if (messageSenderNameSetting == null) {
                break missingId;
            }

            id = R.id.number_series_setting;
            ConstraintLayout numberSeriesSetting = ViewBindings.findChildViewById(rootView, id);
            if (numberSeriesSetting == null) {
                break missingId;
            }

            // Bound from R.id.numbers_not_contacts_setting, the container next to the switch
            // looked up further down.
            id = R.id.numbers_not_contacts_setting;
            ConstraintLayout numbersNotContactsSetting = ViewBindings.findChildViewById(rootView, id);
            if (numbersNotContactsSetting == null) {
                break missingId;
            }

            id = R.id.phone_numbers_setting;
            ConstraintLayout phoneNumbersSetting = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumbersSetting == null) {
                break missingId;
            }

            id = R.id.private_des_tv;
            TextView privateDesTv = ViewBindings.findChildViewById(rootView, id);
            if (privateDesTv == null) {
                break missingId;
            }

            id = R.id.private_hidden_numbers_setting;
            ConstraintLayout privateHiddenNumbersSetting = ViewBindings.findChildViewById(rootView, id);
            if (privateHiddenNumbersSetting == null) {
                break missingId;
            }

            id = R.id.repoted_spam_tv;
            TextView repotedSpamTv = ViewBindings.findChildViewById(rootView, id);
            if (repotedSpamTv == null) {
                break missingId;
            }

            id = R.id.spamCountText;
            TextView spamCountText = ViewBindings.findChildViewById(rootView, id);
            if (spamCountText == null) {
                break missingId;
            }

            id = R.id.spamListConstraint;
            ConstraintLayout spamListConstraint = ViewBindings.findChildViewById(rootView, id);
            if (spamListConstraint == null) {
                break missingId;
            }

            // Switches are found like any other view; the lookup neither reads nor changes their
            // checked state.
            id = R.id.switch_block_international_calls_setting;
            SwitchCompat switchBlockInternationalCallsSetting = ViewBindings.findChildViewById(rootView, id);
            if (switchBlockInternationalCallsSetting == null) {
                break missingId;
            }

            id = R.id.switch_block_top_spammer_setting;
            SwitchCompat switchBlockTopSpammerSetting = ViewBindings.findChildViewById(rootView, id);
            if (switchBlockTopSpammerSetting == null) {
                break missingId;
            }

            // R.id.switch_lock is a required id like the rest; a layout variant without it makes
            // bind throw.
            id = R.id.switch_lock;
            SwitchCompat switchLock = ViewBindings.findChildViewById(rootView, id);
            if (switchLock == null) {
                break missingId;
            }

            id = R.id.switch_numbers_not_contacts_setting;
            SwitchCompat switchNumbersNotContactsSetting = ViewBindings.findChildViewById(rootView, id);
            if (switchNumbersNotContactsSetting == null) {
                break missingId;
            }

            id = R.id.switch_private_hidden_numbers_setting;
            SwitchCompat switchPrivateHiddenNumbersSetting = ViewBindings.findChildViewById(rootView, id);
            if (switchPrivateHiddenNumbersSetting == null) {
                break missingId;
            }

            id = R.id.textView22;
            TextView textView22 = ViewBindings.findChildViewById(rootView, id);
            if (textView22 == null) {
                break missingId;
            }

            id = R.id.textView24;
            TextView textView24 = ViewBindings.findChildViewById(rootView, id);
            if (textView24 == null) {
                break missingId;
            }

            id = R.id.textView67;
            TextView textView67 = ViewBindings.findChildViewById(rootView, id);
            if (textView67 == null) {
                break missingId;
            }

            // Bound from R.id.top_container.
            id = R.id.top_container;
            ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
            if (topContainer == null) {
                break missingId;
            }

            id = R.id.tv_block_method_setting;
            TextView tvBlockMethodSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvBlockMethodSetting == null) {
                break missingId;
            }

            id = R.id.tv_block_setting_heading;
            TextView tvBlockSettingHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvBlockSettingHeading == null) {
                break missingId;
            }

            id = R.id.tv_block_someone_manual_heading;
            TextView tvBlockSomeoneManualHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvBlockSomeoneManualHeading == null) {
                break missingId;
            }

            id = R.id.tv_countrycode_setting;
            TextView tvCountrycodeSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvCountrycodeSetting == null) {
                break missingId;
            }

            // The tv_iv ids map to fields starting tvIv, for example
            // R.id.tv_iv_block_international_calls to tvIvBlockInternationalCalls.
            id = R.id.tv_iv_block_international_calls;
            TextView tvIvBlockInternationalCalls = ViewBindings.findChildViewById(rootView, id);
            if (tvIvBlockInternationalCalls == null) {
                break missingId;
            }

            id = R.id.tv_iv_block_top_spammer_setting;
            TextView tvIvBlockTopSpammerSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvIvBlockTopSpammerSetting == null) {
                break missingId;
            }

            id = R.id.tv_iv_numbers_not_contacts;
            TextView tvIvNumbersNotContacts = ViewBindings.findChildViewById(rootView, id);
            if (tvIvNumbersNotContacts == null) {
                break missingId;
            }

            id = R.id.tv_iv_private_hidden;
            TextView tvIvPrivateHidden = ViewBindings.findChildViewById(rootView, id);
            if (tvIvPrivateHidden == null) {
                break missingId;
            }

            id = R.id.tv_message_sender_name;
            TextView tvMessageSenderName = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageSenderName == null) {
                break missingId;
            }

            // Bound from R.id.tv_notification_for_blocked_setting.
            id = R.id.tv_notification_for_blocked_setting;
            TextView tvNotificationForBlockedSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvNotificationForBlockedSetting == null) {
                break missingId;
            }

            id = R.id.tv_number_series;
            TextView tvNumberSeries = ViewBindings.findChildViewById(rootView, id);
            if (tvNumberSeries == null) {
                break missingId;
            }

            id = R.id.tv_phone_numbers_setting;
            TextView tvPhoneNumbersSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneNumbersSetting == null) {
                break missingId;
            }

            // view1 and view2 are typed View, so any class at these ids passes the type check;
            // only a missing view fails.
            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            // Last lookup: getting past this check means every required id was found.
            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout only here, after all lookups; a root of another
            // class throws ClassCastException at this point, not the missing-id exception.
            return new FragmentSettingBlockNewBinding((ConstraintLayout) rootView, addBlockBtn, addSpamBtn,
                    blockCountText, blockInternationalCallsSetting, blockListConstraint, blockSettingContainer,
                    blockSomeoneManualContainer, blockTopSpammerSetting, blockedMethodSetting, callBlockingContainer,
                    contactsDesTv, countrycodeSetting, etLocation, internationalDesTv, ivBlockInternationalCalls,
                    ivBlockTopSpammerSetting, ivCountrycodeSetting, ivMessageSenderName, ivNumberSeries,
                    ivNumbersNotContacts, ivPhoneNumbersSetting, ivPrivateHidden, lockImage, lockMessage, lockText,
                    messageSenderNameSetting, numberSeriesSetting, numbersNotContactsSetting, phoneNumbersSetting,
                    privateDesTv, privateHiddenNumbersSetting, repotedSpamTv, spamCountText, spamListConstraint,
                    switchBlockInternationalCallsSetting, switchBlockTopSpammerSetting, switchLock,
                    switchNumbersNotContactsSetting, switchPrivateHiddenNumbersSetting, textView22, textView24,
                    textView67, topContainer, tvBlockMethodSetting, tvBlockSettingHeading,
                    tvBlockSomeoneManualHeading, tvCountrycodeSetting, tvIvBlockInternationalCalls,
                    tvIvBlockTopSpammerSetting, tvIvNumbersNotContacts, tvIvPrivateHidden, tvMessageSenderName,
                    tvNotificationForBlockedSetting, tvNumberSeries, tvPhoneNumbersSetting, view1, view2);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name in package:type/entry form, so a missing lockText yields a message ending
        // in :id/lockText.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null keeps every field of a returned binding non-null;
        // inflate and bind callers see the same exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
