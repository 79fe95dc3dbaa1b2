/*
 * Holds a carrier's dot_number, logo and name and implements Parcelable by hand: writeToParcel
 * writes the three strings in a fixed order, and the companion creator must read them back in that
 * same order.
 */
package com.zaltatia.epod.module_data.model

import android.os.Parcel
import android.os.Parcelable

data class CarrierInfo(
    val dot_number: String,
    val logo: String,
    val name: String

) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(dot_number)
        dest.writeString(logo)
        dest.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarrierInfo> {
        /**
         * Reading a null string throws at the !! assertion, because every field is non-null.
         */
        override fun createFromParcel(parcel: Parcel): CarrierInfo {
            return CarrierInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!

            )
        }

        override fun newArray(size: Int): Array<CarrierInfo?> {
            return arrayOfNulls(size)
        }
    }
}
