/*
 * Calls the app's notification and reminder helpers directly, then reads what they produced from
 * Robolectric's shadows: posted notifications, the intents saved inside PendingIntents, scheduled
 * alarms and activity starts. Two tests follow a link to its end by building the target activity
 * from the saved intent, checking the chain from link to outgoing call or from alarm to reminder
 * screen. Permissions, the dialer role and the exact-alarm capability are granted per test through
 * shadows, as each path needs them.
 */
package com.next.mycaller.calls

import android.Manifest
import android.app.role.RoleManager
import android.content.ComponentName
import android.content.Intent
import android.telecom.PhoneAccount
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import android.widget.TextView
import com.next.mycaller.R
import com.next.mycaller.ui.activities.callsScreens.PhoneCallDialerActivity
import com.next.mycaller.ui.activities.missCallReminderScreens.MissCallReminderActivityNew
import org.robolectric.Robolectric
import com.next.mycaller.calls.CallsTestKit.waitFor
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import com.next.mycaller.calls.CallsTestKit.app
import com.next.mycaller.calls.CallsTestKit.contacts
import com.next.mycaller.helpers.callserviceNew.CallNotificationManagerNew
import com.next.mycaller.helpers.callserviceNew.MISS_CALL_NUMBER_EXTRA_NEW
import com.next.mycaller.helpers.callserviceNew.getCallBackPendingIntent
import com.next.mycaller.helpers.callserviceNew.getSetReminderPendingIntent
import com.next.mycaller.ui.activities.callsScreens.CallIntentReceiveActivity
import com.next.mycaller.ui.activities.lockScreenViews.receivers.AlarmBroadCastReceiver
import com.next.mycaller.ui.activities.missCallReminderScreens.MissCallAlarmManagerNew
import com.next.mycaller.ui.activities.others.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowSystem

/** The missed-call notification (default-dialer mode), its call-back / remind links, the reminder alarm. */
@RunWith(RobolectricTestRunner::class)
class CallNotificationsTest {
    @Test fun missedCallIsNotifiedWithTheContactsName() {
        contacts().addContact(5, "Dave", "+15559990000")
        // The name comes from the fake provider filled above, so READ_CONTACTS is granted along
        // with POST_NOTIFICATIONS.
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS, android.Manifest.permission.READ_CONTACTS)
        CallNotificationManagerNew(app).showMiscallNotification("+15559990000", false)

        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals(1, posted.size)
        // "android.text" is the key Notification uses for its content text; the test expects the
        // contact's name there rather than the number.
        assertEquals("Dave", posted[0].extras.getCharSequence("android.text").toString())
    }

    @Test fun callBackAndRemindLinksCarryTheLatestMissedNumber() {
        // The links made for ...0001 are thrown away; the assertions below require the intents
        // made afterwards for ...0002 to carry that later number, so an earlier link must not
        // leave its number behind.
        getCallBackPendingIntent(app, "+15550000001")
        getSetReminderPendingIntent(app, "+15550000001")
        // savedIntent is the Intent the shadow stored when the PendingIntent was created, so its
        // target and extras are read without sending it.
        val callBack = shadowOf(getCallBackPendingIntent(app, "+15550000002")).savedIntent
        val remind = shadowOf(getSetReminderPendingIntent(app, "+15550000002")).savedIntent

        assertEquals(CallIntentReceiveActivity::class.java.name, callBack.component?.className)
        assertEquals("+15550000002", callBack.getStringExtra(MISS_CALL_NUMBER_EXTRA_NEW))
        assertEquals(MainActivity::class.java.name, remind.component?.className)
        assertEquals("+15550000002", remind.getStringExtra(MISS_CALL_NUMBER_EXTRA_NEW))
    }

    @Test fun remindInTenMinutesArmsAnExactAlarmCarryingTheNumber() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // Reading Robolectric's clock first bounds the expected trigger time: with before = T, a
        // ten-minute reminder triggers near T + 600000 ms, and 600000 / 60000.0 = 10.0 lies inside
        // 9.9..10.1.
        val before = ShadowSystem.currentTimeMillis() // the app runs on Robolectric's clock
        // The test expects this call, with 3 as its second argument, to arm exactly one alarm
        // about ten minutes ahead.
        MissCallAlarmManagerNew.scheduleMissCallReminder(app, 3, "+15550000003")

        // single() fails unless exactly one alarm was scheduled.
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.single()
        assertTrue((alarm.triggerAtTime - before) / 60_000.0 in 9.9..10.1)
        val fired = shadowOf(alarm.operation).savedIntent
        assertEquals(AlarmBroadCastReceiver::class.java.name, fired.component?.className)
        // The extra is read by its literal key, so renaming that key in the scheduler breaks this
        // assertion.
        assertEquals("+15550000003", fired.getStringExtra("phone_number_unique_identifier"))
    }


    @Test fun callBackFromTheMissedCallNotificationPlacesACallToThatNumber() {
        val roles = app.getSystemService(RoleManager::class.java)
        shadowOf(roles).addAvailableRole(RoleManager.ROLE_DIALER)
        // Makes the app hold the dialer role and gives Telecom a default outgoing account whose
        // handle names PhoneCallDialerActivity with id "sim1", so the app may place the call
        // itself.
        shadowOf(roles).addHeldRole(RoleManager.ROLE_DIALER)
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE)
        val telecom = app.getSystemService(TelecomManager::class.java)
        shadowOf(telecom).setDefaultOutgoingPhoneAccount(PhoneAccount.SCHEME_TEL,
            PhoneAccountHandle(ComponentName(app, PhoneCallDialerActivity::class.java), "sim1"))

        // Opening CallIntentReceiveActivity with the call-back link's intent is what tapping that
        // action launches.
        Robolectric.buildActivity(CallIntentReceiveActivity::class.java, shadowOf(getCallBackPendingIntent(app, "+15550000004")).savedIntent).setup()
        // Drains the started-activity queue up to the first ACTION_CALL intent, discarding earlier
        // starts; generateSequence stops at the first null, so placing is null if no call intent
        // came.
        val placing = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CALL }
        assertEquals("+15550000004", placing?.data?.schemeSpecificPart)
        Robolectric.buildActivity(PhoneCallDialerActivity::class.java, placing).setup()
        // Handing that intent to PhoneCallDialerActivity must end in exactly one outgoing call,
        // which the Telecom shadow records, to the same number.
        assertEquals("+15550000004", shadowOf(telecom).allOutgoingCalls.single().address.schemeSpecificPart)
    }

    @Test fun firedReminderAlarmShowsTheReminderScreenWithTheNumber() {
        contacts()
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        MissCallAlarmManagerNew.scheduleMissCallReminder(app, 3, "+15550000005")
        // send() fires the alarm's PendingIntent at once instead of advancing the clock ten
        // minutes; the receiver's work then runs on the main looper.
        shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.single().operation!!.send()

        val nm = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // The reminder is a notification carrying a fullScreenIntent; waitFor idles until one is
        // posted.
        assertTrue("reminder notification", waitFor { nm.allNotifications.any { it.fullScreenIntent != null } })
        val open = shadowOf(nm.allNotifications.first { it.fullScreenIntent != null }.fullScreenIntent).savedIntent
        assertEquals(MissCallReminderActivityNew::class.java.name, open.component?.className)
        val screen = Robolectric.buildActivity(MissCallReminderActivityNew::class.java, open).setup().get()
        // The screen built from that intent must show the number in tv_caller_number.
        assertEquals("+15550000005", screen.findViewById<TextView>(R.id.tv_caller_number)!!.text.toString())
    }
}
