/*
 * Asks the user to confirm clearing the inbox. On confirm it hides the buttons and starts a
 * looping deleting animation, then runs deleteAllConversation on the IO dispatcher with a
 * one-second hold. Afterwards it reports true to the callback and dismisses on the main thread.
 * Cancel reports false and dismisses at once. Taking the buttons group out of view is what keeps a
 * second confirm tap from starting another deletion.
 */
package com.next.mycaller.helpers.dialogsNew.messageDialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.next.mycaller.databinding.DialogConfirmInboxCleanerNewBinding
import com.next.mycaller.helpers.extensions.beInvisible
import com.next.mycaller.helpers.extensions.beVisible
import com.next.mycaller.utils.deleteAllConversation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ConfirmInboxCleanerDialogNew(
    val activity: Activity,
    val callback: (ok: Boolean) -> Unit
) : Dialog(activity) {
    lateinit var binding: DialogConfirmInboxCleanerNewBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DialogConfirmInboxCleanerNewBinding.inflate(LayoutInflater.from(activity), null, false)
        setContentView(binding.root)
        // Width is 90% of the screen, for example 972 px on a 1080 px screen, and the height wraps
        // the content.
        val width = (context.resources.displayMetrics.widthPixels * 0.90).toInt()
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.setLayout(
            width,
            height
        )
        window?.setBackgroundDrawable(ColorDrawable(0))
        binding.btnConfirm.setOnClickListener {
            binding.buttonsGroup.beInvisible()
            binding.deletingView.beVisible()
            // The animation is loaded by asset name each time confirm is tapped.
            binding.deletingView.setAnimation("deleting_json.json")
            // Looping keeps the animation running for however long deletion takes, until the
            // dialog is dismissed.
            binding.deletingView.loop(true)
            binding.deletingView.playAnimation()
            
            CoroutineScope(Dispatchers.IO).launch {
                activity.deleteAllConversation()
                delay(1000)
            }.invokeOnCompletion {
                // The completion handler is not tied to the main thread and runs however the job
                // ends, so the callback and dismiss are posted to Main.
                CoroutineScope(Dispatchers.Main).launch {
                    callback(true)
                    dismiss()
                }
            }
        }
        binding.btnCancel.setOnClickListener {
            callback(false)
            dismiss()
        }
    }


}
