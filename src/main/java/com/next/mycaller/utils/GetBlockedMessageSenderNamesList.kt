/*
 * Reads every blocked message sender name from its store and returns the names as an ArrayList.
 */
package com.next.mycaller.utils

import android.content.Context

import com.next.mycaller.helpers.msgModelNew.BlockedSenderNameModel

internal fun getBlockedMessageSenderNamesList(context: Context) : ArrayList<BlockedSenderNameModel>{
    // The cast works only when getAll returns an ArrayList, and it throws ClassCastException
    // otherwise.
    return context.getBlockedSenderNamesDB().getAll() as ArrayList<BlockedSenderNameModel>
}
