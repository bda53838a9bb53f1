/*
 * Lists contacts inside a dialog, and each row shows a name, normalized numbers separated by
 * commas and a label that reads block or spam. setData stores the activity, the label mode and the
 * list, then redraws. updateContacts later replaces the list only when its hash changes. Row
 * clicks send the contact and its bound position to the listener set by setOnItemClickListener.
 */
package com.next.mycaller.ui.adapters

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.next.mycaller.R
import com.next.mycaller.helpers.models.MyContactModel

class DialogContactsNewAdapter(val context: Context) :
    RecyclerView.Adapter<DialogContactsNewAdapter.ContactViewHolder>() {
    private var contacts: ArrayList<MyContactModel> = arrayListOf()
    private var itemClick: ((MyContactModel, position: Int) -> Unit)? = null
    /**
     * Null until setData runs. Only true selects the block label, so null and false both show
     * spam.
     */
    private var isFromBlock: Boolean? = null

    /**
     * Set only by setData and read during binding for the label text, so setData must come before
     * any row is bound.
     */
    lateinit var activity: Activity

    fun setOnItemClickListener(callBackNew: (MyContactModel, position: Int) -> Unit) {
        itemClick = callBackNew
    }

    fun setData(activity: Activity, itemList: ArrayList<MyContactModel>, isFromBlock: Boolean) {
        this.activity = activity
        this.isFromBlock = isFromBlock
        contacts = itemList
        notifyDataSetChanged()
    }

    fun updateContacts(newContacts: ArrayList<MyContactModel>) {

        // ArrayList hashCode combines each element's hashCode in order, so a list with a matching
        // hash keeps the old data and skips the redraw.
        if (newContacts.hashCode() != contacts.hashCode()) {
            contacts = newContacts
            notifyDataSetChanged()
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ContactViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_dialog_contact_new, parent, false)
        return ContactViewHolder(view)
    }

    override fun getItemCount(): Int = contacts.size


    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        val model = contacts[position]
        Log.d(
            "searchtest", "onViewCreated: " +
                    "onBindViewHolder:" + contacts.size
        )
        holder.contactName.text = model.name

        holder.contactNumber.text =
            TextUtils.join(", ", model.phoneNumbers.map { it.normalizedNumber })
        holder.cardText.text =
            if (isFromBlock == true) activity.getString(R.string.block) else activity.getString(R.string.spam)

        // The position passed here is the one captured at bind time.
        holder.itemView.setOnClickListener { itemClick?.invoke(model, position) }

    }

    class ContactViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var item: ConstraintLayout = itemView.findViewById<ConstraintLayout>(R.id.item_contact_frame)!!
        var contactName: TextView = itemView.findViewById<TextView>(R.id.item_contact_name)!!
        var contactNumber: TextView = itemView.findViewById<TextView>(R.id.item_contact_number)!!
        var contactImage: ImageView = itemView.findViewById<ImageView>(R.id.item_contact_image)!!
        var cardText: TextView = itemView.findViewById<TextView>(R.id.cardText)!!
    }
}
