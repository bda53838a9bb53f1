/*
 * Flattens the vCard contacts into one row list in which each contact is followed by its
 * properties while it is expanded. Contacts use a bound layout, and properties use a view built in
 * code. The expanded flag lives on each VCardWrapper: a tap on a contact flips it, buildRows
 * rebuilds the flat list from items, and a full refresh redraws. getItemViewType reads the element
 * class from that flat list, so the rows must be rebuilt before any refresh that follows a change
 * to items or to a flag.
 */
package com.next.mycaller.ui.adapters

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.next.mycaller.databinding.ItemVcardContactNewBinding
import com.next.mycaller.helpers.extensions.beVisibleIf
import com.next.mycaller.helpers.msgModelNew.VCardPropertyWrapper
import com.next.mycaller.helpers.msgModelNew.VCardWrapper

/**
 * Contacts of a vCard; tapping a contact opens or closes its phone and email rows, and a tap on
 * such a row goes to onItemClickListener with the VCardPropertyWrapper.
 */
class VCardViewerNewAdapter(
    private val items: MutableList<VCardWrapper>,
    private val onItemClickListener: (Any) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Flat view of items: each contact followed by its properties when expanded, in order. For
     * example, contact A expanded with two properties, then contact B, gives A, A1, A2, B.
     */
    private val rows = ArrayList<Any>()

    init {
        buildRows()
    }

    private fun buildRows() {
        rows.clear()
        items.forEach { contact ->
            rows.add(contact)
            if (contact.expanded) {
                rows.addAll(contact.properties)
            }
        }
    }

    override fun getItemViewType(position: Int) = if (rows[position] is VCardWrapper) CONTACT else PROPERTY

    override fun getItemCount() = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == CONTACT) {
            ContactViewHolder(ItemVcardContactNewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            val context = parent.context
            // 16 dp in pixels. The row gets a 64 dp left indent and 8 dp at top and bottom; at
            // density 3 that is 48 px, giving 192 px on the left and 24 px above and below.
            val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics).toInt()
            val layout = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setPadding(padding * 4, padding / 2, padding, padding / 2)
            }
            val value = TextView(context).apply { setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f) }
            val type = TextView(context).apply { setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f); alpha = 0.6f }
            layout.addView(value)
            layout.addView(type)
            PropertyViewHolder(layout, value, type)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rows[position]
        if (holder is ContactViewHolder && row is VCardWrapper) {
            holder.binding.apply {
                val name = row.fullName ?: ""
                itemContactName.text = name
                // The first character of the trimmed name in upper case, shown when there is no
                // photo. An empty name gives an empty string.
                nameLetterTv.text = name.trim().take(1).uppercase()
                val photo = row.vCard.photos.firstOrNull()
                if (photo?.data != null) {
                    Glide.with(itemContactImage).load(photo.data).into(itemContactImage)
                    nameLetterTv.beVisibleIf(false)
                } else {
                    // Clearing the pending Glide request and the drawable keeps a recycled row
                    // from showing the previous contact's photo.
                    Glide.with(itemContactImage).clear(itemContactImage)
                    itemContactImage.setImageDrawable(null)
                    nameLetterTv.beVisibleIf(true)
                }
                // Contacts without properties hide the arrow. The arrow is turned 180 degrees
                // while the contact is expanded.
                expandCollapseIcon.beVisibleIf(row.properties.isNotEmpty())
                expandCollapseIcon.rotation = if (row.expanded) 180f else 0f
                itemContactFrame.setOnClickListener {
                    // Changes the wrapper held in items, so the new state is kept through
                    // buildRows and stays with that contact.
                    row.expanded = !row.expanded
                    buildRows()
                    notifyDataSetChanged()
                }
            }
        } else if (holder is PropertyViewHolder && row is VCardPropertyWrapper) {
            holder.value.text = row.value
            holder.type.text = row.type
            holder.itemView.setOnClickListener { onItemClickListener(row) }
        }
    }

    class ContactViewHolder(val binding: ItemVcardContactNewBinding) : RecyclerView.ViewHolder(binding.root)

    class PropertyViewHolder(view: LinearLayout, val value: TextView, val type: TextView) : RecyclerView.ViewHolder(view)

    companion object {
        private const val CONTACT = 1
        private const val PROPERTY = 2
    }
}
