package com.next.mycaller.helpers.dialogsNew.blockDialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.next.mycaller.R
import com.next.mycaller.databinding.BlockContactsDialogNewBinding
import com.next.mycaller.helpers.models.MyContactModel
import com.next.mycaller.ui.adapters.DialogContactsNewAdapter

/**
 * Bottom-sheet version of the contact picker. isMultiSelect is handed to the adapter as its block
 * mode (true: block, false: spam). Tapping a contact closes the sheet and hands it to
 * onShowSingleSelected.
 */
class BlockContactsBottomSheet(
    private val isMultiSelect: Boolean = true,
    private val contactsAdapter: DialogContactsNewAdapter? = null,
    private val contactsList: ArrayList<MyContactModel> = ArrayList(),
    private val onShowSingleSelected: (contact: MyContactModel) -> Unit = {}
) : BottomSheetDialogFragment() {

    private var _binding: BlockContactsDialogNewBinding? = null
    private val binding get() = _binding!!

    override fun getTheme(): Int {
        return R.style.TransparentBottomSheet
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the system recreates (rotation, process restore) has lost its callbacks, so it
        // closes rather than take a choice that would go nowhere.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = BlockContactsDialogNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.contactsList.layoutManager = LinearLayoutManager(
            binding.contactsList.context, LinearLayoutManager.VERTICAL, false
        )
        binding.contactsList.adapter = contactsAdapter
        contactsAdapter?.setData(requireActivity(), contactsList, isMultiSelect)

        binding.crossBtn.setOnClickListener {
            dismiss()
        }

        contactsAdapter?.setOnItemClickListener { contact, _ ->
            dismiss()
            onShowSingleSelected(contact)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
