/*
 * Shows saved spam numbers in a RecyclerView, in reverse of the order passed to setData. Each row
 * shows the stored name, or the number when the name is empty, and a delete icon that removes the
 * entry from the spam database and from this list. setData must run before any row binds, because
 * binding reads the activity it sets. Until then the list is empty, so nothing binds.
 */
package com.next.mycaller.ui.adapters

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.next.mycaller.R
import com.next.mycaller.helpers.msgModelNew.SpamNumberModel
import com.next.mycaller.utils.ensureBackgroundThread
import com.next.mycaller.utils.getSpamNumbersDB
import com.next.mycaller.utils.isNumberBlocked

class SpamContactsNewAdapter(val context: Context) :
    RecyclerView.Adapter<SpamContactsNewAdapter.SpamContactsViewholder>() {
    private var spam_contacts_list: ArrayList<SpamNumberModel> = ArrayList()
    lateinit var activity: Activity

    private var itemClick: ((SpamNumberModel, Int) -> Unit)? = null
    private var removeSpamClick: (() -> Unit)? = null

    fun setData(activity: Activity, itemList: ArrayList<SpamNumberModel>) {
        this.activity = activity
        spam_contacts_list = itemList
        // reverse works in place on the caller's list. For example, [a, b, c] becomes [c, b, a]
        // for the caller too, and the last item passed shows at the top.
        spam_contacts_list.reverse()
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(callBackNew: (SpamNumberModel, Int) -> Unit) {
        this.itemClick = callBackNew
    }

    fun setOnRemoveSpamClickListener(callBackNew: () -> Unit) {
        this.removeSpamClick = callBackNew
    }

    class SpamContactsViewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The layout must contain these three ids. If one is missing, the !! fails when the holder
         * is built.
         */
        val contactName: TextView = itemView.findViewById(R.id.spam_username)!!
        val contactNumber: TextView = itemView.findViewById(R.id.spam_contact_number)!!
        val deleteSpamImv: ImageView = itemView.findViewById(R.id.delete_this_spam)!!
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SpamContactsViewholder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.itemview_spam_contact_new, parent, false)
        return SpamContactsViewholder(view)
    }

    override fun getItemCount(): Int {
        return spam_contacts_list.size
    }

    override fun onBindViewHolder(
        holder: SpamContactsViewholder,
        position: Int,
    ) {

        val spam_num_model = spam_contacts_list[position]

        // An empty stored name falls back to the normalized number, so such rows show the number
        // twice.
        if (spam_num_model.user_name.isEmpty() || spam_num_model.user_name == "") {
            holder.contactName.text = spam_num_model.normalize_Number
        } else {
            holder.contactName.text = spam_num_model.user_name
        }
        holder.contactNumber.text = spam_num_model.normalize_Number

        activity.isNumberBlocked(spam_num_model.normalize_Number)
        // bindingAdapterPosition is read at tap time, so it reflects removals made after this row
        // was bound.
        holder.itemView.setOnClickListener { itemClick?.invoke(spam_num_model, holder.bindingAdapterPosition) }

        holder.deleteSpamImv.setOnClickListener {
            // The database delete and the removal callback are handed to ensureBackgroundThread.
            // The list removal below runs right in the click handler without waiting for them.
            ensureBackgroundThread {
                activity.getSpamNumbersDB().delete(spam_num_model)
                removeSpamClick?.invoke()
            }

            // Ensure RecyclerView and dataset are synchronized
            val currentPosition = holder.bindingAdapterPosition
            // bindingAdapterPosition is -1 once the holder is no longer bound, for example on a
            // second tap during the removal animation. The range check keeps removeAt from going
            // out of bounds.
            if (currentPosition in 0 until spam_contacts_list.size) {
                spam_contacts_list.removeAt(currentPosition)
                notifyItemRemoved(currentPosition)
            } else {
                Log.e(
                    "SpamContactsAdapter",
                    "Invalid position: $currentPosition for list size: ${spam_contacts_list.size}"
                )
            }
        }
    }
}
