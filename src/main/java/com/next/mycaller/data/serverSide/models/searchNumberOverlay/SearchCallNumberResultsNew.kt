/*
 * Carries one lookup match, parsed by Gson from the annotated JSON keys and passed through
 * Parcels. writeToParcel writes an int, a string, then an int, and the private constructor reads
 * them back in that order. The response class calls this constructor through CREATOR after reading
 * its own presence flag, so both classes must keep their field orders in step.
 */
package com.next.mycaller.data.serverSide.models.searchNumberOverlay

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SearchCallNumberResultsNew(
    @Expose
    @SerializedName("id")
    val id: Int,
    @Expose
    @SerializedName("name")
    val name: String,
    @Expose
    @SerializedName("spam_check")
    val spam_check: Int
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(spam_check)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchCallNumberResultsNew> {
        override fun createFromParcel(parcel: Parcel): SearchCallNumberResultsNew {
            return SearchCallNumberResultsNew(parcel)
        }

        override fun newArray(size: Int): Array<SearchCallNumberResultsNew?> {
            return arrayOfNulls(size)
        }
    }


}
