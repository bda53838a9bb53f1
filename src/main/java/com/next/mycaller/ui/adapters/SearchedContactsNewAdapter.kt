/*
 * Lists contacts matching a search, highlighting the query in the name and in the comma-joined
 * phone numbers, and reports taps with the contact and its position. setData must run before any
 * row binds, since it sets the lateinit activity used for image loading and supplies the list.
 * textChanged only stores the cleaned query without notifying, so the new highlight appears when
 * rows are next rebound. updateContacts replaces the list only when its hash code differs.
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

import androidx.recyclerview.widget.RecyclerView

import com.next.mycaller.R
import com.next.mycaller.helpers.callHelperNew.MyContactsHelperNew
import com.next.mycaller.helpers.extensions.getNameLetter
import com.next.mycaller.helpers.extensions.highlightTextFromNumbers
import com.next.mycaller.helpers.extensions.highlightTextPart
import com.next.mycaller.helpers.models.MyContactModel

import java.util.ArrayList

class SearchedContactsNewAdapter(val context: Context) :
    RecyclerView.Adapter<SearchedContactsNewAdapter.SearchedContactsViewHolder>() {

    /**
     * Assigned only in setData; binding a row before that throws because the property is lateinit.
     */
    lateinit var activity: Activity
    private var itemClick: ((Any, Int) -> Unit)? = null
    private var contacts: ArrayList<MyContactModel> = arrayListOf()
    var textToHighlight = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchedContactsViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_contact_with_number_new, parent, false)
        return SearchedContactsViewHolder(view)
    }

    fun textChanged(text: String) {
        // Each prefix is removed only if present at the start, in this order: "+*12" becomes "12",
        // but "*+12" becomes "+12".
        textToHighlight = text.removePrefix("+").removePrefix("*")
    }

    fun setData(activity: Activity, itemList: ArrayList<MyContactModel>) {
        this.activity = activity
        // Keeps the caller's list reference rather than a copy, so that list's contents are what
        // the rows read.
        contacts = itemList
        Log.d("searchtest", "onViewCreated: setData:${itemList.size}")
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(callBackNew: ((Any, Int) -> Unit)) {
        this.itemClick = callBackNew
    }

    /**
     * Swaps and redraws only when the hash codes differ; unlike setData it leaves activity
     * untouched.
     */
    fun updateContacts(newContacts: ArrayList<MyContactModel>) {
        val contactHashCode = contacts.hashCode()
        val otherContactsHashCode = newContacts.hashCode()

        if (otherContactsHashCode != contactHashCode) {
            //hashcodes are different
            contacts = newContacts
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: SearchedContactsViewHolder, position: Int) {
        val myContact = contacts[position]
        Log.d("searchtest", "onViewCreated: onBindViewHolder:${contacts.size}")
        // A case-insensitive match in the name highlights that part; otherwise the name goes
        // through highlightTextFromNumbers with the same query and colour.
        holder.contactName.text =
            if (myContact.name.contains(textToHighlight, true)) myContact.name.highlightTextPart(
                textToHighlight,
                holder.contactName.context.resources.getColor(R.color.app_color)
            ) else {
                highlightTextFromNumbers(
                    textToHighlight = textToHighlight,
                    sourceString = myContact.name,
                    textColor = holder.contactName.context.resources.getColor(R.color.app_color)
                )
            }

        // Normalized numbers are joined with ", ", e.g. two numbers give "A, B", and the highlight
        // is applied across the joined string.
        holder.contactNumber.text = TextUtils.join(
            ", ",
            myContact.phoneNumbers.map { it.normalizedNumber }
        ).highlightTextPart(
            textToHighlight,
            holder.contactNumber.context.resources.getColor(R.color.app_color)
        )
        val faddedNumber = highlightTextFromNumbers(
            textToHighlight = textToHighlight,
            sourceString = myContact.name,
            textColor = holder.contactNumber.context.resources.getColor(R.color.app_color)
        )

        // Passes the full name here, while the letter view's text is set from getNameLetter just
        // after.
        MyContactsHelperNew.getInstance(activity).loadContactImageWithTextColor(
            holder.contactImage,
            holder.userNameLetterTv,
            myContact.name,
        )
        holder.userNameLetterTv.text = myContact.name.getNameLetter()

        holder.itemView.setOnClickListener {
            // Invoked only if a listener was set; the position is the one captured when this row
            // was bound.
            itemClick?.invoke(myContact, position)
        }
    }

    override fun getItemCount(): Int = contacts.size

    class SearchedContactsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var contactName: TextView = itemView.findViewById(R.id.item_contact_name)!!
        var contactNumber: TextView = itemView.findViewById(R.id.item_contact_number)!!
        var contactImage: ImageView = itemView.findViewById(R.id.item_contact_image)!!
        var userNameLetterTv: TextView = itemView.findViewById(R.id.username_letter_tv)!!
    }
}
