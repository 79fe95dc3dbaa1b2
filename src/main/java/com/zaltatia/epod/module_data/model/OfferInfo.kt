/*
 * Holds an offer's pickup and delivery dates, price, reason and payment-term strings, and parcels
 * them with two nested OfferDate objects. writeToParcel writes pickup_date and delivery_date
 * first, then the strings, and createFromParcel reads them back in that same order, so a change to
 * either must be mirrored in the other.
 */
package com.zaltatia.epod.module_data.model

import android.os.Parcel
import android.os.Parcelable

data class OfferInfo(
        val pickup_date: OfferDate,
        val delivery_date: OfferDate,
        val price: String,
        val reason: String? = null,
        val reason_description: String? = null,
        val payment_term_begins: String? = null,
        val payment_term_business_days: String? = null,
        val payment_term_calendar_days: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfferInfo> = object : Parcelable.Creator<OfferInfo> {
            // Only price is read with !!, so it must not be null; the other strings may be.
            override fun createFromParcel(source: Parcel): OfferInfo = OfferInfo(
                    OfferDate.CREATOR.createFromParcel(source),
                    OfferDate.CREATOR.createFromParcel(source),
                    source.readString()!!,
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()
            )

            override fun newArray(size: Int): Array<OfferInfo?> = arrayOfNulls(size)
        }
    }

    /**
     * Only "0" becomes "Immediately"; other text, such as "10", becomes "10 Bus. Days" unchecked
     * as a number.
     */
    fun getBusinessDaysAsText(): String? =
            when (payment_term_business_days) {
                null -> null
                "0" -> "Immediately"
                else -> "$payment_term_business_days Bus. Days"
            }


    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Each nested OfferDate writes its two strings in place here.
        pickup_date.writeToParcel(dest, flags)
        delivery_date.writeToParcel(dest, flags)
        writeString(price)
        writeString(reason)
        writeString(reason_description)
        writeString(payment_term_begins)
        writeString(payment_term_business_days)
        writeString(payment_term_calendar_days)
    }
}
