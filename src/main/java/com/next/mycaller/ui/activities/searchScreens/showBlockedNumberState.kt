/*
 * Resets the search screen to its block-action look, loads the stored profile image when there is
 * one, then refreshes the blocked-number and message lists.
 */
package com.next.mycaller.ui.activities.searchScreens

import com.bumptech.glide.Glide
import com.next.mycaller.R
import com.next.mycaller.helpers.extensions.beVisible
import com.next.mycaller.utils.refreshBlockedNumbers
import com.next.mycaller.utils.refreshMessages

fun SearchResultNewActivity.showBlockedNumberState() {

    binding.tvBlock.text =  getString(R.string.block_this_caller)
    binding.blockImg.beVisible()
    // The default avatar stays in place when no image URL is available.
    binding.contactImage.setImageResource(R.drawable.new_ic_avatar)
    val url = profileImageUrlPrivate
    // Glide cannot load into a destroyed or finishing activity
    if (url.isNullOrEmpty().not() && !isDestroyed && !isFinishing) {
        Glide.with(this)
            .load(url).into(binding.contactImage)
    }
    refreshBlockedNumbers()
    refreshMessages()

}
