/*
 * Reads every muted number from the muted-numbers store and returns the numbers as an ArrayList.
 */
package com.next.mycaller.utils

import android.content.Context

import com.next.mycaller.helpers.msgModelNew.MutedNumberModel

internal fun getMutedNumbersList(context: Context): ArrayList<MutedNumberModel> {
    // The cast throws ClassCastException unless getAll returns an ArrayList.
    return context.getMutedNumbersDB().getAll() as ArrayList<MutedNumberModel>
}
