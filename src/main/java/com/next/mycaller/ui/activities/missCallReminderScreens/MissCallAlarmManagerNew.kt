package com.next.mycaller.ui.activities.missCallReminderScreens

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.icu.util.Calendar
import android.util.Log

import com.next.mycaller.ui.activities.lockScreenViews.receivers.AlarmBroadCastReceiver
import com.next.mycaller.utils.getReminderTimes
import com.next.mycaller.utils.toast

import java.util.concurrent.TimeUnit

/**
 * Every reminder alarm here uses request code 36 and the same receiver. The alarms therefore share
 * one PendingIntent, and only the latest reminder stays pending.
 */
object MissCallAlarmManagerNew {
    private const val TAG = "MissCallAlarmManager"

    private fun setMissCallReminder(context: Context, timePosition: Int, number: String) {
        // Prepare the intent to trigger AlarmBroadcastReceiver
        val intent = Intent(context, AlarmBroadCastReceiver::class.java).apply {
            putExtra("request_code_unique_identifier", 36)
            putExtra("phone_number_unique_identifier", number)
        }
        // FLAG_UPDATE_CURRENT writes the newest phone number into the shared PendingIntent,
        // replacing the earlier one.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            36,  // Request code to identify this alarm
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )


        // The time is computed once, here. The log below measures from a slightly later moment, so
        // a 60 minute reminder logs as 0 days, 0 hours, 59 minutes.
        val calculatedTime = getMissCallReminderTime( timePosition)

        // Schedule the alarm using AlarmManager for exact timing
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // RTC_WAKEUP uses wall-clock time and wakes the device. On Android 12 and later, setExact
        // needs the exact-alarm permission or it throws SecurityException.
        alarmManager.setExact(
            AlarmManager.RTC_WAKEUP,
            calculatedTime,
            pendingIntent
        )

        // Calculate time difference for logging purposes
        val timeDiff = calculatedTime - System.currentTimeMillis()
        val days = TimeUnit.MILLISECONDS.toDays(timeDiff)
        val hours = TimeUnit.MILLISECONDS.toHours(timeDiff) % 24
        val minutes = TimeUnit.MILLISECONDS.toMinutes(timeDiff) % 60

        // Log the scheduled time with details of remaining time
        Log.d(
            TAG, "scheduleLockScreenWidget: scheduled at : Difference: "
                    + "$days days, $hours hours, " + "$minutes minutes"
        )

        // timePosition indexes both this list and the delay table below, so their order must
        // agree: 0 is 60, 1 is 30, 2 is 20, and anything else 10 minutes.
        val value = getReminderTimes(context)[timePosition]

        context.toast("Reminder Set. Notification in $value")
    }

    fun snoozeMissCallReminder(context: Context, snoozeTime: Long, number: String) {
        setSnoozeMissCallReminder(context, snoozeTime, number)
    }
    fun cancelMissCallReminder(context: Context) {
        // PendingIntent matching ignores extras, so this bare intent with code 36 still finds and
        // cancels the alarm set with a number.
        val alarmIntent = Intent(context, AlarmBroadCastReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            36,
            alarmIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(pendingIntent)
    }



    /**
     * The result is the current time plus one minute, in epoch milliseconds.
     */
    private fun getNextMinuteTime(): Long {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MINUTE, 1)
        return calendar.timeInMillis // Get time in milliseconds
    }

    private fun getMissCallReminderTime(timePosition: Int): Long {
        val calendar = Calendar.getInstance()
        // Any other position, including negative ones, falls to 10 minutes.
        val timeInMinutes = when (timePosition) {
            0 -> 60         // 1 hour = 60 minutes
            1 -> 30         // 30 minutes
            2 -> 20         // 20 minutes
            else -> 10      // Default to 10 minutes
        }

        // Add the time based on the selected position
        calendar.add(Calendar.MINUTE, timeInMinutes)
        return calendar.timeInMillis // Get time in milliseconds
    }

    /**
     * snoozeTime is an absolute epoch time in milliseconds, not a duration. Each call replaces any
     * pending reminder.
     */
    private fun setSnoozeMissCallReminder(context: Context, snoozeTime: Long, number: String) {
        // Prepare the intent to trigger AlarmBroadcastReceiver
        val intent = Intent(context, AlarmBroadCastReceiver::class.java).apply {
            putExtra("request_code_unique_identifier", 36)
            putExtra("phone_number_unique_identifier", number)
        }
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            36,  // Request code to identify this alarm
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // Schedule the alarm using AlarmManager for exact timing
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.setExact(
            AlarmManager.RTC_WAKEUP,
            snoozeTime,
            pendingIntent
        )

        // Calculate time difference for logging purposes
        val timeDiff = snoozeTime - System.currentTimeMillis()
        val days = TimeUnit.MILLISECONDS.toDays(timeDiff)
        val hours = TimeUnit.MILLISECONDS.toHours(timeDiff) % 24
        val minutes = TimeUnit.MILLISECONDS.toMinutes(timeDiff) % 60

        // Log the scheduled time with details of remaining time
        Log.d(
            TAG, "scheduleLockScreenWidget: scheduled at : Difference: "
                    + "$days days, $hours hours, " + "$minutes minutes"
        )

    }

    /**
     * Fires about one minute from now and replaces any pending reminder. The toast names no
     * duration.
     */
    fun setNextMinuteMissCallReminder(context: Context, number: String) {
        // Prepare the intent to trigger AlarmBroadcastReceiver
        val intent = Intent(context, AlarmBroadCastReceiver::class.java).apply {
            putExtra("request_code_unique_identifier", 36)
            putExtra("phone_number_unique_identifier", number)
        }
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            36,  // Request code to identify this alarm
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // Calculate the next minute's time
        val nextMinuteTime = getNextMinuteTime()  // Get the next minute in milliseconds

        // Schedule the alarm using AlarmManager for exact timing
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.setExact(
            AlarmManager.RTC_WAKEUP,
            nextMinuteTime,
            pendingIntent
        )

        // Calculate time difference for logging purposes
        val timeDiff = nextMinuteTime - System.currentTimeMillis()
        val days = TimeUnit.MILLISECONDS.toDays(timeDiff)
        val hours = TimeUnit.MILLISECONDS.toHours(timeDiff) % 24
        val minutes = TimeUnit.MILLISECONDS.toMinutes(timeDiff) % 60

        // Log the scheduled time with details of remaining time
        Log.d(
            TAG, "scheduleLockScreenWidget: scheduled at : Difference: "
                    + "$days days, $hours hours, " + "$minutes minutes"
        )

        // Show a Toast message to indicate the scheduled time
        context.toast("Reminder Set. Notification in ")
    }

    fun scheduleMissCallReminder(context: Context, timePosition: Int, number: String) {
        setMissCallReminder(context, timePosition, number)
    }

}
