/*
 * Saves a spam number to the spam-numbers store, then writes a debug log line.
 */
package com.next.mycaller.utils

import android.content.Context
import android.util.Log

import com.next.mycaller.helpers.msgModelNew.SpamNumberModel

internal fun addToSpamNumbersCallback(context: Context, spamNumber : SpamNumberModel): Int {
    context.getSpamNumbersDB().insertOrUpdate(spamNumber)
    // The Int returned is Log.d's byte count, not a database result.
    return Log.d("AddNewSpamNmberTag", "addToSpamNumbers completed")
}
