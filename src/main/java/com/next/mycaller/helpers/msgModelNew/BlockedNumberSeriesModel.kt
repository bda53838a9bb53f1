package com.next.mycaller.helpers.msgModelNew

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "blocked_number_series")
data class BlockedNumberSeriesModel(
    @ColumnInfo(name = "prefix") var prefix: Prefix,
    @PrimaryKey @ColumnInfo(name = "number") var user_number: String,
)
