/*
 * Shows the picker dialog from init and then fills its list with the supplied adapter and
 * contacts. Picking a contact dismisses the dialog before callback runs. Closing it with the
 * cross, back or an outside tap never calls callback.
 */
package com.next.mycaller.helpers.dialogsNew.blockDialogs

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.next.mycaller.databinding.BlockContactsDialogNewBinding
import com.next.mycaller.helpers.models.MyContactModel
import com.next.mycaller.ui.adapters.DialogContactsNewAdapter

/**
 * AlertDialog contact picker for blocking (isUnblock true) or spam marking. It is shown from the
 * constructor; tapping a contact dismisses it and hands the contact to callback.
 */
class BlockContactsDialogNew(
    val activity: Activity,
    val isUnblock: Boolean,
    private val adapter: DialogContactsNewAdapter,
    val contacts: ArrayList<MyContactModel>,
    val callback: (contact: MyContactModel) -> Unit
) {

    private var binding: BlockContactsDialogNewBinding =
        BlockContactsDialogNewBinding.inflate(LayoutInflater.from(activity), null, false)
    private var dialog: AlertDialog? = null

    init {
        val builder = AlertDialog.Builder(activity).setView(binding.root).setCancelable(true)

        dialog = builder.create()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The list is bound after show; all of this runs in the constructor before any input can
        // arrive.
        dialog?.show()

        binding.contactsList.layoutManager = LinearLayoutManager(
            activity, LinearLayoutManager.VERTICAL, false
        )
        binding.contactsList.adapter = adapter
        // isUnblock is passed to the adapter as its mode flag.
        adapter.setData(activity, contacts, isUnblock)

        binding.crossBtn.setOnClickListener {
            dialog?.dismiss()
        }

        // The adapter is supplied by the caller, so this listener is set on that shared instance
        // each time a dialog is built.
        adapter.setOnItemClickListener { contact, _ ->
            dialog?.dismiss()
            callback(contact)
        }
    }
}
