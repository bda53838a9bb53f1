package com.next.mycaller.ui.activities.lockScreenViews.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.next.mycaller.ui.activities.lockScreenViews.MyAppAlarmManager
import com.next.mycaller.utils.baseConfig

/**
 * Alarms do not survive a reboot. This receiver is declared disabled and is enabled at run time
 * once an alarm chain is pending; on BOOT_COMPLETED it re-arms each chain at its stored time.
 */
class BootBroadCastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_BOOT_COMPLETED) return
        Log.d("AppAlarmManager", "BootBroadCastReceiver: re-arming alarms")
        val config = context.baseConfig
        if (config.isLockedWidgetSet && config.showLockScreenWidget) {
            MyAppAlarmManager.reScheduleLockScreenWidget(context, config.previousTimeLockedWidget)
        }
        if (config.isPushNotificationSet && config.shouldShowPushNotification && config.pushNotificationCount < 3) {
            MyAppAlarmManager.reSchedulePushNotificationReminder(context, config.pushNotificationAlarmTime)
        }
        if (config.isProfileViewNotiSet && config.isShowProfileViewNotiRemote) {
            MyAppAlarmManager.reScheduleProfileViewNoti(context, config.previousTimeProfileViewNoti)
        }
        if (config.isFullScrIntentLockSet && config.isShowFullScrIntentLockNotiRemote) {
            MyAppAlarmManager.reScheduleLockFullScreenIntentNotification(
                context, 41, config.previousTimeFullScreenIntentNotiLock
            )
        }
    }
}
