/*
 * Suspending wrapper that hands the spam conversation list to the fragment's updateSpamFolder when
 * executed.
 */
package com.next.mycaller.ui.fragments.messages

import com.next.mycaller.helpers.msgModelNew.SpamConversationModel

class SpamFolderUpdater(private val fragment: AllMessagesFragmentNew, private val spamConversationsModel: List<SpamConversationModel>) {
    suspend fun execute() {
        fragment.updateSpamFolder(spamConversationsModel)
    }

}
