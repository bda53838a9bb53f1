/*
 * Opens the conversation of a freshly received SMS and checks the thread screen. Opening shows the
 * message, marks it read in both the provider and the app's table, and clears the notification. A
 * typed reply goes out through SmsManager and appears in the thread, and a blank reply sends
 * nothing.
 */
package com.next.mycaller.messages

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.provider.Telephony
import android.telephony.SmsManager
import com.next.mycaller.messages.SmsTestKit.app
import com.next.mycaller.messages.SmsTestKit.bg
import com.next.mycaller.messages.SmsTestKit.deliverSms
import com.next.mycaller.messages.SmsTestKit.texts
import com.next.mycaller.messages.SmsTestKit.waitFor
import com.next.mycaller.ui.activities.others.ThreadActivityNew
import com.next.mycaller.utils.getConversationsDB
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ThreadReplyTest {
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /**
     * Set in openReceivedConversation before every test.
     */
    private lateinit var thread: ThreadActivityNew

    /** An SMS arrives, and the user opens its conversation from the list. */
    @Before fun openReceivedConversation() {
        SmsTestKit.makeDefaultSmsApp()
        deliverSms("+15557654321", "Are you coming tonight")
        // The notification shows the message was handled; the single stored conversation is then
        // read.
        assertTrue(waitFor { notifications.allNotifications.isNotEmpty() })
        val conversation = bg { app.getConversationsDB().getAll() }.single()
        // Thread id, title and number come from the stored conversation row, so the screen loads
        // that conversation.
        val intent = Intent(app, ThreadActivityNew::class.java)
            .putExtra("thread_id", conversation.threadId)
            .putExtra("thread_title", conversation.title)
            .putExtra("thread_number", conversation.phoneNumber)
        thread = Robolectric.buildActivity(ThreadActivityNew::class.java, intent).setup().get()
    }

    /**
     * Counts rows in the SMS provider that are still unread.
     */
    private fun unreadInProvider() = app.contentResolver.query(
        Telephony.Sms.CONTENT_URI, arrayOf("_id"), "read = 0", null, null
    )!!.use { it.count }

    @Test fun openingShowsTheMessageAndMarksItRead() {
        assertTrue(waitFor { texts(thread.window.decorView).contains("Are you coming tonight") })
        // Both the provider and the Room table must show no unread message.
        assertTrue(waitFor { unreadInProvider() == 0 && bg { app.getConversationsDB().getUnreadConversations() }.isEmpty() })
        // Opening the thread also cleared the notification.
        assertTrue(notifications.allNotifications.isEmpty())
    }

    @Test fun replyGoesOutThroughSmsManagerAndShowsInTheThread() {
        // Waits for the thread to show the received message before typing.
        assertTrue(waitFor { texts(thread.window.decorView).contains("Are you coming tonight") })
        thread.binding.sendLyt.threadTypeMessage.setText("Yes, see you there")
        thread.binding.sendLyt.threadSendMessage.performClick()

        val sms = shadowOf(SmsManager.getDefault())
        assertTrue(waitFor { sms.lastSentMultipartTextMessageParams != null })
        assertEquals("+15557654321", sms.lastSentMultipartTextMessageParams.destinationAddress)
        assertEquals("Yes, see you there", sms.lastSentMultipartTextMessageParams.parts.joinToString(""))
        assertTrue(waitFor { texts(thread.window.decorView).contains("Yes, see you there") })
    }

    @Test fun emptyMessageIsNotSent() {
        assertTrue(waitFor { texts(thread.window.decorView).contains("Are you coming tonight") })
        // Text made only of spaces must count as empty.
        thread.binding.sendLyt.threadTypeMessage.setText("   ")
        thread.binding.sendLyt.threadSendMessage.performClick()
        waitFor(2) { false }
        val sms = shadowOf(SmsManager.getDefault())
        // Neither a multipart nor a single-part send was recorded; both records were cleared in
        // makeDefaultSmsApp.
        assertNull(sms.lastSentMultipartTextMessageParams)
        assertNull(sms.lastSentTextMessageParams)
    }
}
