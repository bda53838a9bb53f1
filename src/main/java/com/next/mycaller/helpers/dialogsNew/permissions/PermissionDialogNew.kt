/*
 * Shows a cancellable prompt with caller-supplied subtext, description and an optional button
 * label, and reports the outcome once. It passes true for the yes button and false for any other
 * close. Two flags coordinate the click, cancel and dismiss listeners so that one close is never
 * reported twice.
 */
package com.next.mycaller.helpers.dialogsNew.permissions

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.next.mycaller.databinding.DialogRequestPermissionNewBinding

class PermissionDialogNew(activity: Activity, subtext:String, description:String, btnText:String = "", callback: ((dialogCancel: Boolean)->Unit)){

    private var dialog: AlertDialog? = null
    /**
     * Set before dismiss on the yes path, so the dismiss listener that fires next does not also
     * report false.
     */
    private var isYesClicked = false
    /**
     * Cancelling a dialog also dismisses it, so this flag stops the dismiss listener from
     * repeating the false the cancel listener already sent.
     */
    private var isCancelReported = false

    private val binding = DialogRequestPermissionNewBinding.inflate(LayoutInflater.from(activity), null, false)
    init {
        dialog = AlertDialog.Builder(activity )
            .setView(binding.root)
            .setCancelable(true)
            .create().apply {
                this.window?.setBackgroundDrawable(
                    ColorDrawable(Color.TRANSPARENT)
                )
                this.setCanceledOnTouchOutside(true)
                this.window?.setLayout(
                    WindowManager.LayoutParams.WRAP_CONTENT, // Width
                    WindowManager.LayoutParams.WRAP_CONTENT  // Height
                )
            }

        dialog?.show()

        binding.subtext.text = subtext
        binding.tvDescription.text = description
        // An empty btnText, which is the default, keeps the label defined in the layout.
        if (btnText.isNotEmpty()){
            binding.tvBtn.text = btnText
        }

        binding.yesId.setOnClickListener {
            isYesClicked = true
            callback.invoke(true)
            dialog?.dismiss()
        }

        dialog?.setOnCancelListener {
            if (!isYesClicked) {
                isCancelReported = true
                callback.invoke(false)
            }
        }
        // Covers closes that are neither a yes click nor a cancel, such as a dismiss issued from
        // outside this class.
        dialog?.setOnDismissListener {
            if (!isYesClicked && !isCancelReported) {
                callback.invoke(false)
            }
        }

    }
}
