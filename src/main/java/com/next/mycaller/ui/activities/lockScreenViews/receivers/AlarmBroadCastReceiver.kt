/*
 * Routes each alarm broadcast to one feature by its integer "request_code_unique_identifier"
 * extra: the lock screen widget refresh, the missed call reminder, the profile view and full
 * screen lock notifications, a retry of the latter, and a capped push reminder. The recurring
 * features follow one pattern: check a baseConfig flag, enqueue a one-time WorkManager job, ask
 * MyAppAlarmManager for the next alarm, then enable BootBroadCastReceiver. The next alarm is set
 * only inside the flag check, so a flag that is off ends that chain here.
 */
package com.next.mycaller.ui.activities.lockScreenViews.receivers

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log

import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf

import com.next.mycaller.helpers.workers.LockFullScreenIntentWorker
import com.next.mycaller.ui.activities.lockScreenViews.FetchContactsWorkerNew
import com.next.mycaller.ui.activities.lockScreenViews.MyAppAlarmManager
import com.next.mycaller.ui.activities.lockScreenViews.MyAppNotificationManagerNew
import com.next.mycaller.ui.activities.lockScreenViews.setupIApNotification
import com.next.mycaller.ui.activities.profileViews.ProfileViewsWorker
import com.next.mycaller.utils.baseConfig
import com.next.mycaller.utils.notificationManager

class AlarmBroadCastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // A missing extra yields -1, which matches no branch, so the broadcast is dropped without
        // any work.
        val requestCode = intent.getIntExtra("request_code_unique_identifier", -1)
        // Only the missed call branch (36) reads this value; when it is null that branch does
        // nothing.
        val phoneNumber = intent.getStringExtra("phone_number_unique_identifier")

        Log.d("AppAlarmManager", "requestCode:" + "$requestCode")
        when(requestCode){
            // Lock screen widget
            30 -> {
                // The fetch is handed to WorkManager because onReceive must return quickly, and
                // work started here is not kept alive after it returns.
                if (context.baseConfig.showLockScreenWidget){
                    Log.e("AppAlarmManager", "showLockScreenWidget completed")
                    val workRequest = OneTimeWorkRequest.Builder(FetchContactsWorkerNew::class.java).build()
                    WorkManager.getInstance(context).enqueue(workRequest)
                    Log.d("AppAlarmManager", "set next sale alarm")
                    MyAppAlarmManager.scheduleLockScreenWidget(context, false)
                    // Enabling a component is persistent package state, and DONT_KILL_APP keeps
                    // the running process alive while the setting changes; repeating it on every
                    // firing leaves an already enabled component unchanged.
                    context.packageManager.setComponentEnabledSetting(
                        ComponentName(context, BootBroadCastReceiver::class.java),
                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP
                    )
                }

            }
            // Missed call reminder
            36 -> {
                Log.e("MissCallAlarmManager", "show sendMissCallReminderNotification")
                Log.d("MissCallAlarmManager", "phoneNumber:" + "${phoneNumber}")
                phoneNumber?.let {
                    // MissCallAlarmManagerNew sets both extras, and all of its reminder and snooze
                    // alarms share PendingIntent code 36, so only the number from the latest
                    // scheduled reminder arrives here.
                    MyAppNotificationManagerNew.sendMissCallReminderNotification(context,it)
                }
            }
            // Profile views notification
            40 -> {
                Log.e("AppAlarmManager", "show profileViewsNotificationRequestCode")
                if (context.baseConfig.isShowProfileViewNotiRemote){

                    Log.e("AppAlarmManager", "remote profileViewsNotificationRequestCode")

                    val workRequest = OneTimeWorkRequestBuilder<ProfileViewsWorker>()
                        .setInputData(workDataOf("userServerId" to context.baseConfig.userServerId)).build()
                    WorkManager.getInstance(context).enqueue(workRequest)

                    Log.d("AppAlarmManager", "set next profileViewsNotificationRequestCode")
                    // Passing 40 back gives the next alarm the same request code, so it lands in
                    // this branch again.
                    MyAppAlarmManager.scheduleProfileViewNotification(context, 40, false)
                    context.packageManager.setComponentEnabledSetting(
                        ComponentName(context, BootBroadCastReceiver::class.java),
                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP
                    )
                }
            }

            // Lock full screen intent notification
            41 -> {
                Log.d("tag222**", "lockFullscreenIntentNotificationRequestCode......4")
                if (context.baseConfig.isShowFullScrIntentLockNotiRemote){
                    Log.d("tag222**", "lockFullscreenIntentNotificationRequestCode......5")
                    val workRequest = OneTimeWorkRequest.Builder(LockFullScreenIntentWorker::class.java).build()
                    WorkManager.getInstance(context).enqueue(workRequest)

                    Log.d("tag222**", "lockFullscreenIntentNotificationRequestCode......6")
                    // Passing 41 back routes the next alarm to this branch again; the retry path
                    // (42) is separate and does not reschedule.
                    MyAppAlarmManager.scheduleLockFullScreenIntentNotification(context, 41,  false)
                    context.packageManager.setComponentEnabledSetting(
                        ComponentName(context, BootBroadCastReceiver::class.java),
                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP
                    )
                }
            }

            // Retry of the lock full screen intent notification
            42 -> {
                // The retry is not gated by the remote flag; the attempt number is forwarded
                // unchanged to the worker, and it is 0 when the extra is absent.
                val attempt = intent.getIntExtra("attempt", 0)

                val workRequest = OneTimeWorkRequestBuilder<LockFullScreenIntentWorker>()
                    .setInputData(workDataOf("attempt" to attempt)).build()
                WorkManager.getInstance(context).enqueue(workRequest)

                Log.d("tag222**", "Retry BroadcastReceiver triggered → attempt $attempt → Worker enqueued")
            }

            // Push reminder (new year popup)
            35 -> {
                Log.e("AppAlarmManager", "show new year popup")
                if (context.baseConfig.shouldShowPushNotification) {
                    // The count is passed before it is incremented, so the notifications are shown
                    // with counts 0, 1 and 2 when the count starts at 0.
                    context.notificationManager.setupIApNotification(context, context.baseConfig.pushNotificationCount)
                    context.baseConfig.pushNotificationCount += 1
                    // A count of 2 shows a notification, becomes 3 and sets no further alarm, so
                    // starting from zero there are at most three firings.
                    if (context.baseConfig.pushNotificationCount < 3){
                        MyAppAlarmManager.scheduleNextPushReminder(context)
                        context.packageManager.setComponentEnabledSetting(
                            ComponentName(context, BootBroadCastReceiver::class.java),
                            PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP
                        )
                    }
                }
            }
        }
    }
}
