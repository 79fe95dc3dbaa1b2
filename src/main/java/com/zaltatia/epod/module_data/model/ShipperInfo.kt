/*
 * Represents a shipper's DOT number, logo and name, and is made Parcelable by hand.
 */
package com.zaltatia.epod.module_data.model

import android.os.Parcel
import android.os.Parcelable

data class ShipperInfo(
  val dot_number: String,
  val logo: String,
  val name: String
): Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ShipperInfo> = Creator()
  }

  override fun describeContents() = 0

  /**
   * The write order is dot_number, logo, name; createFromParcel reads them back by position, so
   * any change here must be matched there.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(dot_number)
    dest.writeString(logo)
    dest.writeString(name)
  }

  class Creator : Parcelable.Creator<ShipperInfo> {
    /**
     * The three reads fill the constructor arguments by position; a parcel written in a different
     * order gives wrong values, and a null string throws.
     */
    override fun createFromParcel(source: Parcel): ShipperInfo = ShipperInfo(
        source.readString()!!,
        source.readString()!!,
        source.readString()!!
    )
    /**
     * The array starts with every slot null, and the framework fills it afterwards.
     */
    override fun newArray(size: Int): Array<ShipperInfo?> = arrayOfNulls(size)
  }
}
