/*
 * Shows overlay items as a horizontal-style strip of round avatars, with exactly one selected row
 * drawn with a white stroke. setItems replaces the data, selects the last item and scrolls to it.
 * A tap on another row moves the selection, rebinds the old and new rows, and then reports the new
 * index to the callback. setOnClickListener must be called before any row is tapped. Each avatar
 * shows a Glide-loaded photo when photoUri is present, and otherwise a letter on a color derived
 * from the name.
 */
package com.next.mycaller.ui.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.next.mycaller.R
import com.next.mycaller.databinding.ItemViewOverlayItemNewBinding
import com.next.mycaller.helpers.callserviceNew.OverlayItemModelNew
import com.next.mycaller.helpers.extensions.beInvisible
import com.next.mycaller.utils.profileBackgroundSolidColorsIds
import kotlin.math.abs

class OverlayAfterCallsNewAdapter(val context: Context) :
    RecyclerView.Adapter<OverlayAfterCallsNewAdapter.OverlayViewHolder>() {

    /**
     * The callback is lateinit, so a tap before setOnClickListener has been called throws instead
     * of doing nothing.
     */
    private lateinit var listener: (Int) -> Unit
    private var items = ArrayList<OverlayItemModelNew>()
    /**
     * Holds the index of the highlighted row, or -1 while the list is empty.
     */
    private var selectedPosition = -1

    fun setItems(items: ArrayList<OverlayItemModelNew>, recyclerView: RecyclerView) {
        this.items = items
        // The last item starts out selected. For example, with 3 items selectedPosition becomes 2.
        selectedPosition = if (items.isNotEmpty()) items.size - 1 else -1
        notifyDataSetChanged()

        if (selectedPosition != -1) {
            recyclerView.scrollToPosition(selectedPosition)
        }
    }

    fun setOnClickListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    class OverlayViewHolder(val binding: ItemViewOverlayItemNewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The letter's original colors are captured at inflation, so a recycled holder can restore
         * them after a spam item has turned the letter red.
         */
        val defaultLetterColors: ColorStateList = binding.usernameLetterTv.textColors
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OverlayViewHolder {
        val binding =
            ItemViewOverlayItemNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OverlayViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OverlayViewHolder, position: Int) {

        val binding = holder.binding
        val item = items[position]

        if (position == selectedPosition) {
            binding.cvSelection.strokeColor = context.resources.getColor(android.R.color.white, context.theme)
        } else {
            binding.cvSelection.strokeColor =
                context.resources.getColor(android.R.color.transparent, context.theme)
        }

        // The hash picks the same palette entry every time for a given name. For example, a hash
        // of -7 with 5 colors gives abs 7, then 7 % 5 = 2.
        val color =
            profileBackgroundSolidColorsIds[abs(item.name.hashCode()) % profileBackgroundSolidColorsIds.size]
        binding.cvRound.setCardBackgroundColor(color)

        // nameLetter and isSpam are asserted non-null, so a null value in either throws while the
        // row binds.
        binding.usernameLetterTv.text = item.nameLetter!!.trim()

        if (item.isSpam!!) {
            binding.usernameLetterTv.setTextColor(context.resources.getColor(R.color.red, context.theme))
        } else {
            binding.usernameLetterTv.setTextColor(holder.defaultLetterColors)
        }


        if (!item.photoUri.isNullOrEmpty()) {
            Glide.with(context)
                .load(item.photoUri)
                .into(holder.binding!!.profileImage!!)

            binding.usernameLetterTv.beInvisible()
        } else {
            // Clearing the view cancels any earlier Glide load on this recycled view, so a
            // previous contact's photo cannot appear under the letter.
            Glide.with(context).clear(binding.profileImage)
            binding.usernameLetterTv.visibility = View.VISIBLE
        }

        binding.rootLyt.setOnClickListener {
            // position is the value captured when the row was bound. Tapping the row that is
            // already selected changes nothing and does not call the listener.
            if (position == selectedPosition) {
                return@setOnClickListener
            }

            // The old row is rebound first to drop its stroke, then the new row to gain it. The
            // listener is called only after selectedPosition has been updated.
            notifyItemChanged(selectedPosition)
            selectedPosition = position
            notifyItemChanged(selectedPosition)
            listener.invoke(selectedPosition)
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }

}
