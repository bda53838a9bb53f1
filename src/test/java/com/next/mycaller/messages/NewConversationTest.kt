/*
 * Drives a new conversation end to end under Robolectric. A number typed on the new-conversation
 * screen opens the thread screen, and that screen's send button hands the text to SmsManager and
 * shows it in the thread. Robolectric records started activities instead of launching them, so the
 * test rebuilds the thread activity from the intent the first screen started.
 */
package com.next.mycaller.messages

import android.content.Intent
import android.telephony.SmsManager
import com.next.mycaller.messages.SmsTestKit.app
import com.next.mycaller.messages.SmsTestKit.texts
import com.next.mycaller.messages.SmsTestKit.waitFor
import com.next.mycaller.ui.activities.others.NewConversation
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
class NewConversationTest {
    @Before fun setUp() { SmsTestKit.makeDefaultSmsApp() }

    @Test fun typedNumberOpensAThreadThatSends() {
        val screen = Robolectric.buildActivity(NewConversation::class.java).setup().get()
        screen.binding.etSearch.setText("+15550001111")
        screen.binding.newConversationConfirm.performClick()

        var next: Intent? = null
        // nextStartedActivity takes the recorded intent off Robolectric's list, so `also` keeps it
        // in next during the check; a second read would not return it again.
        assertTrue(waitFor { shadowOf(app).nextStartedActivity?.also { next = it } != null })
        assertEquals(ThreadActivityNew::class.java.name, next!!.component!!.className)
        val thread = Robolectric.buildActivity(ThreadActivityNew::class.java, next).setup().get()
        thread.binding.sendLyt.threadTypeMessage.setText("Hi, it is Anna")
        thread.binding.sendLyt.threadSendMessage.performClick()

        val sms = shadowOf(SmsManager.getDefault())
        // The send may happen off the main thread, so the test polls until the shadow records a
        // multipart send. Joining the parts must give back the whole typed text.
        assertTrue(waitFor { sms.lastSentMultipartTextMessageParams != null })
        assertEquals("+15550001111", sms.lastSentMultipartTextMessageParams.destinationAddress)
        assertEquals("Hi, it is Anna", sms.lastSentMultipartTextMessageParams.parts.joinToString(""))
        // texts only collects views that are shown, so this checks the sent text is visible in the
        // thread.
        assertTrue(waitFor { texts(thread.window.decorView).contains("Hi, it is Anna") })
    }
}
