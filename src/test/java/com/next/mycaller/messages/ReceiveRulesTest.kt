/*
 * Covers two receive rules. The parts of a concatenated SMS are joined into one stored message,
 * and a thread muted from its menu still lists new messages as unread but raises no notification.
 * The long-message test builds its PDUs by hand from deliverPdu's layout and sends both parts in
 * one SMS_DELIVER intent.
 */
package com.next.mycaller.messages

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.provider.Telephony
import com.next.mycaller.messages.SmsTestKit.app
import com.next.mycaller.messages.SmsTestKit.bg
import com.next.mycaller.messages.SmsTestKit.deliverSms
import com.next.mycaller.messages.SmsTestKit.waitFor
import com.next.mycaller.ui.activities.others.ThreadActivityNew
import com.next.mycaller.utils.getConversationsDB
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReceiveRulesTest {
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    @Before fun setUp() { SmsTestKit.makeDefaultSmsApp() }

    /** One part of a concatenated SMS-DELIVER (user data header 00 03 ref total seq, UCS2 text). */
    private fun partPdu(sender: String, total: Int, seq: Int, text: String): ByteArray {
        // A PDU with empty text ends with PID, DCS, seven timestamp bytes and a zero length byte.
        // Dropping its last 10 bytes therefore leaves the SMSC byte, the first octet and the
        // sender address.
        val plain = SmsTestKit.deliverPdu(sender, "")
        val header = plain.copyOfRange(0, plain.size - 10).also { it[1] = 0x44 }     // SMSC .. address, with UDHI set
        // The body is the header length 5, then the element 00 03 with reference 42, the part
        // count and the part number, then the text as UTF-16BE. For "The first half, " that is 6 +
        // 32 = 38 bytes.
        val body = byteArrayOf(5, 0, 3, 42, total.toByte(), seq.toByte()) + text.toByteArray(Charsets.UTF_16BE)
        // Puts PID 00 and DCS 08 in place of the originals and reuses the seven timestamp bytes
        // (size-8 until size-1). Next comes the user data length in bytes, then the body.
        return header + byteArrayOf(0x00, 0x08) + plain.copyOfRange(plain.size - 8, plain.size - 1) + byteArrayOf(body.size.toByte()) + body
    }

    @Test fun longSmsInTwoPartsIsStoredAsOneMessage() {
        val intent = Intent(Telephony.Sms.Intents.SMS_DELIVER_ACTION).setPackage(app.packageName)
            .putExtra("pdus", arrayOf<Any>(partPdu("+15556667777", 2, 1, "The first half, "), partPdu("+15556667777", 2, 2, "and the second half.")))
            .putExtra("format", "3gpp")
        app.sendBroadcast(intent)

        // A conversation row only shows that handling has finished; the real check is on the
        // provider below.
        assertTrue(waitFor { bg { app.getConversationsDB().getAll() }.isNotEmpty() })
        app.contentResolver.query(Telephony.Sms.CONTENT_URI, arrayOf("body"), null, null, null)!!.use {
            // A single row means the two parts were joined, not stored separately.
            assertEquals(1, it.count)
            it.moveToFirst()
            assertEquals("The first half, and the second half.", it.getString(0))
        }
    }

    @Test fun mutedSendersMessageIsListedWithoutNotification() {
        deliverSms("+15558889999", "Before mute")
        assertTrue(waitFor { notifications.allNotifications.isNotEmpty() })
        val conversation = bg { app.getConversationsDB().getAll() }.single()
        val screen = Robolectric.buildActivity(
            ThreadActivityNew::class.java,
            Intent(app, ThreadActivityNew::class.java).putExtra("thread_id", conversation.threadId)
                .putExtra("thread_title", conversation.title).putExtra("thread_number", conversation.phoneNumber)
        ).setup()
        val thread = screen.get()
        // Opening the thread reads the first message, so its notification is gone before muting
        // starts.
        assertTrue(waitFor { notifications.allNotifications.isEmpty() })   // opening read it
        thread.binding.ivMenu.performClick()
        thread.binding.menuMuteNotification.performClick()
        // The menu label turning into the unmute string shows that the mute took effect.
        assertTrue(waitFor { thread.binding.tvMute.text.toString() == app.getString(com.next.mycaller.R.string.unmute) })

        // With the activity destroyed, the second message arrives while no thread is open. A
        // missing notification then comes from the mute, not from the thread being on screen.
        screen.pause().stop().destroy()                                   // the user leaves the thread

        deliverSms("+15558889999", "After mute")
        // The message must be listed with read false.
        assertTrue(waitFor { bg { app.getConversationsDB().getAll() }.any { it.snippet == "After mute" && !it.read } })
        // Two idle seconds let a late notification appear before asserting there is none.
        waitFor(2) { false }
        assertTrue(notifications.allNotifications.isEmpty())
    }
}
