/*
 * Shows a list of reminder times in a RecyclerView and reports the index the user settles on.
 * getReminderTimes supplies the items, and the adapter's click lambda stores the tapped index in
 * selectedPosition. Submit passes that index to callback before dismissing. Cancel dismisses
 * without calling back.
 */
package com.next.mycaller.helpers.dialogsNew

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.next.mycaller.databinding.SelectReminderTimeDialogNewBinding
import com.next.mycaller.ui.adapters.SelectReminderTimeNewAdapter
import com.next.mycaller.utils.getReminderTimes

class SelectReminderTimeDialogNew(
    val activity: Activity,
    val callback: (selectedTimePos: Int) -> Unit,
) {

    private val binding: SelectReminderTimeDialogNewBinding =
        SelectReminderTimeDialogNewBinding.inflate(LayoutInflater.from(activity), null, false)
    private var dialog: AlertDialog? = null
    /**
     * Index into the items from getReminderTimes. It starts at 0, so pressing Submit without any
     * tap reports the first entry.
     */
    private var selectedPosition = 0

    init {

        dialog = AlertDialog.Builder(activity).setView(binding.root).setCancelable(true).create()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.show()

        val items = getReminderTimes(activity)

        // The lambda only records the position; nothing is reported until Submit is pressed.
        val adapter = SelectReminderTimeNewAdapter(activity) { position ->
            selectedPosition = position
        }
        adapter.setItems(items)

        binding.rcvTime.layoutManager = LinearLayoutManager(activity)
        binding.rcvTime.adapter = adapter

        binding.submitBtn.setOnClickListener {
            callback(selectedPosition)
            dialog?.dismiss()
        }

        binding.cancelBtn.setOnClickListener {
            dialog?.dismiss()
        }

    }
}
