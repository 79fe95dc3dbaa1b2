/*
 * Models a bookmarked load as received from JSON, with snake_case fields and a Gson mapping for
 * is_private. It turns the load into a Posting through asPosting, filling fields it lacks with
 * empty strings, false, null or empty lists, and always setting isBookmarked to true. Date strings
 * are read as epoch milliseconds when numeric, and otherwise parsed as yyyy-MM-dd. update_time is
 * parsed as an ISO offset date-time instead. Each date is then re-emitted as a millisecond string.
 * The price per mile is derived from total payment and distance, rounded to two decimals.
 */
package com.zaltatia.epod.module_data.model

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import org.threeten.bp.OffsetDateTime

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable except isPrivate, and negotiations is the only mutable one.
 */
class BookmarkedPosting(
    val id: String?,
    val update_time: String?,
    val pickup_requested_date_start: String?,
    val delivery_zip: String?,
    val can_be_claimed: Boolean?,
    val status: String?,
    val shipper_name: String?,
    val shipper_id: String?,
    val pickup_state: String?,
    val pickup_zip: String?,
    val pickup_city: String?,
    val vehicles: List<Vehicle>?,
    val shipper_load_id: String?,
    val shipper_user_management_id: String?,
    val delivery_city: String?,
    val payment_on_pickup: Double?,
    val distance_imperial: Int?,
    val payment_on_pickup_method: String?,
    val payment_on_delivery_method: String?,
    val pickup_requested_date_end: String?,
    val pickup_requested_date_end_type: String?,
    val pickup_requested_date_start_type: String?,
    val delivery_requested_date_end_type: String?,
    val delivery_requested_date_start_type: String?,
    val total_payment_to_carrier: Double?,
    var negotiations: List<Negotiation>?,
    val delivery_state: String?,
    val payment_term_business_days: String?,
    val payment_term_calendar_days: String?,
    val payment_on_delivery: Double?,
    val exclusivity_expiration_time: String?,
    val load_id: String?,
    val delivery_requested_date_start: String?,
    val delivery_requested_date_end: String?,
    val pickup_address_location: AddressLocation?,
    val delivery_address_location: AddressLocation?,
    val premium_exclusivity_expiration_time: String?,
    @SerializedName("is_private")
    val isPrivate: Boolean
)
{
    //#region Inner models
    data class AddressLocation(
        val type: String,
        val coordinates: List<Double>?
    )
    //#endregion

    val asPosting : Posting
             get() =  Posting(
            "",
            false,
            can_be_claimed = can_be_claimed,
            "",
            "",
            delivery_address_location = delivery_address_location?.coordinates?.let {
                    // The GeoJSON-style coordinates list must have at least two elements: index 0
                    // becomes the first AddressLocation argument and index 1 the second. Dates
                    // below go through the parsing getters, so a "yyyy-MM-dd" input reaches
                    // Posting as a millisecond string.
                    com.zaltatia.epod.module_data.model.AddressLocation(it[0], it[1]) },
            delivery_city = delivery_city,
            delivery_requested_date_end = deliveryEndDate?.time?.toString(),
            delivery_requested_date_end_type = delivery_requested_date_end_type,
            delivery_requested_date_start = deliveryStartDate?.time?.toString(),
            delivery_requested_date_start_type = delivery_requested_date_start_type,
            delivery_state = delivery_state,
            delivery_zip = delivery_zip,
            distance_imperial = distance_imperial ?: 0,
            false,
            exclusivity_expiration_time,
            "",
            false,
            null,
            labels = emptyList(),
            "",
            negotiations = negotiations,
            negotiations_count = negotiations?.size ?: 0,
            payment_on_delivery = payment_on_delivery,
            payment_on_delivery_method = payment_on_delivery_method,
            payment_on_pickup = payment_on_pickup,
            payment_on_pickup_method = payment_on_pickup_method,
            null,
            payment_term_business_days = payment_term_business_days,
            payment_term_calendar_days = payment_term_calendar_days,
            pickup_address_location = pickup_address_location?.coordinates?.let {
                    // The same two-element rule applies to the pickup coordinates.
                    com.zaltatia.epod.module_data.model.AddressLocation(it[0], it[1]) },
            pickup_city = pickup_city,
            pickup_requested_date_end = pickupEndDate?.time?.toString(),
            pickup_requested_date_end_type = pickup_requested_date_end_type,
            pickup_requested_date_start = pickupStartDate?.time?.toString(),
            pickup_requested_date_start_type = pickup_requested_date_start_type,
            pickup_state = pickup_state,
            pickup_zip = pickup_zip,
            "",
            price_per_mile = pricePerMile,
            "",
            null,
            "",
            null,
        shipper_id = shipper_id,
        shipper_load_id = shipper_load_id,
        "",
        shipper_name = shipper_name,
        null,
        null,
        null,
        "",
        null,
        status = status,
        total_payment_to_carrier = total_payment_to_carrier,
        update_time = updateTimeAsDate?.time?.toString(),
        vehicles = vehicles,
        vehicles_count = vehicles?.size,
        premium_exclusivity_expiration_time = premium_exclusivity_expiration_time,
        isPrivate = isPrivate,
        isBookmarked = true
    )

    //#region Date Values
    companion object {
        // One formatter is shared by all instances and created on first use. It has no time part,
        // so parsed dates fall at midnight in the default time zone.
        val dateFormatter : SimpleDateFormat  by lazy {
                SimpleDateFormat("yyyy-MM-dd")
        }
    }

    // The numeric test comes first, so "1700000000000" becomes Date(1700000000000) and is never
    // handed to the date pattern. A non-numeric string that does not match the pattern makes parse
    // throw ParseException.
    val deliveryEndDate : Date?
        get() {
            delivery_requested_date_end?.let {
                val millis = it.toLongOrNull()
                if (millis != null){
                    return Date(millis)
                } else {
                    return dateFormatter.parse(it)
                }
            } ?: return null
    }

    // Same numeric-first, then yyyy-MM-dd rule as deliveryEndDate.
    val deliveryStartDate : Date?
        get() {
            delivery_requested_date_start?.let {
                val millis = it.toLongOrNull()
                if (millis != null){
                    return Date(millis)
                } else {
                    return dateFormatter.parse(it)
                }
            } ?: return null
        }

    // Same parsing rule, applied to the pickup window end.
    val pickupEndDate : Date?
        get() {
            pickup_requested_date_end?.let {
                val millis = it.toLongOrNull()
                if (millis != null) {
                    return Date(millis)
                }else {
                    return dateFormatter.parse(it)
                }
            } ?: return null
    }

    // Same parsing rule, applied to the pickup window start.
    val pickupStartDate : Date?
        get() {
            pickup_requested_date_start?.let {
                val millis = it.toLongOrNull()
                if (millis != null) {
                    return Date(millis)
                }else {
                    return dateFormatter.parse(it)
                }
            } ?: return null
        }

    // Unlike the other dates, a non-numeric update_time must be a full ISO-8601 offset date-time
    // such as one ending in "+02:00". Otherwise OffsetDateTime.parse throws
    // DateTimeParseException.
    val updateTimeAsDate: Date?
        get()
        {
            update_time?.let {
                val millis = it.toLongOrNull()
                if (millis != null) {
                    return Date(millis)
                }else {
                    return OffsetDateTime.parse(it
                           )
                                   .let { offsetDateTime ->
                                            Calendar.getInstance().apply {
                                                    // The instant's epoch milliseconds are set on a
                                                    // Calendar, and its time yields the Date, so the
                                                    // offset is absorbed into the absolute instant.
                                                    offsetDateTime.toInstant().toEpochMilli().let { timestamp ->
                                                            setTimeInMillis(timestamp)
                                                    }
                                            }.time
                                    }
                    
                }
            } ?: return null
    }

    //#endregion

    /**
     *  Computes the price per mile using the following formula:
     *
     *  total_payment_to_carrier / distance_imperial
     */
    val pricePerMile: Double
        get()
        {
                // Rounding is done by formatting to text and parsing back, so the result carries
                // at most two decimals.
                return run {
                        val total = total_payment_to_carrier ?: 0.0

                        // A missing distance becomes 1.0, which returns the total itself. A
                        // missing total becomes 0.0.
                        val distance: Double = distance_imperial?.toDouble() ?: 1.0

                        val unusualSymbols = DecimalFormatSymbols()
                        unusualSymbols.setDecimalSeparator('.')

                        // "#.##" keeps at most two fraction digits using DecimalFormat's default
                        // HALF_EVEN rounding. For example, 1250.0 / 400 = 3.125 formats as "3.12",
                        // while 500.0 / 200 = 2.5 formats as "2.5".
                        val formatter = DecimalFormat("#.##", unusualSymbols)

                    when (distance) {
                        // An explicit zero distance returns 0.0 straight from the getter, skipping
                        // the division and formatting.
                        0.0 -> return 0.0
                        else -> total / distance
                    }.let { result -> formatter.format(result) }.toDouble()

                }
        }

}
