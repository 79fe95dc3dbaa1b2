/*
 * Builds an import-order payload from an Order, copying pickup, delivery, customer, payment and
 * vehicle fields into a flat set of snake_case properties. The companion's from function fills the
 * payload. It copies most values straight across, but it also fills in defaults and passes the
 * four contract dates through normalizeDate. It also screens the three payment-method fields
 * against a fixed list and rebuilds each vehicle as a nested ImportOrderRequestVehicle. A null
 * order still yields a payload, made almost entirely of nulls.
 */
package com.zaltatia.epod.module_data.model

import java.util.Locale
import kotlin.random.Random
import unnamed.normalizeDate

/**
 * Every property is nullable with a null default, except the three *_phone_1_type fields, which
 * default to "phone". Because from never sets those three, every payload it builds carries "phone"
 * there. parsed_data_id is the only var, so it can be reassigned after construction while every
 * other field stays fixed.
 */
data class ImportOrderRequest(
    val broker_load_id: String? = null,
    val damages_type: String? = null,
    val enclosed_trailer: String? = null,
    val pickup_contact: String? = null,
    val pickup_address: String? = null,
    val pickup_city: String? = null,
    val pickup_state: String? = null,
    val pickup_zip: String? = null,
    val pickup_contract_date_start_type: String? = null,
    val pickup_contract_date_end_type: String? = null,
    val pickup_contract_date_start: String? = null,
    val pickup_contract_date_end: String? = null,
    val pickup_phone_1: String? = null,
    val pickup_phone_1_type: String? = "phone",
    val pickup_phone_2: String? = null,
    val pickup_phone_3: String? = null,
    val pickup_customer_not_present: Boolean? = null,
    val delivery_contact: String? = null,
    val delivery_address: String? = null,
    val delivery_city: String? = null,
    val delivery_state: String? = null,
    val delivery_zip: String? = null,
    val delivery_contract_date_start_type: String? = null,
    val delivery_contract_date_end_type: String? = null,
    val delivery_contract_date_start: String? = null,
    val delivery_contract_date_end: String? = null,
    val delivery_phone_1: String? = null,
    val delivery_phone_1_type: String? = "phone",
    val delivery_phone_2: String? = null,
    val delivery_phone_3: String? = null,
    val delivery_customer_not_present: Boolean? = null,
    val customer_name: String? = null,
    val customer_address: String? = null,
    val customer_city: String? = null,
    val customer_state: String? = null,
    val customer_zip: String? = null,
    val customer_email: String? = null,
    val customer_phone_1: String? = null,
    val customer_phone_1_type: String? = "phone",
    val customer_phone_2: String? = null,
    val customer_phone_3: String? = null,
    val total_payment_to_carrier: Double? = null,
    val payment_on_pickup: Double? = null,
    val payment_on_pickup_method: String? = null,
    val payment_on_delivery: Double? = null,
    val payment_on_delivery_method: String? = null,
    val payment_term_business_days: Int? = null,
    val payment_term_calendar_days: Int? = null,
    val payment_method: String? = null,
    val payment_term_begins: String? = null,
    val payment_notes: String? = null,
    var parsed_data_id: String? = null,
    val vehicles: List<ImportOrderRequestVehicle>? = null,
    val instructions: String? = null
) {

    companion object {
        /**
         * Accepts a null order, and still returns a payload. In that case broker_load_id is still
         * generated, total_payment_to_carrier is 0.0 and the phone types are "phone". Every other
         * field, vehicles included, is null. A missing shipperLoadId becomes "SC" plus
         * Random.nextInt(), which can be negative, so -42 gives "SC-42". The number differs on
         * each call, so two calls on the same order without an id yield different broker_load_id
         * values.
         */
        fun from(order: Order?): ImportOrderRequest {
            // A contract-date type is taken from the order when set. Otherwise it is "estimated"
            // if the matching date exists and null if not, so a start date with no type yields
            // "estimated". Each payment-method field keeps its value only when it exactly and
            // case-sensitively matches one of the ten listed strings, so "Cash" or "check" become
            // null. Only total_payment_to_carrier falls back to 0.0; the pickup and delivery
            // amounts stay null when missing, and term days are converted with toInt.
            return ImportOrderRequest(
                broker_load_id = order?.shipperLoadId ?: "SC" + Random.nextInt(),
                damages_type = order?.damagesType,
                enclosed_trailer = order?.enclosedTrailer,
                pickup_contact = order?.pickupContact,
                pickup_address = order?.pickupAddress,
                pickup_city = order?.pickupCity,
                pickup_state = order?.pickupState,
                pickup_zip = order?.pickupZip,
                pickup_contract_date_start_type = order?.pickupContractDateStartType
                    ?: if (order?.pickupContractDateStart != null) "estimated" else null,
                pickup_contract_date_end_type = order?.pickupContractDateEndType
                    ?: if (order?.pickupContractDateEnd != null) "estimated" else null,
                pickup_contract_date_start = order?.pickupContractDateStart?.let { normalizeDate(it) },
                pickup_contract_date_end = order?.pickupContractDateEnd?.let { normalizeDate(it) },
                pickup_phone_1 = order?.pickupPhone1,
                pickup_phone_2 = order?.pickupPhone2,
                pickup_phone_3 = order?.pickupPhone3,
                pickup_customer_not_present = order?.pickupCustomerNotPresent,
                delivery_contact = order?.delivery_contact,
                delivery_address = order?.deliveryAddress,
                delivery_city = order?.deliveryCity,
                delivery_state = order?.deliveryState,
                delivery_zip = order?.deliveryZip,
                delivery_contract_date_start_type = order?.deliveryContractDateStartType
                    ?: if (order?.deliveryContractDateStart != null) "estimated" else null,
                delivery_contract_date_end_type = order?.deliveryContractDateEndType
                    ?: if (order?.deliveryContractDateEnd != null) "estimated" else null,
                delivery_contract_date_start = order?.deliveryContractDateStart?.let { normalizeDate(it) },
                delivery_contract_date_end = order?.deliveryContractDateEnd?.let { normalizeDate(it) },
                delivery_phone_1 = order?.deliveryPhone1,
                delivery_phone_2 = order?.deliveryPhone2,
                delivery_phone_3 = order?.deliveryPhone3,
                delivery_customer_not_present = order?.deliveryCustomerNotPresent,
                customer_name = order?.customerName,
                customer_address = order?.customerAddress,
                customer_city = order?.customerCity,
                customer_state = order?.customerState,
                customer_zip = order?.customerZip,
                customer_email = order?.customerEmail,
                customer_phone_1 = order?.customerPhone1,
                customer_phone_2 = order?.customerPhone2,
                customer_phone_3 = order?.customerPhone3,
                total_payment_to_carrier = order?.totalPaymentToCarrier?.toDouble() ?: 0.0,
                payment_on_pickup = order?.paymentOnPickup?.toDouble(),
                payment_on_pickup_method = when (val method = order?.paymentOnPickupMethod) {
                    "ach",
                    "cash",
                    "cash_app",
                    "uship",
                    "venmo",
                    "zelle",
                    "wire_transfer",
                    "certified_funds",
                    "comchek",
                    "company_check" -> method
                    else -> null
                },
                payment_on_delivery = order?.paymentOnDelivery?.toDouble(),
                payment_on_delivery_method = when (val method = order?.paymentOnDeliveryMethod) {
                    "ach",
                    "cash",
                    "cash_app",
                    "uship",
                    "venmo",
                    "zelle",
                    "wire_transfer",
                    "certified_funds",
                    "comchek",
                    "company_check" -> method
                    else -> null
                },
                payment_term_business_days = order?.paymentBusinessDays?.toInt(),
                payment_term_calendar_days = order?.paymentCalendarDays?.toInt(),
                payment_method = when (val method = order?.paymentMethod) {
                    "ach",
                    "cash",
                    "cash_app",
                    "uship",
                    "venmo",
                    "zelle",
                    "wire_transfer",
                    "certified_funds",
                    "comchek",
                    "company_check" -> method
                    else -> null
                },
                payment_term_begins = order?.paymentTermBegins,
                payment_notes = order?.payment_notes,
                parsed_data_id = order?.parsed_data_id,
                vehicles = order?.vehicles?.mapIndexed { index, vehicle ->
                    ImportOrderRequestVehicle(
                        id = vehicle.id,
                        year = vehicle.year?.toString(),
                        model = vehicle.model,
                        // Vehicles with no make, year and model get a numbered placeholder name
                        make = if (vehicle.make == null && vehicle.year == null && vehicle.model == null) {
                            "Vehicle ${index + 1}"
                        } else {
                            // The placeholder is used only when make, year and model are all null.
                            // Its number is the vehicle's one-based position in the whole list, so
                            // a nameless vehicle at index 2 gets "Vehicle 3" even if the entries
                            // before it have names. Otherwise make is copied as is, even when it
                            // is null. The type below is lowercased with Locale.ROOT so the result
                            // does not depend on the device language, and a null type becomes
                            // "sedan".
                            vehicle.make
                        },
                        type = vehicle.type?.lowercase(Locale.ROOT) ?: "sedan",
                        color = vehicle.color,
                        vin = vehicle.vin,
                        operable = vehicle.operable
                    )
                },
                instructions = order?.instructions,
            )
        }
    }

    // Nested vehicle entry of the payload, with year held as text rather than a number. operable
    // defaults to false only when the constructor omits it. from always passes it explicitly, so
    // the source vehicle's value goes through unchanged.
    data class ImportOrderRequestVehicle(
        val id: String? = null,
        val year: String? = null,
        val model: String? = null,
        val make: String? = null,
        val type: String? = null,
        val color: String? = null,
        val vin: String? = null,
        val operable: Boolean? = false
    )
}
