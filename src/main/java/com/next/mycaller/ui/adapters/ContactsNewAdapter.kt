/*
 * Shows a list of contacts in a RecyclerView, one row per contact with its name, its normalized
 * numbers separated by commas and a photo loaded by Glide. The owner supplies the starting list
 * and a click callback, and updateContacts swaps the list later. A click hands that row's contact
 * model to the callback. When a row is recycled, its Glide image request is cleared as long as the
 * activity is still alive.
 */
package com.next.mycaller.ui.adapters

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.next.mycaller.R
import com.next.mycaller.helpers.extensions.beGone
import com.next.mycaller.helpers.models.MyContactModel

class ContactsNewAdapter(
    val activity: Activity,
    var contacts: ArrayList<MyContactModel>,
    var itemClick: (Any) -> Unit
) :
    RecyclerView.Adapter<ContactsNewAdapter.ContactsViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactsViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_contact_with_number_new, parent, false)
        return ContactsViewHolder(view)
    }


    override fun getItemCount(): Int {
        return contacts.size
    }

    fun updateContacts(newContacts: ArrayList<MyContactModel>) {
        // ArrayList hashCode is built from every element's hashCode in order, so a new list whose
        // hash matches the current one is ignored and nothing is redrawn.
        if (newContacts.hashCode() != contacts.hashCode()) {
            contacts = newContacts
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: ContactsViewHolder, position: Int) {
        val model = contacts[position]
        val callImage = holder.callImage
        callImage.beGone()

        holder.contactName.text = model.name

        holder.contactNumber.text =
            TextUtils.join(", ", model.phoneNumbers.map { it.normalizedNumber })

        // A null or empty photoUri falls back to the bundled profile drawable.
        if (model.photoUri == null || model.photoUri.isEmpty()) {
            Glide.with(activity)
                .load(R.drawable.new_ic_profile_image_new)
                .into(holder.contactImage)
        } else {
            Glide.with(activity).load(model.photoUri).into(holder.contactImage)
        }

        holder.itemView.setOnClickListener {
            itemClick.invoke(model)
        }

    }


    /**
     * Clearing cancels any pending load into the recycled row's image. It is skipped once the
     * activity is destroyed or finishing, because Glide.with does not accept a destroyed activity.
     */
    override fun onViewRecycled(holder: ContactsViewHolder) {
        super.onViewRecycled(holder)
        if (!activity.isDestroyed && !activity.isFinishing) {
            Glide.with(activity).clear(holder.itemView.findViewById<ImageView>(R.id.item_contact_image)!!)
        }
    }

    class ContactsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var contactName = itemView.findViewById<TextView>(R.id.item_contact_name)!!
        var contactNumber = itemView.findViewById<TextView>(R.id.item_contact_number)!!
        var contactImage = itemView.findViewById<ImageView>(R.id.item_contact_image)!!
        var callImage = itemView.findViewById<ConstraintLayout>(R.id.cl_call_contact)!!
    }



}
