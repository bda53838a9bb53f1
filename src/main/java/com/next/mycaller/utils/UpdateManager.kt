package com.next.mycaller.utils

import android.content.Context

object UpdateManager {

	private const val PREFS_NAME = "update_prefs"
	private const val LAST_UPDATE_KEY = "last_update_time"

	fun canUpdate(context: Context): Boolean {
		val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
		// A missing key reads as 0, so the first check allows an update.
		val lastUpdate = prefs.getLong(LAST_UPDATE_KEY, 0L)
		val currentTime = System.currentTimeMillis()
		// Needs strictly more than 86,400,000 ms since markUpdated.
		return (currentTime - lastUpdate) > 24 * 60 * 60 * 1000 // 24 hours
	}

	fun markUpdated(context: Context) {
		val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
		prefs.edit().putLong(LAST_UPDATE_KEY, System.currentTimeMillis()).apply()
	}
}
