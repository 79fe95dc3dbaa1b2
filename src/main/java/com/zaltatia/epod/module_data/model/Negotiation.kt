/*
 * Negotiation holds a negotiation record and flattens it into an Android Parcel by hand.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the same order,
 * because a Parcel is read back sequentially with no field names. Nested CarrierInfo, ShipperInfo
 * and Offer values are written inline by their own writeToParcel and read back through their
 * CREATORs. The optional last offer is marked by a 0/1 flag, and the offer list is preceded by its
 * count.
 */
package com.zaltatia.epod.module_data.model

import android.os.Parcel
import android.os.Parcelable

data class Negotiation(
    val cancel_reason: String,
    val carrier_id: String,
    val carrier_info: CarrierInfo,
    val carrier_user_management_id: String,
    val create_time: String,
    val id: String,
    val is_book_attempt: Boolean,
    val last_offer: Offer?,
    val last_offer_id: String?,
    val offers: List<Offer>,
    val order_id: String,
    val original_price: String,
    val shipper_id: String,
    val shipper_info: ShipperInfo,
    val shipper_user_management_id: String,
    val status: String?,
    val update_time: String
):Parcelable{

    /**
     * Returns 0 to declare that the parcel carries no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cancel_reason)
        dest.writeString(carrier_id)
        carrier_info.writeToParcel(dest, flags)
        dest.writeString(carrier_user_management_id)
        dest.writeString(create_time)
        dest.writeString(id)
        // The Boolean is stored as an int, 1 for true and 0 for false; the reader treats any
        // non-zero value as true.
        dest.writeInt((if (is_book_attempt) 1 else 0))
        // This presence flag tells the reader whether an Offer body follows; with 0, nothing more
        // is written for last_offer.
        if (last_offer == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            last_offer!!.writeToParcel(dest, flags)
        }
        dest.writeString(last_offer_id)
        // The count prefix tells the reader how many Offer bodies follow; for example, two offers
        // write 2 and then both Offer bodies.
        dest.writeInt(offers.size)
        offers.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeString(order_id)
        dest.writeString(original_price)
        dest.writeString(shipper_id)
        shipper_info.writeToParcel(dest, flags)
        dest.writeString(shipper_user_management_id)
        dest.writeString(status)
        dest.writeString(update_time)
    }

    companion object CREATOR : Parcelable.Creator<Negotiation> {
        override fun createFromParcel(parcel: Parcel): Negotiation {
            // These non-null assertions throw if a string comes back null, so the read order must
            // match the write order exactly.
            val cancel_reason = parcel.readString()!!
            val carrier_id = parcel.readString()!!
            val carrier_info = CarrierInfo.CREATOR.createFromParcel(parcel)
            val carrier_user_management_id = parcel.readString()!!
            val create_time = parcel.readString()!!
            val id = parcel.readString()!!
            val is_book_attempt = parcel.readInt() != 0
            val last_offer = if (parcel.readInt() == 0){
                null
            }else{
                Offer.CREATOR.createFromParcel(parcel)
            }
            val last_offer_id = parcel.readString()
            val offersSize = parcel.readInt()
            // The list is pre-sized to the count just read, so repeat adds exactly that many
            // Offers.
            val offers: MutableList<Offer> = ArrayList(offersSize)
            repeat(offersSize){
                offers.add(Offer.CREATOR.createFromParcel(parcel))
            }
            val order_id = parcel.readString()!!
            val original_price = parcel.readString()!!
            val shipper_id = parcel.readString()!!
            val shipper_info = ShipperInfo.CREATOR.createFromParcel(parcel)
            val shipper_user_management_id = parcel.readString()!!
            val status = parcel.readString()
            val update_time = parcel.readString()!!
            return Negotiation(
                cancel_reason,
                carrier_id,
                carrier_info,
                carrier_user_management_id,
                create_time,
                id,
                is_book_attempt,
                last_offer,
                last_offer_id,
                offers,
                order_id,
                original_price,
                shipper_id,
                shipper_info,
                shipper_user_management_id,
                status,
                update_time
            )
        }

        override fun newArray(size: Int): Array<Negotiation?> {
            return arrayOfNulls(size)
        }
    }
}
