/*
 * Shows a non-cancellable dialog with a transparent window background as soon as the object is
 * constructed, and reports which of its two buttons was pressed. The allow button passes true and
 * the cross button passes false. In both cases the callback runs before the dialog is dismissed.
 */
package com.next.mycaller.helpers.dialogsNew.permissions

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.next.mycaller.databinding.AlarmPermissionDialogLayoutNewBinding

class AlarmPermissionDialogNew(val activity: Activity, val callback: ((fromBtn: Boolean)->Unit)){

    private var dialog: androidx.appcompat.app.AlertDialog? = null
    private val binding = AlarmPermissionDialogLayoutNewBinding.inflate(LayoutInflater.from(activity), null, false)
    /**
     * Back presses and taps outside are both disabled, so the allow and cross buttons are the only
     * ways to close the dialog, and every close reports exactly once.
     */
    init {
         dialog = AlertDialog.Builder(activity)
            .setView(binding.root)
            .setCancelable(false)
            .create().apply {
                this.setCanceledOnTouchOutside(false)
                this.window?.setBackgroundDrawable(
                    ColorDrawable(Color.TRANSPARENT)
                )
                this.window?.setLayout(
                    WindowManager.LayoutParams.WRAP_CONTENT, // Width
                    WindowManager.LayoutParams.WRAP_CONTENT  // Height
                )
            }

        dialog?.show()

        binding.allowBtn.setOnClickListener {
           callback.invoke(true)
            dialog?.dismiss()
        }

        binding.crossId.setOnClickListener {
            callback.invoke(false)
            dialog?.dismiss()
        }

    }
}
