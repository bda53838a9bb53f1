package com.next.mycaller.helpers.msgModelNew

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "blocked_senders_names")
data class BlockedSenderNameModel(
    @PrimaryKey @ColumnInfo(name = "user_name") var user_name: String,
)
