/*
 * Represents a shipper that is made Parcelable by hand so it can be passed between Android
 * components. writeToParcel and createFromParcel must handle id and then name in the same order,
 * or the fields come back swapped.
 */
package com.zaltatia.epod.module_data.model

import android.os.Parcel
import android.os.Parcelable

data class Shipper(
  val id: String,
  val name: String,
): Parcelable {
  companion object {
    /**
     * JvmField exposes CREATOR as a static field, which Android's Parcel machinery needs in order
     * to find it.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<Shipper> = Creator()
  }

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(id)
    dest.writeString(name)
  }

  class Creator : Parcelable.Creator<Shipper> {
    /**
     * The non-null assertions throw if a null string was read; this does not happen when the
     * parcel was written by writeToParcel, because both fields are non-null.
     */
    override fun createFromParcel(source: Parcel): Shipper = Shipper(
      source.readString()!!,
      source.readString()!!
    )
    override fun newArray(size: Int): Array<Shipper?> = arrayOfNulls(size)
  }
}
