/*
 * Shows a bottom sheet where the user picks one of six snooze durations and passes the result to
 * the constructor callback. Tapping a card restyles all six cards so only that one looks selected,
 * and stores that card's label text. The OK button turns the stored label back into milliseconds
 * by comparing it with the same string resources, so a card's text must equal its string resource
 * for the choice to count. The callback gets the duration, -1 for the infinite option, or 0 when
 * the sheet is closed with the cross; with no choice made, OK only shows a toast.
 */
package com.next.mycaller.helpers.dialogsNew

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.next.mycaller.R
import com.next.mycaller.databinding.SnoozeBottomsheetNewBinding
import com.next.mycaller.utils.toast
import java.util.concurrent.TimeUnit

class SnoozeTimerBottomSheetNew(
    val callback: (timeInMillis: Long) -> Unit = {}
) : BottomSheetDialogFragment() {
    private lateinit var binding: SnoozeBottomsheetNewBinding
    // Label of the last tapped card; it stays null until a card is tapped, and OK rejects that
    // case with a toast.
    private var selectedCardText: String? = null

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the system recreates (rotation, process restore) has lost its callbacks, so it
        // closes rather than take a choice that would go nowhere.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SnoozeBottomsheetNewBinding.inflate(inflater, container, false)
        // Back press and outside taps cannot close the sheet, so it ends only through OK with a
        // choice or through the cross, and each of those calls the callback before dismissing.
        isCancelable = false
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewClicks()
    }

    private fun viewClicks() = binding.apply {
        constraint30Min.setOnClickListener { setSelectedCard(constraint30Min, tv30min, iv30min) }
        constraint1Hour.setOnClickListener { setSelectedCard(constraint1Hour, tv1hour, iv1hour) }
        constraint2Hour.setOnClickListener { setSelectedCard(constraint2Hour, tv2hours, iv2hours) }
        constraint8Hour.setOnClickListener { setSelectedCard(constraint8Hour, tv8hours, iv8hours) }
        constraint1Day.setOnClickListener { setSelectedCard(constraint1Day, tv1day, iv1day) }
        constraintInfinite.setOnClickListener {  setSelectedCard(constraintInfinite, tvInfinite, ivInfinite) }
        btnOk.setOnClickListener {
            // Example: after the 2-hour card is tapped, the stored label matches R.string._2_hour
            // and this yields 7,200,000.
            val snoozeTimeInMillis = calculateSnoozeTimeInMillis(selectedCardText)
            if (snoozeTimeInMillis != null) {
                callback(snoozeTimeInMillis)
                dismiss()
            } else {
                requireContext().toast("Please select a snooze duration.")
            }
        }
        imgCross.setOnClickListener {
            // Zero differs from every duration and from the -1 of the infinite option, so it marks
            // a close without a choice.
            callback(0L)
            dismiss()
        }
    }
    private fun setSelectedCard(selectedCard: ConstraintLayout, selectedTextView: TextView, selectedRadioBtn: ImageView) = binding.apply {
        btnOk.alpha = 1.0f
        // The three lists hold each card's container, label and radio icon in the same order, and
        // every call restyles all six, so exactly one card looks selected.
        val constraints = listOf(constraint30Min, constraint1Hour, constraint2Hour, constraint8Hour, constraint1Day, constraintInfinite)
        val textViews = listOf(tv30min, tv1hour, tv2hours, tv8hours, tv1day, tvInfinite)
        val radioButtons = listOf(iv30min, iv1hour, iv2hours, iv8hours, iv1day, ivInfinite)

        constraints.forEach { constraint ->
            if (constraint == selectedCard) {
                constraint.backgroundTintList = ColorStateList.valueOf(requireContext().getColor(R.color.app_color))
            } else {
                constraint.backgroundTintList = ColorStateList.valueOf(
                    Color.parseColor("#F0F0F0"))
            }
        }
        textViews.forEach { textView ->
            if (textView == selectedTextView) {
                textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                // OK later matches this text, not the view, against the string resources.
                selectedCardText = textView.text.toString()
            } else {
                textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.firstColor))
            }
        }
        radioButtons.forEach { radioButton ->
            if (radioButton == selectedRadioBtn) {
                radioButton.setImageResource(R.drawable.new_ic_radio_check)
            } else {
                radioButton.setImageResource(R.drawable.new_ic_radio_uncheck)
            }
        }
    }
    private fun calculateSnoozeTimeInMillis(selectedText: String?): Long? {
        // Each branch calls getString, so this needs the fragment to be attached; a label that
        // matches none of the six resources yields null.
        return when (selectedText) {
            getString(R.string._30_min) -> TimeUnit.MINUTES.toMillis(30)
            getString(R.string._1_hour) -> TimeUnit.HOURS.toMillis(1)
            getString(R.string._2_hour) -> TimeUnit.HOURS.toMillis(2)
            getString(R.string._8_hour) -> TimeUnit.HOURS.toMillis(8)
            getString(R.string._1_day) -> TimeUnit.DAYS.toMillis(1)
            getString(R.string.infinite) -> -1L // Code or trigger for infinite snooze
            else -> null // Invalid or no selection
        }
    }
    override fun onStart() {
        super.onStart()
        // The window is sized here because the dialog exists by onStart: full width, height fitted
        // to the content, and the default window background removed.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

}
