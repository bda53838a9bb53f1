package com.next.mycaller.helpers.models.appModels

import android.os.Parcel
import android.os.Parcelable

/**
 * Call statistics of one number: durations in seconds, counts per call type (incoming 1,
 * outgoing 2, missed 3, rejected 5 = "unanswered"), and all its calls in countTotalCalls.
 */
data class MRecentDetailModel(
    var id: Int,
    var phoneNumber: String,
    var name: String,
    var photoUri: String,
    var totalDuration: Int = 0,
    var incomingCallDuration: Int = 0,
    var outgoingCallDuration: Int = 0,
    var incomingCalls: Int = 0,
    var outgoingCalls: Int = 0,
    var missCalls: Int = 0,
    var unAnswerCalls: Int = 0,
    var countTotalCalls: ArrayList<CallRecentModel>? = null,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MRecentDetailModel> = object : Parcelable.Creator<MRecentDetailModel> {
            override fun createFromParcel(parcel: Parcel): MRecentDetailModel {
                val model = MRecentDetailModel(
                    parcel.readInt(), parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString() ?: "",
                    parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
                    parcel.readInt(), parcel.readInt()
                )
                val count = parcel.readInt()
                if (count >= 0) {
                    model.countTotalCalls = ArrayList<CallRecentModel>(count).apply {
                        repeat(count) { add(CallRecentModel.CREATOR.createFromParcel(parcel)) }
                    }
                }
                return model
            }

            override fun newArray(size: Int): Array<MRecentDetailModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(phoneNumber)
        parcel.writeString(name)
        parcel.writeString(photoUri)
        parcel.writeInt(totalDuration)
        parcel.writeInt(incomingCallDuration)
        parcel.writeInt(outgoingCallDuration)
        parcel.writeInt(incomingCalls)
        parcel.writeInt(outgoingCalls)
        parcel.writeInt(missCalls)
        parcel.writeInt(unAnswerCalls)
        val calls = countTotalCalls
        parcel.writeInt(calls?.size ?: -1)
        calls?.forEach { it.writeToParcel(parcel, flags) }
    }
}
