/*
 * Refreshes spam messages, then messages, in that order; must be called from a coroutine.
 */
package com.next.mycaller.ui.fragments.messages

import com.next.mycaller.utils.refreshMessages
import com.next.mycaller.utils.refreshSpamMessages

class SpamMessagesRefresher{
   suspend fun execute() {
        refreshSpamMessages()
        refreshMessages()
    }

}
