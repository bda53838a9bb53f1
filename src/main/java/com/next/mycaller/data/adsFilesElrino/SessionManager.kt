package com.next.mycaller.data.adsFilesElrino

import android.content.Context
import android.content.SharedPreferences

/**
 * Counts are kept in the "SessionPrefs" preferences, so they survive app restarts.
 */
class SessionManager(private val context: Context) {


    private val preferences: SharedPreferences = context.getSharedPreferences("SessionPrefs", Context.MODE_PRIVATE)
    private val SESSION_COUNT_KEY = "session_count"
    private val LAST_SESSION_TIME_KEY = "last_session_time"
    private val SESSION_INTERVAL_MINUTES = 30

    /**
     * The interval is measured from the last counted session, not from the last call, because the
     * time is stored only when the count goes up. Integer division truncates, so 29.9 minutes
     * counts as 29 and stays in the same session.
     */
    fun updateSessionCount30Mints(): Int {
        val currentTime = System.currentTimeMillis()
        val lastSessionTime = preferences.getLong(LAST_SESSION_TIME_KEY, 0)

        // Start a new session if none was recorded or the 30-minute interval has passed
        if (lastSessionTime == 0L || (currentTime - lastSessionTime) / (1000 * 60) >= SESSION_INTERVAL_MINUTES) {
            val currentCount = preferences.getInt(SESSION_COUNT_KEY, 0)
            val newCount = currentCount + 1
            preferences.edit().apply {
                putLong(LAST_SESSION_TIME_KEY, currentTime)
                putInt(SESSION_COUNT_KEY, newCount) // Update the session count
                // apply() writes asynchronously. The returned count comes from this call, not from
                // a read-back.
                apply()
            }
            return newCount
        } else {
            // If the session is still within the 30-minute interval, return the current session count
            return preferences.getInt(SESSION_COUNT_KEY, 0)
        }
    }
    /**
     * Increments unconditionally and leaves the last session time unchanged. Mixing this with
     * updateSessionCount30Mints adds to the same count.
     */
    fun updateSessionCount(): Int {
        val currentCount = preferences.getInt(SESSION_COUNT_KEY, 0)
        val newCount = currentCount + 1
        preferences.edit().putInt(SESSION_COUNT_KEY, newCount).apply()
        return newCount
    }

    fun getSessionCount(): Int {
        return preferences.getInt(SESSION_COUNT_KEY, 0)
    }
}
