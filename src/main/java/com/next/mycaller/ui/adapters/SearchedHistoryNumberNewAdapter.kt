/*
 * Shows previously searched numbers, one row per entry with the user name, the normalized number
 * and the first name letter. setData replaces the list reference and redraws every row. A tap
 * forwards the entry and its bound position to itemClick only when that callback is non-null.
 */
package com.next.mycaller.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.next.mycaller.R
import com.next.mycaller.helpers.extensions.beVisible
import com.next.mycaller.helpers.extensions.getNameLetter
import com.next.mycaller.helpers.models.SearchedNumberModel

import java.util.ArrayList

class SearchedHistoryNumberNewAdapter(val context: Context) :
    RecyclerView.Adapter<SearchedHistoryNumberNewAdapter.SearchedNumberViewHolder>() {

    private var itemClick: ((Any, Int) -> Unit)? = null
    private var numbers: ArrayList<SearchedNumberModel> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchedNumberViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_view_searched_number_new, parent, false)
        return SearchedNumberViewHolder(view)
    }

    fun setData(itemList: ArrayList<SearchedNumberModel>) {
        // Keeps the caller's list itself, so the rows read whatever that list holds.
        numbers = itemList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SearchedNumberViewHolder, position: Int) {
        val searchedModel = numbers[position]
        holder.contactName.text = searchedModel.user_name
        holder.contactNumber.text = searchedModel.normalize_Number

        // Made visible on every bind, so a recycled holder always shows the letter regardless of
        // its earlier state.
        holder.userNameLetterTv.beVisible()
        holder.userNameLetterTv.text = searchedModel.user_name.getNameLetter()

        holder.itemView.setOnClickListener {
            // Safe call: with no callback stored, a tap does nothing.
            itemClick?.invoke(searchedModel, position)
        }
    }

    override fun getItemCount(): Int = numbers.size

    class SearchedNumberViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var contactName: TextView = itemView.findViewById(R.id.item_contact_name)!!
        var contactNumber: TextView = itemView.findViewById(R.id.item_contact_number)!!
        var userNameLetterTv: TextView = itemView.findViewById(R.id.username_letter_tv)!!
    }
}
