/*
 * Room DAO with one read that returns every row of the message_attachments table as a list.
 */
package com.next.mycaller.data.databases.dao

import androidx.room.Dao
import androidx.room.Query
import com.next.mycaller.helpers.msgModelNew.MessageAttachment

@Dao
interface MessageAttachmentsDaoNew {

    @Query("SELECT * FROM message_attachments")
    fun getAll(): List<MessageAttachment>

}
