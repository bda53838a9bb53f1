/*
 * Opens the lock-screen full-screen page with content index 1 stored, and checks that its detail
 * and button texts come from that entry of getNotificationContentList. It then checks that the
 * button starts the splash with the isFromNotiLockIntent flag and finishes the page.
 */
package com.next.mycaller.shellscreens

import android.widget.TextView
import com.next.mycaller.R
import com.next.mycaller.shellscreens.ShellKit.app
import com.next.mycaller.ui.activities.others.LockFullScreenIntentActivity
import com.next.mycaller.ui.activities.others.SplashScreen
import com.next.mycaller.utils.baseConfig
import com.next.mycaller.utils.getNotificationContentList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J10: the lock-screen full-screen page shows the chosen content and opens the app through the splash. */
@RunWith(RobolectricTestRunner::class)
class LockScreenNotificationTest {

    @Test
    fun lockPageShowsTheChosenContentAndOpensTheApp() {
        // The same index is read back from getNotificationContentList below, so it must lie within
        // that list.
        app.baseConfig.randomContentNumberPref = 1 // as the worker stores it before posting the notification
        val page = ShellKit.open(LockFullScreenIntentActivity::class.java)

        // The expected texts are resolved from the entry's resource ids, so the check holds in any
        // locale.
        val content = getNotificationContentList[1]
        assertEquals(app.getString(content.titleResId), page.findViewById<TextView>(R.id.numberDetail)!!.text.toString())
        assertEquals(app.getString(content.buttonTitleResId), page.findViewById<TextView>(R.id.actionButton)!!.text.toString())

        val next = ShellKit.click(page, R.id.actionButton)
        assertEquals(SplashScreen::class.java.name, next?.component?.className)
        assertTrue(next!!.getBooleanExtra("isFromNotiLockIntent", false))
        // The page finishes itself when the button opens the splash.
        assertTrue(page.isFinishing)
    }
}
