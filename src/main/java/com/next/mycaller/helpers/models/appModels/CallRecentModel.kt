package com.next.mycaller.helpers.models.appModels

import android.os.Parcel
import android.os.Parcelable

/**
 * One entry of the call log: startTS in seconds, duration in seconds, type a CallLog.Calls type.
 * neighbourIDs holds the ids of the subsequent calls grouped into this entry; simID is the SIM slot
 * (1-based, 0 when unknown). mRecentDetailModel carries the statistics of all calls of the number.
 */
data class CallRecentModel(
    var id: Int,
    var phoneNumber: String,
    var name: String,
    var photoUri: String,
    var startTS: Int,
    var duration: Int,
    var type: Int,
    var neighbourIDs: ArrayList<Int>,
    var simID: Int,
) : Parcelable {
    var mRecentDetailModel: MRecentDetailModel? = null

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CallRecentModel> = object : Parcelable.Creator<CallRecentModel> {
            override fun createFromParcel(parcel: Parcel): CallRecentModel {
                val id = parcel.readInt()
                val phoneNumber = parcel.readString() ?: ""
                val name = parcel.readString() ?: ""
                val photoUri = parcel.readString() ?: ""
                val startTS = parcel.readInt()
                val duration = parcel.readInt()
                val type = parcel.readInt()
                val neighbourIDs = ArrayList<Int>()
                repeat(parcel.readInt()) { neighbourIDs.add(parcel.readInt()) }
                val simID = parcel.readInt()
                return CallRecentModel(id, phoneNumber, name, photoUri, startTS, duration, type, neighbourIDs, simID).apply {
                    if (parcel.readInt() != 0) mRecentDetailModel = MRecentDetailModel.CREATOR.createFromParcel(parcel)
                }
            }

            override fun newArray(size: Int): Array<CallRecentModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(phoneNumber)
        parcel.writeString(name)
        parcel.writeString(photoUri)
        parcel.writeInt(startTS)
        parcel.writeInt(duration)
        parcel.writeInt(type)
        parcel.writeInt(neighbourIDs.size)
        neighbourIDs.forEach { parcel.writeInt(it) }
        parcel.writeInt(simID)
        val detail = mRecentDetailModel
        parcel.writeInt(if (detail != null) 1 else 0)
        detail?.writeToParcel(parcel, flags)
    }
}
