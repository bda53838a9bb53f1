/*
 * Starts the splash the way the launcher would, after setting the role and first-open state, and
 * follows where it routes. Each ShellKit.startSplash grants notifications, runs the splash, idles,
 * and returns the next started Intent. Permission screens are then opened with that Intent and
 * tapped through ShellKit.click. Robolectric gives each test a fresh app and preferences, so a
 * test without laterRun sees a first run.
 */
package com.next.mycaller.shellscreens

import android.app.role.RoleManager
import android.content.Intent
import com.next.mycaller.R
import com.next.mycaller.shellscreens.ShellKit.app
import com.next.mycaller.ui.activities.others.MainActivity
import com.next.mycaller.ui.activities.others.PermissionsInterruptActivity
import com.next.mycaller.ui.activities.others.PermissionsInterruptAfterSplashActivity
import com.next.mycaller.ui.activities.others.PermissionsSecondSessionActivity
import com.next.mycaller.ui.activities.others.SplashScreen
import com.next.mycaller.utils.baseConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J1: where the launcher start leads once the first-open flow is done, and the first-run permission screen. */
@RunWith(RobolectricTestRunner::class)
class StartRoutingTest {

    @Test
    fun laterRunWithBothRolesOpensMainAndKeepsTheSyncAnswer() {
        ShellKit.laterRun()
        // Registers both roles as available and held in the shadow RoleManager, so the splash
        // finds them already granted.
        ShellKit.holdRoles(RoleManager.ROLE_CALL_SCREENING, RoleManager.ROLE_DIALER)
        app.baseConfig.isContactsSyncedDialog = true // the user already answered the contact-sync dialog (declined)

        val next = ShellKit.startSplash()

        assertEquals(MainActivity::class.java.name, next?.component?.className)
        // Starting the splash must not reset the stored answer to the contact-sync dialog.
        assertTrue("sync dialog answer kept", app.baseConfig.isContactsSyncedDialog)
    }

    @Test
    fun laterRunWithoutRolesGoesThroughThePermissionScreensToMain() {
        ShellKit.laterRun()

        // With no roles held, a later run stops at the second-session permission screen before the
        // main screen.
        val next = ShellKit.startSplash()
        assertEquals(PermissionsSecondSessionActivity::class.java.name, next?.component?.className)

        val second = ShellKit.open(PermissionsSecondSessionActivity::class.java, next!!)
        val interrupt = ShellKit.click(second, R.id.btnSkip)
        assertEquals(PermissionsInterruptActivity::class.java.name, interrupt?.component?.className)

        // No call-screening or dialer role on this phone: the role steps count as done and the app opens.
        val main = ShellKit.click(ShellKit.open(PermissionsInterruptActivity::class.java, interrupt!!), R.id.btnAllow)
        assertEquals(MainActivity::class.java.name, main?.component?.className)
    }

    @Test
    fun firstRunAllowOnThePermissionScreenGoesOnToTheLanguageScreen() {
        // No laterRun here, so the first-open flags are unset and the splash routes to the
        // post-splash permission screen.
        val next = ShellKit.startSplash()
        assertEquals(PermissionsInterruptAfterSplashActivity::class.java.name, next?.component?.className)

        val language = ShellKit.click(ShellKit.open(PermissionsInterruptAfterSplashActivity::class.java, next!!), R.id.btnAllow)
        // Compared by class name as a string, since the language screen belongs to the first-open
        // SDK.
        assertEquals("com.elrino.firstopen.template1.FOLanguageActivity", language?.component?.className)
    }

    @Test
    fun extrasThatMatchNoRouteStillLeaveTheSplash() {
        ShellKit.laterRun()
        ShellKit.holdRoles(RoleManager.ROLE_CALL_SCREENING, RoleManager.ROLE_DIALER)

        val noAd = Intent(app, SplashScreen::class.java).putExtra("Extra_SHOW_INTER_AD", false)
        // An explicit false for the ad extra must still route to the main screen.
        assertEquals(MainActivity::class.java.name, ShellKit.startSplash(noAd)?.component?.className)

        // A come-from value that no route matches must still end on the main screen, not keep the
        // splash open.
        val unknownSource = Intent(app, SplashScreen::class.java).putExtra("Extra_SHOW_INTER_AD", true).putExtra("Extra_COME_FROM", "Widget")
        assertEquals(MainActivity::class.java.name, ShellKit.startSplash(unknownSource)?.component?.className)
    }
}
