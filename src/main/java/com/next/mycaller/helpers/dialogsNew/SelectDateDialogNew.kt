/*
 * Shows a dialog with a date picker that starts on today's date. On Continue, it dismisses the
 * dialog and passes the chosen date to callback as text. The picker listener keeps selectedDate
 * current, and Continue reads whatever it holds at that moment.
 */
package com.next.mycaller.helpers.dialogsNew

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.appcompat.app.AlertDialog
import com.next.mycaller.databinding.SelectDateDialogNewBinding
import java.util.Calendar

class SelectDateDialogNew(
    val activity: Activity,
    val callback: (date: String) -> Unit,
) {

    private val binding: SelectDateDialogNewBinding = SelectDateDialogNewBinding.inflate(LayoutInflater.from(activity), null, false)
    private var dialog: AlertDialog? = null
    init {

        dialog = AlertDialog.Builder(activity).setView(binding.root).setCancelable(true).create()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.show()


        // Only the change listener writes this, so it stays empty until the user moves the picker.
        var selectedDate = ""
        val calendar = Calendar.getInstance()
        binding.datePicker.init(
            calendar.get(Calendar.YEAR), calendar.get(
                Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
            DatePicker.OnDateChangedListener { view, year, monthOfYear, dayOfMonth ->
                selectedDate = "$dayOfMonth/${monthOfYear + 1}/$year"
            })

        binding.btnContinue.setOnClickListener {
            dialog?.dismiss()
            callback(selectedDate)
        }

    }

}
