package com.zaltatia.epod.module_data.model

import android.os.Parcel
import android.os.Parcelable
import android.util.Range
import com.google.android.gms.maps.model.LatLng
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.negotiations.model.LoadboardOfferReason
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import kotlin.Pair
import org.threeten.bp.LocalDate
import com.google.gson.annotations.SerializedName
import unnamed.AppUtils2
import unnamed.ImageUtils
import unnamed.toLocalDate

@Suppress("unused")
data class Posting(
    val id: String,
    val can_be_booked: Boolean?,
    val can_be_claimed: Boolean?,
    val create_time: String?,
    val customer_name: String?,
    val delivery_address_location: AddressLocation?,
    val delivery_city: String?,
    val delivery_requested_date_end: String?,
    val delivery_requested_date_end_type: String?,
    val delivery_requested_date_start: String?,
    val delivery_requested_date_start_type: String?,
    val delivery_state: String?,
    val delivery_zip: String?,
    val distance_imperial: Int?,
    val enclosed_trailer: Boolean?,
    val exclusivity_expiration_time: String?,
    val first_available_date: String?,
    val has_billing: Boolean?,
    val instructions: String?,
    val labels: List<String>?,
    val mangled_first_available_date: String?,
    var negotiations: List<Negotiation>?,
    val negotiations_count: Int?,
    val payment_on_delivery: Double?,
    val payment_on_delivery_method: String?,
    val payment_on_pickup: Double?,
    val payment_on_pickup_method: String?,
    val payment_term_begins: String?,
    val payment_term_business_days: String?,
    val payment_term_calendar_days: String?,
    val pickup_address_location: AddressLocation?,
    val pickup_city: String?,
    val pickup_requested_date_end: String?,
    val pickup_requested_date_end_type: String?,
    val pickup_requested_date_start: String?,
    val pickup_requested_date_start_type: String?,
    val pickup_state: String?,
    val pickup_zip: String?,
    val posted_externally_time: String?,
    val price_per_mile: Double?,
    val shipper_address: String?,
    val shipper_city: String?,
    val shipper_dot_number: String?,
    val shipper_email: String?,
    val shipper_id: String?,
    val shipper_load_id: String?,
    val shipper_logo: String?,
    val shipper_name: String?,
    val shipper_phone: String?,
    val shipper_state: String?,
    val shipper_user_management_id: String?,
    val shipper_zip: String?,
    val specific_load_requirements: String?,
    val status: String?,
    val total_payment_to_carrier: Double?,
    val update_time: String?,
    val vehicles: List<Vehicle>?,
    val vehicles_count: Int?,
    val premium_exclusivity_expiration_time: String?,
    @field:SerializedName("is_private")
    val isPrivate: Boolean,
    val isBookmarked: Boolean
) : Parcelable {

    // Classifies how the carrier is paid from three amounts, with null read as 0. With total 1000,
    // pickup 0 and delivery 1000 the result is COD. With total 1000, pickup 200 and delivery 300
    // it is MIXED.
    val paymentTermsType: PaymentTermsType
        get() {
            val totalPayment = total_payment_to_carrier ?: 0.0
            val paymentOnDelivery = payment_on_delivery ?: 0.0
            val paymentOnPickup = payment_on_pickup ?: 0.0

            // No cash at either end means BILLING, even when the total is also 0 or null.
            return if (paymentOnPickup == 0.0 && paymentOnDelivery == 0.0) {
                PaymentTermsType.BILLING
            } else {
                // Delivery is tested before pickup. A delivery amount that covers the total gives
                // COD or USHIP even when the pickup amount is nonzero. USHIP needs the method to
                // equal "uship" exactly, case included.
                if (paymentOnDelivery >= totalPayment) {
                    if (payment_on_delivery_method == "uship") {
                        PaymentTermsType.USHIP
                    } else {
                        PaymentTermsType.COD
                    }
                } else {
                    if (paymentOnPickup >= totalPayment) {
                        PaymentTermsType.COP
                    } else {
                        // Reached only when neither amount alone covers the total.
                        val codPayment = paymentOnPickup + paymentOnDelivery
                        if (codPayment >= totalPayment) {
                            PaymentTermsType.COP_COD
                        } else {
                            // With ordinary numbers one of the two comparisons holds. NOTDEFINED
                            // is reached only when a value is NaN, where both comparisons are
                            // false.
                            if (codPayment < totalPayment) {
                                PaymentTermsType.MIXED
                            } else {
                                PaymentTermsType.NOTDEFINED
                            }
                        }
                    }
                }
            }
        }

    // The second pair is the main label and amount row. The first pair is an extra cash row, set
    // only for MIXED.
    val paymentTermsText: Pair<Pair<String,String>?, Pair<String,String>>
        get() {
            // Formats with grouping and up to two fraction digits. 1500.0 gives "1,500", 1234.5
            // gives "1,234.5", and 99.999 gives "100".
            val df = DecimalFormat("#,###")
            df.minimumFractionDigits = 0
            df.maximumFractionDigits = 2

            val totalPayment = total_payment_to_carrier ?: 0.0
            val paymentOnDelivery = payment_on_delivery ?: 0.0
            val paymentOnPickup = payment_on_pickup ?: 0.0

            return when(paymentTermsType) {
                PaymentTermsType.COP -> {
                    // COP, COD, USHIP and COP_COD all show the full total, not only the cash
                    // portion.
                    Pair(null, Pair("COP", "$${df.format(totalPayment)}"))
                }
                PaymentTermsType.COD ->
                    Pair(null, Pair("COD", "$${df.format(totalPayment)}"))
                PaymentTermsType.USHIP ->
                    Pair(null, Pair("uShip Code", "$${df.format(totalPayment)}"))
                PaymentTermsType.COP_COD ->{
                    Pair(null, Pair("COP/COD", "$${df.format(totalPayment)}"))
                }
                PaymentTermsType.BILLING -> {
                    // Empty when no payment term is found for this posting.
                    val paymentTerm = ImageUtils.getPaymentTerm(this)?.code ?: ""
                    Pair(null, Pair("Billing", paymentTerm))
                }
                PaymentTermsType.MIXED -> {
                    val codPaymentAmount = paymentOnPickup + paymentOnDelivery
                    // The billed part is the total minus the cash. Total 1000, pickup 200 and
                    // delivery 300 give the rows ("COP/COD", "$500") and ("Billing", "$500").
                    val billPaymentAmount = totalPayment - codPaymentAmount
                    val codRow =
                        if (paymentOnPickup > 0 || paymentOnDelivery > 0) {
                            val paymentTerm =
                                when {
                                    // Both amounts nonzero gives the combined label.
                                    paymentOnPickup != 0.0 && paymentOnDelivery != 0.0 -> "COP/COD"
                                    paymentOnPickup != 0.0 -> "COP"
                                    else -> "COD"
                                }
                            Pair(paymentTerm, "$${df.format(codPaymentAmount)}")
                        } else null
                    val billRow = Pair("Billing", "$${df.format(billPaymentAmount)}")
                    Pair(codRow, billRow)
                }
                PaymentTermsType.NOTDEFINED -> {
                    Pair(null, Pair("", ""))
                }
            }
        }

    fun checkDatesInRange(
        newPickupDates: Pair<LocalDate?, LocalDate?>, newDeliveryDates: Pair<LocalDate?, LocalDate?>,
        onPickupDatesResult: (isRangeOk: Boolean) -> Unit,
        onDeliveryDatesResult: (isRangeOk: Boolean) -> Unit
    ) {
        // This is reached only when the posting has no date and the new date is null, and then
        // that date is not checked at all. LocalDate.now() uses the system default zone.
        val defaultDate = LocalDate.now()
        // These locals shadow the properties of the same name. The right-hand side still reads the
        // property, because a local is not in scope inside its own initializer.
        val pickupStartDate = pickupStartDate?.toLocalDate()
        val pickupEndDate = pickupEndDate?.toLocalDate()
        // Range.create requires the lower bound to be no later than the upper one and throws
        // IllegalArgumentException otherwise. The posting's pickup end date must therefore not
        // precede its start date. With only a start date D, both bounds are D, so only D itself
        // passes.
        val pickupDatesRange: Range<LocalDate> = Range.create(
            pickupStartDate ?: pickupEndDate ?: newPickupDates.first ?: defaultDate,
            pickupEndDate ?: pickupStartDate ?: newPickupDates.first ?: defaultDate
        )
        // When the posting has at least one date, this range has the same bounds as
        // pickupDatesRange. Only when it has neither does each range collapse to the single new
        // date it checks, and that check then always passes.
        val newPickupDatesRange: Range<LocalDate> = Range.create(
            pickupStartDate ?: pickupEndDate ?: newPickupDates.second ?: defaultDate,
            pickupEndDate ?: pickupStartDate ?: newPickupDates.second ?: defaultDate
        )
        // A null new date counts as in range. The pickup result is delivered before the delivery
        // one, and both are delivered synchronously.
        onPickupDatesResult.invoke(
            (newPickupDates.first == null || pickupDatesRange.contains(newPickupDates.first)) &&
                (newPickupDates.second == null || newPickupDatesRange.contains(newPickupDates.second!!))
        )
        val deliveryStartDate = deliveryStartDate?.toLocalDate()
        val deliveryEndDate = deliveryEndDate?.toLocalDate()
        // Delivery follows the same rules as pickup, including the exception when the end date
        // precedes the start date.
        val deliveryDatesRange: Range<LocalDate> = Range.create(
            deliveryStartDate ?: deliveryEndDate ?: newDeliveryDates.first ?: defaultDate,
            deliveryEndDate ?: deliveryStartDate ?: newDeliveryDates.first ?: defaultDate
        )
        val newDeliveryDatesRange: Range<LocalDate> = Range.create(
            deliveryStartDate ?: deliveryEndDate ?: newDeliveryDates.second ?: defaultDate,
            deliveryEndDate ?: deliveryStartDate ?: newDeliveryDates.second ?: defaultDate
        )
        onDeliveryDatesResult.invoke(
            (newDeliveryDates.first == null ||
                deliveryDatesRange.contains(newDeliveryDates.first)) && (newDeliveryDates.second == null ||
                newDeliveryDatesRange.contains(newDeliveryDates.second!!))
        )
    }

    // Null vehicles gives false. An empty list gives true, because all() holds on an empty list.
    val operable: Boolean
        get() {
            return vehicles?.all { it.operable } ?: false
        }

    // Only a numeric value is accepted. Any other create_time yields null.
    val createTime: Date?
        get() {
            return create_time?.let { create_time ->
                create_time.toLongOrNull()?.let { millis ->
                    Date(millis)
                }
            }
        }

    val availableOfferChangeReasons: List<LoadboardOfferReason>
        get() {
            return when (paymentTermsType) {
                // Cash terms drop DO_NOT_AGREE_WITH_PAYMENT_TERMS. USHIP, BILLING, MIXED and
                // NOTDEFINED keep every reason in values() order.
                PaymentTermsType.COP, PaymentTermsType.COD, PaymentTermsType.COP_COD -> {
                    LoadboardOfferReason.values().toList() -
                        LoadboardOfferReason.DO_NOT_AGREE_WITH_PAYMENT_TERMS
                }
                else -> {
                    LoadboardOfferReason.values().toList()
                }
            }
        }

    val hasTimer: Boolean
        get() {
            // Null expiry means false. The result is recomputed against the clock on each read.
            return timeLeftToExpire?.let { timeLeftToExpire ->
                timeLeftToExpire.time > Date().time || isPremiumExclusive
            } ?: false
        }

    val isPremiumExclusive: Boolean
        get() = premiumExpirationTimeAsDate?.let { it > Date() } ?: false

    // The premium expiry is used only while it lies ahead. After that the regular exclusivity time
    // is used, which may already be in the past.
    val timeLeftToExpire: Date?
        get() {
            val premiumExclusivity = premiumExpirationTimeAsDate?.takeIf { it > Date() }
            return premiumExclusivity ?: exclusivityExpirationTimeAsData
        }

    val timeLeftToExpireString: String
        get() {
            // Empty when there is no expiry date.
            return timeLeftToExpire?.let { date ->
                val diff: Long = date.time - Date().time

                // Hours wrap at 24, so whole days are dropped. 3,723,000 ms gives "1:02:03",
                // 125,000 ms gives "2:05", and 26 hours show as "2:00:00".
                val seconds = (diff / 1000).toInt() % 60
                val minutes = (diff / (60 * 1000) % 60).toInt()
                val hours = (diff / (60 * 60 * 1000) % 24).toInt()

                if (hours > 0) {
                    String.format("%d:%02d:%02d", hours, minutes, seconds)
                } else {
                    String.format("%d:%02d", minutes, seconds)
                }
            } ?: ""
        }

    val totalVehiclesWeight: Int
        get() {
            var weight = 0
            vehicles?.forEach {
                // Each vehicle's max weight is converted with toInt() before it is added, not
                // after the sum.
                weight += it.specificationsData.weight.max.toInt()
            }
            return weight
        }

    val isLastNegotiationExpired: Boolean
        get() = (lastNegotiation?.status == "expired")

    val isLastNegotiationCanceled: Boolean
        get() = (lastNegotiation?.status == "cancelled")

    // A numeric value is epoch milliseconds, otherwise the string is parsed as an ISO date.
    // updateTimeAsDate and exclusivityExpirationTimeAsData follow the same rule.
    val premiumExpirationTimeAsDate: Date?
        get() {
            return premium_exclusivity_expiration_time?.let { premium_exclusivity_expiration_time ->
                premium_exclusivity_expiration_time.toLongOrNull()?.let {
                    Date(it)
                }
            } ?: premium_exclusivity_expiration_time?.let { premium_exclusivity_expiration_time ->
                AppUtils2.parseIsoDate(premium_exclusivity_expiration_time)
            }
        }

    // The raw value is tried first as a number and taken as epoch milliseconds. Any other string
    // goes to OfferDate.parseDateFormatter.
    val pickupStartDate: Date?
        get() {
            return pickup_requested_date_start?.let { pickup_requested_date_start ->
                pickup_requested_date_start.toLongOrNull()?.let {
                    Date(it)
                }
            } ?: pickup_requested_date_start?.let { pickup_requested_date_start ->
                OfferDate.parseDateFormatter.parse(pickup_requested_date_start)
            }
        }

    val pickupEndDate: Date?
        get() {
            return pickup_requested_date_end?.let { pickup_requested_date_end ->
                pickup_requested_date_end.toLongOrNull()?.let {
                    Date(it)
                }
            } ?: pickup_requested_date_end?.let { pickup_requested_date_end ->
                OfferDate.parseDateFormatter.parse(pickup_requested_date_end)
            }
        }

    val deliveryStartDate: Date?
        get() {
            return delivery_requested_date_start?.let { delivery_requested_date_start ->
                delivery_requested_date_start.toLongOrNull()?.let {
                    Date(it)
                }
            } ?: delivery_requested_date_start?.let { delivery_requested_date_start ->
                OfferDate.parseDateFormatter.parse(delivery_requested_date_start)
            }
        }

    val deliveryEndDate: Date?
        get() {
            // Same result as the sibling getters: a numeric value is epoch milliseconds, otherwise
            // the string is parsed by the formatter.
            return delivery_requested_date_end?.let { delivery_requested_date_end ->
                delivery_requested_date_end.toLongOrNull()
            }?.let { Date(it) } ?: delivery_requested_date_end?.let { delivery_requested_date_end ->
                OfferDate.parseDateFormatter.parse(delivery_requested_date_end)
            }
        }
    val updateTimeAsDate: Date?
        get() {
            return update_time?.let { update_time ->
                update_time.toLongOrNull()?.let {
                    Date(it)
                }
            } ?: update_time?.let { update_time ->
                AppUtils2.parseIsoDate(update_time)
            }
        }

    val exclusivityExpirationTimeAsData: Date?
        get() {
            return exclusivity_expiration_time?.let { exclusivity_expiration_time ->
                exclusivity_expiration_time.toLongOrNull()?.let {
                    Date(it)
                }
            } ?: exclusivity_expiration_time?.let { exclusivity_expiration_time ->
                AppUtils2.parseIsoDate(exclusivity_expiration_time)
            }
        }

    val lastNegotiation: Negotiation?
        get() {
            return negotiations?.lastOrNull()
        }

    val lastOffer: Offer?
        get() {
            return lastNegotiation?.last_offer
        }

    val lastOfferDaysToPayText: String?
        get() {
            val lastOfferInfo = lastOffer?.offer
            // Business days take precedence over calendar days. With neither set, or no matching
            // term, the posting's own term is used.
            val findTerm = lastOfferInfo?.let { lastOffer ->
                if (lastOffer.payment_term_business_days != null) {
                    ImageUtils.findPaymentTermByKey(lastOffer.payment_term_business_days, true)
                } else if (lastOffer.payment_term_calendar_days != null) {
                    ImageUtils.findPaymentTermByKey(lastOffer.payment_term_calendar_days, false)
                } else null
            }
            return findTerm?.code ?: ImageUtils.getPaymentTerm(this)?.code
        }

    val lastOfferPaymentTermBeginsText: String?
        get() {
            val termBegins = lastOffer?.offer?.payment_term_begins
            // The last offer's value wins, and the posting's value is the fallback.
            return termBegins ?: payment_term_begins
        }

    val hasActiveOffer: Boolean
        get() {
            // Both the active status and an existing offer are required.
            return lastNegotiation?.status == "active" && lastOffer != null
        }

    val asBookmark: BookmarkedPosting
        get() {
            val updateTime = updateTimeAsDate?.let {
                // SimpleDateFormat uses the device's default time zone and locale.
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ").format(it)
            }
            val pickupStartDate = pickupStartDate?.let {
                BookmarkedPosting.dateFormatter.format(it)
            }
            val pickupEndDate = pickupEndDate?.let {
                BookmarkedPosting.dateFormatter.format(it)
            }
            val deliveryStartDate = deliveryStartDate?.let {
                BookmarkedPosting.dateFormatter.format(it)
            }
            val deliveryEndDate = deliveryEndDate?.let {
                BookmarkedPosting.dateFormatter.format(it)
            }
            // Arguments are positional and must follow BookmarkedPosting's constructor order. The
            // status is always "new", and two slots are passed null.
            return BookmarkedPosting(
                null, updateTime, pickupStartDate, delivery_zip, isInstantBookable, "new", shipper_name,
                shipper_id, pickup_state, pickup_zip, pickup_city, vehicles, shipper_load_id,
                shipper_user_management_id, delivery_city, payment_on_pickup, distance_imperial,
                payment_on_pickup_method, payment_on_delivery_method, pickupEndDate,
                pickup_requested_date_end_type, pickup_requested_date_start_type, delivery_requested_date_end_type,
                delivery_requested_date_start_type, total_payment_to_carrier, null, delivery_state,
                payment_term_business_days, payment_term_calendar_days, payment_on_delivery,
                exclusivity_expiration_time, id, deliveryStartDate, deliveryEndDate,
                pickup_address_location?.let {
                    // The coordinate list holds lat first, then lon.
                    BookmarkedPosting.AddressLocation(
                        "Point", listOf(it.lat, it.lon)
                    )
                },
                delivery_address_location?.let {
                    BookmarkedPosting.AddressLocation("Point", listOf(it.lat, it.lon))
                }, premium_exclusivity_expiration_time, isPrivate
            )
        }

    val shipperAddress: String?
        get() {
            return if (shipper_city != null && shipper_state != null)
                "$shipper_city, $shipper_state"
            else null
        }

    // Unlike shipperAddress there is no null check, so a missing city or state appears as the text
    // "null".
    val pickupAddress: String
        get() {
            return "$pickup_city, $pickup_state"
        }

    val deliveryAddress: String
        get() {
            return "$delivery_city, $delivery_state"
        }

    // False when can_be_claimed is null or false. Each end is checked against its end date if
    // present, else its start date. An end with neither date places no limit. The comparisons are
    // inclusive, so the exact deadline millisecond still counts.
    val isInstantBookable: Boolean
        get() {
            return can_be_claimed?.let { can_be_claimed ->
                val now = Date()
                val pickupEndDate = pickupEndDate?.time

                var isPickupAvailable = true

                if (pickupEndDate != null) {
                    isPickupAvailable = now.time <= pickupEndDate
                } else {
                    pickupStartDate?.time?.let { pickupStartDate ->
                        isPickupAvailable = now.time <= pickupStartDate
                    }
                }

                var isAvailable = isPickupAvailable

                val deliveryEndDate = deliveryEndDate?.time
                if (deliveryEndDate != null) {
                    isAvailable = isPickupAvailable && now.time <= deliveryEndDate
                } else {
                    deliveryStartDate?.time?.let { deliveryStartDate ->
                        isAvailable = isPickupAvailable && now.time <= deliveryStartDate
                    }
                }

                can_be_claimed && isAvailable
            } ?: false
        }

    val deliveryLocation: LatLng?
        get() {
            return delivery_address_location?.let {
                LatLng(it.lat, it.lon)
            }
        }

    val pickupLocation: LatLng?
        get() {
            return pickup_address_location?.let {
                LatLng(it.lat, it.lon)
            }
        }

    // Only the last negotiation in the list is considered. A null or unrecognised status gives
    // NONE.
    fun getNegotiationsProgress(myCompanyId: String): NegotiationsProgress {
        return if (lastNegotiation == null) {
            NegotiationsProgress.NONE
        } else {
            when (lastNegotiation?.status) {
                "active" -> {
                    // An active negotiation without a last offer yields null here. Null never
                    // equals myCompanyId, so the result is OTHER_COMPANY_HAS_PENDING_OFFER.
                    val statusActiveResponse: String? = lastNegotiation?.last_offer?.company_id
                    if (myCompanyId == statusActiveResponse)
                        NegotiationsProgress.MY_COMPANY_HAS_PENDING_OFFER
                    else
                        NegotiationsProgress.OTHER_COMPANY_HAS_PENDING_OFFER
                }
                "cancelled", "change_cancelled" -> NegotiationsProgress.CANCELLED_OFFER
                "expired" -> NegotiationsProgress.EXPIRED_OFFER
                "archived" -> NegotiationsProgress.ARCHIVED
                else -> NegotiationsProgress.NONE
            }
        }
    }

    // Lists every constructor property, so a new property must be added here by hand.
    override fun toString(): String {
        return "Posting(id=$id, can_be_booked=$can_be_booked, can_be_claimed=$can_be_claimed," +
            " create_time=$create_time, customer_name=$customer_name, " +
            "delivery_address_location=$delivery_address_location, delivery_city=$delivery_city," +
            " delivery_requested_date_end=$delivery_requested_date_end," +
            " delivery_requested_date_end_type=$delivery_requested_date_end_type, " +
            "delivery_requested_date_start=$delivery_requested_date_start, delivery_requested_date_start_type=$delivery_requested_date_start_type," +
            " delivery_state=$delivery_state, delivery_zip=$delivery_zip, distance_imperial=$distance_imperial," +
            " enclosed_trailer=$enclosed_trailer, exclusivity_expiration_time=$exclusivity_expiration_time," +
            " first_available_date=$first_available_date, has_billing=$has_billing, instructions=$instructions," +
            " labels=$labels, mangled_first_available_date=$mangled_first_available_date, negotiations=$negotiations," +
            " negotiations_count=$negotiations_count, payment_on_delivery=$payment_on_delivery," +
            " payment_on_delivery_method=$payment_on_delivery_method, payment_on_pickup=$payment_on_pickup," +
            " payment_on_pickup_method=$payment_on_pickup_method, payment_term_begins=$payment_term_begins," +
            " payment_term_business_days=$payment_term_business_days, payment_term_calendar_days=$payment_term_calendar_days," +
            " pickup_address_location=$pickup_address_location, pickup_city=$pickup_city, pickup_requested_date_end=$pickup_requested_date_end," +
            " pickup_requested_date_end_type=$pickup_requested_date_end_type, pickup_requested_date_start=$pickup_requested_date_start," +
            " pickup_requested_date_start_type=$pickup_requested_date_start_type, pickup_state=$pickup_state, pickup_zip=$pickup_zip," +
            " posted_externally_time=$posted_externally_time, price_per_mile=$price_per_mile, shipper_address=$shipper_address," +
            " shipper_city=$shipper_city, shipper_dot_number=$shipper_dot_number, shipper_email=$shipper_email, shipper_id=$shipper_id," +
            " shipper_load_id=$shipper_load_id, shipper_logo=$shipper_logo, shipper_name=$shipper_name, shipper_phone=$shipper_phone," +
            " shipper_state=$shipper_state, shipper_user_management_id=$shipper_user_management_id, shipper_zip=$shipper_zip," +
            " specific_load_requirements=$specific_load_requirements, status=$status, total_payment_to_carrier=$total_payment_to_carrier," +
            " update_time=$update_time, vehicles=$vehicles, vehicles_count=$vehicles_count," +
            " premium_exclusivity_expiration_time=$premium_exclusivity_expiration_time, isPrivate=$isPrivate, isBookmarked=$isBookmarked)"
    }

    // Reads fields in exactly the order writeToParcel writes them, so a change on one side must be
    // mirrored on the other. Each nullable primitive or object is a presence int (0 for null, 1
    // for present) followed by its value.
    class Creator : Parcelable.Creator<Posting> {
        override fun createFromParcel(source: Parcel): Posting {
            // writeToParcel always writes the non-null id, so the !! holds for parcels it
            // produced.
            val id = source.readString()!!
            // The first readInt is the presence flag. The value is read only when the flag is
            // nonzero, which keeps the stream aligned.
            val canBeBooked = if (source.readInt() == 0) null else (source.readInt() != 0)
            val canBeClaimed = if (source.readInt() == 0) null else (source.readInt() != 0)
            val createTime = source.readString()
            val customerName = source.readString()
            val deliveryAddressLocation = if (source.readInt() == 0) null else AddressLocation.CREATOR.createFromParcel(source)
            val deliveryCity = source.readString()
            val deliveryRequestedDateEnd = source.readString()
            val deliveryRequestedDateEndType = source.readString()
            val deliveryRequestedDateStart = source.readString()
            val deliveryRequestedDateStartType = source.readString()
            val deliveryState = source.readString()
            val deliveryZip = source.readString()
            val distanceImperial = if (source.readInt() == 0) null else source.readInt()
            val enclosedTrailer = if (source.readInt() == 0) null else (source.readInt() != 0)
            val exclusivityExpirationTime = source.readString()
            val firstAvailableDate = source.readString()
            val hasBilling = if (source.readInt() == 0) null else (source.readInt() != 0)
            val instructions = source.readString()
            // writeStringList and createStringArrayList carry null themselves, so labels has no
            // presence flag.
            val labels = source.createStringArrayList()
            val mangledFirstAvailableDate = source.readString()
            // The layout is a presence flag, then a count, then each Negotiation without a class
            // name, matching writeToParcel.
            val negotiations = if (source.readInt() == 0) null else ArrayList<Negotiation>().apply {
                val size = source.readInt()
                for (i in 0 until size) {
                    add(Negotiation.CREATOR.createFromParcel(source))
                }
            }
            val negotiationsCount = if (source.readInt() == 0) null else source.readInt()
            val paymentOnDelivery = if (source.readInt() == 0) null else source.readDouble()
            val paymentOnDeliveryMethod = source.readString()
            val paymentOnPickup = if (source.readInt() == 0) null else source.readDouble()
            val paymentOnPickupMethod = source.readString()
            val paymentTermBegins = source.readString()
            val paymentTermBusinessDays = source.readString()
            val paymentTermCalendarDays = source.readString()
            val pickupAddressLocation = if (source.readInt() == 0) null else AddressLocation.CREATOR.createFromParcel(source)
            val pickupCity = source.readString()
            val pickupRequestedDateEnd = source.readString()
            val pickupRequestedDateEndType = source.readString()
            val pickupRequestedDateStart = source.readString()
            val pickupRequestedDateStartType = source.readString()
            val pickupState = source.readString()
            val pickupZip = source.readString()
            val postedExternallyTime = source.readString()
            val pricePerMile = if (source.readInt() == 0) null else source.readDouble()
            val shipperAddress = source.readString()
            val shipperCity = source.readString()
            val shipperDotNumber = source.readString()
            val shipperEmail = source.readString()
            val shipperId = source.readString()
            val shipperLoadId = source.readString()
            val shipperLogo = source.readString()
            val shipperName = source.readString()
            val shipperPhone = source.readString()
            val shipperState = source.readString()
            val shipperUserManagementId = source.readString()
            val shipperZip = source.readString()
            val specificLoadRequirements = source.readString()
            val status = source.readString()
            val totalPaymentToCarrier = if (source.readInt() == 0) null else source.readDouble()
            val updatedTime = source.readString()
            val vehicles = if (source.readInt() == 0) null else ArrayList<Vehicle>().apply {
                val size = source.readInt()
                for (i in 0 until size) {
                    // Vehicles were written with writeParcelable, which records the class name.
                    // That is why readParcelable is used here instead of a CREATOR.
                    add(source.readParcelable<Vehicle>(Posting::class.java.classLoader)!!)
                }
            }
            val vehiclesCount = if (source.readInt() == 0) null else source.readInt()
            val premiumExclusivityExpirationTime = source.readString()
            // isPrivate and isBookmarked are non-null, so each is a plain int with no presence
            // flag.
            val isPrivate = source.readInt() != 0
            val isBookmarked = source.readInt() != 0
            return Posting(
                id, canBeBooked, canBeClaimed, createTime, customerName, deliveryAddressLocation,
                deliveryCity, deliveryRequestedDateEnd, deliveryRequestedDateEndType, deliveryRequestedDateStart, deliveryRequestedDateStartType,
                deliveryState, deliveryZip, distanceImperial, enclosedTrailer, exclusivityExpirationTime, firstAvailableDate, hasBilling,
                instructions, labels, mangledFirstAvailableDate, negotiations, negotiationsCount, paymentOnDelivery,
                paymentOnDeliveryMethod, paymentOnPickup, paymentOnPickupMethod, paymentTermBegins, paymentTermBusinessDays, paymentTermCalendarDays,
                pickupAddressLocation, pickupCity, pickupRequestedDateEnd, pickupRequestedDateEndType, pickupRequestedDateStart, pickupRequestedDateStartType,
                pickupState, pickupZip,
                postedExternallyTime, pricePerMile, shipperAddress, shipperCity, shipperDotNumber, shipperEmail, shipperId, shipperLoadId,
                shipperLogo, shipperName, shipperPhone, shipperState, shipperUserManagementId, shipperZip, specificLoadRequirements, status,
                totalPaymentToCarrier, updatedTime, vehicles, vehiclesCount, premiumExclusivityExpirationTime, isPrivate, isBookmarked
            )
        }

        override fun newArray(size: Int): Array<Posting?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Posting> = Creator()
    }

    override fun describeContents() = 0

    // The order of writes here defines the parcel layout that Creator.createFromParcel reads.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        if (can_be_booked == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (can_be_booked) 1 else 0)
        }
        if (can_be_claimed == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (can_be_claimed) 1 else 0)
        }
        dest.writeString(create_time)
        dest.writeString(customer_name)
        if (delivery_address_location == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            delivery_address_location.writeToParcel(dest, flags)
        }
        dest.writeString(delivery_city)
        dest.writeString(delivery_requested_date_end)
        dest.writeString(delivery_requested_date_end_type)
        dest.writeString(delivery_requested_date_start)
        dest.writeString(delivery_requested_date_start_type)
        dest.writeString(delivery_state)
        dest.writeString(delivery_zip)
        if (distance_imperial == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(distance_imperial)
        }
        if (enclosed_trailer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (enclosed_trailer) 1 else 0)
        }
        dest.writeString(exclusivity_expiration_time)
        dest.writeString(first_available_date)
        if (has_billing == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (has_billing) 1 else 0)
        }
        dest.writeString(instructions)
        dest.writeStringList(labels)
        dest.writeString(mangled_first_available_date)
        if (negotiations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // negotiations is a var and cannot be smart-cast, hence the safe calls after the null
            // check. The count written must equal the number of entries written after it.
            negotiations?.size?.let(dest::writeInt)
            negotiations?.forEach { negotiation ->
                negotiation.writeToParcel(dest, flags)
            }
        }
        if (negotiations_count == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(negotiations_count)
        }
        if (payment_on_delivery == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(payment_on_delivery)
        }
        dest.writeString(payment_on_delivery_method)
        if (payment_on_pickup == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(payment_on_pickup)
        }
        dest.writeString(payment_on_pickup_method)
        dest.writeString(payment_term_begins)
        dest.writeString(payment_term_business_days)
        dest.writeString(payment_term_calendar_days)
        if (pickup_address_location == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pickup_address_location.writeToParcel(dest, flags)
        }
        dest.writeString(pickup_city)
        dest.writeString(pickup_requested_date_end)
        dest.writeString(pickup_requested_date_end_type)
        dest.writeString(pickup_requested_date_start)
        dest.writeString(pickup_requested_date_start_type)
        dest.writeString(pickup_state)
        dest.writeString(pickup_zip)
        dest.writeString(posted_externally_time)
        if (price_per_mile == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(price_per_mile)
        }
        dest.writeString(shipper_address)
        dest.writeString(shipper_city)
        dest.writeString(shipper_dot_number)
        dest.writeString(shipper_email)
        dest.writeString(shipper_id)
        dest.writeString(shipper_load_id)
        dest.writeString(shipper_logo)
        dest.writeString(shipper_name)
        dest.writeString(shipper_phone)
        dest.writeString(shipper_state)
        dest.writeString(shipper_user_management_id)
        dest.writeString(shipper_zip)
        dest.writeString(specific_load_requirements)
        dest.writeString(status)
        if (total_payment_to_carrier == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(total_payment_to_carrier)
        }
        dest.writeString(update_time)
        if (vehicles == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(vehicles.size)
            // Each vehicle carries its class name, unlike negotiations.
            vehicles.forEach { vehicle -> dest.writeParcelable(vehicle, flags) }
        }
        if (vehicles_count == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            vehicles_count.let(dest::writeInt)
        }
        dest.writeString(premium_exclusivity_expiration_time)
        dest.writeInt(if (isPrivate) 1 else 0)
        dest.writeInt(if (isBookmarked) 1 else 0)
    }

}
