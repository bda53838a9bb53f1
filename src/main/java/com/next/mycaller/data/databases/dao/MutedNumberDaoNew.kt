/*
 * Room DAO for the mutedNumber table, with blocking and LiveData reads of every row, upsert,
 * insert-if-absent, single delete and a full clear.
 */
package com.next.mycaller.data.databases.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.IGNORE
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import com.next.mycaller.helpers.msgModelNew.MutedNumberModel

@Dao
interface MutedNumberDaoNew {
    @Query("SELECT * FROM mutedNumber")
    fun getAll(): List<MutedNumberModel>

    /**
     * The LiveData re-queries and emits a new list whenever mutedNumber changes.
     */
    @Query("SELECT * FROM mutedNumber")
    fun getAllLive(): LiveData<List<MutedNumberModel>>


    @Insert(onConflict = REPLACE)
    fun insertOrUpdate(mutedNumberModel: MutedNumberModel)

    @Delete
    fun delete(mutedNumberModel: MutedNumberModel)

    /**
     * Returns the new row id, or -1 if a row with the same key was already present.
     */
    @Insert(onConflict = IGNORE)
    fun insertOrIgnore(mutedNumberModel: MutedNumberModel): Long

    @Query("DELETE FROM mutedNumber")
    fun deleteAll()

}
