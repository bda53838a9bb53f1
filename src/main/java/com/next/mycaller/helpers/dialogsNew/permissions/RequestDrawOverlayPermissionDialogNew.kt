/*
 * Shows a non-cancellable dialog with a transparent window background on construction and asks the
 * user to grant drawing over other apps. The accessOverLay button reports true and the cross
 * button reports false. The callback runs first and the dismiss follows.
 */
package com.next.mycaller.helpers.dialogsNew.permissions

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.next.mycaller.databinding.OverlayPermissionLayoutNewBinding

class RequestDrawOverlayPermissionDialogNew(val activity: Activity, val callback: ((fromBtn: Boolean)->Unit)){


    private val binding = OverlayPermissionLayoutNewBinding.inflate(LayoutInflater.from(activity ), null, false)
    private var dialog: AlertDialog? = null

    /**
     * setCancelable(false) blocks the back button, and the outside-touch cancel is never enabled.
     * As a result, only the two buttons close this dialog.
     */
    init {
        dialog = androidx.appcompat.app.AlertDialog.Builder(activity)
            .setView(binding.root)
            .setCancelable(false)
            .create().apply {
                this.window?.setBackgroundDrawable(
                    ColorDrawable(Color.TRANSPARENT)
                )
                this.window?.setLayout(
                    WindowManager.LayoutParams.WRAP_CONTENT, // Width
                    WindowManager.LayoutParams.WRAP_CONTENT  // Height
                )
            }

        dialog?.show()

        // The callback receives true before dismiss, so the dialog is still on screen while the
        // caller reacts.
        binding.accessOverLay.setOnClickListener{
            callback.invoke(true)
            dialog?.dismiss()

        }

        binding.crossId.setOnClickListener {
            callback.invoke(false)
            dialog?.dismiss()
        }

    }



}
