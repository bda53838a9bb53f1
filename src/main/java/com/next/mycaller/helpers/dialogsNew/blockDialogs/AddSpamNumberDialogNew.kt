/*
 * Creates and shows an OK/Cancel dialog, then replaces the OK button's listener so that empty
 * input does not close it. Valid input is normalized once and used for the thread lookup, the
 * contact name and the stored spam entry.
 */
package com.next.mycaller.helpers.dialogsNew.blockDialogs

import android.app.Activity
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.next.mycaller.R
import com.next.mycaller.databinding.DialogAddSpamNumberNewBinding
import com.next.mycaller.helpers.callHelperNew.MyContactsHelperNew
import com.next.mycaller.helpers.extensions.getValue
import com.next.mycaller.helpers.extensions.normalizePhoneNumber
import com.next.mycaller.helpers.msgModelNew.SpamNumberModel
import com.next.mycaller.utils.addToSpamNumbers
import com.next.mycaller.utils.getThreadId

/**
 * Shows itself as soon as it is constructed. Adds the typed number, with its contact name and SMS
 * thread id, to the spam numbers, then calls callback. Empty input keeps the dialog open.
 */
class AddSpamNumberDialogNew(
    val activity: Activity, val callback: () -> Unit,
) {
    private var binding: DialogAddSpamNumberNewBinding =
        DialogAddSpamNumberNewBinding.inflate(LayoutInflater.from(activity), null, false)
    private var dialog: AlertDialog? = null

    init {
        dialog = AlertDialog.Builder(activity)
            .setView(binding.root)
            .setPositiveButton(R.string.ok, null)
            .setNegativeButton(R.string.cancel, null)
            .setCancelable(true)
            .create()
        // getButton only returns the button after show, so the listener is attached after showing.
        dialog?.show()

        // Replacing the button's click listener bypasses AlertDialog's automatic dismiss, so the
        // dialog only closes on the path that calls dismiss below.
        dialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.setOnClickListener {
            val input = binding.addSpamNumberEdittext.getValue()
            if (input.isNotEmpty()) {
                // The same normalized form is used for the thread ID, the name lookup and storage,
                // so all three refer to one number.
                val normalizedNumber = input.normalizePhoneNumber()
                val id = activity.getThreadId(normalizedNumber)
                val storedName = MyContactsHelperNew.getInstance(activity).getNameFromPhoneNumber(normalizedNumber)
                activity.addToSpamNumbers(SpamNumberModel(storedName, normalizedNumber, id))
                callback()
                dialog?.dismiss()
            } else {
                binding.addSpamNumberEdittext.error = activity.getString(R.string.field_cannot_be_empty)
            }
        }
    }
}
