/*
 * Room DAO for the blocked_senders_names table, with one-shot and observable reads of every row,
 * single-row upsert, insert-if-absent and delete, and a full clear.
 */
package com.next.mycaller.data.databases.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.IGNORE
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import com.next.mycaller.helpers.msgModelNew.BlockedSenderNameModel

@Dao
interface BlockedSenderNamesDaoNew {
    @Query("SELECT * FROM blocked_senders_names")
    fun getAll(): List<BlockedSenderNameModel>

    /**
     * Observers get the current rows first, then a new list after each write to the table.
     */
    @Query("SELECT * FROM blocked_senders_names")
    fun getAllLive(): LiveData<List<BlockedSenderNameModel>>

    @Insert(onConflict = REPLACE)
    fun insertOrUpdate(blockedSenderNameModel: BlockedSenderNameModel)

    @Delete
    fun delete(blockedSenderNameModel: BlockedSenderNameModel)

    /**
     * A result of -1 means the name was already stored and the call changed nothing.
     */
    @Insert(onConflict = IGNORE)
    fun insertOrIgnore(blockedSenderNameModel: BlockedSenderNameModel): Long

    /**
     * Empties the table in one statement, so observers of getAllLive then receive an empty list.
     */
    @Query("DELETE FROM blocked_senders_names")
    fun deleteAll()

}
