/*
 * Shows a bottom sheet that lists recent-call items through an adapter supplied by the caller, so
 * the user can pick one contact. The items, adapter and callback all arrive as constructor
 * arguments. The view binding exists only between onCreateView and onDestroyView. Tapping a row
 * dismisses the sheet and then passes that contact to callback, while the cross button only
 * dismisses.
 */
package com.next.mycaller.helpers.dialogsNew.blockDialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.next.mycaller.R
import com.next.mycaller.databinding.BlockRecentDialogNewBinding
import com.next.mycaller.helpers.models.appModels.CallRecentModel
import com.next.mycaller.helpers.models.appModels.ItemClassModel
import com.next.mycaller.ui.adapters.BlockRecentContactNewAdapter

class BlockRecentContactBottomSheet(
    private val isFromBlock: Boolean = true,
    private val itemList: ArrayList<ItemClassModel> = ArrayList(),
    private val recentAdapter: BlockRecentContactNewAdapter? = null,
    private val callback: (contact: CallRecentModel) -> Unit = {}
) : BottomSheetDialogFragment() {

    private var _binding: BlockRecentDialogNewBinding? = null
    // This accessor throws if it is read outside the window between onCreateView and
    // onDestroyView, because _binding is null there.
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

        _binding = BlockRecentDialogNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recentList: RecyclerView = binding.recentList
        recentList.layoutManager = LinearLayoutManager(
            recentList.context, LinearLayoutManager.VERTICAL, false
        )
        // When no adapter was passed, the list stays empty and no item click handler is set.
        recentList.adapter = recentAdapter
        recentAdapter?.setData(itemList, isFromBlock)

        binding.crossBtn.setOnClickListener {
            dismiss()
        }

        // The position is ignored, and dismissal happens before the callback runs.
        recentAdapter?.setOnItemClickListener { contact, pos ->
            dismiss()
            callback(contact)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the field lets the destroyed view hierarchy be released while the fragment
        // itself may live on.
        _binding = null
    }

}
