/*
 * Drives the settings screen's do-not-disturb switch through its snooze bottom sheet, runs the
 * service it starts by hand, and checks the system interruption filter. Notification policy access
 * is granted first through the shadow NotificationManager.
 */
package com.next.mycaller.shellscreens

import android.app.NotificationManager
import android.view.View
import androidx.fragment.app.DialogFragment
import com.next.mycaller.R
import com.next.mycaller.helpers.servicesNew.DNDServiceNew
import com.next.mycaller.shellscreens.ShellKit.app
import com.next.mycaller.ui.activities.others.AppSettingNewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J8: the settings DND switch with a one-hour snooze starts the DND service, which silences interruptions. */
@RunWith(RobolectricTestRunner::class)
class DoNotDisturbTest {

    @Test
    fun oneHourSnoozeSilencesThroughTheService() {
        val notificationManager = app.getSystemService(NotificationManager::class.java)!!
        shadowOf(notificationManager).setNotificationPolicyAccessGranted(true)
        val hub = ShellKit.open(AppSettingNewActivity::class.java)

        ShellKit.click(hub, R.id.switch_do_not_disturb_setting)
        // The sheet is found by its fragment tag; requireView throws if the dialog has not built
        // its view yet.
        val sheet = (hub.supportFragmentManager.findFragmentByTag("snoozeBottomSheet") as DialogFragment).requireView()
        sheet.findViewById<View>(R.id.constraint1Hour)!!.performClick()
        sheet.findViewById<View>(R.id.btn_ok)!!.performClick()
        // The clicks post work to the main looper; idling runs it so the service start is
        // recorded.
        ShellKit.idle()

        val start = shadowOf(app).nextStartedService
        assertEquals(DNDServiceNew::class.java.name, start?.component?.className)
        // One hour in milliseconds: 60 × 60 × 1000 = 3,600,000.
        assertEquals(3_600_000L, start!!.getLongExtra("DND_TIME", 0))
        // Robolectric records started services without running them, so the test builds the
        // service from the recorded intent and calls onStartCommand itself.
        Robolectric.buildService(DNDServiceNew::class.java, start).create().startCommand(0, 1)
        assertEquals(NotificationManager.INTERRUPTION_FILTER_NONE, notificationManager.currentInterruptionFilter)
    }
}
