/*
 * Builds, styles and shows the dialog in init, then wires the close button and the Next button.
 * Leaving it with close, back or an outside tap never calls callback.
 */
package com.next.mycaller.helpers.dialogsNew

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.next.mycaller.R
import com.next.mycaller.databinding.DialogNumberIdentificationNewBinding

/**
 * Asks who a number belongs to. Shows itself as soon as it is constructed; a non-empty name
 * dismisses it and goes to callback, an empty one flags the field.
 */
class NumberIdentificationDialogNew(
    val activity: Activity, val callback: (name: String) -> Unit,
) {
    private var binding: DialogNumberIdentificationNewBinding =
        DialogNumberIdentificationNewBinding.inflate(LayoutInflater.from(activity), null, false)
    private var dialog: AlertDialog? = null

    init {
        // Cancelable, so back or an outside tap dismisses it without calling callback.
        val builder = AlertDialog.Builder(activity).setView(binding.root).setCancelable(true)

        dialog = builder.create()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog?.show()

        binding.imvClose.setOnClickListener {
            dialog?.dismiss()
        }

        binding.btnNext.setOnClickListener {
            // The input is trimmed, so whitespace-only input counts as empty and callback receives
            // the trimmed name.
            val name = binding.edtFirstName.text.toString().trim()
            if (name.isNotEmpty()) {
                dialog?.dismiss()
                callback(name)
            } else {
                binding.edtFirstName.error = activity.getString(R.string.field_cannot_be_empty)
            }
        }
    }
}
