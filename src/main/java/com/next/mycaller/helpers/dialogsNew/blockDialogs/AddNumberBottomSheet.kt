/*
 * A bottom sheet offering three ways to add a number: manual entry, call history or contacts. Each
 * option button hands a fixed string to the callback and then dismisses the sheet, and the close
 * button dismisses without calling back. Callers must match the exact strings "EnterNumber",
 * "FromCallHistory" and "FromContacts". The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.next.mycaller.helpers.dialogsNew.blockDialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.next.mycaller.R
import com.next.mycaller.databinding.AddOptionsBottomsheetBinding

class AddNumberBottomSheet(
    private val callback: (selection: String) -> Unit = {}
) : BottomSheetDialogFragment() {

    private var _binding: AddOptionsBottomsheetBinding? = null
    private val binding get() = _binding!!

    override fun getTheme(): Int = R.style.TransparentBottomSheet

    // Recreation by the system triggers an immediate dismiss, so a restored sheet never shows
    // options whose callback is gone.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the system recreates (rotation, process restore) has lost its callbacks, so it
        // closes rather than take a choice that would go nowhere.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AddOptionsBottomsheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Close button
        binding.btnClose.setOnClickListener {
            dismiss()
        }

        // Enter number manually
        binding.btnEnterNumber.setOnClickListener {
            // The callback runs while the sheet is still attached, and dismissal follows right
            // after it returns.
            callback.invoke("EnterNumber")
            dismiss()
        }

        // From call history
        binding.btnFromCallHistory.setOnClickListener {
            callback.invoke("FromCallHistory")
            dismiss()
        }

        // From contacts
        binding.btnFromContacts.setOnClickListener {
            callback.invoke("FromContacts")
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy, since the fragment can outlive its
        // view.
        _binding = null
    }
}
