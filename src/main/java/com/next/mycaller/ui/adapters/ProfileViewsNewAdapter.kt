/*
 * Displays the people who viewed a profile in a RecyclerView through ListAdapter. When a new list
 * is submitted, DiffUtil compares it with the old one, using ProfileDiffCallback to decide which
 * rows are updated. Each row shows the viewer's name, a formatted time and either a profile image
 * or a default drawable. Tapping a row hands that row's Data to onItemClick.
 */
package com.next.mycaller.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.next.mycaller.R
import com.next.mycaller.data.serverSide.models.ProfileViewListResponseNew.Data
import com.next.mycaller.databinding.ItemProfileViewBinding
import com.next.mycaller.ui.activities.profileViews.formatTimeFromServer

class ProfileViewsNewAdapter(
    private val onItemClick: (Data) -> Unit
) : ListAdapter<Data, ProfileViewsNewAdapter.ProfileViewHolder>(ProfileDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileViewHolder {
        val binding = ItemProfileViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProfileViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProfileViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ProfileViewHolder(private val binding: ItemProfileViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(profile: Data) {
            // The displayed name is firstName and lastName joined by a single space.
            binding.itemContactName.text = "${profile.firstName} ${profile.lastName}"
            // The raw dateTime value from the server is turned into display text by
            // formatTimeFromServer.
            val formattedTime = formatTimeFromServer(profile.dateTime)
            binding.itemTimeText.text = formattedTime

            // A null or empty URL loads the bundled default image. Either way Glide replaces
            // whatever a recycled view showed before.
            if (profile.profileUrl.isNullOrEmpty()) {
                Glide.with(binding.itemContactImage.context)
                    .load(R.drawable.new_ic_profile_image_new)
                    .into(binding.itemContactImage)
            } else {
                Glide.with(binding.itemContactImage.context)
                    .load(profile.profileUrl)
                    .into(binding.itemContactImage)
            }

            // The listener captures the profile bound to this row, so a recycled row reports its
            // current item.
            binding.root.setOnClickListener {
                onItemClick(profile)
            }
        }
    }

    private class ProfileDiffCallback : DiffUtil.ItemCallback<Data>() {
        override fun areItemsTheSame(oldItem: Data, newItem: Data): Boolean {
            // Two entries count as the same row when their id values match, even if other fields
            // have changed.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Data, newItem: Data): Boolean {
            // Whether a matched row is redrawn depends on Data's own equals.
            return oldItem == newItem
        }
    }
}
