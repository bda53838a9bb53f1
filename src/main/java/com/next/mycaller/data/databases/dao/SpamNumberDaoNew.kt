/*
 * Room DAO for the spam_numbers table. Besides the usual reads, upsert, insert-if-absent, delete
 * and clear, it checks a batch of phone numbers at once. Room expands the list bound in IN
 * (:number) into one parameter per element, so an empty list matches nothing.
 */
package com.next.mycaller.data.databases.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.IGNORE
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import com.next.mycaller.helpers.msgModelNew.SpamNumberModel

@Dao
interface SpamNumberDaoNew {
    @Query("SELECT * FROM spam_numbers")
    fun getAll(): List<SpamNumberModel>

    @Query("SELECT * FROM spam_numbers")
    fun getAllLive(): LiveData<List<SpamNumberModel>>

    // Returns the stored spam entries matching any of the given numbers
    @Query("SELECT * FROM spam_numbers WHERE phoneNumber IN (:number)")
    fun isSpam(number: ArrayList<String>): List<SpamNumberModel>

    /**
     * An entry with the same primary key is overwritten.
     */
    @Insert(onConflict = REPLACE)
    fun insertOrUpdate(spamNumber: SpamNumberModel)

    @Delete
    fun delete(spamNumber: SpamNumberModel)

    /**
     * A result of -1 means the number was already stored.
     */
    @Insert(onConflict = IGNORE)
    fun insertOrIgnore(spamNumber: SpamNumberModel): Long

    @Query("DELETE FROM spam_numbers")
    fun deleteAll()
}
