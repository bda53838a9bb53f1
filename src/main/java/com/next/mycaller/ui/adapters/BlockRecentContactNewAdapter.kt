/*
 * A RecyclerView adapter for blocked or spam recent-call rows. setData stores the rows and a
 * block/spam flag, then redraws the whole list. Each row shows the flag's label, the name and
 * number, and reports clicks with its model and position to the one registered callback. Only rows
 * whose viewType is 0 are filled in.
 */
package com.next.mycaller.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.next.mycaller.R
import com.next.mycaller.databinding.ItemviewBlockRecentNewBinding
import com.next.mycaller.helpers.extensions.beInvisible
import com.next.mycaller.helpers.extensions.beVisible
import com.next.mycaller.helpers.models.appModels.CallRecentModel
import com.next.mycaller.helpers.models.appModels.ItemClassModel

class BlockRecentContactNewAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var onItemClick: ((p: CallRecentModel, position: Int) -> Unit)? = null
    private var itemClassList: ArrayList<ItemClassModel> = ArrayList()
    /**
     * Stays null until setData is called; both null and false show the spam label.
     */
    private var isFromBlock: Boolean? = null

    inner class RecentViewHolder(val binding: ItemviewBlockRecentNewBinding) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bindItems(position: Int) {
            with(binding) {
                root.beVisible()
                cardText.text =
                    if (isFromBlock == true) context.getString(R.string.block) else context.getString(
                        R.string.spam
                    )
                // When the name equals the number, the number goes in tvName and tvNumber is
                // hidden. Invisible rather than gone, so the row height stays the same.
                if (itemClassList[position].model?.name == itemClassList[position].model?.phoneNumber) {
                    tvName.text = itemClassList[position].model?.phoneNumber
                    tvNumber.beInvisible()
                } else {
                    tvName.text = itemClassList[position].model?.name
                    tvNumber.text = itemClassList[position].model?.phoneNumber
                    tvNumber.beVisible()
                }
                // The position is captured at bind time. It stays correct because setData redraws
                // every row. A row whose model is null ignores clicks.
                root.setOnClickListener {
                    itemClassList[position].model?.let {
                        onItemClick?.invoke(it, position)
                    }
                }
            }
        }
    }

    /**
     * Any viewType other than 0 becomes -1.
     */
    override fun getItemViewType(position: Int): Int {
        return when (itemClassList[position].viewType) {
            0 -> 0
            else -> -1
        }
    }

    /**
     * Both branches inflate the same layout, so every view type gets a RecentViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> RecentViewHolder(
                ItemviewBlockRecentNewBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
            )
            else -> RecentViewHolder(
                ItemviewBlockRecentNewBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val item = itemClassList[position]
        // Rows with a non-zero viewType get a holder but are not filled in here.
        if (item.viewType == 0) {
            (holder as RecentViewHolder).bindItems(position)
        }
    }

    override fun getItemCount(): Int = itemClassList.size

    @SuppressLint("NotifyDataSetChanged")
    fun setData(itemList: ArrayList<ItemClassModel>, isFromBlock: Boolean) {
        this.isFromBlock = isFromBlock
        // Keeps the caller's list itself, not a copy; later changes the caller makes show only
        // after another notify.
        itemClassList = itemList
        notifyDataSetChanged()
    }

    /**
     * Replaces any earlier callback, since only one is kept.
     */
    fun setOnItemClickListener(callBackNew: (p: CallRecentModel, position: Int) -> Unit) {
        onItemClick = callBackNew
    }
}
