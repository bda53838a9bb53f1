/*
 * A notification listener that only logs when notifications are posted or removed, and takes no
 * other action on them.
 */
package com.next.mycaller.helpers.servicesNew

import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.util.Log

class MyNotificationServiceNew : NotificationListenerService() {
    var notificationTitle: String = ""
    var notificationText: String = ""

    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        super.onNotificationPosted(sbn)
        Log.d("NotificationService", "NotificationPostedCalled")
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification?) {
        // Logs the notification's string form, or "null" when sbn is null.
        Log.d("NotificationService", sbn.toString())
        super.onNotificationRemoved(sbn)
    }
}
