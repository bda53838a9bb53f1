/*
 * Shows the recent-contact picker as a plain AlertDialog instead of a fragment, using the same
 * layout and adapter contract. Constructing it inflates the view, shows the dialog and fills the
 * list with the given items. Choosing a row closes the dialog and then passes that contact to
 * callback, while the cross button only closes it.
 */
package com.next.mycaller.helpers.dialogsNew.blockDialogs

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.next.mycaller.databinding.BlockRecentDialogNewBinding
import com.next.mycaller.helpers.models.appModels.CallRecentModel
import com.next.mycaller.helpers.models.appModels.ItemClassModel
import com.next.mycaller.ui.adapters.BlockRecentContactNewAdapter

class BlockRecentContactDialogNew(
    val activity: Activity,
    val isFromBlock: Boolean,
    private val recentAdapter: BlockRecentContactNewAdapter,
    val itemList: ArrayList<ItemClassModel>,
    val callback: (contact: CallRecentModel) -> Unit
) {

    private var binding: BlockRecentDialogNewBinding
    private var dialog: AlertDialog? = null

    init {

        binding = BlockRecentDialogNewBinding.inflate(LayoutInflater.from(activity), null, false)
        var builder = AlertDialog.Builder(activity).setView(binding.root).setCancelable(true)

        dialog = builder.create()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The dialog is already on screen before the list gets its layout manager, adapter and
        // data.
        dialog?.show()

        val recentList = binding.recentList
        recentList.layoutManager = LinearLayoutManager(
            activity, LinearLayoutManager.VERTICAL, false
        )
        recentList.adapter = recentAdapter
        // isFromBlock is passed to the adapter together with the items.
        recentAdapter.setData(itemList, isFromBlock)

        binding.crossBtn.setOnClickListener {
            dialog?.dismiss()
        }

        // The row position is ignored, and the dialog closes before callback receives the contact.
        recentAdapter.setOnItemClickListener { contact, pos ->
            dialog?.dismiss()
            callback(contact)
        }

    }

}
