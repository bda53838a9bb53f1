package com.next.mycaller.helpers.notiHelper

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.next.mycaller.R
import com.next.mycaller.ui.activities.others.SplashScreen

/**
 * Shows the notification posted when the app goes to the background (remote notification_hide_scr
 * on): it tells that caller ID keeps working and opens the app on a tap.
 */
class HideAppNotificationHelper(private val context: Context) {

    companion object {
        const val HIDE_APP_CHANNEL_ID = "hide_app_channel_id"
        const val HIDE_APP_NOTIFICATION_ID = 1002
    }

    fun showHideAppNotification() {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                HIDE_APP_CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }

        val intent = Intent(context, SplashScreen::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        val pendingIntent = PendingIntent.getActivity(
            context, HIDE_APP_NOTIFICATION_ID, intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val notification = NotificationCompat.Builder(context, HIDE_APP_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_app_icon)
            .setContentTitle(context.getString(R.string.hide_app_notification_title))
            .setContentText(context.getString(R.string.hide_app_notification_body))
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()

        notificationManager.notify(HIDE_APP_NOTIFICATION_ID, notification)
    }
}
