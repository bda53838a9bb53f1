/*
 * Shows reminder time labels as a single-choice list in which exactly one row is styled as
 * selected, or none while the list is empty. selectedPosition is the shared state: setItems resets
 * it to the first row, binding reads it to choose the styling, and clicks move it. Tapping another
 * row repaints the old and new rows through notifyItemChanged and then calls the listener; tapping
 * the selected row only calls the listener. Both styling branches set every view, because holders
 * are recycled between positions.
 */
package com.next.mycaller.ui.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.next.mycaller.R
import com.next.mycaller.databinding.ItemViewReminderTimeNewBinding

import java.util.ArrayList

class SelectReminderTimeNewAdapter(
    val context: Context,
    var listener: (position: Int) -> Unit
) : RecyclerView.Adapter<SelectReminderTimeNewAdapter.TimeViewHolder>() {

    private var items = ArrayList<String>()
    private var selectedPosition: Int = -1 // No item selected initially

    fun setItems(items: ArrayList<String>) {
        this.items = items
        // For ["5 min", "10 min"] the first row starts selected at 0; an empty list gives -1, so
        // no row is styled.
        selectedPosition = if (items.isNotEmpty()) 0 else -1
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeViewHolder {
        val binding = ItemViewReminderTimeNewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TimeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TimeViewHolder, position: Int) {
        val binder = holder.binding
        val item = items[position]

        // Check if the current item is selected
        if (position == selectedPosition) {
            // Selected item styling
            binder.mainLyt.setCardBackgroundColor(
                context.resources.getColor(
                    R.color.app_color,
                    context.theme
                )
            )
            binder.tvTime.setTextColor(context.resources.getColor(R.color.white, context.theme))
            binder.imvCheck.setImageResource(R.drawable.new_ic_reminder_sel) // Sel icon
        } else {
            // Unselected item styling
            binder.mainLyt.setCardBackgroundColor(Color.parseColor("#F5F5F5"))
            binder.tvTime.setTextColor(context.resources.getColor(R.color.txt_black, context.theme))
            binder.imvCheck.setImageResource(R.drawable.new_ic_reminder_unsel) // Unsel icon
        }

        // Bind the time text
        binder.tvTime.text = item

        // Handle click events
        holder.itemView.setOnClickListener {
            // Saved before selectedPosition is overwritten, so the old row can still be told to
            // repaint.
            val previousSelectedPosition = selectedPosition

            // Re-tapping the selected row needs no repaint, but the listener still fires, so it
            // hears every tap.
            if (position == previousSelectedPosition) {
                // If the same item is clicked again, trigger the listener
                listener.invoke(position)
            } else {
                // Update the selection
                notifyItemChanged(previousSelectedPosition) // Unselect the old item
                selectedPosition = position// Select the new item
                notifyItemChanged(position)
                listener.invoke(position)
            }

        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class TimeViewHolder(val binding: ItemViewReminderTimeNewBinding) :
        RecyclerView.ViewHolder(binding.root)
}
