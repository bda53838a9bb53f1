package com.next.mycaller.helpers.msgUtilNew

import android.content.Context
import android.net.Uri
import com.next.mycaller.utils.ensureBackgroundThread
import ezvcard.Ezvcard
import ezvcard.VCard

/**
 * Parses every vCard of the uri on a background thread; the callback gets an empty list when the
 * file cannot be read.
 */
fun Context.parseVCardFromUri(uri: Uri, callback: (List<VCard>) -> Unit) {
    ensureBackgroundThread {
        val vCards = try {
            contentResolver.openInputStream(uri)?.use { Ezvcard.parse(it).all() } ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
        callback(vCards)
    }
}
