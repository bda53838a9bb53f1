package com.next.mycaller.helpers.msgModelNew

import android.content.Context
import android.net.Uri
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "attachments")
data class AttachmentClass(
    @PrimaryKey(autoGenerate = true) var id: Long?,
    @ColumnInfo(name = "message_id") var messageId: Long,
    @ColumnInfo(name = "uri_string") var uriString: String,
    @ColumnInfo(name = "mimetype") var mimetype: String,
    @ColumnInfo(name = "width") var width: Int,
    @ColumnInfo(name = "height") var height: Int,
    @ColumnInfo(name = "filename") var filename: String,
) {
    fun getUri() = Uri.parse(uriString)

    fun hasUri() = uriString.isNotEmpty()

    fun getFileSize(context: Context): Long = try {
        context.contentResolver.openAssetFileDescriptor(getUri(), "r")?.use { it.length } ?: 0L
    } catch (e: Exception) {
        0L
    }
}
