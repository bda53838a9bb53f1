/*
 * Builds, posts and cancels one custom-layout notification under IAP_NOTIFICATION_ID, whose
 * content is chosen by a numeric type, and reads the system dark-mode state. setupIApNotification
 * picks the title, message and icon from the type and creates the high-priority channel on Oreo
 * and later. It then fills collapsed and expanded RemoteViews with text colours that depend on the
 * theme, and posts the result with a tap and full-screen intent to the splash screen.
 * cancelNotification removes only that notification, while cancelNotifications clears every
 * notification the app has posted.
 */
package com.next.mycaller.ui.activities.lockScreenViews

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.media.AudioManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.next.mycaller.R
import com.next.mycaller.ui.activities.others.SplashScreen
import com.next.mycaller.utils.baseConfig
import com.next.mycaller.utils.notificationManager
import com.next.mycaller.utils.isOreoPlus

/**
 * A single fixed ID, so each call to setupIApNotification replaces the previous notification of
 * this kind.
 */
private const val IAP_NOTIFICATION_ID = 2500000

/**
 * cancelAll clears every notification this app has posted, not just the one under
 * IAP_NOTIFICATION_ID.
 */
fun NotificationManager.cancelNotifications() {
    cancelAll()
}

/**
 * Returns the URI of the system's default notification sound setting.
 */
private fun getSoundUri(): Uri? {
    return RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
}

/**
 * Types 0, 1 and 2 each set a title, a message and an icon; any other type leaves the title and
 * message empty and falls back to the launcher icon.
 */
fun NotificationManager.setupIApNotification(context: Context, notificationType: Int) {
    val notificationManager = context.notificationManager


    var notificationTitle = ""
    var notificationMessage = ""
    val notificationLogo = when (notificationType) {
        0 -> {
            notificationTitle = context.getString(R.string.type2_title)
            notificationMessage = context.getString(R.string.type2_body)
            R.drawable.new_ic_noti_type2
        }
        1 -> {
            // The type 1 title is formatted with the stored first name, and "User" is used when
            // that name is empty.
            notificationTitle = String.format(context.getString(R.string.type1_title), "${if (context.baseConfig.userFirstName?.isEmpty() == true) "User" else context.baseConfig.userFirstName}")
            context.getString(R.string.type1_body)
            notificationMessage = String.format(context.getString(R.string.type1_body), "Alex")
            R.drawable.new_ic_noti_type1
        }
        2 -> {
            notificationTitle = context.getString(R.string.type3_title)
            notificationMessage = context.getString(R.string.type3_body)
            R.drawable.new_ic_noti_type3
        }
        else -> {
            R.mipmap.ic_launcher_round
        }
    }

    // Channels exist only from Oreo on. Because this channel's sound is cleared, the builder's
    // setSound below is ignored on those versions, and the channel's importance outranks
    // PRIORITY_MAX.
    if (isOreoPlus()) {
        val name = "caller_id_widget_notification_channel_high_priority"
        val importance = NotificationManager.IMPORTANCE_HIGH
        val channel = NotificationChannel("widget_caller_id_high_priority", name, importance).apply {
            setSound(null, null)
        }
        notificationManager.createNotificationChannel(channel)
    }
    // Both a tap and the full-screen launch open SplashScreen. setAutoCancel(false) later keeps
    // the notification showing after a tap.
    val intent = Intent(context, SplashScreen::class.java)
    val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_MUTABLE)
    // In the collapsed view, text is white in dark mode; otherwise the title is black and the
    // message uses a fixed ARGB colour. If anything in the try block throws, the views keep their
    // layout defaults.
    val smallView = RemoteViews(context.packageName, R.layout.alarm_notification_lyt_new)
    smallView.setTextViewText(R.id.notification_caller_name, notificationTitle)
    smallView.setTextViewText(R.id.notification_call_status, notificationMessage)
    try {
        if(context.isUsingSystemDarkTheme()){
            smallView.setTextColor(R.id.notification_caller_name,context.getColor(R.color.white))
            smallView.setTextColor(R.id.notification_call_status,context.getColor(R.color.white))
        }else{
            smallView.setTextColor(R.id.notification_caller_name,context.getColor(R.color.black))
            smallView.setTextColor(R.id.notification_call_status, Color.parseColor("#CD222222"))
        }
        smallView.setImageViewResource(R.id.notification_thumbnail, notificationLogo)
    }catch (e:Exception){

    }

    // Type 1 gets its own expanded layout. Both layouts are filled through the same view IDs, so
    // each must define them.
    val bigView =
        if (notificationType == 1) RemoteViews(context.packageName, R.layout.widget_noti_big_lyt_typ1_new) else RemoteViews(context.packageName, R.layout.widget_noti_big_lyt_new)
    bigView.setTextViewText(R.id.notification_caller_name, notificationTitle)
    bigView.setTextViewText(R.id.notification_call_status, notificationMessage)
    try {
        if(context.isUsingSystemDarkTheme()){
            bigView.setTextColor(R.id.notification_caller_name,context.getColor(R.color.white))
            bigView.setTextColor(R.id.notification_call_status,context.getColor(R.color.white))
        }else{
            bigView.setTextColor(R.id.notification_caller_name,context.getColor(R.color.black))
            bigView.setTextColor(R.id.notification_call_status, Color.parseColor("#CD222222"))
        }
        bigView.setImageViewResource(R.id.notification_thumbnail, notificationLogo)
    }catch (e:Exception){

    }


    var builder = NotificationCompat.Builder(context, "widget_caller_id_high_priority")
        .setSmallIcon(R.mipmap.ic_launcher_round)
        .setContentIntent(pendingIntent)
        .setPriority(NotificationCompat.PRIORITY_MAX)
        .setCustomContentView(smallView)
        .setCustomBigContentView(bigView)
        .setAutoCancel(false)
        .setSound(getSoundUri(), AudioManager.STREAM_NOTIFICATION)
        .setChannelId("widget_caller_id_high_priority")
        .setStyle(NotificationCompat.DecoratedCustomViewStyle())
        .setGroup(null)
    // With a full-screen intent set, the system can launch SplashScreen over the lock screen
    // instead of only showing the notification.
    builder.setFullScreenIntent(pendingIntent, true)


    val notification = builder.build()
    notificationManager.notify(IAP_NOTIFICATION_ID, notification)
}

/**
 * Removes only the notification that setupIApNotification posted.
 */
fun NotificationManager.cancelNotification() {
    cancel(IAP_NOTIFICATION_ID)
}

/**
 * From Q on, this asks UiModeManager for the night mode. Below Q, it masks the configuration's
 * uiMode down to its night bits and compares the result with UI_MODE_NIGHT_YES.
 */
private fun isSystemInDarkMode(context: Context): Boolean {
    val currentNightMode =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
            uiModeManager.nightMode == Configuration.UI_MODE_NIGHT_YES
        } else {
            (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        }
    return currentNightMode
}

/**
 * Tests the night bit of the current uiMode, and this is the check the builder uses to choose text
 * colours. For example, uiMode 0x21 (night yes, normal type) AND 0x20 gives a nonzero result, so
 * the result is true, while 0x11 AND 0x20 gives 0, so it is false.
 */
fun Context.isUsingSystemDarkTheme() = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_YES) != 0
