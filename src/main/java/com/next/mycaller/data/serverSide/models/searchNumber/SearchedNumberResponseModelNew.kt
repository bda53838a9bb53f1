/*
 * Wraps the server's reply to a number search and makes it Parcelable. Three nested objects may be
 * null, so writeToParcel puts a 1 or 0 marker before each, and createFromParcel reads that marker
 * to either rebuild the object or use null. Both methods keep the same order: status, appUser,
 * message, user_result, results, location_info, spamCommets.
 */
package com.next.mycaller.data.serverSide.models.searchNumber

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SearchedNumberResponseModelNew(
    @Expose @SerializedName("status") val status: Boolean,
    @Expose @SerializedName("appuser") val appUser: Boolean,
    @Expose @SerializedName("message") val message: String,
    @Expose @SerializedName("appuserresults") var user_result: AppUserResponseModelNew?,
    @Expose @SerializedName("results") var results: ResultsModelNew?,
    @Expose @SerializedName("location_info") var location_info: String?,
    @Expose @SerializedName("spamCommets") var spamCommets: SpamComments?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are stored as ints, 1 for true and 0 for false; the reader counts any non-zero
        // value as true.
        parcel.writeInt(if (status) 1 else 0)
        parcel.writeInt(if (appUser) 1 else 0)
        parcel.writeString(message)
        // A lone 0 stands for null, and a nested object's data is written only after a 1.
        if (user_result == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            user_result!!.writeToParcel(parcel, flags)
        }
        if (results == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            results!!.writeToParcel(parcel, flags)
        }
        // No marker is needed here, because writeString and readString carry a null string
        // themselves.
        parcel.writeString(location_info)
        if (spamCommets == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            spamCommets!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchedNumberResponseModelNew> {
        override fun createFromParcel(parcel: Parcel): SearchedNumberResponseModelNew {
            val new_status = parcel.readInt() != 0
            val new_app_user = parcel.readInt() != 0
            val new_message = parcel.readString()!!
            // Arguments are evaluated left to right, so each marker is read just before the object
            // it guards, matching the write order.
            return SearchedNumberResponseModelNew(
                new_status, new_app_user, new_message,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    AppUserResponseModelNew.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    ResultsModelNew.createFromParcel(parcel)
                },
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    SpamComments.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<SearchedNumberResponseModelNew?> {
            return arrayOfNulls(size)
        }

    }
}
