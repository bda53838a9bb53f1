/*
 * Checks where messages go once they count as spam: a spam keyword on arrival, a sender blocked
 * from the thread menu, and a first scan of messages already in the provider. Each test checks the
 * spam and conversation Room tables and that no notification was raised. It also checks what the
 * main screen's Inbox and Spam pages show, read through messagesPage.
 */
package com.next.mycaller.messages

import android.app.NotificationManager
import android.content.Context
import android.content.ContentValues
import android.content.Intent
import android.provider.Telephony
import com.google.android.material.tabs.TabLayout
import com.next.mycaller.R
import com.next.mycaller.messages.SmsTestKit.app
import com.next.mycaller.messages.SmsTestKit.bg
import com.next.mycaller.messages.SmsTestKit.deliverSms
import com.next.mycaller.messages.SmsTestKit.texts
import com.next.mycaller.messages.SmsTestKit.waitFor
import com.next.mycaller.ui.activities.others.MainActivity
import com.next.mycaller.ui.activities.others.ThreadActivityNew
import com.next.mycaller.ui.fragments.messages.MessageFragmentNew
import com.next.mycaller.utils.baseConfig
import com.next.mycaller.utils.getConversationsDB
import com.next.mycaller.utils.getSpamConversationsDB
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
class SpamAndBlockTest {
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    @Before fun setUp() { SmsTestKit.makeDefaultSmsApp() }

    /** The messages tab of the main screen on its Inbox (0) or Spam (1) page; returns the texts that page shows. */
    private fun messagesPage(main: MainActivity, page: Int): List<String> {
        // Tab index 2 on the main screen is the messages tab.
        main.selectTab(2)
        // Waits up to three seconds for the messages fragment to have a view. If it never does,
        // the first call below throws.
        waitFor(3) { main.supportFragmentManager.fragments.any { it is MessageFragmentNew && it.view != null } }
        val messages = main.supportFragmentManager.fragments.first { it is MessageFragmentNew }
        // The page is selected on the fragment's inner TabLayout.
        messages.requireView().findViewById<TabLayout>(R.id.tabs)!!.getTabAt(page)!!.select()
        // Gives the selected page two seconds to load before its texts are read.
        waitFor(2) { false }
        return texts(messages.requireView())
    }

    @Test fun messageWithSpamKeywordLandsInTheSpamTab() {
        deliverSms("+15559990000", "Congratulations you won a free gift")
        assertTrue(waitFor { bg { app.getSpamConversationsDB().getAll() }.isNotEmpty() })
        // An empty conversations table shows the message went only to spam.
        assertTrue(bg { app.getConversationsDB().getAll() }.isEmpty())
        // A message filed as spam raises no notification.
        assertTrue(notifications.allNotifications.isEmpty())

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Each poll calls messagesPage again, reselecting the tab and the Spam page.
        assertTrue(waitFor { messagesPage(main, 1).contains("Congratulations you won a free gift") })
        assertFalse(messagesPage(main, 0).contains("Congratulations you won a free gift"))
    }

    @Test fun blockedSendersNextMessageStaysOutOfTheInbox() {
        deliverSms("+15552223333", "First hello")
        assertTrue(waitFor { notifications.allNotifications.isNotEmpty() })
        val conversation = bg { app.getConversationsDB().getAll() }.single()
        val thread = Robolectric.buildActivity(
            ThreadActivityNew::class.java,
            Intent(app, ThreadActivityNew::class.java).putExtra("thread_id", conversation.threadId)
                .putExtra("thread_title", conversation.title).putExtra("thread_number", conversation.phoneNumber)
        ).setup().get()
        thread.binding.ivMenu.performClick()
        // Blocks the sender from the thread's menu; the spam layout appearing confirms the block.
        thread.binding.menuBlockSpam.performClick()
        assertTrue(waitFor { thread.binding.spamLayout.isShown })
        // Blocking also clears the first message's notification.
        assertTrue(waitFor { notifications.allNotifications.isEmpty() })

        deliverSms("+15552223333", "Second hello")
        assertTrue(waitFor { bg { app.getSpamConversationsDB().getAll() }.any { it.snippet == "Second hello" } })
        // Two idle seconds let a late notification appear before asserting there is none.
        waitFor(2) { false }
        assertTrue(notifications.allNotifications.isEmpty())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(waitFor { messagesPage(main, 1).contains("Second hello") })
        val inbox = messagesPage(main, 0)
        // The page's texts are the failure message. The inbox must show neither message, so the
        // earlier one left the inbox too.
        assertFalse(inbox.toString(), inbox.contains("Second hello") || inbox.contains("First hello"))
    }

    /** Messages already on the phone when the app first lists them are scanned once for spam keywords. */
    @Test fun firstScanMovesExistingSpamToTheSpamTab() {
        // Inserts received (type 1), already read rows straight into the provider before the app
        // first lists them.
        fun store(address: String, body: String) = app.contentResolver.insert(Telephony.Sms.CONTENT_URI, ContentValues().apply {
            put("address", address); put("body", body); put("type", 1); put("read", 1)
        })
        store("+15550101010", "Lunch at noon")
        store("+15550202020", "Instant loan approved, click the link")

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Building the first main screen starts the scan; only the loan message matches a keyword.
        assertTrue(waitFor { messagesPage(main, 1).contains("Instant loan approved, click the link") })
        // The open inbox may still show its cached list, loaded in parallel with the fresh one; the inbox's
        // next load drops the flagged thread from that cache, and the main screen opened after it shows the inbox without it.
        assertTrue(waitFor { bg { app.getConversationsDB().getAll() }.none { it.snippet.startsWith("Instant loan") } })
        // A fresh main screen, built once Room no longer holds the flagged thread.
        val inbox = messagesPage(Robolectric.buildActivity(MainActivity::class.java).setup().get(), 0)
        assertTrue(inbox.toString(), inbox.contains("Lunch at noon") && !inbox.contains("Instant loan approved, click the link"))
        // Exactly one message was moved to spam by the scan.
        assertEquals(1, app.baseConfig.messagesMovedToSpamCount)
    }
}
