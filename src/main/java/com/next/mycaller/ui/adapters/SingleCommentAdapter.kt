/*
 * Shows a list of SpamComment entries as rows in a RecyclerView. setData swaps in the caller's
 * list and redraws every row, and each holder reads its row from that list by position when bound.
 */
package com.next.mycaller.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.next.mycaller.data.serverSide.models.searchNumber.SpamComment
import com.next.mycaller.databinding.ItemViewCommentsNewBinding

class SingleCommentAdapter(private val context: Context) : RecyclerView.Adapter<SingleCommentAdapter.HistoryViewHolder>() {

    /**
     * Starts empty, so getItemCount is 0 and nothing binds until setData is called.
     */
    private var historyList: List<SpamComment> = ArrayList()
    private var callback: ((SpamComment, Int) -> Unit)? = null
    private var onItemClick: ((SpamComment) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        val infalter = LayoutInflater.from(context)
        val binding = ItemViewCommentsNewBinding.inflate(infalter, parent, false)
        return HistoryViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(itemList: List<SpamComment>) {
        // Keeps the caller's list itself, not a copy, so later changes to it show only after
        // another notify.
        historyList = itemList
        notifyDataSetChanged()
    }

    fun setOnDialClickListener(callBackNew: (SpamComment, Int) -> Unit) {
        this.callback = callBackNew
    }

    fun setOnItemClickListener(callBackNew: (SpamComment) -> Unit) {
        this.onItemClick = callBackNew
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        holder.bindItems(position)
    }

    override fun getItemCount(): Int {
        return historyList.size
    }

    inner class HistoryViewHolder(val binding: ItemViewCommentsNewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItems(position: Int) {

            binding.apply {
                // Joins first and last name with one space, so a comment with both names empty
                // shows a single space.
                itemContactName.text =
                    historyList[position].firstName + " " + historyList[position].lastName
                itemBodyText.text =
                    historyList[position].comment
                // The date view is filled with the comment's type value.
                tvDate.text =
                    historyList[position].type

            }

        }

    }

}
