/*
 * Renders a list of CallRecentModel records as rows of duration, date, time, call type and SIM
 * slot. setData swaps in a new list and redraws every row. onBindViewHolder passes each position
 * to the holder's bindItems, which reads straight from the adapter's current list. Row taps go to
 * the listener set through setOnItemClickListener.
 */
package com.next.mycaller.ui.adapters

import android.content.Context
import android.provider.CallLog
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.next.mycaller.R
import com.next.mycaller.databinding.ItemViewRecentContactBinding
import com.next.mycaller.helpers.extensions.beGone
import com.next.mycaller.helpers.extensions.beVisible
import com.next.mycaller.helpers.extensions.formatDateOnly
import com.next.mycaller.helpers.extensions.formatDurationLikeText
import com.next.mycaller.helpers.extensions.showOnlyTime
import com.next.mycaller.helpers.models.appModels.CallRecentModel

class CallHistoryAdapter(
    private val context: Context
) : RecyclerView.Adapter<CallHistoryAdapter.HistoryViewHolder>() {

    private var callback: ((CallRecentModel, Int) -> Unit)? = null
    private var onItemClick: ((CallRecentModel) -> Unit)? = null
    /**
     * Kept by reference from setData; the holder reads it both at bind time and at click time.
     */
    private var historyList = ArrayList<CallRecentModel>()

    /**
     * Declared inner so bindItems can read historyList and context from the adapter.
     */
    inner class HistoryViewHolder(val binding: ItemViewRecentContactBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindItems(position: Int) {
            val recentCall = binding
            // The name line shows the formatted call duration, not a contact name.
            recentCall.tvName.text = historyList[position].duration.formatDurationLikeText()

            // Date and time are both derived from startTS, and both formatted strings are trimmed.
            recentCall.tvDate.text =
                historyList[position].startTS.formatDateOnly(context, true, true).trim()
            recentCall.tvTime.text = historyList[position].startTS.showOnlyTime(context).trim()


            // Maps the CallLog.Calls type constants to a label and an icon, and rejected calls
            // reuse the incoming icon. Any other type, such as voicemail or blocked, clears both
            // so that a recycled row shows no stale type.
            when (historyList[position].type) {
                CallLog.Calls.INCOMING_TYPE -> {
                    recentCall.tvCallType.text = context.resources.getString(R.string.incoming_call)
                    recentCall.ivCallType.setImageResource(R.drawable.new_ic_incoming_calls)
                }

                CallLog.Calls.OUTGOING_TYPE -> {
                    recentCall.tvCallType.text = context.resources.getString(R.string.outgoing_call)
                    recentCall.ivCallType.setImageResource(R.drawable.new_ic_outgoing_calls)
                }

                CallLog.Calls.MISSED_TYPE -> {
                    recentCall.tvCallType.text = context.resources.getString(R.string.missed)
                    recentCall.ivCallType.setImageResource(R.drawable.new_ic_miss_calls)

                }

                CallLog.Calls.REJECTED_TYPE -> {
                    recentCall.tvCallType.text = context.resources.getString(R.string.reject)
                    recentCall.ivCallType.setImageResource(R.drawable.new_ic_incoming_calls)
                }

                else -> {
                    recentCall.tvCallType.text = ""
                    recentCall.ivCallType.setImageDrawable(null)
                }
            }


            Log.d("sim**", "bindItems: ${historyList[position].simID}")
            // Only simID 1 and 2 have icons; any other value, such as 0 or -1, hides the icon, so
            // the visible branches must show it again on rows reused after being hidden.
            when (historyList[position].simID) {
                1 -> {
                    recentCall.simIcon.setImageResource(R.drawable.new_ic_sim_outlined_1)
                    recentCall.simIcon.beVisible()
                }

                2 -> {
                    recentCall.simIcon.setImageResource(R.drawable.new_ic_sim_outlined_2)
                    recentCall.simIcon.beVisible()
                }

                else -> recentCall.simIcon.beGone()
            }

            recentCall.root.setOnClickListener {
                // Reads historyList at click time with the bind-time position, so the callback
                // gets whatever item sits at that index when tapped.
                onItemClick?.invoke(historyList[position])
            }
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        // Inflates with the adapter's context rather than parent.context; attachToRoot is false
        // because RecyclerView attaches the row view itself.
        val view =
            ItemViewRecentContactBinding.inflate(LayoutInflater.from(context), parent, false)
        return HistoryViewHolder(view)
    }

    /**
     * Replaces the list by reference and redraws all rows without any diffing.
     */
    fun setData(itemList: ArrayList<CallRecentModel>) {
        this.historyList = itemList
        notifyDataSetChanged()
    }

    fun setOnDialClickListener(callBackNew: ((CallRecentModel, Int) -> Unit)) {
        this.callback = callBackNew
    }

    fun setOnItemClickListener(callBackNew: ((CallRecentModel) -> Unit)) {
        this.onItemClick = callBackNew
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        holder.bindItems(position)
    }


    override fun getItemCount(): Int = historyList.size
}
