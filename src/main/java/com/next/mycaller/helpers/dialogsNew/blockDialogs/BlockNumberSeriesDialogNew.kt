/*
 * Shows a dialog where the user enters digits and picks a Prefix mode from a spinner, then saves
 * them together as a blocked number series. The constructor does all the work: it inflates the
 * layout, shows the dialog, and wires the spinner and the Block button. The chosen mode is a local
 * variable that both spinner callbacks write and the button reads at click time. A non-empty entry
 * is passed to addToBlockedNumberSeries, then callback runs and the dialog closes.
 */
package com.next.mycaller.helpers.dialogsNew.blockDialogs

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import com.next.mycaller.R
import com.next.mycaller.databinding.DialogBlockNumberSeriesNewBinding
import com.next.mycaller.helpers.extensions.getValue
import com.next.mycaller.helpers.msgModelNew.BlockedNumberSeriesModel
import com.next.mycaller.helpers.msgModelNew.Prefix
import com.next.mycaller.utils.addToBlockedNumberSeries

class BlockNumberSeriesDialogNew(
    val activity: Activity, val callback: () -> Unit,
) {
    private var binding: DialogBlockNumberSeriesNewBinding =
        DialogBlockNumberSeriesNewBinding.inflate(LayoutInflater.from(activity), null, false)
    private var dialog: AlertDialog? = null

    init {

        var builder = AlertDialog.Builder(activity).setView(binding.root).setCancelable(true)

        dialog = builder.create()
        // A transparent window background means only the inflated layout's own background is
        // drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog?.show()

        /// Spinner
        val arraySpinner: Array<String> =
            activity.resources.getStringArray(R.array.NumberSeriesPattern)
        val adapter = ArrayAdapter(
            activity,
            R.layout.itemview_spinner_item_new,
            arraySpinner
        )

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinner.adapter = adapter

        // This default matches spinner position 0, so pressing Block before any selection event
        // still saves STARTSWITH.
        var selection: Prefix = Prefix.STARTSWITH

        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Position 0 maps to STARTSWITH and every other position, such as 1, maps to
                // ENDWITH, so the starts-with entry must stay first in the NumberSeriesPattern
                // array.
                when (position) {
                    0 -> {
                        selection = Prefix.STARTSWITH
                    }

                    else -> {
                        selection = Prefix.ENDWITH
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                selection = Prefix.STARTSWITH
            }
        }

        binding.btnBlock.setOnClickListener {
            val value = binding.addBlockedNumberEdittext.getValue()
            if (value.isNotEmpty()) {
                val blockedNumberSeriesModel = BlockedNumberSeriesModel(selection, value)
                // The completion lambda is empty, so callback runs as soon as this call returns
                // rather than from the completion.
                activity.addToBlockedNumberSeries(blockedNumberSeriesModel) {}
                callback.invoke()
                dialog?.dismiss()
            } else {
                // With empty input the dialog stays open and the error is shown on the field
                // instead.
                binding.addBlockedNumberEdittext.error =
                    activity.getString(R.string.field_cannot_be_empty)
            }
        }
    }
}
