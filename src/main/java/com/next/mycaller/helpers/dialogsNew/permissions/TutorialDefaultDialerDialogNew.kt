/*
 * Shows a non-cancellable dialog on construction with one next button as its only exit. The button
 * calls the argument-less callback and then dismisses the dialog.
 */
package com.next.mycaller.helpers.dialogsNew.permissions

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import com.next.mycaller.databinding.DialogRequestDefaultDialerNewBinding

class TutorialDefaultDialerDialogNew(activity: Activity, callback: () -> Unit) {
    private var dialog: AlertDialog? = null

    private val binding = DialogRequestDefaultDialerNewBinding.inflate(LayoutInflater.from(activity), null, false)
    /**
     * The back button and outside taps are both disabled, so the callback always runs before this
     * dialog closes.
     */
    init {
         dialog = AlertDialog.Builder(activity )
            .setView(binding.root)
            .setCancelable(false)
            .create().apply {
                this.window?.setBackgroundDrawable(
                    ColorDrawable(Color.TRANSPARENT)
                )
                this.setCanceledOnTouchOutside(false)
                // LinearLayout.LayoutParams.WRAP_CONTENT is inherited from ViewGroup.LayoutParams,
                // so it equals the WindowManager constant used by the other dialogs.
                this.window?.setLayout(
                    LinearLayout.LayoutParams.WRAP_CONTENT, // Width
                    LinearLayout.LayoutParams.WRAP_CONTENT  // Height
                )
            }

        dialog?.show()

        binding.btnNext.setOnClickListener {
            callback.invoke()
            dialog?.dismiss()
        }

    }
}
