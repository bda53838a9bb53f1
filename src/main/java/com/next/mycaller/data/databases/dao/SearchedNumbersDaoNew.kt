/*
 * Room DAO for the searched_numbers table. It reads all stored SearchedNumberModel rows once or as
 * LiveData, and writes single rows by upsert, insert-if-absent or delete, or clears the table.
 */
package com.next.mycaller.data.databases.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.IGNORE
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import com.next.mycaller.helpers.models.SearchedNumberModel

@Dao
interface SearchedNumbersDaoNew {
    @Query("SELECT * FROM searched_numbers")
    fun getAll(): List<SearchedNumberModel>

    @Query("SELECT * FROM searched_numbers")
    fun getAllLive(): LiveData<List<SearchedNumberModel>>

    /**
     * A row with the same primary key is replaced as a whole.
     */
    @Insert(onConflict = REPLACE)
    fun insertOrUpdate(searchedNumber: SearchedNumberModel)

    /**
     * The row is found by the model's primary key.
     */
    @Delete
    fun delete(searchedNumber: SearchedNumberModel)

    /**
     * Returns -1 when the entry already exists and is left untouched.
     */
    @Insert(onConflict = IGNORE)
    fun insertOrIgnore(searchedNumber: SearchedNumberModel): Long

    @Query("DELETE FROM searched_numbers")
    fun deleteAll()

}
