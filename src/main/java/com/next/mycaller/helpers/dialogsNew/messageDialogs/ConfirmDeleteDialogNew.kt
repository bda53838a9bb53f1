/*
 * Shows a confirmation dialog whose confirm button runs deleteAllConversation on the IO dispatcher
 * and holds for one second. Afterwards, on the main thread, it reports true to the callback and
 * dismisses. Cancel reports false and dismisses at once. The binding is only created in onCreate,
 * so it is set once the dialog is first shown.
 */
package com.next.mycaller.helpers.dialogsNew.messageDialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.next.mycaller.databinding.DialogConfirmDeleteNewBinding
import com.next.mycaller.utils.deleteAllConversation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ConfirmDeleteDialogNew(
    val activity: Activity,
    val callback: (ok: Boolean) -> Unit

) : Dialog(activity) {
    lateinit var binding: DialogConfirmDeleteNewBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DialogConfirmDeleteNewBinding.inflate(LayoutInflater.from(activity), null, false)
        setContentView(binding.root)
        // The dialog is 90% of the screen width, so a 1080 px wide screen gives 972 px, and its
        // height fits the content.
        val width = (context.resources.displayMetrics.widthPixels * 0.90).toInt()
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.setLayout(
            width,
            height
        )
        window?.setBackgroundDrawable(ColorDrawable(0))
        binding.confrmBtn.setOnClickListener {
            // Disabling the button keeps a second tap from starting another deletion while the
            // first one is still running.
            binding.confrmBtn.isEnabled = false
            CoroutineScope(Dispatchers.IO).launch {
                activity.deleteAllConversation()
                // The one-second delay keeps the dialog up for at least that long after deletion
                // ends.
                delay(1000)
            }.invokeOnCompletion {
                // The completion handler may run on a background thread and runs however the job
                // ends, so the callback and the UI changes are posted to the main thread.
                CoroutineScope(Dispatchers.Main).launch {
                    callback(true)
                    dismiss()
                    binding.confrmBtn.isEnabled = true
                }
            }
        }
        binding.cancelBtn.setOnClickListener {
            callback(false)
            dismiss()
        }
    }

}
