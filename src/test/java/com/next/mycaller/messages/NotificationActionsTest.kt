/*
 * Checks the two actions on the notification raised for a received SMS. The action without remote
 * inputs marks the message read and removes the notification, and the action with a remote input
 * sends the typed reply to the sender. Each test starts from the single notification for one
 * unread message, created in receive.
 */
package com.next.mycaller.messages

import android.app.Notification
import android.app.NotificationManager
import android.app.RemoteInput
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Telephony
import android.telephony.SmsManager
import com.next.mycaller.messages.SmsTestKit.app
import com.next.mycaller.messages.SmsTestKit.deliverSms
import com.next.mycaller.messages.SmsTestKit.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationActionsTest {
    /**
     * A getter, so each read shadows the NotificationManager of the current test's application.
     */
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
    private lateinit var shown: Notification

    @Before fun receive() {
        SmsTestKit.makeDefaultSmsApp()
        deliverSms("+15554445555", "Call me back")
        assertTrue(waitFor { notifications.allNotifications.isNotEmpty() })
        // single fails the setup if the delivery raised more than one notification.
        shown = notifications.allNotifications.single()
    }

    /**
     * Counts unread rows in the SMS provider set up by makeDefaultSmsApp.
     */
    private fun unread() = app.contentResolver.query(Telephony.Sms.CONTENT_URI, arrayOf("_id"), "read = 0", null, null)!!.use { it.count }

    @Test fun markAsReadActionReadsTheThreadAndClearsTheNotification() {
        // The actions are told apart by whether they carry remote inputs, not by title or
        // position.
        shown.actions.first { it.remoteInputs == null }.actionIntent.send()
        assertTrue(waitFor { unread() == 0 && notifications.allNotifications.isEmpty() })
    }

    private fun replyFromNotification(text: String) {
        val reply = shown.actions.first { it.remoteInputs != null }
        val answer = Intent()
        // Fills in the result the way the system does for a typed reply, under the first remote
        // input's result key. The action's PendingIntent is then sent with that intent as its
        // fill-in.
        RemoteInput.addResultsToIntent(reply.remoteInputs, answer, Bundle().apply { putCharSequence(reply.remoteInputs[0].resultKey, text) })
        reply.actionIntent.send(app, 0, answer)
    }

    @Test fun replyActionSendsTheTypedReply() {
        replyFromNotification("On my way")

        val sms = shadowOf(SmsManager.getDefault())
        assertTrue(waitFor { sms.lastSentMultipartTextMessageParams != null })
        assertEquals("+15554445555", sms.lastSentMultipartTextMessageParams.destinationAddress)
        assertEquals("On my way", sms.lastSentMultipartTextMessageParams.parts.joinToString(""))
        assertTrue(waitFor { unread() == 0 })
    }

    @Test fun emptyReplyIsNotSent() {
        replyFromNotification("")
        // Runs the looper for two seconds with a condition that never holds, giving any send a
        // chance to happen before asserting that none did.
        waitFor(2) { false }
        assertNull(shadowOf(SmsManager.getDefault()).lastSentMultipartTextMessageParams)
        // The received message also stays unread.
        assertEquals(1, unread())
    }
}
