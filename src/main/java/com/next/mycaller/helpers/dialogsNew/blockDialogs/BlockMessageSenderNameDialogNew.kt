/*
 * Builds and shows a borderless dialog from its constructor around one text field. The block
 * button reads the field's trimmed text: a non-empty value is stored through
 * addToBlockMessageSenderName and the dialog closes, while an empty one leaves the dialog open
 * with an error on the field. The callback is not called directly; it is passed as the completion
 * lambda of addToBlockMessageSenderName.
 */
package com.next.mycaller.helpers.dialogsNew.blockDialogs

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.next.mycaller.R
import com.next.mycaller.databinding.DialogBlockMessageSenderNameNewBinding
import com.next.mycaller.helpers.extensions.getValue
import com.next.mycaller.utils.addToBlockMessageSenderName

/**
 * Shows itself as soon as it is constructed. Saves the typed message sender name as blocked, then
 * calls callback.
 */
class BlockMessageSenderNameDialogNew(
    val activity: Activity, val callback: () -> Unit,
) {
    private var binding: DialogBlockMessageSenderNameNewBinding =
        DialogBlockMessageSenderNameNewBinding.inflate(LayoutInflater.from(activity), null, false)
    private var dialog: AlertDialog? = null

    init {
        val builder = AlertDialog.Builder(activity).setView(binding.root).setCancelable(true)

        dialog = builder.create()
        // A transparent window background lets the layout's own background show instead of the
        // dialog's default frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog?.show()

        binding.btnBlock.setOnClickListener {
            val value = binding.addBlockedNumberEdittext.getValue()
            if (value.isNotEmpty()) {
                activity.addToBlockMessageSenderName(value) {
                    callback.invoke()
                }
                // Dismisses right after the store is started, without waiting for the completion
                // lambda to run.
                dialog?.dismiss()
            } else {
                // getValue trims, so text made only of spaces also counts as empty and gets this
                // error.
                binding.addBlockedNumberEdittext.error =
                    activity.getString(R.string.field_cannot_be_empty)
            }
        }
    }
}
