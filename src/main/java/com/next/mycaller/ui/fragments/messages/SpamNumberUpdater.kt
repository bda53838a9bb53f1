/*
 * Adds every spam conversation to the spam numbers through the fragment's host activity.
 */
package com.next.mycaller.ui.fragments.messages

import android.util.Log
import com.next.mycaller.helpers.extensions.normalizePhoneNumber
import com.next.mycaller.helpers.msgModelNew.SpamConversationModel
import com.next.mycaller.helpers.msgModelNew.SpamNumberModel
import com.next.mycaller.utils.addToSpamNumbers

class SpamNumberUpdater(private val spamConversations: List<SpamConversationModel>, private val fragment: AllMessagesFragmentNew) {
   suspend fun execute() {
        // An empty list adds nothing; each entry is logged, then stored with its phone number
        // normalized while the title and thread id are copied as they are.
        spamConversations.forEach { spamConversation ->
            Log.d("spamDetect**", "Updating spam folder: $spamConversation")
            // Skipped when the fragment is no longer attached to an activity
            fragment.activity?.addToSpamNumbers(
                SpamNumberModel(spamConversation.title, spamConversation.phoneNumber.normalizePhoneNumber(), spamConversation.threadId)
            )
        }
    }
}
