/*
 * Shows a report dialog for a phone number in which the user picks one of three categories and
 * submits it. The dialog is built and shown as soon as the class is constructed, so creating an
 * instance is the whole API. Tapping a category row stores its key in selected and calls
 * makeSelection to repaint the three rows. Submit passes that key to callback only once one has
 * been chosen, while Close and Cancel dismiss without calling back.
 */
package com.next.mycaller.helpers.dialogsNew

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.next.mycaller.R
import com.next.mycaller.databinding.DialogReportSpamNewBinding
import com.next.mycaller.utils.toast

class ReportSpamDialogNew(
    val activity: Activity,
    val number: String?,
    val callback: (category: String) -> Unit
) {

    private val binding: DialogReportSpamNewBinding = DialogReportSpamNewBinding.inflate(LayoutInflater.from(activity), null, false)
    private var dialog: AlertDialog? = null
    /**
     * Category key of the last tapped row: "spam", "tele" or "scam". It stays empty until a row is
     * tapped, which is how Submit detects that nothing was picked.
     */
    private var selected = ""

    init {
        dialog = AlertDialog.Builder(activity).setView(binding.root).setCancelable(true).create()
        // A transparent window background means only the inflated layout's own background is
        // drawn, not the default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.show()

        binding.tvname.text = number.toString()

        binding.ivClose.setOnClickListener {
            dialog?.dismiss()
        }

        binding.btnSubmit.setOnClickListener {
            // With no category picked, the user gets a toast and the dialog stays open. The
            // callback is not called.
            if (selected.isEmpty()) {
                activity.toast(activity.getString(R.string.select_cat))
                return@setOnClickListener
            }

            // Dismisses first, then hands the chosen key to callback; for example, after tapping
            // clTele the callback receives "tele".
            dialog?.dismiss()
            callback(selected)
        }

        binding.btnCancel.setOnClickListener {
            dialog?.dismiss()
        }

        binding.clSpam.setOnClickListener {
            selected = "spam"
            makeSelection(1)
        }

        binding.clTele.setOnClickListener {
            selected = "tele"
            makeSelection(2)
        }

        binding.clScam.setOnClickListener {
            selected = "scam"
            makeSelection(3)
        }
    }

    /**
     * Repaints all three rows so that exactly one is highlighted. Position 1, 2 or 3 (spam, tele,
     * scam, as set by the row listeners) gets app_color text and its _sel icon, and the other two
     * get black text and _unsel icons. Any other position changes nothing.
     */
    private fun makeSelection(position: Int) {
        when (position) {
            1 -> {
                binding.tvSpam.setTextColor(activity.resources.getColor(R.color.app_color))
                binding.imvSpam.setImageResource(R.drawable.new_ic_spam_rp_sel)

                binding.tvTele.setTextColor(activity.resources.getColor(R.color.black))
                binding.ivTele.setImageResource(R.drawable.new_ic_tele_unsel)

                binding.tvScam.setTextColor(activity.resources.getColor(R.color.black))
                binding.ivScam.setImageResource(R.drawable.new_ic_scam_unsel)
            }

            2 -> {
                binding.tvSpam.setTextColor(activity.resources.getColor(R.color.black))
                binding.imvSpam.setImageResource(R.drawable.new_ic_spam_rp_unsel)

                binding.tvTele.setTextColor(activity.resources.getColor(R.color.app_color))
                binding.ivTele.setImageResource(R.drawable.new_ic_tele_sel)

                binding.tvScam.setTextColor(activity.resources.getColor(R.color.black))
                binding.ivScam.setImageResource(R.drawable.new_ic_scam_unsel)

            }

            3 -> {
                binding.tvSpam.setTextColor(activity.resources.getColor(R.color.black))
                binding.imvSpam.setImageResource(R.drawable.new_ic_spam_rp_unsel)

                binding.tvTele.setTextColor(activity.resources.getColor(R.color.black))
                binding.ivTele.setImageResource(R.drawable.new_ic_tele_unsel)

                binding.tvScam.setTextColor(activity.resources.getColor(R.color.app_color))
                binding.ivScam.setImageResource(R.drawable.new_ic_scam_sel)

            }
        }
    }
}
