/*
 * Holds one user record that Gson builds from JSON, with each key set by its @SerializedName, and
 * makes it Parcelable so Android can pass it between components. writeToParcel writes the fields
 * in declaration order, and Creator.createFromParcel reads them back in the same order, so any
 * change to one must be made in the other. CREATOR in the companion object is the static field
 * Android looks up to rebuild instances.
 */
package com.next.mycaller.data.serverSide.models.searchNumber

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * countryName is read from the JSON key "name" and sits beside iso2, so the country details arrive
 * flat inside the user record rather than nested.
 */
data class AppUserResponseModelNew(

    @Expose
    @SerializedName("id")
    val id: Int,

    @Expose
    @SerializedName("first_name")
    val first_name: String?,

    @Expose
    @SerializedName("last_name")
    val last_name: String?,

    @Expose
    @SerializedName("mobile_number")
    val mobile_number: Long?,

    @Expose
    @SerializedName("email")
    val email: String?,

    @Expose
    @SerializedName("profile_url")
    val profile_url: String?,

    @Expose
    @SerializedName("date_of_birth")
    val date_of_birth: String?,

    @Expose
    @SerializedName("gender")
    val gender: String?,

    @Expose
    @SerializedName("type")
    val type: String?,

    @Expose
    @SerializedName("device_token")
    val device_token: String?,

    @Expose
    @SerializedName("country_id")
    val country_id: Int?,

    @Expose
    @SerializedName("createdAt")
    val createdAt: String?,

    @Expose
    @SerializedName("updatedAt")
    val updatedAt: String?,

    @Expose
    @SerializedName("name")
    val countryName: String?,

    @Expose
    @SerializedName("iso2")
    val iso2: String?,

    @Expose
    @SerializedName("spam_count")
    val spam_count: Int?,

) : Parcelable {

    // Nullable numbers are written after a 0/1 presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id is the only non-nullable field, so it is written without a presence flag.
        parcel.writeInt(id)
        parcel.writeString(first_name)
        parcel.writeString(last_name)
        // Example: a null mobile_number writes only the int 0, and the reader sees 0 and returns
        // null without reading a long; a set value writes 1 and then the long.
        if (mobile_number == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(mobile_number)
        }
        parcel.writeString(email)
        parcel.writeString(profile_url)
        parcel.writeString(date_of_birth)
        parcel.writeString(gender)
        parcel.writeString(type)
        parcel.writeString(device_token)
        if (country_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(country_id)
        }
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(countryName)
        parcel.writeString(iso2)
        if (spam_count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(spam_count)
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable number is read as a flag first: 0 gives null, and any other value causes the
     * following number to be read.
     */
    class Creator : Parcelable.Creator<AppUserResponseModelNew> {
        override fun createFromParcel(parcel: Parcel): AppUserResponseModelNew {
            return AppUserResponseModelNew(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Array slots start as null and are filled as items are read.
         */
        override fun newArray(size: Int): Array<AppUserResponseModelNew?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppUserResponseModelNew> = Creator()
    }
}
