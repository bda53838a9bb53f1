/*
 * Holds the server's reply to a phone-number lookup, with Gson mapping each property to its
 * annotated JSON key, and lets it be passed through Android Parcels. writeToParcel flattens the
 * fields in a fixed order, and CREATOR rebuilds them through the private constructor, which must
 * read that same order back.
 */
package com.next.mycaller.data.serverSide.models.searchNumberOverlay

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SearchCallNumberResponseNew(
    @Expose
    @SerializedName("status")
    val status: Boolean,
    @Expose
    @SerializedName("is_app_user")
    val is_app_user: Boolean,
    @Expose
    @SerializedName("is_identified")
    val is_identified: Boolean,
    @Expose
    @SerializedName("results")
    val results: SearchCallNumberResultsNew?,
    @Expose
    @SerializedName("message")
    val message: String
) : Parcelable {
    /**
     * Booleans come back as ints where any nonzero value is true, matching the 1 or 0 written
     * below; message is asserted non-null, so a null string slot throws here.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        // A leading 0/1 marker tells whether results were written
        if (parcel.readInt() == 0) null else SearchCallNumberResultsNew.CREATOR.createFromParcel(parcel),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (status) 1 else 0)
        parcel.writeInt(if (is_app_user) 1 else 0)
        parcel.writeInt(if (is_identified) 1 else 0)
        // A null results writes only the single int 0; otherwise a 1 is followed by the nested
        // object's own fields.
        if (results == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            results.writeToParcel(parcel, flags)
        }
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Both the Parcelable machinery and the Kotlin code reach the parcel constructor only through
     * this object.
     */
    companion object CREATOR : Parcelable.Creator<SearchCallNumberResponseNew> {
        override fun createFromParcel(parcel: Parcel): SearchCallNumberResponseNew {
            return SearchCallNumberResponseNew(parcel)
        }

        override fun newArray(size: Int): Array<SearchCallNumberResponseNew?> {
            return arrayOfNulls(size)
        }
    }
}
