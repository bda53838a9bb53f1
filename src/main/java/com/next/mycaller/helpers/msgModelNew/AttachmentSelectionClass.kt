package com.next.mycaller.helpers.msgModelNew

import android.net.Uri

/**
 * An attachment picked in the compose bar, before sending; `type` is one of ATTACHMENT_*.
 */
data class AttachmentSelectionClass(
    val id: String,
    val uri: Uri,
    val mimetype: String,
    val filename: String,
    var isPending: Boolean,
    val type: Int,
) {
    companion object {
        fun areItemsTheSame(first: AttachmentSelectionClass, second: AttachmentSelectionClass): Boolean {
            return first.id == second.id
        }

        fun areContentsTheSame(first: AttachmentSelectionClass, second: AttachmentSelectionClass): Boolean {
            return first.uri == second.uri && first.mimetype == second.mimetype && first.filename == second.filename &&
                first.isPending == second.isPending
        }
    }
}
