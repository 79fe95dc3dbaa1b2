package com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.File
import java.io.Serializable
import java.util.UUID

/**
 * A damage of a vehicle that is not a car: the side it is on, a note and its photo. The server
 * keeps it per inspection ("pickup" or "delivery"); externalId ties its photo's upload to it.
 */
data class OtherTypeDamage(
    @SerializedName("id") val id: String = UUID.randomUUID().toString(),
    @SerializedName("external_id") val externalId: String = UUID.randomUUID().toString(),
    @SerializedName("location") val side: Side = Side.NOT_SET,
    @SerializedName("note") val description: String = "",
    @SerializedName("inspection_type") val inspectionType: String = "",
    val photoFile: File? = null,
) : Parcelable, Serializable {

    enum class Side(val label: String) {
        VEHICLE_LEFT("Left"),
        VEHICLE_FRONT("Front"),
        VEHICLE_RIGHT("Right"),
        VEHICLE_BACK("Back"),
        VEHICLE_TOP("Top"),
        VEHICLE_FRONT_LEFT("Front left"),
        VEHICLE_FRONT_RIGHT("Front right"),
        VEHICLE_BACK_RIGHT("Back right"),
        VEHICLE_BACK_LEFT("Back left"),
        NOT_SET("Not set"),
    }

    override fun describeContents() = 0

    /** In the order OtherTypeDamageCreator reads. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(externalId)
        dest.writeString(side.name)
        dest.writeString(description)
        dest.writeString(inspectionType)
        dest.writeSerializable(photoFile)
    }

    companion object {
        private const val serialVersionUID = 1L

        @JvmField
        val CREATOR: Parcelable.Creator<OtherTypeDamage> = OtherTypeDamageCreator() as Parcelable.Creator<OtherTypeDamage>
    }
}
