/*
 * Routes any broadcast it receives to the app's UI: if MainActivity is the top activity of a task
 * that getRunningTasks reports, that instance is brought forward, and otherwise SplashScreen is
 * started.
 */
package com.next.mycaller.helpers.receivers

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.next.mycaller.ui.activities.others.MainActivity
import com.next.mycaller.ui.activities.others.SplashScreen

class AppLaunchReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        if (isActivityRunning(context, MainActivity::class.java)){
            val timeSplashIntent = Intent(context, MainActivity::class.java)
            // REORDER_TO_FRONT moves the existing MainActivity forward instead of stacking a copy.
            // NEW_TASK is required because a receiver's context is not an Activity.
            timeSplashIntent.flags =
                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(timeSplashIntent)
        }else{
            val timeSplashIntent = Intent(context, SplashScreen::class.java)
            timeSplashIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(timeSplashIntent)
        }
    }

    private fun isActivityRunning(context: Context, activityClass: Class<*>): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val tasks = activityManager.getRunningTasks(Integer.MAX_VALUE)
        for (task in tasks) {
            // Matches only the top activity of each task, so a MainActivity sitting under another
            // screen counts as not running.
            if (task.topActivity?.className == activityClass.canonicalName)
                return true
        }
        return false
    }
}
