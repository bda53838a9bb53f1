/*
 * Wraps the views of the R.layout.activity_thread_new layout in one object with a typed, final
 * field for each view. The path runs from either inflate overload, to bind, to the private
 * constructor. bind searches the inflated tree for each required id in a fixed order and stops at
 * the first one that is absent, throwing a NullPointerException that names that resource. Two
 * fields are themselves bindings, built by handing an included subtree to that layout's own bind.
 * The root view is a CoordinatorLayout and serves both as getRoot() and as threadCoordinator.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;
import com.next.mycaller.helpers.viewsExtra.MyAutoCompleteTextView;
import com.next.mycaller.helpers.viewsExtra.MyRecyclerView;

/**
 * All fields are final and set once in the private constructor, so an instance only comes from
 * bind, directly or through inflate. Once it exists, every view reference stays fixed for its
 * lifetime.
 */
public final class ActivityThreadNewBinding implements ViewBinding {
    /**
     * This is the top view of the inflated layout, cast to CoordinatorLayout in bind. It is the
     * same object that threadCoordinator holds, so both fields point at one view.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Each public view field below is filled from a successful lookup in bind, so none is null
     * once an instance exists. Views of the included layouts are reached through the two nested
     * binding fields, not through fields here.
     */
    @NonNull
    public final MyAutoCompleteTextView addContactOrNumber;

    @NonNull
    public final ImageView backBtnConversationActivity;

    @NonNull
    public final View bannerLine;

    /**
     * This is a nested binding, not a plain view. It is built by passing the view found under
     * R.id.cannot_reply_lyt to LayoutInvalidShortCodeInfoNewBinding.bind, and its children are
     * reached through its own fields.
     */
    @NonNull
    public final LayoutInvalidShortCodeInfoNewBinding cannotReplyLyt;

    @NonNull
    public final CardView cardRound;

    @NonNull
    public final ImageView confirmInsertedNumber;

    @NonNull
    public final ImageView confirmManageContacts;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final ConstraintLayout customOptionMenuLayoutHolder;

    @NonNull
    public final FrameLayout frAds;

    @NonNull
    public final ImageView imageViewnotification;

    @NonNull
    public final ImageView imageViewprivacy;

    @NonNull
    public final ImageView imageViewsersol;

    @NonNull
    public final ImageView imageViewstar;

    @NonNull
    public final ImageView imageViewsuggest;

    @NonNull
    public final ImageView ivMenu;

    @NonNull
    public final ImageView ivMic;

    @NonNull
    public final ConstraintLayout menuBlockSpam;

    @NonNull
    public final ConstraintLayout menuCreateNewContact;

    @NonNull
    public final ConstraintLayout menuDeleteConversation;

    @NonNull
    public final ConstraintLayout menuMuteNotification;

    @NonNull
    public final ConstraintLayout menuUpgradePremium;

    @NonNull
    public final View messageDividerOne;

    @NonNull
    public final View messageDividerTwo;

    @NonNull
    public final ConstraintLayout messageMenuLayout;

    @NonNull
    public final TextView notNowSpam;

    @NonNull
    public final LinearLayout selectedContacts;

    /**
     * This is a nested binding, like cannotReplyLyt. It is created from the view found under
     * R.id.send_lyt, and the views of the send area are reached through its fields.
     */
    @NonNull
    public final LayoutThreadSendMessageHolderNewBinding sendLyt;

    @NonNull
    public final TextView spam;

    @NonNull
    public final ConstraintLayout spamLayout;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final TextView textView23;

    @NonNull
    public final TextView textViewHhh;

    @NonNull
    public final RelativeLayout threadAddContacts;

    /**
     * This field is not looked up by id. bind casts rootView for it, so it is the same object that
     * getRoot() returns.
     */
    @NonNull
    public final CoordinatorLayout threadCoordinator;

    @NonNull
    public final ConstraintLayout threadHolder;

    @NonNull
    public final ImageView threadMessageSenderPhoto;

    @NonNull
    public final MyRecyclerView threadMessagesList;

    @NonNull
    public final TextView tvMute;

    @NonNull
    public final TextView tvToggleSpam;

    @NonNull
    public final TextView userPhoneNumberTv;

    @NonNull
    public final TextView usernameTv;

    @NonNull
    public final View viewLine;

    /**
     * The constructor is private and called only at the end of bind, after every lookup has
     * succeeded. Its parameter order must match the argument list there, which passes each local
     * in the same order.
     */
    private ActivityThreadNewBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull MyAutoCompleteTextView addContactOrNumber,
            @NonNull ImageView backBtnConversationActivity,
            @NonNull View bannerLine,
            @NonNull LayoutInvalidShortCodeInfoNewBinding cannotReplyLyt,
            @NonNull CardView cardRound,
            @NonNull ImageView confirmInsertedNumber,
            @NonNull ImageView confirmManageContacts,
            @NonNull ConstraintLayout constraintLayout2,
            @NonNull ConstraintLayout customOptionMenuLayoutHolder,
            @NonNull FrameLayout frAds,
            @NonNull ImageView imageViewnotification,
            @NonNull ImageView imageViewprivacy,
            @NonNull ImageView imageViewsersol,
            @NonNull ImageView imageViewstar,
            @NonNull ImageView imageViewsuggest,
            @NonNull ImageView ivMenu,
            @NonNull ImageView ivMic,
            @NonNull ConstraintLayout menuBlockSpam,
            @NonNull ConstraintLayout menuCreateNewContact,
            @NonNull ConstraintLayout menuDeleteConversation,
            @NonNull ConstraintLayout menuMuteNotification,
            @NonNull ConstraintLayout menuUpgradePremium,
            @NonNull View messageDividerOne,
            @NonNull View messageDividerTwo,
            @NonNull ConstraintLayout messageMenuLayout,
            @NonNull TextView notNowSpam,
            @NonNull LinearLayout selectedContacts,
            @NonNull LayoutThreadSendMessageHolderNewBinding sendLyt,
            @NonNull TextView spam,
            @NonNull ConstraintLayout spamLayout,
            @NonNull TextView textView12,
            @NonNull TextView textView13,
            @NonNull TextView textView23,
            @NonNull TextView textViewHhh,
            @NonNull RelativeLayout threadAddContacts,
            @NonNull CoordinatorLayout threadCoordinator,
            @NonNull ConstraintLayout threadHolder,
            @NonNull ImageView threadMessageSenderPhoto,
            @NonNull MyRecyclerView threadMessagesList,
            @NonNull TextView tvMute,
            @NonNull TextView tvToggleSpam,
            @NonNull TextView userPhoneNumberTv,
            @NonNull TextView usernameTv,
            @NonNull View viewLine) {
        // These are plain assignments with no checks. @NonNull is an annotation only and is not
        // enforced at runtime, so the non-null guarantee rests entirely on the null checks in
        // bind.
        this.rootView = rootView;
        this.addContactOrNumber = addContactOrNumber;
        this.backBtnConversationActivity = backBtnConversationActivity;
        this.bannerLine = bannerLine;
        this.cannotReplyLyt = cannotReplyLyt;
        this.cardRound = cardRound;
        this.confirmInsertedNumber = confirmInsertedNumber;
        this.confirmManageContacts = confirmManageContacts;
        this.constraintLayout2 = constraintLayout2;
        this.customOptionMenuLayoutHolder = customOptionMenuLayoutHolder;
        this.frAds = frAds;
        this.imageViewnotification = imageViewnotification;
        this.imageViewprivacy = imageViewprivacy;
        this.imageViewsersol = imageViewsersol;
        this.imageViewstar = imageViewstar;
        this.imageViewsuggest = imageViewsuggest;
        this.ivMenu = ivMenu;
        this.ivMic = ivMic;
        this.menuBlockSpam = menuBlockSpam;
        this.menuCreateNewContact = menuCreateNewContact;
        this.menuDeleteConversation = menuDeleteConversation;
        this.menuMuteNotification = menuMuteNotification;
        this.menuUpgradePremium = menuUpgradePremium;
        this.messageDividerOne = messageDividerOne;
        this.messageDividerTwo = messageDividerTwo;
        this.messageMenuLayout = messageMenuLayout;
        this.notNowSpam = notNowSpam;
        this.selectedContacts = selectedContacts;
        this.sendLyt = sendLyt;
        this.spam = spam;
        this.spamLayout = spamLayout;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView23 = textView23;
        this.textViewHhh = textViewHhh;
        this.threadAddContacts = threadAddContacts;
        this.threadCoordinator = threadCoordinator;
        this.threadHolder = threadHolder;
        this.threadMessageSenderPhoto = threadMessageSenderPhoto;
        this.threadMessagesList = threadMessagesList;
        this.tvMute = tvMute;
        this.tvToggleSpam = tvToggleSpam;
        this.userPhoneNumberTv = userPhoneNumberTv;
        this.usernameTv = usernameTv;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // This returns the CoordinatorLayout from the layout, which is the view a caller attaches
        // or installs as content. The child fields all live inside it.
        return rootView;
    }

    @NonNull
    public static ActivityThreadNewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater has no parent to resolve the root's layout_
        // attributes against. The result is meant for callers that attach the root themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityThreadNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attach=false, even when the caller asks to attach.
        // With attach=true, LayoutInflater.inflate returns the parent instead of the layout root.
        // bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.activity_thread_new, parent, false);
        // The root is attached by hand after inflating, so bind still receives the layout root.
        // The caller must pass a non-null parent when attachToParent is true, or addView is called
        // on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityThreadNewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step writes id before its search, and every failed check breaks out of this labeled
        // block. So after a break, id holds exactly the id that was not found. For example, if
        // R.id.iv_mic is absent, the block exits with id == R.id.iv_mic, and the code after the
        // block names that id in the exception. If every check passes, the return inside the block
        // is reached, and the code after it never runs.
        missingId: {
            id = R.id.add_contact_or_number;
            // findChildViewById returns a generic type inferred from the local variable. If a view
            // exists under this id but is not a MyAutoCompleteTextView, the assignment fails with
            // ClassCastException rather than reaching the null check. The same holds for every
            // typed lookup below.
            MyAutoCompleteTextView addContactOrNumber = ViewBindings.findChildViewById(rootView, id);
            if (addContactOrNumber == null) {
                break missingId;
            }

            id = R.id.back_btn_conversation_activity;
            ImageView backBtnConversationActivity = ViewBindings.findChildViewById(rootView, id);
            if (backBtnConversationActivity == null) {
                break missingId;
            }

            id = R.id.banner_line;
            // This is typed as plain View, so any view class under R.id.banner_line is accepted.
            // Only its absence stops the bind.
            View bannerLine = ViewBindings.findChildViewById(rootView, id);
            if (bannerLine == null) {
                break missingId;
            }

            id = R.id.cannot_reply_lyt;
            View cannotReplyLyt = ViewBindings.findChildViewById(rootView, id);
            if (cannotReplyLyt == null) {
                break missingId;
            }
            // The included view is bound right after its null check, before the later lookups. If
            // the included layout lacks one of its own required children, its bind throws from
            // here. The remaining checks in this method are then never reached.
            LayoutInvalidShortCodeInfoNewBinding binding_cannotReplyLyt = LayoutInvalidShortCodeInfoNewBinding.bind(cannotReplyLyt);

            id = R.id.card_round;
            CardView cardRound = ViewBindings.findChildViewById(rootView, id);
            if (cardRound == null) {
                break missingId;
            }

            id = R.id.confirm_inserted_number;
            ImageView confirmInsertedNumber = ViewBindings.findChildViewById(rootView, id);
            if (confirmInsertedNumber == null) {
                break missingId;
            }

            id = R.id.confirm_manage_contacts;
            ImageView confirmManageContacts = ViewBindings.findChildViewById(rootView, id);
            if (confirmManageContacts == null) {
                break missingId;
            }

            id = R.id.constraintLayout2;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.custom_option_menu_layout_holder;
            ConstraintLayout customOptionMenuLayoutHolder = ViewBindings.findChildViewById(rootView, id);
            if (customOptionMenuLayoutHolder == null) {
                break missingId;
            }

            id = R.id.fr_ads;
            FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
            if (frAds == null) {
                break missingId;
            }

            id = R.id.imageViewnotification;
            ImageView imageViewnotification = ViewBindings.findChildViewById(rootView, id);
            if (imageViewnotification == null) {
                break missingId;
            }

            id = R.id.imageViewprivacy;
            ImageView imageViewprivacy = ViewBindings.findChildViewById(rootView, id);
            if (imageViewprivacy == null) {
                break missingId;
            }

            id = R.id.imageViewsersol;
            ImageView imageViewsersol = ViewBindings.findChildViewById(rootView, id);
            if (imageViewsersol == null) {
                break missingId;
            }

            id = R.id.imageViewstar;
            ImageView imageViewstar = ViewBindings.findChildViewById(rootView, id);
            if (imageViewstar == null) {
                break missingId;
            }

            id = R.id.imageViewsuggest;
            ImageView imageViewsuggest = ViewBindings.findChildViewById(rootView, id);
            if (imageViewsuggest == null) {
                break missingId;
            }

            id = R.id.iv_menu;
            ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
            if (ivMenu == null) {
                break missingId;
            }

            id = R.id.iv_mic;
            ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
            if (ivMic == null) {
                break missingId;
            }

            id = R.id.menu_block_spam;
            ConstraintLayout menuBlockSpam = ViewBindings.findChildViewById(rootView, id);
            if (menuBlockSpam == null) {
                break missingId;
            }

            id = R.id.menu_create_new_contact;
            ConstraintLayout menuCreateNewContact = ViewBindings.findChildViewById(rootView, id);
            if (menuCreateNewContact == null) {
                break missingId;
            }

            id = R.id.menu_delete_conversation;
            ConstraintLayout menuDeleteConversation = ViewBindings.findChildViewById(rootView, id);
            if (menuDeleteConversation == null) {
                break missingId;
            }

            id = R.id.menu_mute_notification;
            ConstraintLayout menuMuteNotification = ViewBindings.findChildViewById(rootView, id);
            if (menuMuteNotification == null) {
                break missingId;
            }

            id = R.id.menu_upgrade_premium;
            ConstraintLayout menuUpgradePremium = ViewBindings.findChildViewById(rootView, id);
            if (menuUpgradePremium == null) {
                break missingId;
            }

            id = R.id.message_divider_one;
            View messageDividerOne = ViewBindings.findChildViewById(rootView, id);
            if (messageDividerOne == null) {
                break missingId;
            }

            id = R.id.message_divider_two;
            View messageDividerTwo = ViewBindings.findChildViewById(rootView, id);
            if (messageDividerTwo == null) {
                break missingId;
            }

            id = R.id.message_menu_layout;
            ConstraintLayout messageMenuLayout = ViewBindings.findChildViewById(rootView, id);
            if (messageMenuLayout == null) {
                break missingId;
            }

            id = R.id.notNowSpam;
            TextView notNowSpam = ViewBindings.findChildViewById(rootView, id);
            if (notNowSpam == null) {
                break missingId;
            }

            id = R.id.selected_contacts;
            LinearLayout selectedContacts = ViewBindings.findChildViewById(rootView, id);
            if (selectedContacts == null) {
                break missingId;
            }

            id = R.id.send_lyt;
            // This is fetched as a plain View, because it is only handed on to the nested
            // binding's bind below.
            View sendLyt = ViewBindings.findChildViewById(rootView, id);
            if (sendLyt == null) {
                break missingId;
            }
            // This works the same way as the cannotReplyLyt binding. A failure inside
            // LayoutThreadSendMessageHolderNewBinding.bind stops this method at this point, with
            // that binding's own exception.
            LayoutThreadSendMessageHolderNewBinding binding_sendLyt = LayoutThreadSendMessageHolderNewBinding.bind(sendLyt);

            id = R.id.spam;
            TextView spam = ViewBindings.findChildViewById(rootView, id);
            if (spam == null) {
                break missingId;
            }

            id = R.id.spamLayout;
            ConstraintLayout spamLayout = ViewBindings.findChildViewById(rootView, id);
            if (spamLayout == null) {
                break missingId;
            }

            id = R.id.textView12;
            TextView textView12 = ViewBindings.findChildViewById(rootView, id);
            if (textView12 == null) {
                break missingId;
            }

            id = R.id.textView13;
            TextView textView13 = ViewBindings.findChildViewById(rootView, id);
            if (textView13 == null) {
                break missingId;
            }

            id = R.id.textView23;
            TextView textView23 = ViewBindings.findChildViewById(rootView, id);
            if (textView23 == null) {
                break missingId;
            }

            id = R.id.textViewHhh;
            TextView textViewHhh = ViewBindings.findChildViewById(rootView, id);
            if (textViewHhh == null) {
                break missingId;
            }

            id = R.id.thread_add_contacts;
            RelativeLayout threadAddContacts = ViewBindings.findChildViewById(rootView, id);
            if (threadAddContacts == null) {
                break missingId;
            }

            // No search is made for this one. The root itself is used, so rootView must be a
            // CoordinatorLayout or this cast throws ClassCastException. The cast does not change
            // id, so a later failure still reports the correct id.
            CoordinatorLayout threadCoordinator = (CoordinatorLayout) rootView;

            id = R.id.thread_holder;
            ConstraintLayout threadHolder = ViewBindings.findChildViewById(rootView, id);
            if (threadHolder == null) {
                break missingId;
            }

            id = R.id.thread_message_sender_photo;
            ImageView threadMessageSenderPhoto = ViewBindings.findChildViewById(rootView, id);
            if (threadMessageSenderPhoto == null) {
                break missingId;
            }

            id = R.id.thread_messages_list;
            MyRecyclerView threadMessagesList = ViewBindings.findChildViewById(rootView, id);
            if (threadMessagesList == null) {
                break missingId;
            }

            id = R.id.tv_mute;
            TextView tvMute = ViewBindings.findChildViewById(rootView, id);
            if (tvMute == null) {
                break missingId;
            }

            id = R.id.tv_toggle_spam;
            TextView tvToggleSpam = ViewBindings.findChildViewById(rootView, id);
            if (tvToggleSpam == null) {
                break missingId;
            }

            id = R.id.user_phone_number_tv;
            TextView userPhoneNumberTv = ViewBindings.findChildViewById(rootView, id);
            if (userPhoneNumberTv == null) {
                break missingId;
            }

            id = R.id.username_tv;
            TextView usernameTv = ViewBindings.findChildViewById(rootView, id);
            if (usernameTv == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            // This is the last required lookup. Reaching the return below means all the searched
            // views are present and every local is non-null.
            if (viewLine == null) {
                break missingId;
            }

            // rootView is cast a second time for the root field, and threadCoordinator already
            // holds the same object. The arguments follow the constructor's parameter order
            // exactly, so a reordering on either side would silently swap views of the same type.
            return new ActivityThreadNewBinding((CoordinatorLayout) rootView, addContactOrNumber,
                    backBtnConversationActivity, bannerLine, binding_cannotReplyLyt, cardRound,
                    confirmInsertedNumber, confirmManageContacts, constraintLayout2,
                    customOptionMenuLayoutHolder, frAds, imageViewnotification, imageViewprivacy,
                    imageViewsersol, imageViewstar, imageViewsuggest, ivMenu, ivMic, menuBlockSpam,
                    menuCreateNewContact, menuDeleteConversation, menuMuteNotification,
                    menuUpgradePremium, messageDividerOne, messageDividerTwo, messageMenuLayout,
                    notNowSpam, selectedContacts, binding_sendLyt, spam, spamLayout, textView12,
                    textView13, textView23, textViewHhh, threadAddContacts, threadCoordinator,
                    threadHolder, threadMessageSenderPhoto, threadMessagesList, tvMute,
                    tvToggleSpam, userPhoneNumberTv, usernameTv, viewLine);
        }
        // This is reached only through a break. id then holds the first missing id, and
        // getResourceName turns it into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, not a custom exception. Only the
        // first missing id in the lookup order is named, even if several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
