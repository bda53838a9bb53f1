package com.next.mycaller.helpers.extensions

import android.content.Context
import android.graphics.Color
import android.text.format.DateFormat
import android.text.format.DateUtils
import com.next.mycaller.utils.baseConfig
import com.next.mycaller.utils.timeFormat
import java.util.Calendar
import java.util.Locale

/**
 * Seconds as "mm:ss", or "hh:mm:ss" from one hour on (or "0:mm:ss" with forceShowHours).
 */
fun Int.getFormattedDuration(forceShowHours: Boolean = false): String {
    val sb = StringBuilder(8)
    val hours = this / 3600
    val minutes = this % 3600 / 60
    val seconds = this % 60

    if (this >= 3600) {
        sb.append(String.format(Locale.getDefault(), "%02d", hours)).append(":")
    } else if (forceShowHours) {
        sb.append("0:")
    }

    sb.append(String.format(Locale.getDefault(), "%02d", minutes))
    sb.append(":").append(String.format(Locale.getDefault(), "%02d", seconds))
    return sb.toString()
}

/**
 * Seconds in words, for example 3725 gives "1 hr 2 min 5 sec" and 0 gives "0 sec".
 */
fun Int.formatDurationLikeText(): String {
    val hours = this / 3600
    val minutes = this % 3600 / 60
    val seconds = this % 60
    val parts = ArrayList<String>()
    if (hours > 0) parts.add("$hours hr")
    if (minutes > 0) parts.add("$minutes min")
    if (seconds > 0 || parts.isEmpty()) parts.add("$seconds sec")
    return parts.joinToString(" ")
}

private fun Int.toCalendar(): Calendar = Calendar.getInstance(Locale.ENGLISH).apply { timeInMillis = this@toCalendar * 1000L }

private fun Int.isThisYear(): Boolean {
    val time = toCalendar()
    return Calendar.getInstance().get(Calendar.YEAR) == time.get(Calendar.YEAR)
}

private fun Int.datePattern(context: Context, hideTimeAtOtherDays: Boolean, showYearEvenIfCurrent: Boolean): String {
    var format = context.baseConfig.dateFormat
    if (!showYearEvenIfCurrent && isThisYear()) {
        format = format.replace("y", "").trim().trim('-').trim('.').trim('/').trim()
    }
    if (!hideTimeAtOtherDays) {
        format += ", ${context.timeFormat}"
    }
    return format
}

/**
 * Seconds since the epoch: the time for today, else the date (the year dropped within the current
 * year unless showYearEvenIfCurrent, the time added unless hideTimeAtOtherDays).
 */
fun Int.formatDateOrTime(context: Context, hideTimeAtOtherDays: Boolean, showYearEvenIfCurrent: Boolean): String {
    return if (DateUtils.isToday(this * 1000L)) {
        showOnlyTime(context)
    } else {
        DateFormat.format(datePattern(context, hideTimeAtOtherDays, showYearEvenIfCurrent), toCalendar()).toString()
    }
}

/**
 * Seconds since the epoch as a date, also for today (flags as in formatDateOrTime).
 */
fun Int.formatDateOnly(context: Context, hideTimeAtOtherDays: Boolean, showYearEvenIfCurrent: Boolean): String =
    DateFormat.format(datePattern(context, hideTimeAtOtherDays, showYearEvenIfCurrent), toCalendar()).toString()

fun Int.showOnlyDate(context: Context, hideTimeAtOtherDays: Boolean, showYearEvenIfCurrent: Boolean): String =
    formatDateOnly(context, hideTimeAtOtherDays, showYearEvenIfCurrent)

/**
 * Seconds since the epoch as the time of day, for example "09:41 AM".
 */
fun Int.showOnlyTime(context: Context): String = DateFormat.format(context.timeFormat, toCalendar()).toString()

/**
 * The colour with its alpha scaled by factor, for example 0.5f for half transparent.
 */
fun Int.adjustAlpha(factor: Float): Int {
    val alpha = Math.round(Color.alpha(this) * factor)
    return Color.argb(alpha, Color.red(this), Color.green(this), Color.blue(this))
}

/**
 * Dark grey on light colours, white on dark ones.
 */
fun Int.getContrastColor(): Int {
    val y = (299 * Color.red(this) + 587 * Color.green(this) + 114 * Color.blue(this)) / 1000
    return if (y >= 149 && this != Color.BLACK) 0xFF333333.toInt() else Color.WHITE
}
