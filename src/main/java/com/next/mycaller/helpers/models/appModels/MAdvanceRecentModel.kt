/*
 * Holds one recent-call entry, with its neighbouring call IDs, SIM ID and an optional list of call
 * records, and flattens it into an Android Parcel and back. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order, because a Parcel carries no
 * field names. The neighbour list travels as a count followed by its values. The call list travels
 * as a presence flag, a count, and then each record in its own parcel form.
 */
package com.next.mycaller.helpers.models.appModels

import android.os.Parcel
import android.os.Parcelable

data class MAdvanceRecentModel(
    var id: Int,
    var phoneNumber: String,
    var name: String,
    var photoUri: String,
    var startTS: Int,
    var duration: Int,
    var type: Int,
    var neighbourIDs: ArrayList<Int>,
    val simID: Int,
    var countTotalCalls: ArrayList<CallRecentModel>?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MAdvanceRecentModel> {
            override fun createFromParcel(parcel: Parcel): MAdvanceRecentModel {
                val id = parcel.readInt()
                // writeToParcel only writes non-null Kotlin Strings, so the !! holds for parcels
                // produced by it.
                val phoneNumber = parcel.readString()!!
                val name = parcel.readString()!!
                val photoUri = parcel.readString()!!
                val startTS = parcel.readInt()
                val duration = parcel.readInt()
                val type = parcel.readInt()
                val neighbourCount = parcel.readInt()
                // The count read first sizes the list; neighbours [4, 9] arrive as 2, 4, 9.
                val neighbourIDs = ArrayList<Int>(neighbourCount)
                repeat(neighbourCount) { neighbourIDs.add(parcel.readInt()) }
                val simID = parcel.readInt()
                // A leading 0 marks a null call list
                val countTotalCalls = if (parcel.readInt() == 0) {
                    null
                } else {
                    val callCount = parcel.readInt()
                    ArrayList<CallRecentModel>(callCount).apply {
                        repeat(callCount) { add(CallRecentModel.CREATOR.createFromParcel(parcel)) }
                    }
                }
                return MAdvanceRecentModel(
                    id, phoneNumber, name, photoUri, startTS, duration, type, neighbourIDs, simID, countTotalCalls
                )
            }

            override fun newArray(size: Int): Array<MAdvanceRecentModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(id)
            writeString(phoneNumber)
            writeString(name)
            writeString(photoUri)
            writeInt(startTS)
            writeInt(duration)
            writeInt(type)
            writeInt(neighbourIDs.size)
            neighbourIDs.forEach { writeInt(it) }
            writeInt(simID)
            // A list [a, b] is written as 1, 2, a, b.
            if (countTotalCalls == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The !! is needed because countTotalCalls is a mutable property, so Kotlin cannot
                // smart-cast it after the null check.
                writeInt(countTotalCalls!!.size)
                countTotalCalls!!.forEach { it.writeToParcel(parcel, flags) }
            }
        }
    }
}
