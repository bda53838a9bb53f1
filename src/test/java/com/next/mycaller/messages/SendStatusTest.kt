/*
 * Covers outgoing SMS outside the typing flow. A respond-via-message intent given to the headless
 * send service sends the quick reply. A sent-report broadcast for a message sent from a thread
 * moves its provider row from outbox to sent.
 */
package com.next.mycaller.messages

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Telephony
import android.telephony.SmsManager
import android.telephony.TelephonyManager
import com.next.mycaller.helpers.servicesNew.HeadlessSmsSendServiceNew
import com.next.mycaller.messages.SmsTestKit.app
import com.next.mycaller.messages.SmsTestKit.waitFor
import com.next.mycaller.ui.activities.others.ThreadActivityNew
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SendStatusTest {
    /**
     * A getter, so each read shadows the current SmsManager.getDefault().
     */
    private val sms get() = shadowOf(SmsManager.getDefault())

    @Before fun setUp() { SmsTestKit.makeDefaultSmsApp() }

    /**
     * Returns destination and text from whichever send the shadow recorded, preferring multipart
     * with its parts joined. Returns null if nothing was sent.
     */
    private fun sentTo(): Pair<String, String>? =
        sms.lastSentMultipartTextMessageParams?.let { it.destinationAddress to it.parts.joinToString("") }
            ?: sms.lastSentTextMessageParams?.let { it.destinationAddress to it.text }

    /** The incoming-call screen's "respond via message" goes through the app's headless service. */
    @Test fun respondViaMessageSendsTheQuickReply() {
        // The number in the smsto URI is percent-encoded, %2B being '+', so the assertion expects
        // +15551230000.
        val intent = Intent(TelephonyManager.ACTION_RESPOND_VIA_MESSAGE, Uri.parse("smsto:%2B15551230000"))
            .putExtra(Intent.EXTRA_TEXT, "Can't talk now")
        // Creates the service, then calls onStartCommand with the intent given to buildService,
        // flags 0 and start id 1.
        Robolectric.buildService(HeadlessSmsSendServiceNew::class.java, intent).create().startCommand(0, 1)
        assertTrue(waitFor { sentTo() != null })
        assertEquals("+15551230000" to "Can't talk now", sentTo())
    }

    /** The radio's "sent" report turns the outgoing row from outbox into sent. */
    @Test fun sentReportMarksTheMessageSent() {
        // The thread is opened with a number only, without thread_id.
        val thread = Robolectric.buildActivity(
            ThreadActivityNew::class.java,
            Intent(app, ThreadActivityNew::class.java).putExtra("thread_number", "+15551239999")
        ).setup().get()
        thread.binding.sendLyt.threadTypeMessage.setText("Report back")
        thread.binding.sendLyt.threadSendMessage.performClick()
        assertTrue(waitFor { sms.lastSentMultipartTextMessageParams != null })
        // Reads the type of the first row; this test's provider holds only the one message.
        fun type() = app.contentResolver.query(Telephony.Sms.CONTENT_URI, arrayOf("type"), null, null, null)!!.use { it.moveToFirst(); it.getInt(0) }
        assertEquals(Telephony.Sms.MESSAGE_TYPE_OUTBOX, type())

        // savedIntent recovers the intent inside the sent PendingIntent the app handed to
        // SmsManager. Sending it as an ordered broadcast with RESULT_OK reports a successful send.
        val sent = shadowOf(sms.lastSentMultipartTextMessageParams.sentIntents.first()).savedIntent
        app.sendOrderedBroadcast(sent, null, null, null, Activity.RESULT_OK, null, null)
        assertTrue(waitFor { type() == Telephony.Sms.MESSAGE_TYPE_SENT })
    }
}
