/*
 * Builds the payload for submitting an offer from pickup and delivery date ranges, an amount and a
 * validity period in hours. The companion create function formats each date as yyyy-MM-dd, sends a
 * single-day range as a start date only and fills the nested offer structure. Carrier is left at
 * its null default.
 */
package com.zaltatia.epod.module_data.model

import java.text.SimpleDateFormat
import org.threeten.bp.LocalDate
import unnamed.toDate

data class MakeOfferRequest(
    val offer: OfferInfo,
    val offer_validity_hours: Int?,
    val carrier: String? = null
){
    companion object {
        fun create(
            pickupDate: Pair<LocalDate?, LocalDate?>,
            deliveryDate: Pair<LocalDate?, LocalDate?>,
            offerAmount: Double?,
            instructions: String? = null,
            wagons_required: String? = null,
            offer_validity_hours: Int = 24,
        ) : MakeOfferRequest{
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            MakeOfferRequest(
                offer = OfferInfo(
                    pickup_date = OfferDate(
                        start = pickupDate.first?.let { sdf.format(it.toDate()) },
                        end = if (pickupDate.second?.let { pickupDate.first?.isEqual(it) } ?: false) null else pickupDate.second?.let { sdf.format(it.toDate()) }
                    ),
                    delivery_date = OfferDate(
                        start = deliveryDate.first?.let { sdf.format(it.toDate()) },
                        end = if (deliveryDate.second?.let { deliveryDate.first?.isEqual(it) } ?: false) null else deliveryDate.second?.let { sdf.format(it.toDate()) }
                    ),
                    price = offerAmount?.toString().orEmpty(),
                ),
                offer_validity_hours = offer_validity_hours,
            ).let { return it }
        }
    }

}
