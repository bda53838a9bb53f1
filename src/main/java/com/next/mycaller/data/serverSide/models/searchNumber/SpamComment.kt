/*
 * One comment on a reported number, mapped from JSON by Gson and copied between Android components
 * as a Parcelable. writeToParcel writes nine fields with no markers or counts. createFromParcel
 * reads them back in the same order, using the matching int or string reader for each.
 */
package com.next.mycaller.data.serverSide.models.searchNumber

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SpamComment(
    @SerializedName("id") val id: Int,
    @SerializedName("type") val type: String,
    @SerializedName("comment") val comment: String,
    @SerializedName("user_id") val userId: Int,
    @SerializedName("filtered_contact_id") val filteredContactId: Int,
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String,
    @SerializedName("profile_url") val profileUrl: String,
    @SerializedName("email") val email: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This order defines the layout. Ints and strings are mixed, so moving one write without
        // its matching read shifts every later field.
        parcel.writeInt(id)
        parcel.writeString(type)
        parcel.writeString(comment)
        parcel.writeInt(userId)
        parcel.writeInt(filteredContactId)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(profileUrl)
        parcel.writeString(email)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SpamComment> {
        override fun createFromParcel(parcel: Parcel): SpamComment {
            // Named arguments are evaluated in the order written, which matches writeToParcel. If
            // readString returns null, the !! makes reading fail with an exception.
            return SpamComment(
                id = parcel.readInt(),
                type = parcel.readString()!!,
                comment = parcel.readString()!!,
                userId = parcel.readInt(),
                filteredContactId = parcel.readInt(),
                firstName = parcel.readString()!!,
                lastName = parcel.readString()!!,
                profileUrl = parcel.readString()!!,
                email = parcel.readString()!!
            )
        }

        /**
         * Parcel uses this when reading arrays of this type; each slot starts as null.
         */
        override fun newArray(size: Int): Array<SpamComment?> {
            return arrayOfNulls(size)
        }
    }
}
