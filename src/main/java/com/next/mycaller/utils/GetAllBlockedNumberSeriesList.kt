/*
 * Reads every blocked number series row from its store and returns the rows as an ArrayList.
 */
package com.next.mycaller.utils

import android.content.Context

import com.next.mycaller.helpers.msgModelNew.BlockedNumberSeriesModel

internal fun getAllBlockedNumberSeriesList(context: Context) : ArrayList<BlockedNumberSeriesModel>{
    // The cast works only when getAll returns an ArrayList, and it throws ClassCastException
    // otherwise.
    return context.getBlockedNumberSeriesDB().getAll() as ArrayList<BlockedNumberSeriesModel>
}
