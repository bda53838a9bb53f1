/*
 * Schedules exact wake-up alarms that fire broadcasts at AlarmBroadCastReceiver for a lock-screen
 * widget, a push-notification reminder, a profile-view notification, a full-screen-intent
 * notification and a retry. Each public entry point builds a broadcast PendingIntent keyed by a
 * request code, works out a wall-clock trigger time from values in context.baseConfig or from a
 * caller-supplied time, and hands both to AlarmManager.setExact with RTC_WAKEUP. Most schedule
 * paths write the chosen time back into baseConfig, and the matching reSchedule methods take such
 * a stored time and register it again unchanged. Because FLAG_CANCEL_CURRENT is used throughout,
 * scheduling again under the same request code replaces the previous alarm rather than adding a
 * second one.
 */
package com.next.mycaller.ui.activities.lockScreenViews

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.icu.util.Calendar
import android.util.Log
import com.next.mycaller.ui.activities.lockScreenViews.receivers.AlarmBroadCastReceiver
import com.next.mycaller.utils.baseConfig
import java.util.concurrent.TimeUnit

object MyAppAlarmManager {

    private const val TAG = "AppAlarmManager"
    /**
     * Push reminders always use request code 35, so this call replaces any reminder already
     * pending under that code.
     */
    fun schedulePushNotificationReminder(context: Context) {
        schedulePushNotificationReminder(context, 35)
    }

    /**
     * Registers the reminder at an exact caller-supplied time, such as a stored
     * pushNotificationAlarmTime, without recomputing it or writing anything back to baseConfig.
     */
    fun reSchedulePushNotificationReminder(context: Context, alarmTimeMillis: Long) {
        reSchedulePushNotificationReminder(context, 35, alarmTimeMillis)
    }

    /**
     * Lock-screen widget alarms use request code 30; the given time is stored back into
     * previousTimeLockedWidget.
     */
    fun reScheduleLockScreenWidget(context: Context, time: Long) {
        reScheduleLockscreenWidget(context, 30, time)
    }

    /**
     * Cancels both request codes 30 and 35, so the push reminder is removed along with the widget
     * alarm.
     */
    fun cancelLockscreenWidgets(context: Context) {
        // PendingIntent matching ignores extras, so this bare Intent matches ones built with the
        // request-code extra. FLAG_CANCEL_CURRENT also cancels the existing PendingIntent before
        // AlarmManager.cancel removes any alarm registered with it.
        val alarmPendingIntent1 = PendingIntent.getBroadcast(
            context, 30,
            Intent(context, AlarmBroadCastReceiver::class.java),
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val alarmPendingIntent2 = PendingIntent.getBroadcast(
            context, 35,
            Intent(context, AlarmBroadCastReceiver::class.java),
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val alarmManager1 = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
        alarmManager1!!.cancel(alarmPendingIntent1)
        alarmManager1.cancel(alarmPendingIntent2)
    }

    /**
     * When isFirst is false, the stored day count is added to today's date. For example, 15:30 on
     * the 10th with numberOfDayRemoteWidget 2 gives 20:00 on the 12th.
     */
    private fun scheduleLockScreenWidget(context: Context, requestCode: Int, isFirst: Boolean) {
        val intent = Intent(context, AlarmBroadCastReceiver::class.java)
            .putExtra("request_code_unique_identifier", requestCode)
        // The request code is also put in an extra because the receiver cannot read a
        // PendingIntent's request code from the delivered Intent. FLAG_IMMUTABLE satisfies the
        // explicit mutability flag that newer Android releases require.
        val alarmPendingIntent = PendingIntent.getBroadcast(
            context, requestCode, intent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // On the first run, today's 20:00 is used even if it has already passed. AlarmManager
        // delivers a trigger time in the past right away.
        val time = if (isFirst) getTimeFor8PM() else getTimeForNextDay8PM(context.baseConfig.numberOfDayRemoteWidget)

        // The time is stored before the alarm is set, so it is recorded even if the setExact call
        // below throws.
        context.baseConfig.previousTimeLockedWidget = time

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
        alarmManager!!.setExact(
            AlarmManager.RTC_WAKEUP,
            time,
            alarmPendingIntent
        )

        // The difference is only logged. For a gap of 26 h 30 min, days is 1, hours is 26 % 24 = 2
        // and minutes is 1590 % 60 = 30. A trigger in the past gives negative parts.
        val timeDifference = time - System.currentTimeMillis()
        val days = TimeUnit.MILLISECONDS.toDays(timeDifference)
        val hours = TimeUnit.MILLISECONDS.toHours(timeDifference) % 24
        val minutes = TimeUnit.MILLISECONDS.toMinutes(timeDifference) % 60

        Log.d(
            TAG, "scheduleLockScreenWidget: scheduled at : " +
                    "Difference: $days days, $hours hours, $minutes minutes"
        )
    }

    /**
     * Sets the widget alarm at the given time with request code 30 and records that time in
     * previousTimeLockedWidget after setExact.
     */
    private fun reScheduleLockscreenWidget(
        context: Context, requestCode: Int,
        alarmTimeMillis: Long
    ) {
        Log.w(TAG, "scheduleSaleLockscreenWidget")

        val intent = Intent(context, AlarmBroadCastReceiver::class.java)
            .putExtra("request_code_unique_identifier", requestCode)
        val alarmPendingIntent = PendingIntent.getBroadcast(
            context, requestCode, intent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
        alarmManager!!.setExact(
            AlarmManager.RTC_WAKEUP,
            alarmTimeMillis,
            alarmPendingIntent
        )

        context.baseConfig.previousTimeLockedWidget = alarmTimeMillis


    }

    /**
     * Re-registers request code 35 at the given time. Unlike the widget variant, it leaves
     * pushNotificationAlarmTime untouched.
     */
    private fun reSchedulePushNotificationReminder(
        context: Context, requestCode: Int,
        alarmTimeMillis: Long
    ) {
        Log.d(TAG, "reScheduleNewYearReminder")

        val intent = Intent(context, AlarmBroadCastReceiver::class.java)
            .putExtra("request_code_unique_identifier", requestCode)
        val alarmPendingIntent = PendingIntent.getBroadcast(
            context, requestCode, intent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
        alarmManager!!.setExact(
            AlarmManager.RTC_WAKEUP,
            alarmTimeMillis,
            alarmPendingIntent
        )

        val timeDifference = alarmTimeMillis - System.currentTimeMillis()
        val days = TimeUnit.MILLISECONDS.toDays(timeDifference)
        val hours = TimeUnit.MILLISECONDS.toHours(timeDifference) % 24
        val minutes = TimeUnit.MILLISECONDS.toMinutes(timeDifference) % 60

        Log.w(
            TAG, "reScheduleNewYearReminder: alarm scheduled " +
                    "at : $days days, $hours hours, $minutes minutes"
        )

    }

    /**
     * The time is set to 19:00 today and then moved forward one day, which yields tomorrow's
     * 19:00.
     */
    private fun getTimeForNextDay7PM(): Long {
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = 19
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        return calendar.timeInMillis
    }

    /**
     * Returns today's 19:00 in the device time zone, whether or not that moment has passed.
     */
    private fun getTimeFor7PM(): Long {
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = 19
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    /**
     * Returns today's 20:00 whether or not it has passed. The first-run widget path relies on
     * this.
     */
    private fun getTimeFor8PM(): Long {
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = 20
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    /**
     * The date is moved first and the hour set afterwards, so the result is always 20:00 on the
     * date dayNumber days from today. A dayNumber of 0 gives today's 20:00.
     */
    private fun getTimeForNextDay8PM(dayNumber: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, dayNumber.toInt())
        calendar[Calendar.HOUR_OF_DAY] = 20
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    /**
     * Returns today's given hour with minutes, seconds and milliseconds cleared. Callers decide
     * whether a past result must move to tomorrow.
     */
    private fun getTimeAtHour(hour: Int): Long {
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = hour
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }


    /**
     * Returns the given hour on tomorrow's date. Calendar.add carries month and year boundaries,
     * so 31 December becomes 1 January.
     */
    private fun getTimeNextDayAtHour(hour: Int): Long {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        calendar[Calendar.HOUR_OF_DAY] = hour
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    /**
     * Returns the current moment plus one minute, with seconds and milliseconds left as they are.
     */
    private fun getTimeForNext2Minutes(): Long {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MINUTE, 1)
        return calendar.timeInMillis
    }

    /**
     * Public wrapper that fixes request code 30 for the lock-screen widget alarm.
     */
    fun scheduleLockScreenWidget(context: Context, isFirst: Boolean) {
        scheduleLockScreenWidget(context, 30, isFirst)
    }

    /**
     * Public wrapper that fixes request code 35, the same code schedulePushNotificationReminder
     * uses.
     */
    fun scheduleNextPushReminder(context: Context) {
        scheduleNextPushReminder(context, 35)
    }

    private fun scheduleNextPushReminder(context: Context, requestCode: Int) {
        Log.d(TAG, "scheduleNewYearReminder")

        val intent = Intent(context, AlarmBroadCastReceiver::class.java)
            .putExtra("request_code_unique_identifier", requestCode)
        val alarmPendingIntent = PendingIntent.getBroadcast(
            context, requestCode, intent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // This path always skips today, even when the configured hour is still ahead. At 08:00
        // with hour 9, for example, it picks 09:00 tomorrow.
        val time =
            getTimeNextDayAtHour(context.baseConfig.timePushNotification)

        context.baseConfig.pushNotificationAlarmTime = time

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
        alarmManager!!.setExact(
            AlarmManager.RTC_WAKEUP,
            time,
            alarmPendingIntent
        )

        val timeDifference = time - System.currentTimeMillis()
        val days = TimeUnit.MILLISECONDS.toDays(timeDifference)
        val hours = TimeUnit.MILLISECONDS.toHours(timeDifference) % 24
        val minutes = TimeUnit.MILLISECONDS.toMinutes(timeDifference) % 60

        Log.w(
            TAG, "scheduleNextPushReminder: scheduled at : " +
                    "Difference: $days days, $hours hours, $minutes minutes"
        )
    }

    /**
     * Picks the next occurrence of the configured hour. At 10:15 with timePushNotification 9,
     * today's 09:00 has passed, so tomorrow's 09:00 is used. At 08:00 today's 09:00 is used.
     */
    private fun schedulePushNotificationReminder(context: Context, requestCode: Int) {
        val intent = Intent(context, AlarmBroadCastReceiver::class.java)
            .putExtra("request_code_unique_identifier", requestCode)
        val alarmPendingIntent = PendingIntent.getBroadcast(
            context, requestCode, intent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        var time =
            getTimeAtHour(context.baseConfig.timePushNotification)

        // Using <= means a computed time exactly equal to now also moves to tomorrow, so the
        // reminder never fires instantly.
        if (time <= System.currentTimeMillis()) {
            Log.w(TAG, "current time is after set time")
            time = getTimeNextDayAtHour(context.baseConfig.timePushNotification)
        } else Log.w(TAG, "current time is not after set time")


        // The stored time is the source for a later reSchedulePushNotificationReminder call.
        context.baseConfig.pushNotificationAlarmTime = time

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
        alarmManager!!.setExact(
            AlarmManager.RTC_WAKEUP,
            time,
            alarmPendingIntent
        )

        val timeDifference = time - System.currentTimeMillis()
        val days = TimeUnit.MILLISECONDS.toDays(timeDifference)
        val hours = TimeUnit.MILLISECONDS.toHours(timeDifference) % 24
        val minutes = TimeUnit.MILLISECONDS.toMinutes(timeDifference) % 60

        Log.w(
            TAG, "schedulePushNotificationReminder: scheduled at : " +
                    "Difference: $days days, $hours hours, $minutes minutes"
        )

    }

    /**
     * Profile-view alarms registered from a stored time use request code 40. The initial schedule
     * takes its request code from the caller.
     */
    fun reScheduleProfileViewNoti(context: Context, time: Long) {
        reScheduleProfileViewNotification(context, 40, time)
    }

    fun scheduleProfileViewNotification(context: Context, requestCode: Int, isFirst: Boolean) {
        Log.d(TAG, "scheduleProfileViewNotification: $isFirst")
        val intent = Intent(context, AlarmBroadCastReceiver::class.java)
            .putExtra("request_code_unique_identifier", requestCode)
        val alarmPendingIntent = PendingIntent.getBroadcast(
            context, requestCode, intent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        Log.d(
            "remoteValues",
            "--**-- time: " + context.baseConfig.timeProfileViewNotiRemote + "  day: " + context.baseConfig.daysNumProfileViewNotiRemote
        )

        // The first run uses today's remote hour, even if it has passed. Later runs add
        // daysNumProfileViewNotiRemote days and then set the hour, so days 3 and hour 18 on the
        // 5th give 18:00 on the 8th.
        val time = if (isFirst) getTimeForProfileViewFromRemote(context.baseConfig.timeProfileViewNotiRemote) else getDayForProfileViewFromRemote(
            context.baseConfig.daysNumProfileViewNotiRemote,
            context.baseConfig.timeProfileViewNotiRemote
        )

        // Recorded before the alarm is set so that reScheduleProfileViewNoti can register the same
        // moment again.
        context.baseConfig.previousTimeProfileViewNoti = time

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
        alarmManager!!.setExact(
            AlarmManager.RTC_WAKEUP,
            time,
            alarmPendingIntent
        )

        val timeDifference = time - System.currentTimeMillis()
        val days = TimeUnit.MILLISECONDS.toDays(timeDifference)
        val hours = TimeUnit.MILLISECONDS.toHours(timeDifference) % 24
        val minutes = TimeUnit.MILLISECONDS.toMinutes(timeDifference) % 60

        Log.d(
            TAG,
            "profileViewsNotificationRequestCode: scheduled at : Difference: $days days, $hours hours, $minutes minutes"
        )


    }

    /**
     * Stores the given time into previousTimeProfileViewNoti before calling setExact, then
     * registers it unchanged under the caller's request code.
     */
    fun reScheduleProfileViewNotification(
        context: Context,
        requestCode: Int,
        alarmTimeMillis: Long
    ) {
        val intent = Intent(context, AlarmBroadCastReceiver::class.java)
            .putExtra("request_code_unique_identifier", requestCode)
        val alarmPendingIntent = PendingIntent.getBroadcast(
            context, requestCode, intent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?

        context.baseConfig.previousTimeProfileViewNoti = alarmTimeMillis

        alarmManager!!.setExact(
            AlarmManager.RTC_WAKEUP,
            alarmTimeMillis,
            alarmPendingIntent
        )

        val timeDifference = alarmTimeMillis - System.currentTimeMillis()
        val days = TimeUnit.MILLISECONDS.toDays(timeDifference)
        val hours = TimeUnit.MILLISECONDS.toHours(timeDifference) % 24
        val minutes = TimeUnit.MILLISECONDS.toMinutes(timeDifference) % 60

        Log.d(
            "AppAlarmManager", "scheduleLockScreenWidget: scheduled at : " +
                    "Difference: $days days, $hours hours, $minutes minutes"
        )
    }


    /**
     * The hour is narrowed with toInt. Calendar is lenient by default, so an hour such as 25 rolls
     * over to 01:00 of the next day instead of failing.
     */
    private fun getTimeForProfileViewFromRemote(hourNumber: Long): Long {
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = hourNumber.toInt()
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    /**
     * The day offset is added before the hour is set, so the result is on the target date at the
     * remote hour. A day count of 0 gives today.
     */
    private fun getDayForProfileViewFromRemote(dayNumber: Long, hourNumber: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, dayNumber.toInt())
        calendar[Calendar.HOUR_OF_DAY] = hourNumber.toInt()
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    /**
     * The remote time is an "HH:mm" string and may be null. Nothing is scheduled or stored when it
     * is null.
     */
    fun scheduleLockFullScreenIntentNotification(context: Context, requestCode: Int, isFirst: Boolean) {
        Log.d("tag222**", "scheduleLockFullScreenIntentNotification......2")
        val intent = Intent(context, AlarmBroadCastReceiver::class.java)
            .putExtra("request_code_unique_identifier", requestCode)
        val alarmPendingIntent = PendingIntent.getBroadcast(
            context, requestCode, intent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        Log.d(
            "tag222**",
            "--**-- time: " + context.baseConfig.timeLockFullScreenIntentNotiRemote + " "
        )

        // A non-null but malformed string does not yield null here; the parser returns the current
        // time, so the alarm fires at once.
        val time = context.baseConfig.timeLockFullScreenIntentNotiRemote?.let {
            getTimeForFullScreenIntentLockFromRemote(it)
        }
        // previousTimeFullScreenIntentNotiLock is only updated when a time exists, so on the null
        // path the last stored value is kept.
        if (time != null) {
            context.baseConfig.previousTimeFullScreenIntentNotiLock = time
        } else {
            return
        }

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
        alarmManager!!.setExact(
            AlarmManager.RTC_WAKEUP,
            time,
            alarmPendingIntent
        )

        val timeDifference = time - System.currentTimeMillis()
        val days = TimeUnit.MILLISECONDS.toDays(timeDifference)
        val hours = TimeUnit.MILLISECONDS.toHours(timeDifference) % 24
        val minutes = TimeUnit.MILLISECONDS.toMinutes(timeDifference) % 60

        Log.d(
            "tag222**",
            "scheduleLockFullScreenIntentNotification......3 " +
                    "scheduled at : Difference: $days days, $hours hours, $minutes minutes"
        )


    }

    /**
     * The time is stored before setExact under the caller's request code, mirroring
     * reScheduleProfileViewNotification.
     */
    fun reScheduleLockFullScreenIntentNotification(
        context: Context,
        requestCode: Int,
        alarmTimeMillis: Long
    ) {
        val intent = Intent(context, AlarmBroadCastReceiver::class.java)
            .putExtra("request_code_unique_identifier", requestCode)
        val alarmPendingIntent = PendingIntent.getBroadcast(
            context, requestCode, intent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
        context.baseConfig.previousTimeFullScreenIntentNotiLock = alarmTimeMillis
        alarmManager!!.setExact(
            AlarmManager.RTC_WAKEUP,
            alarmTimeMillis,
            alarmPendingIntent
        )

        val timeDifference = alarmTimeMillis - System.currentTimeMillis()
        val days = TimeUnit.MILLISECONDS.toDays(timeDifference)
        val hours = TimeUnit.MILLISECONDS.toHours(timeDifference) % 24
        val minutes = TimeUnit.MILLISECONDS.toMinutes(timeDifference) % 60

        Log.d(
            "AppAlarmManager", "scheduleLockScreenWidget: scheduled at : " +
                    "Difference: $days days, $hours hours, $minutes minutes"
        )
    }

    /**
     * Every retry carries extra request code 42 plus the attempt number. The attempt number itself
     * is the PendingIntent request code.
     */
    fun scheduleRetry(context: Context, attempt: Int) {
        val intent = Intent(context, AlarmBroadCastReceiver::class.java)
            .putExtra("request_code_unique_identifier", 42)
            .putExtra("attempt", attempt)

        // Keying by attempt means different attempt numbers coexist as separate alarms, while
        // scheduling the same attempt twice replaces the earlier one.
        val pi = PendingIntent.getBroadcast(
            context, attempt, intent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // The trigger is 5 minutes, or 300000 ms, after the current wall-clock time.
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
        alarmManager!!.setExact(
            AlarmManager.RTC_WAKEUP,
            System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(5),
            pi
        )
        Log.d("tag222**", "Scheduled retry #$attempt in 5 min")
    }

    /**
     * Parses the string into the next future occurrence of that hour and minute. Any parse failure
     * returns the current time instead.
     */
    private fun getTimeForFullScreenIntentLockFromRemote(time: String): Long {
        // Parse the string
        val parts = time.split(":")
        // Exactly one colon is required, so "21" and "21:30:00" both fall back to the current
        // time.
        if (parts.size != 2) return System.currentTimeMillis() // invalid input

        // toIntOrNull accepts unpadded parts, so "9:5" means 09:05. Non-numeric parts return the
        // current time, and out-of-range values roll over under lenient Calendar.
        val hour = parts[0].toIntOrNull() ?: return System.currentTimeMillis()
        val minute = parts[1].toIntOrNull() ?: return System.currentTimeMillis()

        val target = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)

            // If the time has already passed today, move to tomorrow
            if (timeInMillis <= System.currentTimeMillis()) {
                // At 22:00 with the input "21:30", today's 21:30 has passed, so the result is
                // 21:30 tomorrow. A time equal to now also moves forward one day.
                add(Calendar.DAY_OF_YEAR, 1)
            }
        }

        return target.timeInMillis
    }

}
