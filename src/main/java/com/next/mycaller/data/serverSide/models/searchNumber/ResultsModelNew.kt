/*
 * Holds one server search result, read from JSON under Gson's serialized names and passed between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in the same order: id, name, spam_check, then a count, then each suggested name written
 * by its own writeToParcel.
 */
package com.next.mycaller.data.serverSide.models.searchNumber

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ResultsModelNew(
    @Expose @SerializedName("filtered_contact_id") val filtered_contact_id: Int,
    @Expose @SerializedName("filtered_contact_name") val filtered_contact_name: String,
    @Expose @SerializedName("spam_check") val spam_check: Int,
    @Expose @SerializedName("suggested_names")
    val suggested_names: ArrayList<SuggestedNameModelNew>
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(filtered_contact_id)
        parcel.writeString(filtered_contact_name)
        parcel.writeInt(spam_check)
        // The count goes first so the reader knows how many nested entries follow. For example,
        // two suggestions give 2 and then two nested blocks, while none gives just 0.
        parcel.writeInt(suggested_names.size)
        suggested_names.forEach { it.writeToParcel(parcel, flags) }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResultsModelNew> {
        override fun createFromParcel(parcel: Parcel): ResultsModelNew {
            val new_filtered_contact_id = parcel.readInt()
            val new_filtered_contact_name = parcel.readString()!!
            val new_spam_check = parcel.readInt()
            val new_suggested_name_size = parcel.readInt()
            // The list is sized from the count read above. The loop then reads exactly that many
            // nested entries, so anything read after this object starts at the right position.
            val new_suggested_names = ArrayList<SuggestedNameModelNew>(new_suggested_name_size)
            for (i in 0 until new_suggested_name_size) {
                new_suggested_names.add(SuggestedNameModelNew.CREATOR.createFromParcel(parcel))
            }
            return ResultsModelNew(
                new_filtered_contact_id, new_filtered_contact_name, new_spam_check, new_suggested_names
            )
        }

        override fun newArray(size: Int): Array<ResultsModelNew?> {
            return arrayOfNulls(size)
        }

    }

}
