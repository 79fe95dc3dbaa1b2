/*
 * Builds the claim payload for an offer from pickup and delivery date ranges, formatting each date
 * as yyyy-MM-dd text and pairing start and end in an OfferDate. The orderId and the two date-text
 * vars are declared outside the constructor, so copy, equals and hashCode ignore them, and callers
 * set them after creation.
 */
package com.zaltatia.epod.module_data.model

import java.text.SimpleDateFormat

import org.threeten.bp.LocalDate

import unnamed.toDate

data class ClaimOfferRequest(
    val pickup_date: OfferDate,
    val delivery_date: OfferDate
) {
    var orderId: String? = null
    var pickupDatesText: String? = null
    var deliveryDatesText: String? = null

    companion object {
        fun create(
            pickupDate: Pair<LocalDate?, LocalDate?>,
            deliveryDate: Pair<LocalDate?, LocalDate?>
        ): ClaimOfferRequest {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")

            val pickupStart = pickupDate.first?.let { dateFormat.format(it.toDate()) }
            // A missing end date, or one the start date does not reject, leaves the end unset
            val pickupDateEnd =
                pickupDate.second.let { end -> end == null || pickupDate.first?.isEqual(end) != false }
            // Equal start and end dates, or a null start, give a null pickupException, so only a
            // distinct end that has a start gets formatted.
            val pickupException =
                if (pickupDateEnd) null else pickupDate.second?.let { dateFormat.format(it.toDate()) }

            val deliveryStart = deliveryDate.first?.let { dateFormat.format(it.toDate()) }
            // Uses the same rule as pickup, so a single-day delivery sends only its start.
            val deliveryDatesAreTheSame =
                deliveryDate.second.let { end -> end == null || deliveryDate.first?.isEqual(end) != false }
            val deliveryException =
                if (deliveryDatesAreTheSame) null else deliveryDate.second?.let {
                    dateFormat.format(
                        it.toDate()
                    )
                }


            return ClaimOfferRequest(
                pickup_date = OfferDate(pickupStart, pickupException),
                delivery_date = OfferDate(deliveryStart, deliveryException)
            )
        }
    }
}
