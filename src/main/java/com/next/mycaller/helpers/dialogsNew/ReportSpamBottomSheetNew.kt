/*
 * Shows a bottom sheet where the user reports or blocks a number. The user picks one of five
 * category cards, types a suggested name and can add a comment, and the sheet passes all three to
 * the callback given to newInstance. The number and block flag travel in the arguments Bundle and
 * are read in onCreate, before onCreateView creates the binding that viewClicks wires up. Taps on
 * cards and edits to the text fields update the private fields. The submit tap checks those
 * fields, calls the callback once and dismisses the sheet.
 */
package com.next.mycaller.helpers.dialogsNew

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.card.MaterialCardView
import com.next.mycaller.R
import com.next.mycaller.databinding.ReportSpamBottomsheetNewBinding
import com.next.mycaller.helpers.extensions.value
import com.next.mycaller.helpers.extensions.onTextChangeListener
import com.next.mycaller.utils.hideKeyboard
import com.next.mycaller.utils.toast

class ReportSpamBottomSheetNew : BottomSheetDialogFragment() {

    /**
     * Read from the arguments in onCreate and used only in the heading text of block mode.
     */
    private var number: String? = null
    /**
     * Chooses the heading, the submit label and the active submit colour (cardRedColor for block,
     * app_color for report).
     */
    private var isBlock = false
    /**
     * Receives the category label, the suggested name and the comment, in that order.
     */
    private var callback: ((String, String, String) -> Unit)? = null

    /**
     * Holds the displayed text of the highlighted card's label, so it follows the localized string
     * shown. It stays null until a card is tapped, and submit refuses to send while it is null.
     */
    private var selectedCardText: String? = null
    /**
     * These two mirror the text fields through the change listeners. They stay null if a field is
     * never edited, and submit treats that the same as empty.
     */
    private var suggestedNameText: String? = null
    private var commentMessageText: String? = null

     /**
      * Assigned in onCreateView. Every click handler and setSelectedCard read it, so they must
      * only run after the view exists.
      */
     private lateinit var binding:ReportSpamBottomsheetNewBinding

    companion object {
        private const val ARG_NUMBER = "arg_number"
        private const val ARG_IS_BLOCK = "arg_is_block"

        fun newInstance(
            number: String?,
            isBlock: Boolean,
            callback: (String, String, String) -> Unit
        ): ReportSpamBottomSheetNew {
            val fragment = ReportSpamBottomSheetNew()
            val args = Bundle()
            args.putString(ARG_NUMBER, number)
            args.putBoolean(ARG_IS_BLOCK, isBlock)
            fragment.arguments = args
            // The callback lives only in this field, not in the arguments Bundle, so a fragment
            // the system recreates has a null callback, and onCreate closes it.
            fragment.callback = callback
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ReportSpamBottomsheetNewBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewClicks()


    }

    /**
     * This runs before onCreateView, so number and isBlock are already set when viewClicks builds
     * the heading.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            number = it.getString(ARG_NUMBER)
            isBlock = it.getBoolean(ARG_IS_BLOCK)
        }
        // Without the callback the report or block would go nowhere, so the recreated sheet closes.
        if (callback == null) dismissAllowingStateLoss()
    }


    override fun onStart() {
        super.onStart()
        // Without this the dialog window keeps its default width. Here it spans the screen, and
        // its height follows the content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Clears the window's own background so only the inflated layout's background is drawn.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }


    private fun viewClicks() {
        binding.apply{
            // hide keyboard on root click
            root.setOnClickListener {
                activity?.hideKeyboard(root)
            }

            // update submit button colors when the comment changes
            etComment.onTextChangeListener {
                // Sends the new comment together with the current name. Only the name decides the
                // submit colour, so editing the comment alone never changes it.
                doneButtonIsChecked(etSuggestname.value,it)
            }
            // update submit button colors when the suggested name changes
            etSuggestname.onTextChangeListener {
                doneButtonIsChecked(it,etComment.value)
            }

            if (isBlock) {
                // Kotlin string concatenation prints a null number as "null". A number 555 gives
                // the block label followed by "555" in quotes and a question mark.
                contactNameText.setText(requireActivity().getString(R.string.block) + " \""+number+"\"?")
                contactNameText.setTextColor(Color.parseColor("#E72632"))
                submitText.setText(requireActivity().getString(R.string.block))
            } else {
                contactNameText.setText(getString(R.string.report_spam))
                contactNameText.setTextColor(Color.parseColor("#3B7EFF"))
                submitText.setText(requireActivity().getString(R.string.submit))
            }


            // Set up the click listeners for each card
            cardTeleSale.setOnClickListener {
                setSelectedCard(cardTeleSale, teleText)
            }

            cardFraud.setOnClickListener {
                setSelectedCard(cardFraud, fraudText)
            }

            cardHarassment.setOnClickListener {
                setSelectedCard(cardHarassment, harassmentText)
            }

            cardIllegal.setOnClickListener {
                setSelectedCard(cardIllegal, illegalText)
            }

            cardOther.setOnClickListener {
                setSelectedCard(cardOther, otherText)
            }

            etSuggestname.onTextChangeListener {
                suggestedNameText = it
            }
            etComment.onTextChangeListener {
                commentMessageText = it
            }
            submittBtn.setOnClickListener {
                // The checks run in order: category first, then suggested name, and the comment is
                // optional. A failed check returns early and the sheet stays open.
                if (selectedCardText.isNullOrEmpty()) {
                    // Show a toast and return if no category is selected
                    requireActivity().toast(requireActivity().getString(R.string.select_cat))
                    return@setOnClickListener
                }

                if (suggestedNameText.isNullOrEmpty()) {
                    // Puts the error on the field itself instead of showing a toast, so the user
                    // sees which input is missing.
                    etSuggestname.error =context?.getString(R.string.field_cannot_be_empty)
                    return@setOnClickListener
                }
                // A null or empty comment is sent as "", so the callback always gets three
                // non-null strings. The two checks above guarantee the first two values are
                // non-empty.
                if (commentMessageText.isNullOrEmpty()) {
                    callback?.invoke(
                        selectedCardText!!,
                        suggestedNameText!!,
                        ""
                    )
                    dismiss()
                }else{
                    callback?.invoke(
                        selectedCardText!!,
                        suggestedNameText!!,
                        commentMessageText!!
                    )

                    dismiss()
                }
            }

            cancelBtn.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Compares views by identity. The chosen card gets app_color and the other four get
     * card_unsel_color, so exactly one card looks selected. The card and its label are matched by
     * the caller, not by their position in the two lists.
     */
    private fun setSelectedCard(selectedCard: MaterialCardView, selectedTextView: TextView) {
        val cardList = listOf(
            binding.cardTeleSale,
            binding.cardFraud,
            binding.cardHarassment,
            binding.cardIllegal,
            binding.cardOther
        )

        val textViewList = listOf(
            binding.teleText,
            binding.fraudText,
            binding.harassmentText,
            binding.illegalText,
            binding.otherText
        )

        // Loop through all cards to change background tint and TextView color
        for (card in cardList) {
            if (card == selectedCard) {
                card.backgroundTintList =
                    requireContext().resources.getColorStateList(R.color.app_color)  // Selected color
                // Refreshes the submit colour from the fields' current values each time a card is
                // chosen.
                doneButtonIsChecked(binding.etSuggestname.value, binding.etComment.value)
            } else {
                card.backgroundTintList =
                    requireContext().resources.getColorStateList(R.color.card_unsel_color)  // Unselected color
            }

        }

        // Loop through all TextViews to change color based on selection
        for (textView in textViewList) {
            if (textView == selectedTextView) {
                textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                // Only the matching label writes selectedCardText, so tapping another card
                // replaces the stored category.
                selectedCardText = textView.text.toString()
            } else {
                textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.firstColor))
            }


        }


    }


    /**
     * Only the suggested name decides the look. With name "A" and isBlock true, the button gets
     * cardRedColor and white text. With an empty name, it returns to card_unsel_color and
     * firstColor, whatever the mode.
     */
    private fun doneButtonIsChecked(suggestedNames: String, reason: String) {
        if (suggestedNames.isNotEmpty()) {
            if (isBlock) {
                binding.submittBtn.setCardBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.cardRedColor
                    )
                )
            } else {
                binding.submittBtn.setCardBackgroundColor(
                    requireContext().getColor(R.color.app_color)
                )

            }
            binding.submitText.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        } else {
            binding.submittBtn.setCardBackgroundColor(
                requireContext().getColor(R.color.card_unsel_color)
            )
            binding.submitText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.firstColor
                )
            )
        }
    }


}
