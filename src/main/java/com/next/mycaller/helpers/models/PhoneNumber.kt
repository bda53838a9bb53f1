/*
 * Holds one phone number with its numeric type, label and normalized form, and flattens it into an
 * Android Parcel and rebuilds it through the nested Creator, which the CREATOR field exposes to
 * the framework.
 */
package com.next.mycaller.helpers.models

import android.os.Parcel
import android.os.Parcelable

data class PhoneNumber(
    var value: String,
    var type: Int,
    var label: String,
    var normalizedNumber: String,
    var isPrimary: Boolean = false,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhoneNumber> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        dest.writeInt(type)
        dest.writeString(label)
        dest.writeString(normalizedNumber)
        // The Boolean is written as an int, 1 or 0, and reading treats any nonzero value as true.
        dest.writeInt(if (isPrimary) 1 else 0)
    }

    class Creator : Parcelable.Creator<PhoneNumber> {
        /**
         * Fields are read in the exact order writeToParcel writes them, so changing either side
         * alone shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel): PhoneNumber {
            return PhoneNumber(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PhoneNumber?> {
            return arrayOfNulls(size)
        }
    }

}
