/*
 * A bottom sheet where the user types a number on its own dialpad and saves it either as a blocked
 * number or as a spam entry, depending on isFromBlock. onCreateView inflates the binding, and
 * onViewCreated pre-fills the field, labels the action button and wires every listener. The
 * binding is non-null only from onCreateView until onDestroyView. When an existing entry is being
 * edited, the old number is deleted only if the text differs, and the new text is then added.
 * Empty input saves nothing and leaves the sheet open.
 */
package com.next.mycaller.helpers.dialogsNew.blockDialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.next.mycaller.R
import com.next.mycaller.databinding.DialogAddBlockedNumberNewBinding
import com.next.mycaller.helpers.callHelperNew.MyContactsHelperNew
import com.next.mycaller.helpers.callsUtilNew.ToneGeneratorHelperNew
import com.next.mycaller.helpers.models.BlockedNumberModel
import com.next.mycaller.helpers.msgModelNew.SpamNumberModel
import com.next.mycaller.utils.addBlockedNumber
import com.next.mycaller.utils.addToSpamNumbers
import com.next.mycaller.utils.deleteBlockedNumber
import com.next.mycaller.utils.getThreadId

/**
 * isFromBlock picks the block list or the spam list, originalNumber marks an edit of an existing
 * blocked entry, and callback runs only after a save.
 */
class AddBlockedNumberBottomSheet(
    private val isFromBlock: Boolean = true,
    private val originalNumber: BlockedNumberModel? = null,
    private val callback: () -> Unit = {},
) : BottomSheetDialogFragment() {

    private var _binding: DialogAddBlockedNumberNewBinding? = null
    // Valid only between onCreateView and onDestroyView; reading it outside that window throws a
    // NullPointerException.
    private val binding get() = _binding!!
    private var toneGeneratorHelper: ToneGeneratorHelperNew? = null
    private val pressedKeys: MutableSet<Char> = mutableSetOf()

    override fun getTheme(): Int = R.style.TransparentBottomSheet

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the system recreates (rotation, process restore) has lost its callbacks, so it
        // closes rather than take a choice that would go nowhere.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogAddBlockedNumberNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = requireActivity()
        // Pre-fill number if editing
        originalNumber?.let {
            // The sheet opens holding the stored number, so pressing block without changes re-adds
            // that same number.
            binding.etAddNumber.setText(it.number)
        }

        // Dialpad taps are the intended input, so the system keyboard is kept from appearing when
        // the field takes focus.
        disableKeyboardPopping()
        toneGeneratorHelper = ToneGeneratorHelperNew(activity, 150L)

        binding.btnBlock.text = if (isFromBlock) getString(R.string.block) else getString(R.string.spam)

        binding.crossBtn.setOnClickListener {
            dismiss()
        }

        binding.btnBlock.setOnClickListener {
            val input = binding.etAddNumber.text.toString()
            // With an empty field nothing is stored, the callback does not run and the sheet stays
            // open.
            if (input.isNotEmpty()) {

                if (isFromBlock) {
                    originalNumber?.let { original ->
                        if (input != original.number) {
                            activity.deleteBlockedNumber(original.number)
                        }
                    }
                    activity.addBlockedNumber(input)
                } else {
                    // The spam entry pairs the raw input with its message thread id and any
                    // contact name stored for it.
                    val id = activity.getThreadId(input)
                    val storedName = MyContactsHelperNew.getInstance(activity).getNameFromPhoneNumber(input)
                    activity.addToSpamNumbers(SpamNumberModel(storedName, input, id))
                }
                // The caller is told before dismissal, and only on a save; the cross button
                // dismisses without calling back.
                callback()
                dismiss()
            }
        }

        // Setup dialpad clicks
        setupDialpad()
    }

    // ---------------- Dialpad Setup ----------------
    private fun setupDialpad() {
        with(binding.dialPad) {
            dialpad0Holder.setOnClickListener { dialpadPressed('0') }
            dialpad1Holder.setOnClickListener { dialpadPressed('1') }
            dialpad2Holder.setOnClickListener { dialpadPressed('2') }
            dialpad3Holder.setOnClickListener { dialpadPressed('3') }
            dialpad4Holder.setOnClickListener { dialpadPressed('4') }
            dialpad5Holder.setOnClickListener { dialpadPressed('5') }
            dialpad6Holder.setOnClickListener { dialpadPressed('6') }
            dialpad7Holder.setOnClickListener { dialpadPressed('7') }
            dialpad8Holder.setOnClickListener { dialpadPressed('8') }
            dialpad9Holder.setOnClickListener { dialpadPressed('9') }
            dialpadClearHolder.setOnClickListener { clearChar() }
            // Returning true consumes the long press, so the release does not also fire the
            // single-character delete.
            dialpadClearHolder.setOnLongClickListener { clearInput(); true }
        }
    }

    private fun dialpadPressed(char: Char) {
        // append always adds at the end of the text, whatever the cursor position.
        binding.etAddNumber.append(char.toString())
    }
    private fun clearChar() {

        val current = binding.etAddNumber.text.toString()
        // Trims the last character of the whole text rather than the one at the cursor; on an
        // empty field it does nothing.
        if (current.isNotEmpty()) binding.etAddNumber.setText(current.dropLast(1))
    }
    private fun clearInput() {
        binding.etAddNumber.setText("")
    }
    private fun disableKeyboardPopping() {
        binding.etAddNumber.showSoftInputOnFocus = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to release the view
        // hierarchy.
        _binding = null
    }
}
