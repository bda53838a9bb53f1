/*
 * Follows the widget chain end to end. Two unread SMS rows are inserted into FakeTelephonyProvider
 * and the alarm receiver is fired with code 30. The full-screen intent of the posted notification
 * is then opened as an activity, whose conversation list must show one thread with two unread
 * messages. Clicking that thread must open the splash with the isFromNoti flag. Both the receiver
 * and the page finish their work asynchronously, so a local waitFor polls between steps.
 */
package com.next.mycaller.shellscreens

import android.Manifest
import android.app.NotificationManager
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.next.mycaller.R
import com.next.mycaller.messages.FakeTelephonyProvider
import com.next.mycaller.shellscreens.ShellKit.app
import com.next.mycaller.ui.activities.lockScreenViews.MissedCallsMsgLockScreenActivityNew
import com.next.mycaller.ui.activities.lockScreenViews.receivers.AlarmBroadCastReceiver
import com.next.mycaller.ui.activities.others.SplashScreen
import com.next.mycaller.utils.baseConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J10/J11: the lock-screen widget alarm (30) finds unread SMS, posts the widget notification, and its page lists the thread. */
@RunWith(RobolectricTestRunner::class)
class LockScreenWidgetTest {

    /**
     * Tries up to 100 times, sleeping 100 ms and idling once between tries, so it waits about ten
     * seconds before a final check.
     */
    private fun waitFor(condition: () -> Boolean): Boolean {
        repeat(100) { if (condition()) return true; Thread.sleep(100); ShellKit.idle(1) }
        return condition()
    }

    @Test
    fun widgetAlarmWithUnreadSmsNotifiesAndThePageListsTheThread() {
        // The provider is installed before the inserts so the rows land in it.
        FakeTelephonyProvider.install()
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.POST_NOTIFICATIONS)
        // Both messages come from one address, so they form a single thread with an unread count
        // of 2.
        repeat(2) { i ->
            app.contentResolver.insert(Uri.parse("content://sms/inbox"), ContentValues().apply {
                put("address", "+15551234567"); put("body", "unread $i"); put("read", 0)
            })
        }
        ShellKit.workManagerReady()
        app.baseConfig.showLockScreenWidget = true

        // Code 30 selects the lock-screen widget chain.
        AlarmBroadCastReceiver().onReceive(app, Intent(app, AlarmBroadCastReceiver::class.java).putExtra("request_code_unique_identifier", 30))

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java)!!)
        assertTrue("widget notification", waitFor { notifications.allNotifications.isNotEmpty() })
        // The page comes from the notification's full-screen intent, not its content intent;
        // single() fails if more than one notification was posted.
        val page = shadowOf(notifications.allNotifications.single().fullScreenIntent).savedIntent
        assertEquals(MissedCallsMsgLockScreenActivityNew::class.java.name, page.component?.className)

        // The page is opened with the notification's own intent, so it sees the same extras.
        val widget = ShellKit.open(MissedCallsMsgLockScreenActivityNew::class.java, page)
        val threads = widget.findViewById<RecyclerView>(R.id.rc_conversations)!!
        assertTrue("thread listed", waitFor { threads.adapter?.itemCount == 1 })
        // A RecyclerView that was never attached has no laid-out rows until it is measured and
        // laid out, and findViewHolderForAdapterPosition would return null.
        threads.measure(0, 0); threads.layout(0, 0, 1000, 1000)
        val row = threads.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("2", row.findViewById<TextView>(R.id.tv_unread_count)!!.text.toString())

        row.performClick()
        ShellKit.idle()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(SplashScreen::class.java.name, next?.component?.className)
        assertTrue(next!!.getBooleanExtra("isFromNoti", false))
    }
}
