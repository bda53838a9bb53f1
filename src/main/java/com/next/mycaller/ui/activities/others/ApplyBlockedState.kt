/*
 * Puts the contact details screen into its default look, with the block label, white header, no
 * spam tag and the default or stored photo, then refreshes blocked numbers, messages and recent
 * calls.
 */
package com.next.mycaller.ui.activities.others

import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.next.mycaller.R
import com.next.mycaller.helpers.extensions.beGone
import com.next.mycaller.utils.refreshBlockedNumbers
import com.next.mycaller.utils.refreshMessages
import com.next.mycaller.utils.refreshRecentCalls

suspend fun ContactDetailsNewActivity.applyBlockedState() {
    binding.tvBlock.text = getString(R.string.block)
    binding.clTop.setBackgroundColor(ContextCompat.getColor(this@applyBlockedState, R.color.white))
    binding.spamTagLayout.beGone()
    // The placeholder goes in first so that no earlier photo stays when there is no photo URI.
    binding.contactImage.setImageResource(R.drawable.new_ic_avatar)
    // numberData wins when present, and userContact is only consulted when numberData is null.
    if (numberData != null) {
        numberData?.let {
            // Glide rejects loads for a destroyed activity, so loading is skipped while the screen
            // is closing.
            if (it.photoUri.isNotEmpty() && !isDestroyed && !isFinishing) {
                Glide.with(this).load(it.photoUri).into(binding.contactImage)
            }
        }
    } else {
        userContact?.let {
            if (it.photoUri.isNotEmpty() && !isDestroyed && !isFinishing) {
                Glide.with(this).load(it.photoUri).into(binding.contactImage)
            }
        }
    }
    refreshBlockedNumbers()
    refreshMessages()
    refreshRecentCalls()
}
