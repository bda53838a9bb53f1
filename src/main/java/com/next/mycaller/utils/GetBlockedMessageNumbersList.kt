/*
 * Reads every blocked message number from the blocked-numbers store and returns the numbers as an
 * ArrayList.
 */
package com.next.mycaller.utils

import android.content.Context

import com.next.mycaller.helpers.msgModelNew.BlockedMessageNumberClass

internal fun getBlockedMessageNumbersList(context: Context) : ArrayList<BlockedMessageNumberClass> {
     // The cast works only when getAll returns an ArrayList, and it throws ClassCastException
     // otherwise.
     return context.getBlockedNumbersDB().getAll() as ArrayList<BlockedMessageNumberClass>
}
