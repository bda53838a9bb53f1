/*
 * Message and thread record whose photoUri alone stays reassignable after construction.
 */
package com.next.mycaller.helpers.msgModelNew

data class SearchResultClass(
    val messageId: Long,
    val title: String,
    val snippet: String,
    val date: String,
    val threadId: Long,
    var photoUri: String,
)
