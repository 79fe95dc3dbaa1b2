/*
 * Describes which inspection photos are needed: a numbered level, optional odometer and roof
 * shots, and extra custom photos, read from JSON through Gson names. The level property maps the
 * stored 1-based code onto PhotoReqLevel, and photoCount and getRequiredPhotos derive their
 * results from all four parts. The object can be copied through Java serialization or sent in a
 * Parcel, where writeToParcel and Creator must keep the same field order.
 */
package com.zaltatia.epod.module_data.model

import android.os.Parcel
import android.os.Parcelable
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class PhotoRequirements(

    @SerializedName("level")
    private var levelCode: Int,

    @SerializedName("odometer_photo")
    var withOdometer: Boolean,

    @SerializedName("roof_photo")
    var withRoof: Boolean

) : Serializable, Parcelable {

    // levelCode is 1-based, PhotoReqLevel ordinals are 0-based
    var level: PhotoReqLevel
        get() = PhotoReqLevel.values()[levelCode - 1]
        set(value) {
            // Choosing LEVEL_1 also clears both extra flags, so no odometer or roof photo is
            // requested at that level.
            if (value == PhotoReqLevel.LEVEL_1) {
                withOdometer = false
                withRoof = false
            }
            levelCode = value.ordinal + 1
        }

    @SerializedName("custom_photos")
    var additionalReqPhotos: List<AdditionalReqPhoto> = arrayListOf()
        get() {
            // may be null after reflective deserialization skipped the initializer
            @Suppress("SENSELESS_COMPARISON")
            if (field == null) {
                // Replacing a null here keeps photoCount, equals and writeToParcel from failing on
                // a missing list.
                field = arrayListOf()
            }
            return field
        }

    /**
     * Zero for LEVEL_1; otherwise, for example, 3 level photo types, 2 custom photos and both
     * flags set give 3 + 2 + 1 + 1 = 7.
     */
    val photoCount get() = level.takeIf { it != PhotoReqLevel.LEVEL_1 }?.reqPhotoTypes?.size?.plus(
        additionalReqPhotos.size
    )?.plus(if (withOdometer) 1 else 0)?.plus(if (withRoof) 1 else 0) ?: 0

    /**
     * Round-trips through Java serialization, so every custom photo must be Serializable or
     * writeObject throws.
     */
    fun deepCopy(): PhotoRequirements {
        val byteArrayOutputStream = ByteArrayOutputStream()
        ObjectOutputStream(byteArrayOutputStream).run {
            writeObject(this@PhotoRequirements)
            close()
        }

        val byteArrayInputStream = ByteArrayInputStream(byteArrayOutputStream.toByteArray())
        return ObjectInputStream(byteArrayInputStream).readObject() as PhotoRequirements
    }

    fun getRequiredPhotos(includeOdometer: Int): List<InspectionPhoto> {
        return buildList<InspectionPhoto> {
            // The odometer photo comes first and only when both the flag is set and the caller's
            // argument is nonzero; the roof photo follows the level photos, and custom photos go
            // last.
            if (withOdometer && includeOdometer != 0) {
                add(RequiredPhoto("5", 5))
            }
            addAll(level.photosToTake)
            if (withRoof) {
                add(RequiredPhoto("4", 4))
            }

            addAll(additionalReqPhotos)
        }
    }

    /**
     * Unlike the generated data-class version, this also compares the custom photo lists.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PhotoRequirements

        if (levelCode != other.levelCode) return false
        if (withOdometer != other.withOdometer) return false
        if (withRoof != other.withRoof) return false
        if (additionalReqPhotos != other.additionalReqPhotos) return false

        return true
    }

    override fun toString() =
        "PhotoRequirements(level=$levelCode, withOdometer=$withOdometer, withRoof=$withRoof)"

    companion object {
        val defaultInspection get() = PhotoRequirements(3, true, true)

        @JvmField
        val CREATOR: Parcelable.Creator<PhotoRequirements> = Creator()
    }

    class Creator : Parcelable.Creator<PhotoRequirements> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            PhotoRequirements(
                readInt(),
                readInt() != 0,
                readInt() != 0
            ).apply {
                additionalReqPhotos = readSerializable() as ArrayList<AdditionalReqPhoto>
            }
        }

        override fun newArray(size: Int) = arrayOfNulls<PhotoRequirements?>(size)
    }

    override fun describeContents() = 0

    /**
     * Fields are written in the order Creator reads them, and the list is wrapped in an ArrayList
     * so the cast in createFromParcel matches.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(levelCode)
        dest.writeInt(if (withOdometer) 1 else 0)
        dest.writeInt(if (withRoof) 1 else 0)
        dest.writeSerializable(ArrayList(additionalReqPhotos))
    }
}
