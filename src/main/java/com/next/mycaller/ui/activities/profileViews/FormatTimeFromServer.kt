/*
 * Turns a server timestamp into a short label: "N minutes ago" or "N hours ago" under a day, "N
 * days ago" under three days, and a plain "MMM dd, yyyy" date after that.
 */
package com.next.mycaller.ui.activities.profileViews

import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.concurrent.TimeUnit

fun formatTimeFromServer(dateTime: String): String {
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    // The trailing Z is matched as a literal, not read as an offset, so the parsed local time is
    // pinned to UTC here to compare it with the current UTC time.
    val dateTime = LocalDateTime.parse(dateTime, formatter).atZone(ZoneId.of("UTC"))
    val now = ZonedDateTime.now(ZoneId.of("UTC"))
    val diffSeconds = ChronoUnit.SECONDS.between(dateTime, now)

    return when {
        diffSeconds < TimeUnit.HOURS.toSeconds(24) -> {
            // Within the last 24 hours, return minutes or hours ago
            if (diffSeconds < TimeUnit.MINUTES.toSeconds(60)) {
                // Integer division truncates, so 59 seconds gives "0 minutes ago" and 3599 seconds
                // gives "59 minutes ago".
                val minutes = diffSeconds / TimeUnit.MINUTES.toSeconds(1)
                "$minutes minute${if (minutes == 1L) "" else "s"} ago"
            } else {
                val hours = diffSeconds / TimeUnit.HOURS.toSeconds(1)
                "$hours hour${if (hours == 1L) "" else "s"} ago"
            }
        }
        // Reached only from 24 hours up to under 72 hours, so the day count is 1 or 2; for
        // example, 180000 seconds / 86400 gives 2.
        diffSeconds < TimeUnit.DAYS.toSeconds(3) -> {
            // If the date is within last 3 days, return days ago
            val days = diffSeconds / TimeUnit.DAYS.toSeconds(1)
            "$days day${if (days == 1L) "" else "s"} ago"
        }
        else -> {
            // Otherwise, return only the date in a readable format
            val formatter = DateTimeFormatter.ofPattern("MMM dd, yyyy")
            dateTime.format(formatter)
        }
    }
}
