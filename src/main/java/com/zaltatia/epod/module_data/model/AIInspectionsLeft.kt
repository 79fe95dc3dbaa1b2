/*
 * Carries the count of remaining free inspections, read from the JSON key
 * remaining_free_inspections, and lets it pass through an Android Parcel as a single int.
 */
package com.zaltatia.epod.module_data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AIInspectionsLeft(
	@SerializedName("remaining_free_inspections")
	val remainingFreeInspections: Int
) : Serializable, Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(remainingFreeInspections)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<AIInspectionsLeft> {
		override fun createFromParcel(parcel: Parcel): AIInspectionsLeft {
			// Reads the one int back in the same order writeToParcel wrote it.
			return AIInspectionsLeft(parcel.readInt())
		}

		override fun newArray(size: Int): Array<AIInspectionsLeft?> {
			return arrayOfNulls(size)
		}
	}
}
