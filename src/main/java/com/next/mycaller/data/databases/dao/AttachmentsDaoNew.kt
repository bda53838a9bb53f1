/*
 * Room DAO with a single read that loads every row of the attachments table as one list.
 */
package com.next.mycaller.data.databases.dao

import androidx.room.Dao
import androidx.room.Query
import com.next.mycaller.helpers.msgModelNew.AttachmentClass

@Dao
interface AttachmentsDaoNew {

    @Query("SELECT * FROM attachments")
    fun getAll(): List<AttachmentClass>

}
