/*
 * Room DAO over the blocked_message_numbers table. It offers a blocking read and an observable
 * read of all rows, plus insert, delete and clear operations on BlockedMessageNumberClass rows.
 */
package com.next.mycaller.data.databases.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.IGNORE
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import com.next.mycaller.helpers.msgModelNew.BlockedMessageNumberClass

@Dao
interface BlockedMessageNumberDaoNew {
    @Query("SELECT * FROM blocked_message_numbers")
    fun getAll(): List<BlockedMessageNumberClass>

    @Query("SELECT * FROM blocked_message_numbers")
    fun getAllLive(): LiveData<List<BlockedMessageNumberClass>>

    /**
     * REPLACE first removes any row clashing on the primary key or a unique index, then inserts
     * this one.
     */
    @Insert(onConflict = REPLACE)
    fun insertOrUpdate(blockedNumber: BlockedMessageNumberClass)

    @Delete
    fun delete(blockedNumber: BlockedMessageNumberClass)

    /**
     * Returns the new row id, or -1 when a clashing row already exists and nothing is written.
     */
    @Insert(onConflict = IGNORE)
    fun insertOrIgnore(blockedNumber: BlockedMessageNumberClass): Long

    @Query("DELETE FROM blocked_message_numbers")
    fun deleteAll()

}
