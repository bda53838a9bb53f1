package com.next.mycaller.utils

import android.content.Context

import com.next.mycaller.helpers.msgModelNew.SpamNumberModel

suspend fun loadSpamNumbers(context: Context): ArrayList<SpamNumberModel> {
    // The cast throws ClassCastException if getAll() returns any list type other than ArrayList.
    return context.getSpamNumbersDB().getAll() as ArrayList<SpamNumberModel>
}
