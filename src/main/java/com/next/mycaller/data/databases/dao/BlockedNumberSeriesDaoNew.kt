/*
 * Room DAO for the blocked_number_series table. Callers can read all series once or observe them,
 * add or replace a series, and delete one or all of them.
 */
package com.next.mycaller.data.databases.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.IGNORE
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import com.next.mycaller.helpers.msgModelNew.BlockedNumberSeriesModel

@Dao
interface BlockedNumberSeriesDaoNew {
    @Query("SELECT * FROM blocked_number_series")
    fun getAll(): List<BlockedNumberSeriesModel>

    /**
     * Room re-runs this query off the caller's thread and emits a fresh list each time
     * blocked_number_series changes.
     */
    @Query("SELECT * FROM blocked_number_series")
    fun getAllLive(): LiveData<List<BlockedNumberSeriesModel>>

    @Insert(onConflict = REPLACE)
    fun insertOrUpdate(blockedNumberSeriesModel: BlockedNumberSeriesModel)

    /**
     * Room matches the row to delete by the model's primary key alone.
     */
    @Delete
    fun delete(blockedNumberSeriesModel: BlockedNumberSeriesModel)

    @Insert(onConflict = IGNORE)
    fun insertOrIgnore(blockedNumberSeriesModel: BlockedNumberSeriesModel): Long

    @Query("DELETE FROM blocked_number_series")
    fun deleteAll()

}
