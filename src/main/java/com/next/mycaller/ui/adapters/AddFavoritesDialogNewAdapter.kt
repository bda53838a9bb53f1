/*
 * Shows contacts in a RecyclerView so the user can pick favourites. Each row's star comes from a
 * separate favourite list, and the current search text is highlighted in names and numbers.
 * setData must run first, because it stores the activity that onViewRecycled checks before
 * clearing Glide loads. setDataFav and textChanged only store state that rows read when they are
 * next bound. Tapping a star passes the contact, and whether it is a favourite, to the callback
 * set through setOnFavClickListener; the adapter never changes either list itself.
 */
package com.next.mycaller.ui.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.next.mycaller.R
import com.next.mycaller.databinding.ItemAddFavoriteDialogNewBinding
import com.next.mycaller.helpers.extensions.highlightTextFromNumbers
import com.next.mycaller.helpers.extensions.highlightTextPart
import com.next.mycaller.helpers.models.MyContactModel

class AddFavoritesDialogNewAdapter(val context: Context) : RecyclerView.Adapter<AddFavoritesDialogNewAdapter.FavoriteContactViewHolder>() {

    //region Variables
    private var contacts: ArrayList<MyContactModel> = arrayListOf()
    private var favContacts: ArrayList<MyContactModel> = arrayListOf()
    private var itemClick: ((Any, Int) -> Unit)? = null
    /**
     * Set by setData and read in onViewRecycled, so setData has to run before any holder is
     * recycled or this lateinit access throws.
     */
    lateinit var activity: Activity
    var textToHighlight:String=""
    private var viewMoreClick: ((contact: MyContactModel, isFav: Boolean) -> Unit)? = null
    //endregion

    //region Data Management
    @SuppressLint("NotifyDataSetChanged")
    fun setData(activity: Activity, itemList: ArrayList<MyContactModel>) {
        this.activity = activity
        contacts = itemList
        notifyDataSetChanged()
    }

    /**
     * Only stores the list, so rows already on screen keep their old star until they are rebound,
     * for example after setData or updateContacts.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setDataFav(itemList: ArrayList<MyContactModel>) {
        favContacts = itemList
    }

    fun textChanged(text:String){
        // Example: "+*12" loses the plus, then the star, giving "12", but "*+12" becomes "+12"
        // because the plus check runs first; no refresh follows.
        textToHighlight= text.removePrefix("+")
        textToHighlight= textToHighlight.removePrefix("*")
    }


    fun updateContacts(newContacts: ArrayList<MyContactModel>) {
        // ArrayList hash codes are built from the elements, so the same items in the same order
        // skip the refresh, while differing hashes always mean the lists differ.
        if (contacts.hashCode() != newContacts.hashCode()) {
            this.contacts = newContacts
            notifyDataSetChanged()
        }
    }
    //endregion

    //region Click Listeners
    fun setOnFavClickListener(callBackNew: (contact: MyContactModel, isFav: Boolean) -> Unit) {
        this.viewMoreClick = callBackNew
    }
    //endregion

    //region RecyclerView Overrides
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteContactViewHolder {
        val binding = ItemAddFavoriteDialogNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FavoriteContactViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FavoriteContactViewHolder, position: Int) {
        val item = contacts[position]
        holder.bindItems(item, position)
    }

    override fun onViewRecycled(holder: FavoriteContactViewHolder) {
        super.onViewRecycled(holder)
        // Glide.with rejects a destroyed activity, so the clear is skipped once the screen is
        // going away.
        if (!activity.isDestroyed && !activity.isFinishing) {
            Glide.with(activity).clear(holder.binding.itemContactImage)
        }
    }

    override fun getItemCount(): Int {
        return contacts.size
    }
    //endregion

    //region ViewHolder Class
    inner class FavoriteContactViewHolder(val binding: ItemAddFavoriteDialogNewBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindItems(contact: MyContactModel, position: Int) {
            // Handle favorite icon
                if (favContacts.contains(contact)) {
                    binding.favImg.setImageResource(R.drawable.new_ic_fav_sel_new)
                } else {
                    binding.favImg.setImageResource(R.drawable.new_ic_fav_unsel_outline)
                }

            // Set contact info
            binding.itemContactName.apply {
                // A case-insensitive match in the name uses highlightTextPart; otherwise the name
                // goes through highlightTextFromNumbers with the same text and colour.
                text = if (contact.name.contains(textToHighlight,true)) {
                    contact.name?.highlightTextPart(textToHighlight, resources!!.getColor(R.color.app_color))
                } else {
                        contact.name?.highlightTextFromNumbers(textToHighlight, resources!!.getColor(R.color.app_color))

                }
            }
            binding.itemContactNumber.apply {
                // The normalized numbers are joined into one string such as "a, b", and the search
                // text is highlighted across that whole string.
                var numbers=contact.phoneNumbers.map { it.normalizedNumber }
                val joinedNumbers = TextUtils.join(", ", numbers)
                text = joinedNumbers?.highlightTextPart(textToHighlight, resources!!.getColor(R.color.app_color))
                var new=contact.name?.highlightTextFromNumbers(textToHighlight, resources!!.getColor(R.color.app_color))
            }


            // With no photo URI nothing is loaded here, so the image view keeps whatever it last
            // showed unless onViewRecycled cleared it.
            if (!contact.photoUri.isNullOrEmpty()) {
                Glide.with(context).load(contact.photoUri).into(binding.itemContactImage)
            }

            binding.clFavImg.setOnClickListener {
                // Favourite status is read when the star is tapped, not when the row was bound.
                if (favContacts.contains(contact)) {
                    viewMoreClick?.invoke(contact, true)
                } else {
                    viewMoreClick?.invoke(contact, false)
                }
            }
        }
    }
    //endregion
}
