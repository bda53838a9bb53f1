package com.next.mycaller.helpers.dialogsNew.blockDialogs

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.next.mycaller.databinding.BlockCountrycodeDialogNewBinding

/**
 * Shows itself as soon as it is constructed. Hands the picked country's calling code with its plus
 * ("+44"), the form the blocked country codes are compared in, to callback.
 */
class BlockCountryCodeDialogNew(
    val activity: Activity, val callback: (countryCode: String) -> Unit,
) {
    private var binding: BlockCountrycodeDialogNewBinding =
        BlockCountrycodeDialogNewBinding.inflate(LayoutInflater.from(activity), null, false)
    private var dialog: AlertDialog? = null

    init {
        val builder = AlertDialog.Builder(activity).setView(binding.root).setCancelable(true)

        dialog = builder.create()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog?.show()

        binding.btnBlock.setOnClickListener {
            callback.invoke(binding.ccpcountryCodeTV.selectedCountryCodeWithPlus)
            dialog?.dismiss()
        }
    }
}
