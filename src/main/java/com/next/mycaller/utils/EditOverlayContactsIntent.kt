/*
 * Opens the system contact editor for the given contact URI from any kind of context.
 */
package com.next.mycaller.utils

import android.content.Context
import android.net.Uri

internal fun editOverlayContactsIntent(publicUri: Uri?, context: Context){
    val intent = android.content.Intent(android.content.Intent.ACTION_EDIT).apply {
        // NEW_TASK is needed so that a non-activity context, such as a service or overlay, can
        // start the editor.
        flags = android.content.Intent.FLAG_ACTIVITY_NEW_TASK
        setDataAndType(
            publicUri,
            android.provider.ContactsContract.Contacts.CONTENT_ITEM_TYPE
        )
    }
    context.startActivity(intent)
}
