/*
 * Asks the user to confirm deleting their account and shows the name, phone number and email
 * stored in baseConfig. The choice is reported through callback.
 */
package com.next.mycaller.helpers.dialogsNew

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import com.next.mycaller.databinding.DeleteAccountLayoutNewBinding
import com.next.mycaller.utils.baseConfig

class DeleteAccountDialogNew(
  val activity: Activity,
  val callback: (resp: Boolean) -> Unit,
) : Dialog(activity) {

  lateinit var binding: DeleteAccountLayoutNewBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DeleteAccountLayoutNewBinding.inflate(LayoutInflater.from(activity), null, false)
    setContentView(binding.root)
    // The back button and outside taps cannot close the dialog, so the two buttons below are the
    // normal way out.
    setCancelable(false)
    val displayMetrics = context.resources.displayMetrics
    val width = (displayMetrics.widthPixels * 0.9).toInt()
    window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
    window?.setBackgroundDrawableResource(android.R.color.transparent)

    binding.tvUserName.text = activity.baseConfig.userFirstName
    binding.tvUserNumber.text = activity.baseConfig.userPhoneNumber
    binding.tvUserEmail.text = activity.baseConfig.userEmailAddress

    // Delete passes true and the cross passes false; each calls callback before dismissing.
    binding.deleteBtn.setOnClickListener {
      callback.invoke(true)
      dismiss()
    }
    binding.crossId.setOnClickListener {
      callback.invoke(false)
      dismiss()
    }
  }
}
