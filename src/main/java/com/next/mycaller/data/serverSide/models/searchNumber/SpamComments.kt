/*
 * Holds a list of spam comments plus a separate "count", both decoded from JSON by Gson, and
 * implements Parcelable by hand so the object can be written to a Parcel and rebuilt from it.
 */
package com.next.mycaller.data.serverSide.models.searchNumber

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SpamComments(
    @SerializedName("data")
    val data: MutableList<SpamComment>,

    @SerializedName("count")
    val count: Int
): Parcelable {
    override fun describeContents(): Int =0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the list length, then each comment, then count. createFromParcel reads in this
        // same order, so both must change together.
        dest.writeInt(data.size)
        data.forEach { it.writeToParcel(dest,flags) }
        dest.writeInt(count)
    }

    class Creator : Parcelable.Creator<SpamComments> {
        override fun createFromParcel(parcel: Parcel): SpamComments {
            val size = parcel.readInt()
            val list = ArrayList<SpamComment>(size)
            // For two comments the parcel holds 2, then both comment records, then count. That
            // count is stored apart from the list length and need not equal it.
            repeat(size){
                list.add(SpamComment.CREATOR.createFromParcel(parcel))
            }
            val count = parcel.readInt()
            return SpamComments(
                list,
                count
            )
        }

        override fun newArray(size: Int): Array<SpamComments?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpamComments> = Creator()
    }
}
