/*
 * Builds the app's call notifications and posts them through the system NotificationManager. The
 * constructor creates three channels on Oreo and later. showNotificationCall reads CallManager's
 * primary call and state, resolves the contact asynchronously, then fills either the ringing or
 * the ongoing RemoteViews pair and posts it under one fixed ID. Because the ID is fixed, each
 * refresh replaces the last one until cancelNotification removes it. Missed calls use their own ID
 * and channel and are posted independently of the call notification.
 */
package com.next.mycaller.helpers.callserviceNew

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.SystemClock
import android.telecom.Call
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.next.mycaller.R
import com.next.mycaller.helpers.callHelperNew.CallManager
import com.next.mycaller.helpers.callHelperNew.MyContactsHelperNew
import com.next.mycaller.helpers.callHelperNew.getCallContactNew
import com.next.mycaller.helpers.callHelperNew.getCallDurationNew
import com.next.mycaller.ui.activities.callsScreens.MyCallActivity
import com.next.mycaller.utils.isOreoPlus
import com.next.mycaller.utils.notificationManager

/**
 * The notifications of the InCallService: the call notification (incoming with accept/decline,
 * ongoing with duration, mute, speaker and hang up; both open MyCallActivity, the incoming one as
 * full-screen intent and with the ringtone) and the missed-call notification (call back, remind,
 * open the app).
 */
class CallNotificationManagerNew(private val context: Context) {
    companion object {
        /**
         * With fixed IDs, repeated notify calls replace the earlier notification instead of
         * stacking; a second missed call replaces the first.
         */
        private const val CALL_NOTIFICATION_ID = 42
        private const val MISSED_CALL_NOTIFICATION_ID = 43
        private const val CALL_CHANNEL_ID = "mycaller_call_channel"
        private const val INCOMING_CALL_CHANNEL_ID = "mycaller_incoming_call_channel"
        private const val MISSED_CALL_CHANNEL_ID = "mycaller_missed_call_channel"
        private const val OPEN_CALL_SCREEN_CODE = 5
    }

    private val notificationManager = context.notificationManager

    init {
        createChannels()
    }

    private fun createChannels() {
        // Channels only exist from API 26. On older versions NotificationCompat ignores the
        // channel IDs passed to its builders.
        if (!isOreoPlus()) return
        val ongoing = NotificationChannel(
            CALL_CHANNEL_ID, context.getString(R.string.call_notification_channel), NotificationManager.IMPORTANCE_DEFAULT
        ).apply { setSound(null, null) }
        val incoming = NotificationChannel(
            INCOMING_CALL_CHANNEL_ID, context.getString(R.string.incoming_call_notification_channel), NotificationManager.IMPORTANCE_HIGH
        ).apply {
            val attributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                .build()
            // The ringing channel plays the default ringtone itself, and FLAG_INSISTENT below
            // keeps repeating it.
            setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE), attributes)
        }
        val missed = NotificationChannel(
            MISSED_CALL_CHANNEL_ID, context.getString(R.string.missed_call_notification_channel), NotificationManager.IMPORTANCE_HIGH
        )
        notificationManager.createNotificationChannel(ongoing)
        notificationManager.createNotificationChannel(incoming)
        notificationManager.createNotificationChannel(missed)
    }

    /**
     * Posts (or refreshes) the notification of the primary call. playSound lets the update alert
     * again; a ringing call always uses the ringing channel.
     */
    @SuppressLint("MissingPermission")
    fun showNotificationCall(playSound: Boolean = false) {
        val call = CallManager.primaryCall ?: return
        // The lambda can run after this method returns, so ring state and the primary-call check
        // are read inside it when it runs, not when the call was made.
        getCallContactNew(context.applicationContext, call) { callContact ->
            val isRinging = CallManager.state == Call.STATE_RINGING
            val name = callContact.name.ifEmpty { callContact.number }
            // The number line is left blank when it would repeat the title, for example an unknown
            // caller whose name equals the number.
            val number = if (callContact.name == callContact.number) "" else callContact.number

            val openCallScreen = PendingIntent.getActivity(
                context, OPEN_CALL_SCREEN_CODE, MyCallActivity.getStartIntent(context),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val collapsed: RemoteViews
            val expanded: RemoteViews
            if (isRinging) {
                collapsed = RemoteViews(context.packageName, R.layout.incoming_call_notification_collapsed_new).apply {
                    setTextViewText(R.id.notification_call_number, number)
                }
                expanded = RemoteViews(context.packageName, R.layout.incoming_call_notification_expanded_new).apply {
                    setTextViewText(R.id.notification_caller_number, number)
                }
                listOf(collapsed, expanded).forEach {
                    it.setTextViewText(R.id.notification_caller_name, name)
                    it.setTextViewText(R.id.notification_call_status, context.getString(R.string.incoming_call))
                    it.setOnClickPendingIntent(R.id.notification_accept_call, getAcceptCallPendingIntent(context))
                    it.setOnClickPendingIntent(R.id.notification_decline_call, getDeclineCallPendingIntent(context))
                }
            } else {
                // Chronometer base in the elapsedRealtime clock, treating getCallDurationNew as
                // seconds. Example: a call of 65 s gives base = now - 65000, so the chronometer
                // shows 01:05 and counts on from there.
                val base = SystemClock.elapsedRealtime() - call.getCallDurationNew() * 1000L
                // The chronometer only runs while the call is active; in any other state it stays
                // frozen at the computed duration.
                val isActive = CallManager.state == Call.STATE_ACTIVE
                collapsed = RemoteViews(context.packageName, R.layout.ongoing_call_notification_collapsed_new)
                expanded = RemoteViews(context.packageName, R.layout.ongoing_call_notification_expanded_new).apply {
                    setTextViewText(R.id.notification_caller_number, number)
                    setOnClickPendingIntent(R.id.notification_mic_button, getToggleMicrophonePendingIntent(context))
                    setOnClickPendingIntent(R.id.notification_speaker_button, getToggleSpeakerPendingIntent(context))
                }
                listOf(collapsed, expanded).forEach {
                    it.setTextViewText(R.id.notification_caller_name, name)
                    it.setChronometer(R.id.notification_call_duration, base, null, isActive)
                    it.setOnClickPendingIntent(R.id.notification_decline_call, getDeclineCallPendingIntent(context))
                }
            }

            // The channel is picked from ring state, so the ringtone sound and heads-up importance
            // only apply while ringing.
            val builder = NotificationCompat.Builder(context, if (isRinging) INCOMING_CALL_CHANNEL_ID else CALL_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_app_icon_noti)
                .setContentTitle(name)
                .setContentText(context.getString(if (isRinging) R.string.incoming_call else R.string.ongoing_call))
                .setContentIntent(openCallScreen)
                .setPriority(if (isRinging) NotificationCompat.PRIORITY_MAX else NotificationCompat.PRIORITY_DEFAULT)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setCustomContentView(collapsed)
                .setCustomBigContentView(expanded)
                .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                .setOngoing(true)
                .setAutoCancel(false)
                .setOnlyAlertOnce(!playSound && !isRinging)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            if (isRinging) {
                // Lets MyCallActivity be launched directly, for example on a locked or off screen,
                // instead of only showing a heads-up.
                builder.setFullScreenIntent(openCallScreen, true)
            }
            val notification = builder.build()
            if (isRinging) {
                // FLAG_INSISTENT repeats the channel sound until the notification is cancelled or
                // the user opens the notification shade.
                notification.flags = notification.flags or Notification.FLAG_INSISTENT
            }
            // the contact lookup may still finish after the call ended
            if (CallManager.primaryCall != null) {
                notificationManager.notify(CALL_NOTIFICATION_ID, notification)
            }
        }
    }

    fun cancelNotification() {
        notificationManager.cancel(CALL_NOTIFICATION_ID)
    }

    /**
     * Posts the missed-call notification for the number, with call-back and remind actions;
     * silent posts it without sound.
     */
    @SuppressLint("MissingPermission")
    fun showMiscallNotification(number: String, silent: Boolean) {
        // When the contact lookup returns an empty name, the number is used as the title.
        val name = MyContactsHelperNew.getInstance(context).getNameFromPhoneNumber(number).ifEmpty { number }
        val collapsed = RemoteViews(context.packageName, R.layout.miss_call_notification_collapsed_new)
        val expanded = RemoteViews(context.packageName, R.layout.miss_call_notification_expanded_new).apply {
            setOnClickPendingIntent(R.id.tv_call_back, getCallBackPendingIntent(context, number))
            setOnClickPendingIntent(R.id.tv_set_reminder, getSetReminderPendingIntent(context, number))
        }
        listOf(collapsed, expanded).forEach {
            it.setTextViewText(R.id.miss_call_caller_name, name)
            // With no contact name, the second line shows the missed-call text instead of
            // repeating the number.
            it.setTextViewText(R.id.miss_call_caller_number, if (name == number) context.getString(R.string.missed_call) else number)
        }

        val notification = NotificationCompat.Builder(context, MISSED_CALL_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_app_icon_noti)
            .setContentTitle(context.getString(R.string.missed_call))
            .setContentText(name)
            .setContentIntent(getContentPendingIntent(context))
            .setCategory(NotificationCompat.CATEGORY_MISSED_CALL)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCustomContentView(collapsed)
            .setCustomBigContentView(expanded)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setAutoCancel(true)
            .setSilent(silent)
            .build()
        notificationManager.notify(MISSED_CALL_NOTIFICATION_ID, notification)
    }
}
