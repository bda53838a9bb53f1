/*
 * Shows a cancellable dialog on construction with a single next button that passes true to the
 * callback and then dismisses. No cancel or dismiss listener is attached, so closing by back press
 * or an outside tap never calls the callback, and the argument it receives is always true.
 */
package com.next.mycaller.helpers.dialogsNew.permissions

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.next.mycaller.databinding.DialogRequestDefaultSmsNewBinding

class SetDefaultSmsDialogNew(activity: Activity, callback: (showRequestingPrompt: Boolean) -> Unit) {

    private var dialog: AlertDialog? = null

    private val binding = DialogRequestDefaultSmsNewBinding.inflate(LayoutInflater.from(activity), null, false)
    init {
         dialog = androidx.appcompat.app.AlertDialog.Builder(activity )
            .setView(binding.root)
            .setCancelable(true)
            .create().apply {
                this.window?.setBackgroundDrawable(
                    ColorDrawable(Color.TRANSPARENT)
                )
                // Combined with setCancelable(true), this lets a tap outside the window close the
                // dialog silently.
                this.setCanceledOnTouchOutside(true)
                this.window?.setLayout(
                    WindowManager.LayoutParams.WRAP_CONTENT, // Width
                    WindowManager.LayoutParams.WRAP_CONTENT  // Height
                )
            }

        dialog?.show()

        binding.btnNext.setOnClickListener {
            callback.invoke(true)
            dialog?.dismiss()
        }

    }
}
