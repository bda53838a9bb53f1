/*
 * Pairs a suggested name with a count, both mapped from JSON by Gson. The class is Parcelable by
 * hand: it writes the name and then the count, and the Creator reads them back in that order.
 */
package com.next.mycaller.data.serverSide.models.searchNumber

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SuggestedNameModelNew(
    @SerializedName("suggested_name")
    @Expose
    val suggested_name: String,

    @SerializedName("count")
    @Expose
    var count: Int
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(suggested_name)
        dest.writeInt(count)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<SuggestedNameModelNew> {
        override fun createFromParcel(parcel: Parcel): SuggestedNameModelNew {
            // The !! throws if a null string is read where the name was written. readString must
            // come before readInt to match writeToParcel.
            return SuggestedNameModelNew(parcel.readString()!!,parcel.readInt())
        }

        override fun newArray(size: Int): Array<SuggestedNameModelNew?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuggestedNameModelNew> = Creator()
    }
}
