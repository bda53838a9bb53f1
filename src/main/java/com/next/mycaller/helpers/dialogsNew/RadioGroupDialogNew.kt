/*
 * Shows a single-choice list built from items, with the item whose id matches checkedItemId
 * preselected, and shows nothing for a finishing or destroyed activity.
 */
package com.next.mycaller.helpers.dialogsNew

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.next.mycaller.helpers.models.RadioItem

/**
 * A list of radio choices; picking one closes the dialog and hands back that item's value.
 */
class RadioGroupDialogNew(
    val activity: Activity,
    val items: ArrayList<RadioItem>,
    val checkedItemId: Int = -1,
    val titleId: Int = 0,
    val callback: (newValue: Any) -> Unit
) {
    private var dialog: AlertDialog? = null

    init {
        // No item with a matching id gives -1, so nothing is preselected.
        val checkedIndex = items.indexOfFirst { it.id == checkedItemId }
        val builder = AlertDialog.Builder(activity)
            .setSingleChoiceItems(items.map { it.title }.toTypedArray(), checkedIndex) { _, which ->
                callback(items[which].value)
                // callback runs before the dialog is dismissed.
                dialog?.dismiss()
            }
        if (titleId != 0) {
            builder.setTitle(titleId)
        }
        if (!activity.isFinishing && !activity.isDestroyed) {
            dialog = builder.show()
        }
    }
}
