/*
 * Tests the lock-screen alarm receivers against Robolectric's shadow AlarmManager. The first test
 * fires the alarm receiver with code 41 and checks that it schedules exactly one follow-up alarm
 * carrying the same code, at the time it stored in baseConfig, and enables the boot receiver. The
 * second stores three future trigger times with their switches on and checks that the boot
 * receiver schedules each one at its own stored time.
 */
package com.next.mycaller.shellscreens

import android.app.AlarmManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import com.next.mycaller.shellscreens.ShellKit.app
import com.next.mycaller.ui.activities.lockScreenViews.receivers.AlarmBroadCastReceiver
import com.next.mycaller.ui.activities.lockScreenViews.receivers.BootBroadCastReceiver
import com.next.mycaller.utils.baseConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J11: the lock-screen alarm chain re-arms itself and turns the boot receiver on; after a reboot the stored alarms come back. */
@RunWith(RobolectricTestRunner::class)
class AlarmsAndBootTest {
    /**
     * Read afresh on each access, so it lists the alarms pending at the moment of the assertion.
     */
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java)!!).scheduledAlarms

    @Test
    fun lockNotificationAlarmSchedulesTheNextOneAndEnablesBoot() {
        ShellKit.workManagerReady()
        app.baseConfig.isShowFullScrIntentLockNotiRemote = true
        app.baseConfig.timeLockFullScreenIntentNotiRemote = "20:00"

        // The extra 41 selects the lock full-screen notification chain; the rescheduled alarm must
        // carry the same code.
        AlarmBroadCastReceiver().onReceive(app, Intent(app, AlarmBroadCastReceiver::class.java).putExtra("request_code_unique_identifier", 41))

        // single() fails if the receiver scheduled no alarm or more than one.
        val next = alarms.single()
        assertEquals(41, shadowOf(next.operation).savedIntent.getIntExtra("request_code_unique_identifier", -1))
        // The receiver schedules the same time it stores in previousTimeFullScreenIntentNotiLock,
        // which is the value a reboot reads back.
        assertEquals(app.baseConfig.previousTimeFullScreenIntentNotiLock, next.triggerAtTime)
        assertEquals(
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            app.packageManager.getComponentEnabledSetting(ComponentName(app, BootBroadCastReceiver::class.java))
        )
    }

    @Test
    fun bootReArmsTheStoredAlarms() {
        // Offsets of one, two and three hours keep the three times distinct and in the future, so
        // the set comparison can tell the chains apart.
        val lockTime = System.currentTimeMillis() + 3_600_000
        val widgetTime = System.currentTimeMillis() + 7_200_000
        val profileTime = System.currentTimeMillis() + 10_800_000
        app.baseConfig.apply {
            isShowFullScrIntentLockNotiRemote = true; isFullScrIntentLockSet = true; previousTimeFullScreenIntentNotiLock = lockTime
            showLockScreenWidget = true; isLockedWidgetSet = true; previousTimeLockedWidget = widgetTime
            isShowProfileViewNotiRemote = true; isProfileViewNotiSet = true; previousTimeProfileViewNoti = profileTime
        }

        BootBroadCastReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))

        // Comparing as sets ignores the order in which the receiver schedules the alarms.
        assertEquals(setOf(lockTime, widgetTime, profileTime), alarms.map { it.triggerAtTime }.toSet())
        assertEquals("each chain keeps its own stored time", widgetTime, app.baseConfig.previousTimeLockedWidget)
    }
}
