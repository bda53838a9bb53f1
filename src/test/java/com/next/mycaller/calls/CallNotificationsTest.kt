package com.next.mycaller.calls

import android.app.NotificationManager
import android.content.Context
import com.next.mycaller.calls.CallsTestKit.app
import com.next.mycaller.calls.CallsTestKit.contacts
import com.next.mycaller.helpers.callserviceNew.CallNotificationManagerNew
import com.next.mycaller.helpers.callserviceNew.MISS_CALL_NUMBER_EXTRA_NEW
import com.next.mycaller.helpers.callserviceNew.getCallBackPendingIntent
import com.next.mycaller.helpers.callserviceNew.getSetReminderPendingIntent
import com.next.mycaller.ui.activities.callsScreens.CallIntentReceiveActivity
import com.next.mycaller.ui.activities.others.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 5/10/17: the missed-call notification (default-dialer mode) and its call-back / remind links. */
@RunWith(RobolectricTestRunner::class)
class CallNotificationsTest {
    @Test fun missedCallIsNotifiedWithTheContactsName() {
        contacts().addContact(5, "Dave", "+15559990000")
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS, android.Manifest.permission.READ_CONTACTS)
        CallNotificationManagerNew(app).showMiscallNotification("+15559990000", false)

        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals(1, posted.size)
        assertEquals("Dave", posted[0].extras.getCharSequence("android.text").toString())
    }

    @Test fun callBackAndRemindLinksCarryTheLatestMissedNumber() {
        getCallBackPendingIntent(app, "+15550000001")
        getSetReminderPendingIntent(app, "+15550000001")
        val callBack = shadowOf(getCallBackPendingIntent(app, "+15550000002")).savedIntent
        val remind = shadowOf(getSetReminderPendingIntent(app, "+15550000002")).savedIntent

        assertEquals(CallIntentReceiveActivity::class.java.name, callBack.component?.className)
        assertEquals("+15550000002", callBack.getStringExtra(MISS_CALL_NUMBER_EXTRA_NEW))
        assertEquals(MainActivity::class.java.name, remind.component?.className)
        assertEquals("+15550000002", remind.getStringExtra(MISS_CALL_NUMBER_EXTRA_NEW))
    }
}
