package com.next.mycaller.helpers.dialogsNew.messageDialogs

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.next.mycaller.R
import com.next.mycaller.databinding.DialogInvalidNumberNewBinding

/**
 * Tells why a short code or sender name cannot be replied to; shows itself.
 */
class InvalidNumberDialogNew(val activity: Activity, val text: String) {
    init {
        val binding = DialogInvalidNumberNewBinding.inflate(activity.layoutInflater)
        binding.dialogInvalidNumberDesc.text = text
        AlertDialog.Builder(activity)
            .setView(binding.root)
            .setPositiveButton(R.string.ok, null)
            .show()
    }
}
