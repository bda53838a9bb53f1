/*
 * Checks where the splash sends a returning user under different remote config values set through
 * ShellKit.remote. returningUser must run before startSplash so the splash sees the earlier run,
 * the held roles and the open-screen flag. Remote values are reset after every test.
 */
package com.next.mycaller.shellscreens

import android.app.role.RoleManager
import com.next.mycaller.R
import com.next.mycaller.shellscreens.ShellKit.app
import com.next.mycaller.ui.activities.openScreen.OpenScreenOption1Activity
import com.next.mycaller.ui.activities.openScreen.OpenScreenOption2Activity
import com.next.mycaller.ui.activities.others.MainActivity
import com.next.mycaller.ui.activities.others.VersionActivityNew
import com.next.mycaller.utils.baseConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J2 and J15: remote config sends a returning user to the open screens or to the update screen. */
@RunWith(RobolectricTestRunner::class)
class RemoteRoutingTest {
    /**
     * Called with no pairs after every test, so the next test starts from the default remote
     * values.
     */
    @After fun backToDefaults() = ShellKit.remote()

    /**
     * Marks a returning user: an earlier run, the call screening and dialer roles both held, and
     * the open-screen flag set.
     */
    private fun returningUser() {
        ShellKit.laterRun()
        ShellKit.holdRoles(RoleManager.ROLE_CALL_SCREENING, RoleManager.ROLE_DIALER)
        app.baseConfig.startShowOpenScreen = true // set by MainActivity on the earlier run
    }

    @Test
    fun openScreenSurveyLeadsToTheIntroPager() {
        returningUser()
        // A delay of "0" days lets the open screen show at once, and "2_scr" appears on the next
        // intent as the logicScreen2 extra.
        ShellKit.remote("open_screen" to "true", "days_start_show_native_open" to "0", "logic_scr" to "2_scr")

        val next = ShellKit.startSplash()
        assertEquals(OpenScreenOption1Activity::class.java.name, next?.component?.className)
        assertTrue(next!!.getBooleanExtra("logicScreen2", false))

        val survey = ShellKit.open(OpenScreenOption1Activity::class.java, next)
        // A survey choice is ticked before Continue, which then leads to the second open screen.
        ShellKit.click(survey, R.id.checkBox1)
        assertEquals(OpenScreenOption2Activity::class.java.name, ShellKit.click(survey, R.id.continue_btn)?.component?.className)
    }

    @Test
    fun updateGateAndUnknownOpenScreenLogic() {
        returningUser()
        // With only version_for_update set, the splash routes to the update screen.
        ShellKit.remote("version_for_update" to "51")
        assertEquals(VersionActivityNew::class.java.name, ShellKit.startSplash()?.component?.className)

        // "3_scr" is a logic value the splash does not route on, so it falls back to MainActivity.
        ShellKit.remote("open_screen" to "true", "days_start_show_native_open" to "0", "logic_scr" to "3_scr")
        assertEquals(MainActivity::class.java.name, ShellKit.startSplash()?.component?.className)
    }
}
