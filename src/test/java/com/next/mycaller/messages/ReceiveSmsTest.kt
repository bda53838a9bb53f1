/*
 * Follows one delivered SMS through the app. It checks for a notification with its text, an unread
 * conversation row, an inbox row in the provider, a badge of 1 on the main screen's messages tab,
 * and a row in the conversation list. A second test checks that the app ends the SMS_DELIVER
 * broadcast only after the message is stored.
 */
package com.next.mycaller.messages

import android.app.Activity
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.provider.Telephony
import android.widget.TextView
import com.next.mycaller.R
import com.next.mycaller.messages.SmsTestKit.app
import com.next.mycaller.messages.SmsTestKit.bg
import com.next.mycaller.messages.SmsTestKit.deliverSms
import com.next.mycaller.messages.SmsTestKit.texts
import com.next.mycaller.messages.SmsTestKit.waitFor
import com.next.mycaller.ui.activities.others.MainActivity
import com.next.mycaller.utils.getConversationsDB
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReceiveSmsTest {
    @Before fun setUp() { SmsTestKit.makeDefaultSmsApp() }

    @Test fun deliveredSmsIsNotifiedListedAndCountedUnread() {
        deliverSms("+15551234567", "Hello from Bob")

        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        assertTrue("notification", waitFor { notifications.allNotifications.isNotEmpty() })
        // "android.text" is the key of Notification.EXTRA_TEXT, the notification's body text.
        assertEquals("Hello from Bob", notifications.allNotifications.first().extras.getCharSequence("android.text").toString())
        val conversation = bg { app.getConversationsDB().getAll() }.single()
        assertFalse(conversation.read)
        app.contentResolver.query(Telephony.Sms.CONTENT_URI, arrayOf("address", "body", "type"), null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            // Type "1" is Telephony.Sms.MESSAGE_TYPE_INBOX.
            assertEquals(listOf("+15551234567", "Hello from Bob", "1"), listOf(it.getString(0), it.getString(1), it.getString(2)))
        }

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = main.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)!!
        // A lambda, so each poll looks the badge up again rather than holding a view found once.
        val badge = { tabs.getTabAt(2)?.customView?.findViewById<TextView>(R.id.tab_badge) }
        // The messages tab is index 2. isShown requires the badge and all of its parents to be
        // visible.
        assertTrue("unread badge on the messages tab", waitFor { badge()?.isShown == true && badge()?.text.toString() == "1" })
        main.selectTab(2)
        assertTrue("row in the conversation list", waitFor { texts(main.window.decorView).contains("Hello from Bob") })
    }

    @Test fun theBroadcastEndsOnlyOnceTheMessageIsStored() {
        var storedWhenDone: Int? = null
        // an ordered broadcast's last receiver runs when the app's receiver has finished its broadcast
        app.sendOrderedBroadcast(SmsTestKit.smsDeliverIntent("+15551234567", "Still there"), null, object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Runs as the final receiver, after the app's receiver, and counts conversations
                // off the main thread as Room requires.
                storedWhenDone = bg { app.getConversationsDB().getAll().size }
            }
        }, null, Activity.RESULT_OK, null, null)

        assertTrue(waitFor { storedWhenDone != null })
        // Exactly one stored conversation at that moment shows storing finished before the
        // broadcast moved on.
        assertEquals(1, storedWhenDone)
    }
}
