/*
 * Lets DiffUtil compare AttachmentSelectionClass items by passing both the identity check and the
 * content check to that class's own companion functions, so the comparison rules live in one
 * place.
 */
package com.next.mycaller.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import com.next.mycaller.helpers.msgModelNew.AttachmentSelectionClass

internal class AttachmentDiffCallback : DiffUtil.ItemCallback<AttachmentSelectionClass>() {
    override fun areItemsTheSame(oldItem: AttachmentSelectionClass, newItem: AttachmentSelectionClass): Boolean {
        return AttachmentSelectionClass.areItemsTheSame(oldItem, newItem)
    }

    override fun areContentsTheSame(oldItem: AttachmentSelectionClass, newItem: AttachmentSelectionClass): Boolean {
        // Check if the contents of the items are the same
        return AttachmentSelectionClass.areContentsTheSame(oldItem, newItem)
    }
}
