/*
 * Yes/no confirmation dialog whose title, body and confirm label come from the caller, with
 * defaults for deleting a conversation. The callback runs only when the confirm button is pressed.
 */
package com.next.mycaller.helpers.dialogsNew

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.annotation.StringRes
import com.next.mycaller.R
import com.next.mycaller.databinding.DialogConfirmDeleteNewBinding

class ConfirmationDialogNew(
  val activity: Activity,
  @StringRes val message: Int = R.string.delete_conversation_,
  val messageId: String = activity.getString(R.string.this_will_delete_all_message_in_the_thread),
  @StringRes val positive: Int = R.string.delete,
  @StringRes negative: Int = R.string.no,
  val cancelOnTouchOutside: Boolean = true,
  val callback: () -> Unit,
) : Dialog(activity) {

  lateinit var binding: DialogConfirmDeleteNewBinding
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DialogConfirmDeleteNewBinding.inflate(LayoutInflater.from(activity), null, false)
    setContentView(binding.root)

    val displayMetrics = context.resources.displayMetrics
    val width = (displayMetrics.widthPixels * 0.9).toInt()
    window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    // message is a string resource for the first text view, while messageId is already a plain
    // string for the second.
    binding.tvMessage1.text = activity.resources.getString(message)
    binding.tvMessage.text = messageId
    binding.confrmBtn.text = activity.resources.getString(positive)

    // callback runs before dismiss, so it executes while the dialog is still showing. The cancel
    // button dismisses without calling it.
    binding.confrmBtn.setOnClickListener {
      callback.invoke()
      dismiss()
    }
    binding.cancelBtn.setOnClickListener {
      dismiss()
    }
  }
}
