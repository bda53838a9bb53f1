/*
 * Shows a dialog listing the device's SIM cards, one row per entry from getAvailableSIMCardLabels,
 * and reports the chosen PhoneAccountHandle to callback. A row tap runs selectedSIM, which saves
 * the SIM label for phoneNumber when the remember box is checked, records the handle, calls back
 * and dismisses. The dismiss listener calls back with null when no handle was recorded, so the
 * caller also hears about a plain close.
 */
package com.next.mycaller.helpers.dialogsNew

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.telecom.PhoneAccountHandle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import com.next.mycaller.R
import com.next.mycaller.databinding.DialogSelectSimBinding
import com.next.mycaller.databinding.ItemViewSelectSimNewBinding
import com.next.mycaller.utils.baseConfig
import com.next.mycaller.utils.getAvailableSIMCardLabels

class SelectSIMDialogNew(
    val activity: Activity,
    val phoneNumber: String,
    val callback: (handle: PhoneAccountHandle?) -> Unit,
) {

    private val binding: DialogSelectSimBinding =
        DialogSelectSimBinding.inflate(LayoutInflater.from(activity), null, false)
    private var dialog: AlertDialog? = null
    /**
     * Handle picked by a row tap. The dismiss listener reads it to tell a selection apart from a
     * plain close.
     */
    private var handler: PhoneAccountHandle? = null


    init {
        val availableSIMCards = activity.getAvailableSIMCardLabels()
        availableSIMCards.forEachIndexed { index, account ->
            val itemBinding = ItemViewSelectSimNewBinding.inflate(
                LayoutInflater.from(activity),
                binding.simLayout,
                false
            )
            itemBinding.simName.text = account.label
            // Ids 1 and 2 get their numbered SIM icons, and any other id keeps the layout's
            // default image.
            if (account.id == 1) {
                itemBinding.ivSim.setImageDrawable(activity.getDrawable(R.drawable.ic_simcard_1))
            } else if (account.id == 2) {
                itemBinding.ivSim.setImageDrawable(activity.getDrawable(R.drawable.ic_simcard_2))
            }
            Log.d("SIMDIAOG", "Label :" + account.label + "-------sim id:" + index + "  --------- " + account.id + " ")

            itemBinding.root.setOnClickListener {
                selectedSIM(account.handle, account.label)
            }

            val layoutParams = itemBinding.root.layoutParams as LinearLayout.LayoutParams
            itemBinding.root.layoutParams = layoutParams
            binding.simLayout.addView(itemBinding.root)
        }

        dialog = AlertDialog.Builder(activity).setView(binding.root).setCancelable(true).create()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Dismissed without picking a SIM: report no selection
        dialog?.setOnDismissListener {
            if (handler == null) {
                callback(null)
            }
        }

        // Skips showing when the activity is already finishing, so the dialog is not attached to a
        // closing window.
        if (!activity.isFinishing)
            dialog?.show()
    }

    /**
     * Sets handler before dismiss so that the dismiss listener sees a selection and does not send
     * null after the real handle. The remember checkbox stores the label, not the handle, against
     * phoneNumber in baseConfig.
     */
    private fun selectedSIM(handle: PhoneAccountHandle?, label: String) {
        if (binding.selectSimRemember.isChecked) {
            activity.baseConfig.saveCustomSIM(phoneNumber, label)
        }

        handler = handle
        callback(handle)
        dialog?.dismiss()
    }


}
