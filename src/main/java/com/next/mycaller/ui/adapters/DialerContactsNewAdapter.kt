/*
 * Backs the dialer's contact search results and highlights the typed query in each row's name and
 * numbers. The caller sets the query with textChanged, then pushes results through updateContacts,
 * which also stores the activity and redraws every row. Binding reads textToHighlight at that
 * moment, so a changed query shows only after the next bind. Row clicks go to the item listener,
 * and clicks on the call area go to the info listener along with the row position. Recycled rows
 * have their Glide image cleared.
 */
package com.next.mycaller.ui.adapters

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.next.mycaller.R
import com.next.mycaller.databinding.ItemContactWithNumberNewBinding
import com.next.mycaller.helpers.extensions.highlightTextFromNumbers
import com.next.mycaller.helpers.extensions.highlightTextPart
import com.next.mycaller.helpers.models.MyContactModel

class DialerContactsNewAdapter(val context: Context) :
    RecyclerView.Adapter<DialerContactsNewAdapter.DialerContactViewHolder>() {
    private var contacts: ArrayList<MyContactModel> = arrayListOf()
    private var itemClick: ((MyContactModel) -> Unit)? = null
    var textToHighlight: String = ""
    var onInfoCListener: ((MyContactModel, Int) -> Unit)? = null

    /**
     * Set only by updateContacts and read by onViewRecycled, so updateContacts must run before any
     * row is recycled.
     */
    lateinit var activity: Activity

    fun setOnItemClickListener(listener: (MyContactModel) -> Unit) {
        itemClick = listener
    }

    fun updateContacts(activity: Activity, newContacts: ArrayList<MyContactModel>) {
        this.activity = activity
        contacts = newContacts
        notifyDataSetChanged()
    }

    fun setOnInfoClickListeners(callBackNew: (MyContactModel, Int) -> Unit) {
        onInfoCListener = callBackNew
    }

    fun textChanged(text: String) {
        // Strips one leading "+" and then one leading "*", so "+*12" becomes "12" while "*+12"
        // becomes "+12".
        this.textToHighlight = text.removePrefix("+").removePrefix("*")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DialerContactViewHolder {
        val binding = ItemContactWithNumberNewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DialerContactViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DialerContactViewHolder, position: Int) {
        val model = contacts[position]
        Log.d(
            "searchtest", "onViewCreated: " +
                    "onBindViewHolder:" + contacts.size
        )
        holder.bindItems(model, position)
    }

    override fun getItemCount(): Int = contacts.size

    override fun onViewRecycled(holder: DialerContactViewHolder) {
        super.onViewRecycled(holder)
        // The guard keeps Glide.with from being called on a destroyed or finishing activity.
        if (!activity.isDestroyed && !activity.isFinishing) {
            Glide.with(activity).clear(holder.binding.itemContactImage)
        }
    }

    inner class DialerContactViewHolder(val binding: ItemContactWithNumberNewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindItems(contact: MyContactModel, position: Int) {

            with(binding) {
                itemContactName.apply {
                    // A case-insensitive match in the name highlights that part in the app color.
                    // Otherwise the name goes through highlightTextFromNumbers with the same query
                    // and color.
                    text = if (contact.name.contains(textToHighlight, true))
                        contact.name.highlightTextPart(
                            textToHighlight, context.resources.getColor(R.color.app_color)
                        )
                    else highlightTextFromNumbers(
                        contact.name,
                        textToHighlight,
                        context.resources.getColor(R.color.app_color)
                    )


                }

                // All normalized numbers are joined with ", ", and the joined string is passed to
                // highlightTextPart with the query.
                itemContactNumber.text = TextUtils.join(", ", contact.phoneNumbers.map { it.normalizedNumber })
                    .highlightTextPart(
                        textToHighlight, itemContactNumber.context.resources.getColor(R.color.app_color)
                    )
                highlightTextFromNumbers(
                    contact.name,
                    textToHighlight,
                    itemContactNumber.context.resources.getColor(R.color.app_color)
                )


                if (contact.photoUri == null || contact.photoUri.isEmpty()) {
                    Glide.with(context).load(R.drawable.new_ic_profile_image_new)
                        .into(binding.itemContactImage)
                } else {
                    Glide.with(context).load(contact.photoUri).into(binding.itemContactImage)
                }

                // The position is captured when the row is bound and is passed to the info
                // listener as is.
                clCallContact.setOnClickListener {
                    onInfoCListener?.invoke(contact, position)
                }

                root.setOnClickListener {
                    itemClick?.invoke(contact)
                }

            }
        }
    }
}
