/*
 * Shows a mixed list of block rules in a RecyclerView and lets the user remove them one at a time.
 * setData must run before any row is bound, because it supplies the Activity that every bind uses
 * for strings, contact lookup and the delete helpers. The runtime type of each item picks the
 * row's label and which delete helper its delete icon calls. After a delete, the item is removed
 * from the list in place and the whole list is redrawn. Tapping a row hands the item and its
 * position to the listener from setOnItemClickListener, if one is set.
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
import com.next.mycaller.helpers.callHelperNew.MyContactsHelperNew
import com.next.mycaller.helpers.extensions.normalizePhoneNumber
import com.next.mycaller.helpers.models.CountryModel
import com.next.mycaller.helpers.msgModelNew.BlockedMessageNumberClass
import com.next.mycaller.helpers.msgModelNew.BlockedNumberSeriesModel
import com.next.mycaller.helpers.msgModelNew.BlockedSenderNameModel
import com.next.mycaller.helpers.msgModelNew.Prefix
import com.next.mycaller.utils.deleteBlockMessageSenderName
import com.next.mycaller.utils.deleteBlockedCountryCode
import com.next.mycaller.utils.deleteBlockedNumber
import com.next.mycaller.utils.deleteBlockedNumberSeries
import com.next.mycaller.utils.refreshBlockedNumbers
import com.next.mycaller.utils.refreshMessages
import com.next.mycaller.utils.refreshRecentCalls

/**
 * The context constructor argument is not stored; rows use the Activity passed to setData instead.
 */
class BlockedContactsNewAdapter(context: Context) :
    RecyclerView.Adapter<BlockedContactsNewAdapter.BlockedContactsViewHolder>() {
    /**
     * Being lateinit, this throws UninitializedPropertyAccessException if a row binds before
     * setData has run.
     */
    lateinit var activity: Activity

    /**
     * Items may be BlockedMessageNumberClass, BlockedSenderNameModel, CountryModel or
     * BlockedNumberSeriesModel; an item of any other type gets no label or listeners in
     * onBindViewHolder.
     */
    private var blocked_contacts_list = ArrayList<Any>()
    private var itemClick: ((Any, position: Int) -> Unit)? = null

    fun setData(activity: Activity, itemList: ArrayList<Any>) {
        Log.d("setData","setData blocked: ${itemList.size}")
        this.activity = activity
        // The caller's list is kept by reference, not copied, so the removals done by the delete
        // icons also change the caller's list.
        blocked_contacts_list = itemList
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(callBackNew: (Any, position: Int) -> Unit) {
        itemClick = callBackNew
    }



    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BlockedContactsViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.itemview_blocked_contact_new,
            parent,
            false
        )

        return BlockedContactsViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return blocked_contacts_list.size
    }

    override fun onBindViewHolder(holder: BlockedContactsViewHolder, position: Int) {
        // Cleared first because a recycled holder may still show a number from an earlier row, and
        // only the unnamed-number branch sets it again.
        holder.contactNumber.text = ""


        if (blocked_contacts_list[position] is BlockedMessageNumberClass) {
            val blockNumber = blocked_contacts_list[position] as BlockedMessageNumberClass
            Log.d("setData","blockNumber: name=${blockNumber.normalize_Number} ")

            // An empty name means no saved contact matched, so the number is shown on both lines
            // instead of name plus blank.
            val name = MyContactsHelperNew.getInstance(activity)
                .getNameFromPhoneNumber(blockNumber.normalize_Number)
            if (name.isNotEmpty()) {
                holder.contactName.text = name
            } else {
                holder.contactName.text = blockNumber.normalize_Number
                holder.contactNumber.text = blockNumber.normalize_Number
            }
            // Only number rows also call refreshRecentCalls and refreshMessages after deleting;
            // every row kind calls refreshBlockedNumbers only once the list has become empty.
            holder.deleteBlockImv.setOnClickListener {
                activity.deleteBlockedNumber(blockNumber.normalize_Number.normalizePhoneNumber())
                // position is the value captured at bind time; notifyDataSetChanged rebinds every
                // row, so the remaining rows get fresh positions and listeners. For example,
                // deleting index 1 of three items moves the old index 2 to index 1, and its new
                // listener removes index 1.
                blocked_contacts_list.removeAt(position)
                notifyDataSetChanged()
                refreshRecentCalls()
                refreshMessages()
                if (blocked_contacts_list.isEmpty()) {
                    refreshBlockedNumbers()
                }
            }
            holder.itemView.setOnClickListener {
                // The listener receives the typed item plus its bind-time position; with no
                // listener set, the tap does nothing.
                itemClick?.let { it1 -> it1(blockNumber, position) }
            }
        } else if (blocked_contacts_list[position] is BlockedSenderNameModel) {
            val model = blocked_contacts_list[position] as BlockedSenderNameModel
            // The label is the sender string resource followed by the sender name in parentheses.
            holder.contactName.text =activity.getString(R.string.sender)+" (${model.user_name})"
            holder.deleteBlockImv.setOnClickListener {
                activity.deleteBlockMessageSenderName(model.user_name)
                blocked_contacts_list.removeAt(position)
                notifyDataSetChanged()
                if (blocked_contacts_list.isEmpty()) {
                    refreshBlockedNumbers()
                }
            }
            holder.itemView.setOnClickListener {
                itemClick?.let { it1 -> it1(model, position) }
            }
        } else if (blocked_contacts_list[position] is CountryModel) {
            val model = blocked_contacts_list[position] as CountryModel
            holder.contactName.text = activity.getString(R.string.countrycode)+" (${model.dialCode})"
            holder.deleteBlockImv.setOnClickListener {
                // dialCode is shown as stored but trimmed before deletion, so surrounding spaces
                // are not passed to deleteBlockedCountryCode.
                activity.deleteBlockedCountryCode(model.dialCode.trim())
                blocked_contacts_list.removeAt(position)
                notifyDataSetChanged()
                if (blocked_contacts_list.isEmpty()) {
                    refreshBlockedNumbers()
                }
            }
            holder.itemView.setOnClickListener {
                itemClick?.let { it1 -> it1(model, position) }
            }
        } else if (blocked_contacts_list[position] is BlockedNumberSeriesModel) {
            val model=blocked_contacts_list[position] as BlockedNumberSeriesModel
            // Any prefix other than STARTSWITH is labelled as an ends-with rule.
            if (model.prefix==Prefix.STARTSWITH){
                holder.contactName.text = activity.getString(R.string.number_starts_with)+"(${model.user_number})"
            }
            else{
                holder.contactName.text = activity.getString(R.string.number_end_with)+"(${model.user_number})"
            }

            holder.deleteBlockImv.setOnClickListener {
                // The whole model is passed, carrying both user_number and prefix, rather than
                // only the digits.
                activity.deleteBlockedNumberSeries(model)
                blocked_contacts_list.removeAt(position)
                notifyDataSetChanged()
                if (blocked_contacts_list.isEmpty()) {
                    refreshBlockedNumbers()
                }
            }
            holder.itemView.setOnClickListener {
                itemClick?.let { it1 -> it1(model, position) }
            }

        }

    }

    /**
     * Looks up the four views once per inflated row; the !! makes a layout that lacks one of these
     * ids throw NullPointerException when the holder is created rather than later at bind.
     */
    class BlockedContactsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val contactImage: ImageView = itemView.findViewById(R.id.blocked_image)!!
        val contactName: TextView = itemView.findViewById(R.id.blocked_username)!!
        val contactNumber: TextView = itemView.findViewById(R.id.blocked_contact_number)!!
        val deleteBlockImv: ImageView = itemView.findViewById(R.id.delete_this_block)!!

    }

}
