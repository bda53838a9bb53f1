package com.next.mycaller.helpers.msgModelNew

/**
 * One row of the merged spam/blocked list: a SpamConversationModel or a ConversationClass.
 */
data class MergedConversationClass(val conversation: Any)
