/*
 * Turns each incoming Firebase Cloud Messaging message into a high-importance notification whose
 * tap opens SplashScreen in a fresh task with the fromNotificationService extra set. The channel
 * is created on every message; creating one that already exists leaves its importance unchanged.
 * New tokens are only logged.
 */
package com.next.mycaller.helpers.servicesNew

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.next.mycaller.R
import com.next.mycaller.ui.activities.others.SplashScreen

class MyFirebaseInstanceIdService : FirebaseMessagingService() {

    companion object {
        private val TAG = MyFirebaseInstanceIdService::class.java.simpleName
        const val NOTIFICATION_CHANNEL_ID = "notification_channel_id"
        const val NOTIFICATION_REQUEST_CODE = 1100
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The token is only written to the log here.
        Log.d("token", "onNewToken: $token")
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        createNotificationChannel(notificationManager, NOTIFICATION_CHANNEL_ID)

        val notificationIntent = Intent(this, SplashScreen::class.java)
        // Together with NEW_TASK, CLEAR_TASK makes the splash the root of a new task, clearing any
        // existing activities.
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        notificationIntent.putExtra("fromNotificationService", true)

        // The fixed request code and intent make every notification share one PendingIntent, which
        // is immutable above Android Q and uses FLAG_UPDATE_CURRENT on Q and below.
        val pendingIntent = PendingIntent.getActivity(
            this, NOTIFICATION_REQUEST_CODE, notificationIntent,
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        )

        Log.d("TAG", "onReceive: " + remoteMessage.notification)

        // Title and body are null when the message has no notification payload; setDefaults(-1)
        // turns on all default sound, vibration and lights.
        val builder = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID).apply {
            setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setContentTitle(remoteMessage.notification?.title)
                .setContentText(remoteMessage.notification?.body)
                .setDefaults(-1)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.ic_app_icon)
        }

        // The fixed id 1000 makes each new message replace the previous notification.
        notificationManager.notify(1000, builder.build())
    }

    private fun createNotificationChannel(
        notificationManager: NotificationManager,
        notificationChannelId: String
    ) {
        val mChannel = NotificationChannel(
            notificationChannelId, getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH
        )
        mChannel.description = ""
        mChannel.enableLights(true)
        // Alternates off and on times in ms: start at once, vibrate 1000, pause 500, vibrate 1000.
        mChannel.vibrationPattern = longArrayOf(0, 1000, 500, 1000)
        mChannel.enableVibration(true)
        notificationManager.createNotificationChannel(mChannel)
    }

}
