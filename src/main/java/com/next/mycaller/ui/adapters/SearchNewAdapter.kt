/*
 * A RecyclerView adapter for a search screen that mixes heading rows, contact rows, history rows
 * and a server-search row in one list. The caller hands over a list of ItemClassModel entries
 * through updateItems and the current query through textChanged. getItemViewType and
 * onCreateViewHolder turn each entry's viewType code into a layout and holder, and
 * onBindViewHolder fills it in. Contact and history holders highlight the query in the name and
 * number, swap in a blocked icon for blocked numbers, and load photos with Glide. Taps go to
 * itemClick with a ClickType. textToHighlight is only read while binding, so textChanged should
 * come before updateItems for the new rows to show the new query.
 */
package com.next.mycaller.ui.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.next.mycaller.R
import com.next.mycaller.databinding.ItemContactSearchNewBinding
import com.next.mycaller.databinding.ItemHeadingLayoutNewBinding
import com.next.mycaller.helpers.extensions.highlightTextFromNumbers
import com.next.mycaller.helpers.extensions.highlightTextPart
import com.next.mycaller.helpers.models.appModels.CallRecentModel
import com.next.mycaller.helpers.models.appModels.ItemClassModel
import com.next.mycaller.utils.isNumberBlocked

/**
 * itemClick takes Any because the payload depends on the row: CONTACT and SERVER taps pass a
 * CallRecentModel, while HISTORY taps pass the whole ItemClassModel.
 */
class SearchNewAdapter(
    val activity: Activity,
    val itemClick: (Any, ClickType) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * updateItems swaps this reference rather than copying the list, and the adapter indexes it
     * directly by adapter position.
     */
    var recentCallsList = arrayListOf<ItemClassModel>()
    /**
     * All holders share this query and read it at bind time, so rows already on screen keep their
     * old highlight until they are bound again.
     */
    var textToHighlight: String  = ""

    /**
     * Tells the itemClick receiver which kind of row was tapped, and so which payload type to cast
     * to.
     */
    enum class ClickType {
        SERVER, CONTACT, HISTORY
    }


    // 11 / 21: contact and history headings, 12: contact, 22: history, 2 / 33: server search
    override fun getItemViewType(position: Int): Int {
        // Any code not listed returns -1. onCreateViewHolder's else branch then builds a
        // server-search row for it.
        return when (recentCallsList[position].viewType) {
            2 -> 2
            33 -> 33
            11 -> 11
            12 -> 12
            21 -> 21
            22 -> 22

            else -> -1
        }
    }

    fun updateItems(newItems: ArrayList<ItemClassModel>) {
        this.recentCallsList = newItems
        // Every row is rebound, which is also what applies the current textToHighlight to rows
        // already on screen.
        notifyDataSetChanged()
    }

    fun textChanged(text: String) {
        // Removes at most one leading "+" and then one leading "*". For example, "+*12" becomes
        // "12", but "*+12" becomes "+12" because the "+" check runs first.
        this.textToHighlight = text.removePrefix("+").removePrefix("*")
    }

    /**
     * Row identity is the viewType plus the model id. Heading rows with no model still match each
     * other, because both ids are null and null == null.
     */
    private inner class DiffUtilCallback(
        private val oldList: List<ItemClassModel>,
        private val newList: List<ItemClassModel>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Positions outside either list count as different items instead of throwing an index
            // error.
            if (oldItemPosition < 0 || oldItemPosition >= oldList.size || newItemPosition < 0 || newItemPosition >= newList.size) {
                return false
            }
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            return oldItem.viewType == newItem.viewType && oldItem.model?.id == newItem.model?.id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            if (oldItemPosition < 0 || oldItemPosition >= oldList.size || newItemPosition < 0 || newItemPosition >= newList.size) {
                return false
            }

            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            // Content equality relies on ItemClassModel's equals, so it is only as deep as that
            // type defines it.
            return oldItem == newItem
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Codes 11 and 21 share the heading layout, and 12, 22 and 33 share the contact layout but
        // use different holders. Code 2, -1 and any other code fall to the server-search holder.
        return when (viewType) {
            11 -> {
                val binding = ItemHeadingLayoutNewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                HeadingViewHolder(binding)
            }

            12 -> {
                val binding = ItemContactSearchNewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ContactViewHolder(binding)
            }

            21 -> {
                val binding = ItemHeadingLayoutNewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                HeadingViewHolder(binding)
            }

            22 -> {
                val binding = ItemContactSearchNewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                HistoryViewHolder(binding)
            }

            33 -> {
                val binding = ItemContactSearchNewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ServerSearchViewHolder(binding)
            }

            else -> {
                val binding = ItemContactSearchNewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ServerSearchViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = recentCallsList[position]

        when (holder) {
            is HeadingViewHolder -> {
                // A heading holder serves both sections, and the viewType decides which title
                // string it gets. Any other code leaves the previous text on a recycled view.
                when (item.viewType) {
                    11 -> {
                        holder.bindItems(activity.getString(R.string.contact))
                    }

                    21 -> {
                        holder.bindItems(activity.getString(R.string.history))
                    }
                }
            }
            is ContactViewHolder -> {
                // Contact and server rows need a non-null model; a null one throws here.
                holder.bindItems(item.model!!)
            }

            is HistoryViewHolder -> {
                holder.bindItems(item)
            }

            is ServerSearchViewHolder -> {
                // Server rows are always bound with single click allowed, so their tap handler
                // always fires.
                holder.bindItems(item.model!!, true)
            }
        }

        holder.itemView.tag = holder
    }

    override fun getItemCount(): Int {
        return recentCallsList.size
    }

    inner class ContactViewHolder(val binding: ItemContactSearchNewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The name colours are captured when the holder is created, before any red is applied.
         * This lets a recycled row that showed a blocked number get its original colours back.
         */
        private val defaultNameColors = binding.itemContactName.textColors
        @SuppressLint("SetTextI18n")
        fun bindItems(item: CallRecentModel) {
            Log.d("RecentAdapter", "onBindViewHolder: setupview ${item.name}")
            binding.itemContactName.text = item.name
            binding.itemContactNumber.text = item.phoneNumber
            // The match ignores case. If the name contains the query, that part is highlighted.
            // Otherwise highlightTextFromNumbers handles it, for example for a digit query against
            // a name. An empty query is contained in every name, so it takes the first branch.
            binding.itemContactName.text = if (item.name.contains(textToHighlight, true)){
                item.name.highlightTextPart(
                    textToHighlight,
                    binding.itemContactName.context.resources.getColor(R.color.app_color)
                )

            }else{
                item.name.highlightTextFromNumbers(
                    textToHighlight,
                    binding.itemContactName.context.resources.getColor(R.color.app_color)
                )
            }
            // The number is always highlighted with highlightTextPart, replacing the plain text
            // set just above.
            binding.itemContactNumber.text = item.phoneNumber.highlightTextPart(
                textToHighlight,
                binding.itemContactNumber.context.resources.getColor(R.color.app_color)
            )

            item.name.highlightTextFromNumbers(
                textToHighlight,
                binding.itemContactNumber.context.resources.getColor(R.color.app_color)
            )

            // For a blocked number, the blocked icon and red name replace the photo, and any
            // pending Glide load for this row is cleared.
            if (activity.isNumberBlocked(item.phoneNumber)) {
                Glide.with(activity).clear(binding.itemContactImage)
                binding.itemContactImage.setImageResource(R.drawable.new_blocked_icon_profile)
                binding.itemContactName.setTextColor(activity.resources.getColor(R.color.red))
            } else {
                // Holders are reused, so an unblocked row must reset the colour explicitly, or red
                // left over from a blocked row would stay.
                binding.itemContactName.setTextColor(defaultNameColors)

                // A null or empty photoUri falls back to the default profile drawable. Loading
                // into the same view replaces any earlier Glide request made for this holder.
                if (item.photoUri.isNullOrEmpty()) {
                    Glide.with(activity)
                        .load(R.drawable.new_ic_profile_image_new)
                        .into(binding.itemContactImage)
                } else {
                    Glide.with(activity)
                        .load(item.photoUri)
                        .into(binding.itemContactImage)
                }
            }

            // CONTACT taps pass the CallRecentModel, not the wrapping ItemClassModel.
            binding.root.setOnClickListener { itemClick((item), ClickType.CONTACT) }
        }
    }

    inner class HeadingViewHolder(val binding: ItemHeadingLayoutNewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Only sets the title; heading rows get no click listener.
         */
        fun bindItems(item: String) {
            Log.d("RecentAdapter", "onBindViewHolder: ")
            binding.headingTitle.text = item
        }
    }


    inner class ServerSearchViewHolder(val binding: ItemContactSearchNewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n", "MissingPermission")
        fun bindItems(item: CallRecentModel, allowSingleClick: Boolean) {
            Log.d("RecentAdapter", "onBindViewHolder: setupview ${item.name}")
            binding.itemContactName.text = item.name
            // The number line shows a fixed search prompt instead of the phone number.
            binding.itemContactNumber.text = activity.getString(R.string.search_by_trustcaller)
            // When allowSingleClick is false, the tap is swallowed but the listener stays
            // installed.
            binding.root.setOnClickListener { if (allowSingleClick) itemClick((item), ClickType.SERVER) }
        }
    }

    inner class HistoryViewHolder(val binding: ItemContactSearchNewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val defaultNameColors = binding.itemContactName.textColors
        fun bindItems(item: ItemClassModel) {
            Log.d("RecentAdapter", "onBindViewHolder: setupview ${item.model?.name}")

            // If the model or name is null, the comparison is false. The fallback call then
            // returns null too, which leaves the name view empty.
            binding.itemContactName.text = if (item.model?.name?.contains(textToHighlight,true) ==true){
                item.model?.name?.highlightTextPart(
                    textToHighlight,
                    binding.itemContactName.context.resources.getColor(R.color.app_color)
                )

            }else{
                item.model?.name?.highlightTextFromNumbers(
                    textToHighlight,
                    binding.itemContactName.context.resources.getColor(R.color.app_color)
                )
            }

            binding.itemContactNumber.text = item.model?.phoneNumber?.highlightTextPart(
                textToHighlight,
                binding.itemContactNumber.context.resources.getColor(R.color.app_color)
            )
            item.model?.name?.highlightTextFromNumbers(
                textToHighlight,
                binding.itemContactNumber.context.resources.getColor(R.color.app_color)
            )

            // The phone number is forced non-null here, so a history row whose model or number is
            // null throws during binding.
            if (activity.isNumberBlocked(item.model?.phoneNumber!!)) {
                Glide.with(activity).clear(binding.itemContactImage)
                binding.itemContactImage.setImageResource(R.drawable.new_blocked_icon_profile)
                binding.itemContactName.setTextColor(activity.resources.getColor(R.color.red))
            } else {
                binding.itemContactName.setTextColor(defaultNameColors)


                // isNullOrEmpty is true for a null model as well, so such a row would get the
                // default image. In practice the check above has already thrown in that case.
                if (item.model?.photoUri.isNullOrEmpty()) {
                    Glide.with(activity)
                        .load(R.drawable.new_ic_profile_image_new)
                        .into(binding.itemContactImage)
                } else {
                    Glide.with(activity)
                        .load(item.model?.photoUri)
                        .into(binding.itemContactImage)
                }
            }

            // HISTORY taps pass the whole ItemClassModel, unlike contact taps, which pass only its
            // model.
            binding.root.setOnClickListener { itemClick(item, ClickType.HISTORY) }
        }
    }


}
