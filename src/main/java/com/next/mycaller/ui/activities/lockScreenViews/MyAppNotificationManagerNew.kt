/*
 * Posts high-importance call-category notifications whose full-screen intents open lock-screen
 * activities on Android 14 and later. Each public send method registers its channel, wraps the
 * target activity in an immutable PendingIntent, builds the notification on
 * DefaultNotificationChannelId and hands it to sendNotification, which posts only when
 * POST_NOTIFICATIONS is granted. The missed-calls widget path cancels its fixed ID before
 * reposting, so at most one copy shows. The reminder path passes its phone number through a static
 * field on the reminder activity rather than the intent, so that field must be set before the
 * activity opens.
 */
package com.next.mycaller.ui.activities.lockScreenViews

import android.Manifest
import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.next.mycaller.R
import com.next.mycaller.ui.activities.missCallReminderScreens.MissCallReminderActivityNew

object MyAppNotificationManagerNew {

    /**
     * Fixed IDs mean that posting again under the same ID replaces the earlier notification
     * instead of adding a second one.
     */
    private const val MissedCallsMsgWidgetNotificationId = 40000
    private const val MissCallNotificationId = 40011
    /**
     * The channel ID is permanent for the app: once the channel exists, calling
     * createNotificationChannel again with this ID keeps any importance the user has changed and
     * only refreshes the name and description.
     */
    private const val DefaultNotificationChannelId = "NOTIFICATION_CHANNEL_ID_20000"
    private const val DefaultNotificationChannelName = "LOCKSCREEN_WIDGET_NOTIFICATION"
    private const val MissedCallsMsgNotificationChannelDesc = "MissedCallsMsg WIDGET NOTIFICATION"
    private const val MissCallNotificationChannelId = "MISS_CALLNOTIFICATION_CHANNEL_ID_200001"
    private const val MissCallNotificationChannelName = "MISS_CALL_REMINDER_NOTIFICATION"
    private const val MissCallNotificationChannelDesc = "MISS CALL REMINDER NOTIFICATION"


    /**
     * Registers the high-importance channel that both public senders post on, and is called before
     * every send.
     */
    @SuppressLint("LaunchActivityFromNotification")

    @RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    private fun createMissedCallsMsgNotificationChannels(context: Context) {
        val notificationChannel = NotificationChannel(
            DefaultNotificationChannelId,
            DefaultNotificationChannelName,
            NotificationManager.IMPORTANCE_HIGH
        )
        notificationChannel.description = MissedCallsMsgNotificationChannelDesc
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(notificationChannel)
    }

    /**
     * Builds a channel of the same importance under the miss-call ID, name and description.
     */
    @RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    private fun createMissCallNotificationChannels(context: Context) {
        val notificationChannel = NotificationChannel(
            MissCallNotificationChannelId,
            MissCallNotificationChannelName,
            NotificationManager.IMPORTANCE_HIGH
        )
        notificationChannel.description = MissCallNotificationChannelDesc
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(notificationChannel)
    }
    /**
     * Shows the missed-calls prompt, whose full-screen intent lets the system open
     * MissedCallsMsgLockScreenActivityNew directly over the lock screen instead of only showing a
     * heads-up.
     */
    @RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    fun sendMissedCallsMsgLockscreenWidgetNotification(context: Context) {

        Log.d("LockScreenWidgetDataCheck", "sendSaleLockscreenWidgetNotification")

        createMissedCallsMsgNotificationChannels(context)

        // NEW_TASK is required because the caller may start the activity from a non-activity
        // context such as a receiver or service.
        val fullscreenIntent = Intent(context, MissedCallsMsgLockScreenActivityNew::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

        // Both senders use request code 0, but their intents name different activities, so the two
        // PendingIntents stay distinct rather than overwriting each other.
        val fullscreenPendingIntent: PendingIntent = PendingIntent.getActivity(
            context,
            0,
            fullscreenIntent,
            PendingIntent.FLAG_IMMUTABLE
        )

        // Build the notification
        val notification = NotificationCompat.Builder(context, DefaultNotificationChannelId)
            .setSmallIcon(R.mipmap.ic_launcher_round)
            .setContentTitle("Whose call did you miss?")
            .setContentText("Tab to view information on missed phone calls or messages.")
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setGroup(null)
            .setFullScreenIntent(fullscreenPendingIntent, true)
            .build()


        // Send the notification
        // Cancel any existing notification with the same ID before showing a new one
        cancelNotification(context, MissedCallsMsgWidgetNotificationId)
        sendNotification(context, MissedCallsMsgWidgetNotificationId, notification)
    }

    // Function to send notification
    @SuppressLint("MissingPermission")
    private fun sendNotification(context: Context, notificationId: Int, notification: Notification) {
        // When the permission is missing, notify is skipped without any error, so the caller
        // cannot tell whether anything was shown.
        with(NotificationManagerCompat.from(context)) {
            // Check for POST_NOTIFICATIONS permission before sending the notification
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                notify(notificationId, notification)
            }
        }
    }

    // Function to cancel notification
    private fun cancelNotification(context: Context, notificationId: Int) {
        // Cancelling an ID that has nothing posted has no effect.
        with(NotificationManagerCompat.from(context)) {
            cancel(notificationId)
        }
    }

    /**
     * Posts a reminder for phoneNumber on the same default channel as the widget prompt, grouped
     * under its own group key and shown under MissCallNotificationId.
     */
    @RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    fun sendMissCallReminderNotification(context: Context, phoneNumber: String) {
        createMissedCallsMsgNotificationChannels(context)
        val fullscreenIntent = Intent(context, MissCallReminderActivityNew::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        // Set the phone number to the Activity's static variable
        MissCallReminderActivityNew.phoneNumber = phoneNumber

        val fullscreenPendingIntent: PendingIntent = PendingIntent.getActivity(
            context,
            0,
            fullscreenIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
        // Log when building notification
        android.util.Log.d("MissCallAlarmManager", "sendMissCallReminderNotification: building and sending notification")
        // Build the notification
        val notification = NotificationCompat.Builder(context, DefaultNotificationChannelId)
            .setSmallIcon(R.mipmap.ic_launcher_round)
            .setContentTitle("Miss Call Reminder")
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setGroup("CAll_NOTIFICATION_GROUP_KEY")
            .setFullScreenIntent(fullscreenPendingIntent, true)
            .build()

        // No cancel comes first here, so notify with the same ID updates any reminder that is
        // still showing.
        sendNotification(context, MissCallNotificationId, notification)
    }

}
