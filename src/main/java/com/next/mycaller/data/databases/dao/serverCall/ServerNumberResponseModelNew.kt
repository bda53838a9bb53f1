package com.next.mycaller.data.databases.dao.serverCall

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.next.mycaller.data.serverSide.models.searchNumber.AppUserResponseModelNew
import com.next.mycaller.data.serverSide.models.searchNumber.ResultsModelNew
import com.next.mycaller.data.serverSide.models.searchNumber.SpamComments

/**
 * With no table name given, Room names the table after the class; object-typed columns need
 * converters, and an id of 0 makes Room generate one.
 */
@Entity
data class ServerNumberResponseModelNew(
    @ColumnInfo val phoneNumber: String,
    @ColumnInfo val status: Boolean,
    @ColumnInfo val appUser: Boolean,
    @ColumnInfo val message: String,
    @ColumnInfo val user_result: AppUserResponseModelNew?,
    @ColumnInfo val results: ResultsModelNew?,
    @ColumnInfo val location_info: String?,
    @ColumnInfo val spamCommets: SpamComments?,
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
)
