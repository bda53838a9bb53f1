/*
 * Wraps an inflated sounds-and-notifications screen layout whose root is a ScrollView, holding
 * typed references to thirty-one of its child views so callers can reach them without repeated
 * lookups. Callers either call an inflate overload, which inflates the layout resource and hands
 * the result to bind, or call bind directly on a view tree they already have. bind looks up each
 * required child by ID in a fixed order and only constructs the binding once all of them are
 * found. The first missing one aborts with an exception naming its resource. After construction
 * every field is final, so the binding stays tied to that one view tree.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

/**
 * Holds one reference per required child view plus the root; instances are only created through
 * bind, since the constructor is private.
 */
public final class ActivitySoundsAndNotificationsNewBinding implements ViewBinding {
    /**
     * The inflated layout's root, exposed through getRoot rather than as a public field; bind
     * casts the root view to ScrollView before storing it, so a layout with any other root type
     * fails there with a ClassCastException.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ConstraintLayout callAlertNotificationSetting;

    @NonNull
    public final ConstraintLayout chatMessageHolder;

    @NonNull
    public final ConstraintLayout constraintLayout4;

    @NonNull
    public final ConstraintLayout messageAlertNotificationSetting;

    @NonNull
    public final ConstraintLayout missedCallNotificationSetting;

    @NonNull
    public final ConstraintLayout notiHolder;

    @NonNull
    public final ConstraintLayout remindMeMiscallSetting;

    @NonNull
    public final ConstraintLayout ringtoneHolder;

    @NonNull
    public final ImageView soundsNotificationBackBtn;

    /**
     * This and the four SwitchCompat fields below are each located by their own ID; this class
     * only stores them and never reads or changes their checked state.
     */
    @NonNull
    public final SwitchCompat switchCallAlertNotificationSetting;

    @NonNull
    public final SwitchCompat switchMessageAlertNotificationSetting;

    @NonNull
    public final SwitchCompat switchMissedCallNotificationSetting;

    @NonNull
    public final SwitchCompat switchRemindMeMiscallSetting;

    @NonNull
    public final SwitchCompat switchVibrateHolder;

    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final TextView tvCallAlertNotificationSetting;

    @NonNull
    public final TextView tvChatMessageHolder;

    @NonNull
    public final TextView tvMessageAlertNotificationSetting;

    @NonNull
    public final TextView tvMessageSoundHeading;

    @NonNull
    public final TextView tvMissedCallNotificationSetting;

    @NonNull
    public final TextView tvMsgRingtoneName;

    @NonNull
    public final TextView tvNotHeading;

    @NonNull
    public final TextView tvRemindMeMiscallSetting;

    @NonNull
    public final TextView tvRingtoneHolder;

    @NonNull
    public final TextView tvRingtoneName;

    @NonNull
    public final TextView tvSoundHeading;

    @NonNull
    public final TextView tvVibrateHolder;

    @NonNull
    public final ConstraintLayout vibrateHolder;

    /**
     * view1, view2 and viewLine are typed only as plain View, so callers get no widget-specific
     * API from them without a cast.
     */
    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View viewLine;

    /**
     * Private so that the only way to get an instance is bind, which guarantees every argument is
     * a non-null view found in the same tree.
     */
    private ActivitySoundsAndNotificationsNewBinding(@NonNull ScrollView rootView,
            @NonNull ConstraintLayout callAlertNotificationSetting,
            @NonNull ConstraintLayout chatMessageHolder,
            @NonNull ConstraintLayout constraintLayout4,
            @NonNull ConstraintLayout messageAlertNotificationSetting,
            @NonNull ConstraintLayout missedCallNotificationSetting,
            @NonNull ConstraintLayout notiHolder,
            @NonNull ConstraintLayout remindMeMiscallSetting,
            @NonNull ConstraintLayout ringtoneHolder,
            @NonNull ImageView soundsNotificationBackBtn,
            @NonNull SwitchCompat switchCallAlertNotificationSetting,
            @NonNull SwitchCompat switchMessageAlertNotificationSetting,
            @NonNull SwitchCompat switchMissedCallNotificationSetting,
            @NonNull SwitchCompat switchRemindMeMiscallSetting,
            @NonNull SwitchCompat switchVibrateHolder,
            @NonNull ConstraintLayout topLayout,
            @NonNull TextView tvCallAlertNotificationSetting,
            @NonNull TextView tvChatMessageHolder,
            @NonNull TextView tvMessageAlertNotificationSetting,
            @NonNull TextView tvMessageSoundHeading,
            @NonNull TextView tvMissedCallNotificationSetting,
            @NonNull TextView tvMsgRingtoneName,
            @NonNull TextView tvNotHeading,
            @NonNull TextView tvRemindMeMiscallSetting,
            @NonNull TextView tvRingtoneHolder,
            @NonNull TextView tvRingtoneName,
            @NonNull TextView tvSoundHeading,
            @NonNull TextView tvVibrateHolder,
            @NonNull ConstraintLayout vibrateHolder,
            @NonNull View view1,
            @NonNull View view2,
            @NonNull View viewLine) {
        // Plain field assignments in parameter order; because the parameter list is long and
        // repeats the same few types, adding or reordering a view means keeping this list, the
        // parameter list and the call in bind aligned, or references land in the wrong fields with
        // no compile error where the types match.
        this.rootView = rootView;
        this.callAlertNotificationSetting = callAlertNotificationSetting;
        this.chatMessageHolder = chatMessageHolder;
        this.constraintLayout4 = constraintLayout4;
        this.messageAlertNotificationSetting = messageAlertNotificationSetting;
        this.missedCallNotificationSetting = missedCallNotificationSetting;
        this.notiHolder = notiHolder;
        this.remindMeMiscallSetting = remindMeMiscallSetting;
        this.ringtoneHolder = ringtoneHolder;
        this.soundsNotificationBackBtn = soundsNotificationBackBtn;
        this.switchCallAlertNotificationSetting = switchCallAlertNotificationSetting;
        this.switchMessageAlertNotificationSetting = switchMessageAlertNotificationSetting;
        this.switchMissedCallNotificationSetting = switchMissedCallNotificationSetting;
        this.switchRemindMeMiscallSetting = switchRemindMeMiscallSetting;
        this.switchVibrateHolder = switchVibrateHolder;
        this.topLayout = topLayout;
        this.tvCallAlertNotificationSetting = tvCallAlertNotificationSetting;
        this.tvChatMessageHolder = tvChatMessageHolder;
        this.tvMessageAlertNotificationSetting = tvMessageAlertNotificationSetting;
        this.tvMessageSoundHeading = tvMessageSoundHeading;
        this.tvMissedCallNotificationSetting = tvMissedCallNotificationSetting;
        this.tvMsgRingtoneName = tvMsgRingtoneName;
        this.tvNotHeading = tvNotHeading;
        this.tvRemindMeMiscallSetting = tvRemindMeMiscallSetting;
        this.tvRingtoneHolder = tvRingtoneHolder;
        this.tvRingtoneName = tvRingtoneName;
        this.tvSoundHeading = tvSoundHeading;
        this.tvVibrateHolder = tvVibrateHolder;
        this.vibrateHolder = vibrateHolder;
        this.view1 = view1;
        this.view2 = view2;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returns the same ScrollView that was passed to bind, not a new lookup.
        return rootView;
    }

    /**
     * Convenience form that inflates with no parent and without attaching, so the root's layout
     * attributes that depend on a parent are not turned into layout params.
     */
    @NonNull
    public static ActivitySoundsAndNotificationsNewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent may be null only when attachToParent is false, because attaching calls addView on
     * it.
     */
    @NonNull
    public static ActivitySoundsAndNotificationsNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attachment so the inflater returns the layout's own root rather
        // than the parent; a non-null parent is still used to create the root's layout params.
        View root = inflater.inflate(R.layout.activity_sounds_and_notifications_new, parent, false);
        // Attaching is done here by hand after inflation, which keeps root pointing at the
        // inflated view that bind expects.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attachment, so when attachment was requested the returned
        // object refers to views already inside the parent.
        return bind(root);
    }

    /**
     * Works on any view tree inflated from this layout, such as one produced by an inflate
     * overload; it performs no inflation itself.
     */
    @NonNull
    public static ActivitySoundsAndNotificationsNewBinding bind(@NonNull View rootView) {
        // Tracks the ID currently being looked up; it is declared outside the labeled block so
        // that after a break it still holds the ID of the view that was not found.
        int id;
        // Every lookup failure breaks out of this labeled block instead of returning, so all
        // failures share the single error path after it.
        missingId: {
            // Lookups search the descendants of rootView through ViewBindings.findChildViewById,
            // which returns null when no view with the ID exists, and each result is checked
            // before the next ID is tried.
            id = R.id.call_alert_notification_setting;
            ConstraintLayout callAlertNotificationSetting = ViewBindings.findChildViewById(rootView, id);
            // A null here means no descendant has this ID; breaking now leaves id set to it for
            // the error message.
            if (callAlertNotificationSetting == null) {
                break missingId;
            }

            id = R.id.chat_message_holder;
            ConstraintLayout chatMessageHolder = ViewBindings.findChildViewById(rootView, id);
            if (chatMessageHolder == null) {
                break missingId;
            }

            id = R.id.constraintLayout4;
            ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout4 == null) {
                break missingId;
            }

            id = R.id.message_alert_notification_setting;
            ConstraintLayout messageAlertNotificationSetting = ViewBindings.findChildViewById(rootView, id);
            if (messageAlertNotificationSetting == null) {
                break missingId;
            }

            id = R.id.missed_call_notification_setting;
            ConstraintLayout missedCallNotificationSetting = ViewBindings.findChildViewById(rootView, id);
            if (missedCallNotificationSetting == null) {
                break missingId;
            }

            id = R.id.noti_holder;
            ConstraintLayout notiHolder = ViewBindings.findChildViewById(rootView, id);
            if (notiHolder == null) {
                break missingId;
            }

            id = R.id.remind_me_miscall_setting;
            ConstraintLayout remindMeMiscallSetting = ViewBindings.findChildViewById(rootView, id);
            if (remindMeMiscallSetting == null) {
                break missingId;
            }

            id = R.id.ringtone_holder;
            ConstraintLayout ringtoneHolder = ViewBindings.findChildViewById(rootView, id);
            if (ringtoneHolder == null) {
                break missingId;
            }

            id = R.id.sounds_notification_backBtn;
            ImageView soundsNotificationBackBtn = ViewBindings.findChildViewById(rootView, id);
            if (soundsNotificationBackBtn == null) {
                break missingId;
            }

            // The result is assigned to a SwitchCompat variable, so if the layout declared a
            // different widget class under this ID the assignment fails with a ClassCastException
            // rather than producing a null.
            id = R.id.switch_call_alert_notification_setting;
            SwitchCompat switchCallAlertNotificationSetting = ViewBindings.findChildViewById(rootView, id);
            if (switchCallAlertNotificationSetting == null) {
                break missingId;
            }

            id = R.id.switch_message_alert_notification_setting;
            SwitchCompat switchMessageAlertNotificationSetting = ViewBindings.findChildViewById(rootView, id);
            if (switchMessageAlertNotificationSetting == null) {
                break missingId;
            }

            id = R.id.switch_missed_call_notification_setting;
            SwitchCompat switchMissedCallNotificationSetting = ViewBindings.findChildViewById(rootView, id);
            if (switchMissedCallNotificationSetting == null) {
                break missingId;
            }

            id = R.id.switch_remind_me_miscall_setting;
            SwitchCompat switchRemindMeMiscallSetting = ViewBindings.findChildViewById(rootView, id);
            if (switchRemindMeMiscallSetting == null) {
                break missingId;
            }

            id = R.id.switch_vibrate_holder;
            SwitchCompat switchVibrateHolder = ViewBindings.findChildViewById(rootView, id);
            if (switchVibrateHolder == null) {
                break missingId;
            }

            id = R.id.topLayout;
            ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.tv_call_alert_notification_setting;
            TextView tvCallAlertNotificationSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvCallAlertNotificationSetting == null) {
                break missingId;
            }

            id = R.id.tv_chat_message_holder;
            TextView tvChatMessageHolder = ViewBindings.findChildViewById(rootView, id);
            if (tvChatMessageHolder == null) {
                break missingId;
            }

            id = R.id.tv_message_alert_notification_setting;
            TextView tvMessageAlertNotificationSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageAlertNotificationSetting == null) {
                break missingId;
            }

            id = R.id.tv_message_sound_heading;
            TextView tvMessageSoundHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageSoundHeading == null) {
                break missingId;
            }

            id = R.id.tv_missed_call_notification_setting;
            TextView tvMissedCallNotificationSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvMissedCallNotificationSetting == null) {
                break missingId;
            }

            id = R.id.tv_msg_ringtone_name;
            TextView tvMsgRingtoneName = ViewBindings.findChildViewById(rootView, id);
            if (tvMsgRingtoneName == null) {
                break missingId;
            }

            id = R.id.tv_not_heading;
            TextView tvNotHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvNotHeading == null) {
                break missingId;
            }

            id = R.id.tv_remind_me_miscall_setting;
            TextView tvRemindMeMiscallSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvRemindMeMiscallSetting == null) {
                break missingId;
            }

            id = R.id.tv_ringtone_holder;
            TextView tvRingtoneHolder = ViewBindings.findChildViewById(rootView, id);
            if (tvRingtoneHolder == null) {
                break missingId;
            }

            id = R.id.tv_ringtone_name;
            TextView tvRingtoneName = ViewBindings.findChildViewById(rootView, id);
            if (tvRingtoneName == null) {
                break missingId;
            }

            id = R.id.tv_sound_heading;
            TextView tvSoundHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvSoundHeading == null) {
                break missingId;
            }

            id = R.id.tv_vibrate_holder;
            TextView tvVibrateHolder = ViewBindings.findChildViewById(rootView, id);
            if (tvVibrateHolder == null) {
                break missingId;
            }

            id = R.id.vibrate_holder;
            ConstraintLayout vibrateHolder = ViewBindings.findChildViewById(rootView, id);
            if (vibrateHolder == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // The last lookup; if only this view is absent, the exception below names view_line.
            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only when all thirty-one lookups succeeded; passes the cast root first and
            // the children in the constructor's parameter order.
            return new ActivitySoundsAndNotificationsNewBinding((ScrollView) rootView, callAlertNotificationSetting, chatMessageHolder, constraintLayout4, messageAlertNotificationSetting, missedCallNotificationSetting, notiHolder, remindMeMiscallSetting, ringtoneHolder, soundsNotificationBackBtn, switchCallAlertNotificationSetting, switchMessageAlertNotificationSetting, switchMissedCallNotificationSetting, switchRemindMeMiscallSetting, switchVibrateHolder, topLayout, tvCallAlertNotificationSetting, tvChatMessageHolder, tvMessageAlertNotificationSetting, tvMessageSoundHeading, tvMissedCallNotificationSetting, tvMsgRingtoneName, tvNotHeading, tvRemindMeMiscallSetting, tvRingtoneHolder, tvRingtoneName, tvSoundHeading, tvVibrateHolder, vibrateHolder, view1, view2, viewLine);
        }
        // Converts the numeric ID of the missing view into its resource name in package:type/entry
        // form, so the message identifies the layout entry rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the missing view as a NullPointerException; since lookups run in order, only the
        // first missing ID is named even if several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
