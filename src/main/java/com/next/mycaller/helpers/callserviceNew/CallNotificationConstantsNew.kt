package com.next.mycaller.helpers.callserviceNew

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import com.next.mycaller.helpers.receivers.AppLaunchReceiver
import com.next.mycaller.helpers.receivers.callReceiverNew.CallActionBroadCastReceiver
import com.next.mycaller.ui.activities.callsScreens.CallIntentReceiveActivity
import com.next.mycaller.ui.activities.others.MainActivity

const val ACCEPT_CALL_NEW = "com.next.mycaller.dialer.action.accept_call"
const val DECLINE_CALL_NEW = "com.next.mycaller.dialer.action.decline_call"
const val MISS_CALL_NUMBER_EXTRA_NEW = "miss_call_phone_number"
const val SET_REMINDER_EXTRA_NEW = "miss_call_set_reminder"
const val DECLINE_MESSAGE_CALL_NEW = "com.next.mycaller.dialer.action.decline_message_call"
const val TOGGLE_SPEAKER_NEW = "com.next.mycaller.dialer.action.toggle_speaker_call"
const val TOGGLE_MICROPHONE_NEW = "com.next.mycaller.dialer.action.toggle_microphone_call"

private const val ACTION_PATH_NEW = "com.next.mycaller.dialer.action."
/**
 * Each action broadcast gets its own request code. PendingIntents are matched on request code plus
 * intent, so a shared code with an equal intent would replace another action's PendingIntent.
 */
private const val ACCEPT_CALL_CODE_NEW = 0
private const val DECLINE_CALL_CODE_NEW = 1
private const val DECLINE_CALL_MSG_CODE_NEW = 2
private const val TOGGLE_SPEAKER_CODE_NEW = 3
private const val TOGGLE_MICROPHONE_CODE_NEW = 4

/**
 * This uses request code 0 with no cancel or update flag, so a matching existing PendingIntent is
 * returned unchanged.
 */
fun getContentPendingIntent(context: Context): PendingIntent {
    val intent = Intent(context, AppLaunchReceiver::class.java).apply {
        action = "com.yourapp.LAUNCH_CHECK"
    }

    val flags =
        PendingIntent.FLAG_MUTABLE

    val sender = PendingIntent.getBroadcast(
        context,
        0, intent, flags
    )

    return sender
}

fun getDeclineMsgPendingIntent(context: Context): PendingIntent {
    val intent = Intent(context, CallActionBroadCastReceiver::class.java).apply {
        action = DECLINE_MESSAGE_CALL_NEW
    }
    // getBroadcast returns null only with FLAG_NO_CREATE, so the !! cannot throw here.
    // FLAG_CANCEL_CURRENT invalidates the one issued earlier for this action, so older
    // notifications holding it stop firing.
    return PendingIntent.getBroadcast(
        context, DECLINE_CALL_MSG_CODE_NEW, intent,
        PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE
    )!!
}


fun getToggleMicrophonePendingIntent(context: Context): PendingIntent {
    val intent = Intent(context, CallActionBroadCastReceiver::class.java).apply {
        action = TOGGLE_MICROPHONE_NEW
    }
    return PendingIntent.getBroadcast(
        context, TOGGLE_MICROPHONE_CODE_NEW, intent,
        PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE
    )!!
}

fun getAcceptCallPendingIntent(context: Context): PendingIntent {
    val intent = Intent(context, CallActionBroadCastReceiver::class.java).apply {
        action = ACCEPT_CALL_NEW
    }
    return PendingIntent.getBroadcast(
        context, ACCEPT_CALL_CODE_NEW, intent,
        PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE
    )!!
}

fun getDeclineCallPendingIntent(context: Context): PendingIntent {
    val intent = Intent(context, CallActionBroadCastReceiver::class.java).apply {
        action = DECLINE_CALL_NEW
    }
    return PendingIntent.getBroadcast(
        context, DECLINE_CALL_CODE_NEW, intent,
        PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE
    )!!
}

fun getCallBackPendingIntent(context: Context, phoneNumber: String): PendingIntent {
    val intent = Intent(context, CallIntentReceiveActivity::class.java).apply {
        putExtra(MISS_CALL_NUMBER_EXTRA_NEW, phoneNumber)
        // NEW_TASK is needed when the activity is launched from outside an activity.
        // REORDER_TO_FRONT brings an existing instance in the task forward instead of stacking
        // another.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT or
                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
    }
    return PendingIntent.getActivity(
        context,
        0,
        intent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
    )
}

fun getToggleSpeakerPendingIntent(context: Context): PendingIntent {
    val intent = Intent(context, CallActionBroadCastReceiver::class.java).apply {
        action = TOGGLE_SPEAKER_NEW
    }
    return PendingIntent.getBroadcast(
        context, TOGGLE_SPEAKER_CODE_NEW, intent,
        PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE
    )!!
}

fun getSetReminderPendingIntent(context: Context, phoneNumber: String): PendingIntent {
    val intent = Intent(context, MainActivity::class.java).apply {
        putExtra(MISS_CALL_NUMBER_EXTRA_NEW, phoneNumber)
        flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT or
                    Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
    }
    // Request code 50 keeps this apart from the activity PendingIntent created with code 0.
    return PendingIntent.getActivity(context, 50, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)!!
}
