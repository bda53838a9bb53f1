/*
 * Stores a conversation as a Room row in spam_conversations, keyed by thread id, and also passes
 * it between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must
 * keep the same field order and types, because a Parcel is read back sequentially.
 */
package com.next.mycaller.helpers.msgModelNew

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "spam_conversations")
data class SpamConversationModel(
    @PrimaryKey @ColumnInfo(name = "thread_id") var threadId: Long,
    @ColumnInfo(name = "snippet") var snippet: String,
    @ColumnInfo(name = "date") var date: Int,
    @ColumnInfo(name = "read") var read: Boolean,
    @ColumnInfo(name = "title") var title: String,
    @ColumnInfo(name = "photo_uri") var photoUri: String,
    @ColumnInfo(name = "is_group_conversation") var isGroupConversation: Boolean,
    @ColumnInfo(name = "phone_number") var phoneNumber: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(threadId)
        dest.writeString(snippet)
        dest.writeInt(date)
        // Booleans are written as 1 or 0; the reader treats any nonzero value as true.
        dest.writeInt(if (read) 1 else 0)
        dest.writeString(title)
        dest.writeString(photoUri)
        dest.writeInt(if (isGroupConversation) 1 else 0)
        dest.writeString(phoneNumber)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpamConversationModel> =
            object : Parcelable.Creator<SpamConversationModel> {
                override fun createFromParcel(parcel: Parcel): SpamConversationModel {
                    return SpamConversationModel(
                        threadId = parcel.readLong(),
                        snippet = parcel.readString()!!,
                        date = parcel.readInt(),
                        read = parcel.readInt() != 0,
                        title = parcel.readString()!!,
                        photoUri = parcel.readString()!!,
                        isGroupConversation = parcel.readInt() != 0,
                        phoneNumber = parcel.readString()!!

                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<SpamConversationModel>(size)
            }
    }
}
