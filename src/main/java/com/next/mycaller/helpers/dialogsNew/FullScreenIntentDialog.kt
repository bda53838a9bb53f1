/*
 * Builds a non-cancelable dialog in init and shows it only when show() is called and the activity
 * is still alive. Each button dismisses the dialog first and then reports the choice to callback.
 */
package com.next.mycaller.helpers.dialogsNew

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.next.mycaller.databinding.FullSrcIntentDialogBinding

/**
 * Explains the full-screen-intent permission before the system settings page is opened. Only the
 * two buttons close it: callback(true) from Allow, callback(false) from Don't allow.
 */
class FullScreenIntentDialog(val activity: Activity, val callback: (isGranted: Boolean) -> Unit) {

    private var dialog: AlertDialog? = null
    private val binding = FullSrcIntentDialogBinding.inflate(LayoutInflater.from(activity), null, false)

    init {
        dialog = AlertDialog.Builder(activity)
            .setView(binding.root)
            .setCancelable(false)
            .create().apply {
                this.setCanceledOnTouchOutside(false)
                // The transparent window background lets the layout's own background shape show;
                // the window wraps its content.
                this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                this.window?.setLayout(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
            }

        binding.btnAllow.setOnClickListener {
            dialog?.dismiss()
            callback.invoke(true)
        }

        binding.btnDontAllow.setOnClickListener {
            dialog?.dismiss()
            callback.invoke(false)
        }
    }

    fun show() {
        // Skips showing for a finishing or destroyed activity, where adding the dialog window can
        // fail with a BadTokenException.
        if (!activity.isFinishing && !activity.isDestroyed) dialog?.show()
    }
}
