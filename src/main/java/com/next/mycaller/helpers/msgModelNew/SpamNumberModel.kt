package com.next.mycaller.helpers.msgModelNew

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "spam_numbers")
data class SpamNumberModel(
    @ColumnInfo(name = "user_name") var user_name: String,
    @PrimaryKey @ColumnInfo(name = "phoneNumber") var normalize_Number: String,
    @ColumnInfo(name = "thread_id") var threadId: Long = 0,
)
