/*
 * A bottom sheet built in code instead of from a layout. createChooser puts the title, items and
 * callback on a new instance and shows it. onCreateView then builds a vertical column with an
 * optional title and an items holder, and setupItems fills that holder with one clickable row per
 * item. updateChooserItems replaces the list while the sheet is open, and the rows are rebuilt
 * from scratch each time. The state lives in plain fields rather than fragment arguments, so a
 * sheet the system recreates comes back with no title, no items and no callback.
 */
package com.next.mycaller.helpers.dialogsNew.call

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet that lists items to choose from (e.g. the call's audio routes); the chosen
 * item is handed to the callback and the sheet closes. The current item is shown in bold.
 */
class DynamicBottomSheetChooserDialogNew : BottomSheetDialogFragment() {

    companion object {
        private const val TAG = "DynamicBottomSheetChooserDialogNew"

        fun createChooser(
            fragmentManager: FragmentManager,
            title: Int?,
            items: Array<SimpleListItemNew>,
            callback: (SimpleListItemNew) -> Unit
        ): DynamicBottomSheetChooserDialogNew {
            // The fields are set before show(), so they are already in place when onCreateView
            // runs.
            val dialog = DynamicBottomSheetChooserDialogNew().apply {
                this.titleRes = title
                this.items = items
                this.onItemClick = callback
            }
            dialog.show(fragmentManager, TAG)
            return dialog
        }
    }

    private var titleRes: Int? = null
    private var items: Array<SimpleListItemNew> = arrayOf()
    private var onItemClick: ((SimpleListItemNew) -> Unit)? = null
    private var itemsHolder: LinearLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = dp(16)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(0, padding, 0, padding)
        }
        titleRes?.let {
            root.addView(TextView(context).apply {
                setText(it)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                setTypeface(typeface, Typeface.BOLD)
                setPadding(padding, 0, padding, padding)
            })
        }
        itemsHolder = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        root.addView(itemsHolder)
        // itemsHolder must be assigned before this call, because setupItems does nothing while it
        // is null.
        setupItems()
        return root
    }

    /**
     * If this runs before the view exists, only items is stored, and onCreateView draws the new
     * list later.
     */
    fun updateChooserItems(newItems: Array<SimpleListItemNew>) {
        items = newItems
        setupItems()
    }

    private fun setupItems() {
        val holder = itemsHolder ?: return
        val context = holder.context
        // Clearing first makes a second call replace the rows instead of appending to them.
        holder.removeAllViews()
        val padding = dp(16)
        items.forEach { item ->
            val row = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                setPadding(padding, padding / 2, padding, padding / 2)
                setOnClickListener {
                    onItemClick?.invoke(item)
                    // dismissAllowingStateLoss does not throw when the tap lands after the
                    // fragment's state has been saved.
                    dismissAllowingStateLoss()
                }
            }
            // Without imageRes the row has only the text, which then starts right at the left
            // padding.
            item.imageRes?.let {
                row.addView(ImageView(context).apply {
                    setImageResource(it)
                    layoutParams = LinearLayout.LayoutParams(dp(24), dp(24)).apply { marginEnd = padding }
                })
            }
            row.addView(TextView(context).apply {
                setText(item.textRes)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                if (item.selected) setTypeface(typeface, Typeface.BOLD)
            })
            holder.addView(row)
        }
    }

    /**
     * Converts dp to pixels for the current screen density, truncating; for example, 16 dp at
     * density 2.0 gives 32 px.
     */
    private fun dp(value: Int) = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics
    ).toInt()
}
