package com.next.mycaller.helpers.msgModelNew

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "mutedNumber")
data class MutedNumberModel(
    @ColumnInfo(name = "user_name") var user_name: String,
    @PrimaryKey @ColumnInfo(name = "normalize_Number") var normalize_Number: String,
)
