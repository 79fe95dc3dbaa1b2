/*
 * Holds one offer record as company, user, time and status strings with a nested OfferInfo, and
 * carries it between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel handle the fields in the same order, with the nested OfferInfo written
 * and read in place between id and status. expirationTimeLeftFormatted reads expiration_time as
 * epoch milliseconds and turns the time left into hours and minutes.
 */
package com.zaltatia.epod.module_data.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import org.threeten.bp.Duration
import org.threeten.bp.Instant

data class Offer(
        val company_id: String,
        val company_user_management_id: String,
        val create_time: String,
        val expiration_time: String?,
        val id: String,
        val offer: OfferInfo,
        val status: String,
        val update_time: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Offer> = object : Parcelable.Creator<Offer> {
            // Every field but expiration_time is read with !!, so a null written for any of them
            // throws here.
            override fun createFromParcel(source: Parcel): Offer = Offer(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString(),
                    source.readString()!!,
                    OfferInfo.CREATOR.createFromParcel(source),
                    source.readString()!!,
                    source.readString()!!
            )

            override fun newArray(size: Int): Array<Offer?> = arrayOfNulls(size)
        }
    }

    /**
     * If offer expiration time is in past, return null
     * @return format example: 2h 30m
     */
    val expirationTimeLeftFormatted: String?
        get() {
            // Null or non-numeric expiration_time text gives null.
            val expirationDate = expiration_time?.toLongOrNull()
            if (expirationDate != null) {
                val dateNow = Date().time
                if (expirationDate - dateNow > 0) {
                    // For example, 9,000,000 ms left gives toHours 2, and minusHours(2) leaves 30
                    // minutes, so "2h 30m"; 45 minutes left gives "45m".
                    val diff = Duration.between(Instant.now(), Instant.ofEpochMilli(expirationDate))
                    val hoursLeft = diff.toHours()
                    val minutesLeft = diff.minusHours(hoursLeft).toMinutes()
                    return if (hoursLeft > 0) "${hoursLeft}h ${minutesLeft}m" else "${minutesLeft}m"

                }
            }
            // Reached when the time is unparseable or not after now.
            return null
        }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(company_id)
        writeString(company_user_management_id)
        writeString(create_time)
        writeString(expiration_time)
        writeString(id)
        offer.writeToParcel(dest, flags)
        writeString(status)
        writeString(update_time)
    }

}
