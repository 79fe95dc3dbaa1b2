/*
 * A latitude and longitude pair that can be passed through an Android Parcel, written and read
 * back as two doubles in lat then lon order.
 */
package com.zaltatia.epod.module_data.model

import android.os.Parcel
import android.os.Parcelable

data class AddressLocation(val lat: Double, val lon: Double) : Parcelable {

	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other == null || other !is AddressLocation) {
			return false
		}
		// compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, matching
		// Double.hashCode below.
		return lat.compareTo(other.lat) == 0 && lon.compareTo(other.lon) == 0
	}

	override fun hashCode(): Int {
		val blat = lat.hashCode()
		val blon = lon.hashCode()
		return blat * 31 + blon
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeDouble(lat)
		parcel.writeDouble(lon)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<AddressLocation> {
		override fun createFromParcel(parcel: Parcel): AddressLocation {
			return AddressLocation(parcel.readDouble(), parcel.readDouble())
		}

		override fun newArray(size: Int): Array<AddressLocation?> {
			return arrayOfNulls(size)
		}
	}
}
