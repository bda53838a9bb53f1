package com.next.mycaller.helpers.msgModelNew

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "blocked_message_numbers")
data class BlockedMessageNumberClass(
    @PrimaryKey @ColumnInfo(name = "normalize_Number") var normalize_Number: String,
    @ColumnInfo(name = "thread_id") var threadId: Long,
)
