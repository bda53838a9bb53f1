/*
 * Adds one padded, tappable TextView per message to messagesList, then shows the dialog with only
 * a cancel button. Each row's listener captures its own message.
 */
package com.next.mycaller.helpers.dialogsNew.messageDialogs

import android.app.Activity
import android.util.TypedValue
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.next.mycaller.R
import com.next.mycaller.databinding.DialogSelectMessageNewBinding

/**
 * Lists the given texts, one row each; a tap hands the text to callback and closes the dialog.
 * Shows itself.
 */
class SelectMessageDialogNew(val activity: Activity, val messages: ArrayList<String>, val callback: (String) -> Unit) {
    private var dialog: AlertDialog? = null

    init {
        val binding = DialogSelectMessageNewBinding.inflate(activity.layoutInflater)
        // 16 dp converted to pixels, used as padding on all four sides of every row.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, activity.resources.displayMetrics).toInt()
        messages.forEach { message ->
            val row = TextView(activity).apply {
                text = message
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                setPadding(padding, padding, padding, padding)
                setOnClickListener {
                    callback(message)
                    // dialog is still null while the listeners are created, but it is assigned by
                    // show() before any row can be tapped.
                    dialog?.dismiss()
                }
            }
            binding.messagesList.addView(row)
        }
        dialog = AlertDialog.Builder(activity)
            .setView(binding.root)
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
