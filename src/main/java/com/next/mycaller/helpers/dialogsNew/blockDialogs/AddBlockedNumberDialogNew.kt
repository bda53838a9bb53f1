/*
 * A plain AlertDialog form of the add-number screen, built and shown entirely from init, so
 * constructing the object opens it. Digit keys use touch listeners that insert the digit on press
 * and start a tone, and pressedKeys tracks which keys are held so the tone follows the latest key
 * still down. On save, input is read through getValue, any ".*" is rewritten to "*", and the
 * result is normalized before it goes to the block list or to a spam entry built with a thread id
 * and a contact name. In block mode, editing removes the original entry first when the text
 * differs.
 */
package com.next.mycaller.helpers.dialogsNew.blockDialogs

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AlertDialog

import com.next.mycaller.R
import com.next.mycaller.databinding.DialogAddBlockedNumberNewBinding
import com.next.mycaller.helpers.callHelperNew.MyContactsHelperNew
import com.next.mycaller.helpers.callsUtilNew.ToneGeneratorHelperNew
import com.next.mycaller.helpers.extensions.addCharacter
import com.next.mycaller.helpers.extensions.getBoundingBox
import com.next.mycaller.helpers.extensions.getKeyEvent
import com.next.mycaller.helpers.extensions.getValue
import com.next.mycaller.helpers.extensions.normalizePhoneNumber
import com.next.mycaller.helpers.models.BlockedNumberModel
import com.next.mycaller.helpers.msgModelNew.SpamNumberModel
import com.next.mycaller.utils.addBlockedNumber
import com.next.mycaller.utils.addToSpamNumbers
import com.next.mycaller.utils.deleteBlockedNumber
import com.next.mycaller.utils.getThreadId

import kotlin.math.roundToInt

/**
 * There is no separate show call: creating an instance shows the dialog and wires its listeners.
 */
class AddBlockedNumberDialogNew(
    val activity: Activity,
    val isFromBlock: Boolean,
    val originalNumber: BlockedNumberModel? = null,
    val callback: () -> Unit,
) {

    private val binding: DialogAddBlockedNumberNewBinding = DialogAddBlockedNumberNewBinding.inflate(LayoutInflater.from(activity), null, false)
    /**
     * Characters whose touch is currently down; it decides which tone, if any, should be sounding.
     */
    private val pressedKeys: MutableSet<Char> = mutableSetOf()
    private var dialog: AlertDialog? = null
    private var toneGeneratorHelper: ToneGeneratorHelperNew? = null

    init {

        originalNumber?.let {
            binding.etAddNumber.setText(it.number)
        }

        dialog = AlertDialog.Builder(activity)
            .setView(binding.root)
            .setCancelable(true)
            .create()

        // A transparent window background lets the layout's own background shapes show instead of
        // the default dialog frame.
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(android.graphics.Color.TRANSPARENT)
        )
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        dialog?.show()
        disableKeyboardPopping()
        toneGeneratorHelper = ToneGeneratorHelperNew(activity, 150L)

        binding.btnBlock.text = if (isFromBlock) { activity.getString(R.string.block) } else { activity.getString(R.string.spam) }
        binding.crossBtn.setOnClickListener {
            dialog?.dismiss()
        }
        binding.btnBlock.setOnClickListener {

            // In block mode, the callback and dismiss run even with empty input, so clearing the
            // field and saving an edit deletes the original entry and adds nothing.
            if (isFromBlock) {
                val input = binding.etAddNumber.getValue()
                // First remove if was editing
                originalNumber?.let { original ->
                    if (input != original.number) {
                        activity.deleteBlockedNumber(original.number.normalizePhoneNumber())
                    }
                }
                // Add new record
                if (input.isNotEmpty()) {
                    // Example: "123.*" becomes "123*" before normalizing; input without ".*"
                    // passes through unchanged.
                    val finalNumber = if (input.contains(".*")) input.replace(".*", "*") else input
                    val normalizedNumber = finalNumber.normalizePhoneNumber()
                    activity.addBlockedNumber(normalizedNumber)
                }
                callback()
                dialog?.dismiss()

            } else {
                val input = binding.etAddNumber.getValue()
                // In spam mode, empty input leaves the dialog open and skips the callback.
                if (input.isNotEmpty()) {
                    val finalNumber = if (input.contains(".*")) input.replace(".*", "*") else input
                    val normalizedNumber = finalNumber.normalizePhoneNumber()
                    val id = activity.getThreadId(normalizedNumber)
                    // fetch stored name from contacts if available
                    val storedName = MyContactsHelperNew.getInstance(activity).getNameFromPhoneNumber(normalizedNumber)
                    Log.d("AddNewSpamNmberTag", "storedName:$storedName, id:$id")
                    activity.addToSpamNumbers(SpamNumberModel(storedName, normalizedNumber, id))
                    Log.d("AddNewSpamNmberTag","Added to spam")
                    callback()
                    dialog?.dismiss()
                }
            }

        }


        // Digits go through touch listeners so a tone can sound while a key is held; the clear key
        // uses plain click and long-click listeners.
        with(binding.dialPad) {

            setupCharClick(dialpad1Holder,'1')
            setupCharClick(dialpad2Holder,'2')
            setupCharClick(dialpad3Holder,'3')
            setupCharClick(dialpad4Holder,'4')
            setupCharClick(dialpad5Holder,'5')
            setupCharClick(dialpad6Holder,'6')
            setupCharClick(dialpad7Holder,'7')
            setupCharClick(dialpad8Holder,'8')
            setupCharClick(dialpad9Holder,'9')
            setupCharClick(dialpad0Holder,'0')

            dialpadClearHolder.setOnClickListener { clearChar() }
            dialpadClearHolder.setOnLongClickListener { clearInput(); true }
        }

    }

    private fun dialpadPressed(char: Char) {
        binding.etAddNumber.addCharacter(char)
    }

    /**
     * The digit is entered on ACTION_DOWN, so it appears on press, not release. Returning false
     * leaves the event to the view's own handling as well.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupCharClick(view: View, char: Char, longClickable: Boolean = true) {
        view.isClickable = true
        view.isLongClickable = true
        view.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    dialpadPressed(char)
                    startDialpadTone(char)
                }
                MotionEvent.ACTION_MOVE -> {
                    // A finger sliding outside the key's on-screen box, or coordinates that are
                    // NaN, counts as a release and stops the tone; the typed digit stays.
                    val isUp = event.rawX.isNaN() || event.rawY.isNaN() || !getBoundingBox(view).contains(event.rawX.roundToInt(), event.rawY.roundToInt())
                    if (isUp) {
                        stopDialpadTone(char)
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    stopDialpadTone(char)
                }
            }
            false
        }
    }

    private fun startDialpadTone(char: Char) {
        // Being a set, a key already held is stored only once.
        pressedKeys.add(char)
        toneGeneratorHelper?.startTone(char)
    }

    private fun stopDialpadTone(char: Char) {
        // remove returns false when the key was already released, for example by a move out
        // followed by ACTION_UP, so the second stop does nothing.
        val didPreviouslyRemove = pressedKeys.remove(char)
        if (!didPreviouslyRemove) {
            return
        }

        if (pressedKeys.isEmpty()) {
            toneGeneratorHelper?.stopTone()
        } else {
            // mutableSetOf keeps insertion order, so last() is the most recently pressed key still
            // held. Example: hold 1, then 5, then release 5; the set becomes {1} and the tone for
            // 1 restarts.
            val newChar = pressedKeys.last()
            startDialpadTone(newChar)
        }
    }

    private fun clearChar() {
        // Sending a DEL key event lets the field delete at the cursor, as a hardware backspace
        // would, instead of always trimming the end.
        val event = getKeyEvent(KeyEvent.KEYCODE_DEL)
        binding.etAddNumber.dispatchKeyEvent(event)
    }

    private fun clearInput() {
        binding.etAddNumber.setText("")
    }
    private fun disableKeyboardPopping() {
        binding.etAddNumber.showSoftInputOnFocus = false
    }

}
