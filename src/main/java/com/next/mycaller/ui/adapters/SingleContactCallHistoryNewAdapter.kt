/*
 * Lists one contact's past calls in a RecyclerView, one row per CallRecentModel. setData replaces
 * the list and redraws every row. bindItems then reads the row at its bound position and fills the
 * duration, date, time, a call-type label and icon, and a SIM badge. Each branch of the type and
 * SIM checks sets its own views, so a recycled holder never keeps a previous row's label or badge.
 * Tapping a row passes its model to the listener given to setOnItemClickListener.
 */
package com.next.mycaller.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.next.mycaller.R
import com.next.mycaller.databinding.ItemViewRecentContactDetailBinding
import com.next.mycaller.helpers.extensions.beGone
import com.next.mycaller.helpers.extensions.beVisible
import com.next.mycaller.helpers.extensions.formatDateOnly
import com.next.mycaller.helpers.extensions.formatDurationLikeText
import com.next.mycaller.helpers.extensions.showOnlyTime
import com.next.mycaller.helpers.models.appModels.CallRecentModel
import java.util.ArrayList

class SingleContactCallHistoryNewAdapter(private val context: Context) :
    RecyclerView.Adapter<SingleContactCallHistoryNewAdapter.HistoryViewHolder>() {

    /**
     * Starts empty, so no row binds before setData replaces this reference with the caller's list.
     */
    private var historyList: ArrayList<CallRecentModel> = ArrayList()
    private var callback: ((CallRecentModel, Int) -> Unit)? = null
    private var onItemClick: ((CallRecentModel) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        val infalter = LayoutInflater.from(context)
        val binding = ItemViewRecentContactDetailBinding.inflate(infalter, parent, false)
        return HistoryViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(itemList: ArrayList<CallRecentModel>) {
        historyList = itemList
        notifyDataSetChanged()
    }

    fun setOnDialClickListener(callBackNew: (CallRecentModel, Int) -> Unit) {
        this.callback = callBackNew
    }

    fun setOnItemClickListener(callBackNew: (CallRecentModel) -> Unit) {
        this.onItemClick = callBackNew
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        holder.bindItems(position)
    }

    override fun getItemCount(): Int {
        return historyList.size
    }

    inner class HistoryViewHolder(val binding: ItemViewRecentContactDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItems(position: Int) {

            binding.apply {
                // The view named tvName shows the call's duration, formatted by
                // formatDurationLikeText, not a name.
                tvName.text = historyList[position].duration.formatDurationLikeText()
                // Date and time both come from the same start timestamp, and trim drops any
                // surrounding spaces the formatters return.
                tvDate.text =
                    historyList[position].startTS.formatDateOnly(context, true, true).trim()
                tvTime.text = historyList[position].startTS.showOnlyTime(context).trim()

                // Only types 1, 2, 3 and 5 set the label and icon. Any other value, such as 4,
                // clears the label and shows the layout's icon, so a recycled holder keeps nothing
                // from its previous row.
                when (historyList[position].type) {
                    1 -> {
                        tvCallType.text = context.resources.getString(R.string.incoming_call)
                        ivCallType.setImageResource(R.drawable.new_ic_incoming_calls)
                    }

                    2 -> {
                        tvCallType.text = context.resources.getString(R.string.outgoing_call)
                        ivCallType.setImageResource(R.drawable.new_ic_outgoing_calls)
                    }

                    3 -> {
                        tvCallType.text = context.resources.getString(R.string.missed)
                        ivCallType.setImageResource(R.drawable.new_ic_miss_calls)
                    }

                    5 -> {
                        tvCallType.text = context.resources.getString(R.string.reject)
                        ivCallType.setImageResource(R.drawable.new_ic_incoming_calls)
                    }

                    else -> {
                        tvCallType.text = ""
                        ivCallType.setImageResource(R.drawable.new_ic_incoming_calls)
                    }
                }


                Log.d("sim**", "bindItems: " + historyList[position].simID)
                // SIM ids 1 and 2 each show their own outlined icon. Any other id, such as 0,
                // hides the badge with beGone.
                when (historyList[position].simID) {
                    1 -> {
                        simIcon.setImageResource(R.drawable.new_ic_sim_outlined_1)
                        simIcon.beVisible()
                    }

                    2 -> {
                        simIcon.setImageResource(R.drawable.new_ic_sim_outlined_2)
                        simIcon.beVisible()
                    }

                    else -> {
                        simIcon.beGone()
                    }
                }



                // The listener uses the position captured at bind time. setData rebinds every row
                // through notifyDataSetChanged, so this index matches the list as long as the list
                // changes only through setData.
                root.setOnClickListener {
                    onItemClick?.invoke(historyList[position])
                }

            }
        }

    }

}
