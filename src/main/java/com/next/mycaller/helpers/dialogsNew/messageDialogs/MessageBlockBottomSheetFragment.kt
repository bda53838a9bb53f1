package com.next.mycaller.helpers.dialogsNew.messageDialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.next.mycaller.databinding.MessageOptionPopupBinding

/**
 * Options of a long-pressed conversation: block its number or delete it.
 */
class MessageBlockBottomSheetFragment(
    private val blockLambda: () -> Unit = {},
    private val deleteLambda: () -> Unit = {},
) : BottomSheetDialogFragment() {

    private var _binding: MessageOptionPopupBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the system recreates (rotation, process restore) has lost its callbacks, so it
        // closes rather than take a choice that would go nowhere.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = MessageOptionPopupBinding.inflate(inflater, container, false)
        _binding = binding
        binding.block.setOnClickListener {
            blockLambda()
            dismiss()
        }
        binding.delete.setOnClickListener {
            deleteLambda()
            dismiss()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
