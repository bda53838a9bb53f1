package com.next.mycaller.shellscreens

import android.Manifest
import android.app.AlarmManager
import android.content.ComponentName
import android.content.pm.PackageManager
import android.view.View
import com.next.mycaller.R
import com.next.mycaller.shellscreens.ShellKit.app
import com.next.mycaller.ui.activities.lockScreenViews.receivers.BootBroadCastReceiver
import com.next.mycaller.ui.activities.others.MainActivity
import com.next.mycaller.utils.baseConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings

/** J4: the main screen's permission chain ends by starting the lock-screen alarm chains (41 and 30) and enabling the boot receiver. */
@RunWith(RobolectricTestRunner::class)
class MainPermissionChainTest {

    @Test
    fun chainSchedulesTheLockScreenAlarms() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowSettings.setCanDrawOverlays(true)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        app.baseConfig.apply { isShowFullScrIntentLockNotiRemote = true; showLockScreenWidget = true } // as the splash stores the remote switches

        ShellKit.open(MainActivity::class.java)
        // On API 34+ the full-screen-intent explanation may come first; declining it lets the chain go on.
        ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnDontAllow)?.let { it.performClick(); ShellKit.idle() }

        val codes = shadowOf(app.getSystemService(AlarmManager::class.java)!!).scheduledAlarms
            .map { shadowOf(it.operation).savedIntent.getIntExtra("request_code_unique_identifier", -1) }.toSet()
        assertEquals(setOf(30, 41), codes)
        assertTrue(app.baseConfig.isFullScrIntentLockSet && app.baseConfig.isLockedWidgetSet)
        assertEquals(
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            app.packageManager.getComponentEnabledSetting(ComponentName(app, BootBroadCastReceiver::class.java))
        )
    }
}
