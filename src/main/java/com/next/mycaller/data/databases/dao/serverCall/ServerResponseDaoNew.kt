/*
 * Room DAO that stores, fetches by phone number, lists and deletes cached
 * ServerNumberResponseModelNew rows.
 */
package com.next.mycaller.data.databases.dao.serverCall

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ServerResponseDaoNew {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertOrIgnore(model: ServerNumberResponseModelNew): Long

    /**
     * phoneNumber is not the key, so an entity with id 0 always adds a new row instead of
     * replacing an older lookup for the same number.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdate(model: ServerNumberResponseModelNew): Long

    /**
     * Returns null when no row has this number, and the first matching row when several do.
     */
    @Query("SELECT * FROM serverNumberResponseModelNew WHERE phoneNumber = :phoneNumber")
    fun getResponseByPhoneNumber(phoneNumber: String): ServerNumberResponseModelNew?

    @Query("DELETE FROM serverNumberResponseModelNew WHERE id = :id")
    fun delete(id: Long)

    @Query("SELECT * FROM serverNumberResponseModelNew")
    fun getAll(): List<ServerNumberResponseModelNew>

    /**
     * Removes every cached response in one statement.
     */
    @Query("DELETE FROM serverNumberResponseModelNew")
    fun deleteAll()

}
