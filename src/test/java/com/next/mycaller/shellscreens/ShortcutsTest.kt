/*
 * Checks, under Robolectric, that a splash started from the uninstall shortcut goes to the first
 * survey screen and leaves the three dynamic shortcuts registered. It also walks the second survey
 * screen. Uninstall stays blocked until a reason is picked, and then the app-details settings
 * Intent for this package is started. ShellKit's click returns null when nothing was started,
 * which is how staying on the screen is asserted.
 */
package com.next.mycaller.shellscreens

import android.content.Intent
import android.content.pm.ShortcutManager
import com.next.mycaller.shellscreens.ShellKit.app
import com.next.mycaller.ui.activities.others.SplashScreen
import android.provider.Settings
import com.next.mycaller.R
import com.next.mycaller.ui.activities.uninstallScreens.UninstallOneActivity
import com.next.mycaller.ui.activities.uninstallScreens.UninstallTwoActivity
import org.junit.Assert.assertNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J13: the splash publishes the three app shortcuts, and the uninstall shortcut opens the uninstall survey. */
@RunWith(RobolectricTestRunner::class)
class ShortcutsTest {

    @Test
    fun splashPublishesShortcutsAndUninstallShortcutOpensTheSurvey() {
        // Marks the first-open flow as done, so the splash does not take the first-run route that
        // StartRoutingTest's first-run case follows.
        ShellKit.laterRun()
        val shortcut = Intent(app, SplashScreen::class.java).setAction(Intent.ACTION_VIEW)
            .putExtra("isFromShortcut", true).putExtra("shortcutType", "uninstall")

        val next = ShellKit.startSplash(shortcut)

        assertEquals(UninstallOneActivity::class.java.name, next?.component?.className)
        val shortcuts = app.getSystemService(ShortcutManager::class.java)!!
        // Polls at most 20 times, sleeping 50 ms and idling the looper 1 s each round until three
        // shortcuts exist, then falls through to the assertion either way.
        repeat(20) { if (shortcuts.dynamicShortcuts.size < 3) { Thread.sleep(50); ShellKit.idle(1) } }
        assertEquals(setOf("contact_shortcut_id", "message_shortcut_id", "uninstall_shortcut_id"), shortcuts.dynamicShortcuts.map { it.id }.toSet())
    }

    @Test
    fun uninstallSurveyNeedsAReasonThenOpensTheAppDetails() {
        val one = ShellKit.open(UninstallOneActivity::class.java)
        val next = ShellKit.click(one, R.id.submitBtn)
        assertEquals(UninstallTwoActivity::class.java.name, next?.component?.className)

        val two = ShellKit.open(UninstallTwoActivity::class.java, next!!)
        assertNull(ShellKit.click(two, R.id.uninstall)) // no reason chosen: stays
        // Picks the third option as the reason; the next tap on uninstall then gets through.
        ShellKit.click(two, R.id.optionLayout3)
        val details = ShellKit.click(two, R.id.uninstall)

        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details?.action)
        assertEquals("package:${app.packageName}", details?.data.toString())
    }
}
