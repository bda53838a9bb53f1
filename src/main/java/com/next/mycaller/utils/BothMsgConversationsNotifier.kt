package com.next.mycaller.utils

import com.next.mycaller.helpers.msgModelNew.ConversationClass
import com.next.mycaller.helpers.msgModelNew.SpamConversationModel

/**
 * Hands the three lists to callback unchanged, in order: regular, spam, blocked; never suspends
 * itself.
 */
suspend fun notifyBothMsgConversations(
    callback: (
        ArrayList<ConversationClass>,
        ArrayList<SpamConversationModel>,
        ArrayList<ConversationClass>
    ) -> Unit,
    conversations: ArrayList<ConversationClass>,
    spamConversations: ArrayList<SpamConversationModel>,
    blockedConversations: ArrayList<ConversationClass>
) {
    callback(conversations, spamConversations, blockedConversations)
}
