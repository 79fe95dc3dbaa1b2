/*
 * Builds the request body for creating a new order from one of two sources: an existing Order, or
 * the NOOrder being filled in through NewOrderHolder. Each from overload fills the same flat
 * snake_case fields and, when no broker load ID is given, makes one from "SC" plus a generated ID.
 * Each overload maps vehicles into NewOrderRequestVehicle entries, giving a vehicle a numbered
 * placeholder make in some cases. The NOOrder path also derives the contract date types, splits
 * the billing term into business-day or calendar-day fields, and builds an instructions string
 * from vehicle and payment notes. That path can also set a shared flag on
 * NewOrderRequestExclusionStrategy, which nothing here sets back to false.
 */
package com.zaltatia.epod.module_data.model

import com.zaltatia.epod.module_data.model.adapters.NewOrderRequestExclusionStrategy
import com.zaltatia.epod.module_presentation.feature.orders.new_order.NewOrderHolder
import unnamed.BusinessDaysPaymentTerm
import unnamed.CalendarDaysPaymentTerm
import unnamed.IdSource
import unnamed.normalizeDate
import unnamed.toContractDateType

/**
 * Every field is nullable and defaults to null, except the three phone type fields, which default
 * to "phone"; neither from overload passes them, so they always stay "phone" when built through
 * these factories.
 */
data class NewOrderRequest(
    val broker_load_id: String? = null,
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
    val delivery_customer_not_present: Boolean? = null,
    val customer_name: String? = null,
    val customer_address: String? = null,
    val customer_city: String? = null,
    val customer_state: String? = null,
    val customer_zip: String? = null,
    val customer_email: String? = null,
    val customer_phone_1: String? = null,
    val customer_phone_1_type: String? = "phone",
    val inspection_configuration: PhotoRequirements? = null,
    val total_payment_to_carrier: Int? = null,
    val payment_on_pickup: Int? = null,
    val payment_on_pickup_method: String? = null,
    val payment_on_delivery: Int? = null,
    val payment_on_delivery_method: String? = null,
    val payment_term_business_days: String? = null,
    val payment_term_calendar_days: String? = null,
    val payment_method: String? = null,
    val payment_term_begins: String? = null,
    val payment_notes: String? = null,
    val vehicles: List<NewOrderRequestVehicle>? = null,
    val instructions: String? = null,

    ){
    companion object{
        /**
         * A null order still yields a request: it gets a generated ID and every other field stays
         * at its default.
         */
        fun from(order: Order?): NewOrderRequest {
            // A new ID is requested from the generator on each call where brokerLoadId is null, so
            // two calls for the same ID-less order produce different IDs.
            val id = order?.brokerLoadId ?: ("SC" + IdSource.defaults.generator.getId())
            // normalizeDate runs only on non-null dates, and a missing date stays null.
            val pickupStart = order?.pickupContractDateStart?.normalizeDate()
            val pickupEnd = order?.pickupContractDateEnd?.normalizeDate()
            val deliveryStart = order?.deliveryContractDateStart?.normalizeDate()
            val deliveryEnd = order?.deliveryContractDateEnd?.normalizeDate()
            // The arguments follow the constructor order id, year, model, make, type, color, vin,
            // operable, so the named type argument sits in its own slot. The index is zero-based,
            // so the first placeholder is "Vehicle 1". A type is lowercased, and a missing type
            // becomes "sedan".
            val vehicles = order?.vehicles?.mapIndexed { index, vehicle -> NewOrderRequestVehicle(
                vehicle.id,
                vehicle.year?.toString(),
                vehicle.model,
                // a vehicle without make, year and model gets a numbered placeholder
                if (vehicle.make == null && vehicle.year == null && vehicle.model == null) "Vehicle ${index.plus(1)}" else vehicle.make,
                type = vehicle.type?.lowercase() ?: "sedan",
                vehicle.color,
                vehicle.vin,
                vehicle.operable,
                )}
            // The three payment amounts go through toInt here, while the NOOrder path passes its
            // amounts as they are.
            return NewOrderRequest(
                broker_load_id = id,
                pickup_contact = order?.pickupContact,
                pickup_address = order?.pickupAddress,
                pickup_city = order?.pickupCity,
                pickup_state = order?.pickupState,
                pickup_zip = order?.pickupZip,
                pickup_contract_date_start_type = order?.pickupContractDateStartType,
                pickup_contract_date_end_type = order?.pickupContractDateEndType,
                pickup_contract_date_start = pickupStart,
                pickup_contract_date_end = pickupEnd,
                pickup_phone_1 = order?.pickupPhone1,
                pickup_customer_not_present = order?.pickupCustomerNotPresent,
                delivery_contact = order?.delivery_contact,
                delivery_address = order?.deliveryAddress,
                delivery_city = order?.deliveryCity,
                delivery_state = order?.deliveryState,
                delivery_zip = order?.deliveryZip,
                delivery_contract_date_start_type = order?.deliveryContractDateStartType,
                delivery_contract_date_end_type = order?.deliveryContractDateEndType,
                delivery_contract_date_start = deliveryStart,
                delivery_contract_date_end = deliveryEnd,
                delivery_phone_1 = order?.deliveryPhone1,
                delivery_customer_not_present = order?.deliveryCustomerNotPresent,
                customer_name = order?.customerName,
                customer_address = order?.customerAddress,
                customer_city = order?.customerCity,
                customer_state = order?.customerState,
                customer_zip = order?.customerZip,
                customer_email = order?.customerEmail,
                customer_phone_1 = order?.customerPhone1,
                inspection_configuration = order?.inspectionConfiguration,
                total_payment_to_carrier = order?.totalPaymentToCarrier?.toInt(),
                payment_on_pickup = order?.paymentOnPickup?.toInt(),
                payment_on_pickup_method = order?.paymentOnPickupMethod,
                payment_on_delivery = order?.paymentOnDelivery?.toInt(),
                payment_on_delivery_method = order?.paymentOnDeliveryMethod,
                payment_term_business_days = order?.paymentBusinessDays,
                payment_term_calendar_days = order?.paymentCalendarDays,
                payment_method = order?.paymentMethod,
                payment_term_begins = order?.paymentTermBegins,
                payment_notes = order?.payment_notes,
                vehicles = vehicles,
                instructions = order?.instructions,
                )
        }

        /**
         * Returns null when neither part adds text. For example, if vehicles at positions 0 and 2
         * have notes and the first has no description, the text starts "Notes for Vehicle 1:\n"
         * and that vehicle's notes. The second block then follows after a blank line.
         */
        private fun NewOrderHolder.NOOrder.makeInstructionsString() =
            buildString {
                // withIndex runs before the filter, so numbering follows each vehicle's position
                // in the order, as its placeholder name does. An empty filtered list appends nothing.
                vehicles?.withIndex()?.filter { it.value.additionalNotes?.isNotEmpty() ?: false }?.takeIf { it.isNotEmpty() }
                    ?.joinToString("", transform = ::describeVehicle)
                    ?.let { append(it) }
                // Any non-null payment note, even an empty one, adds this header, so the result is
                // then non-null.
                payment?.additionalNotes?.let {
                    append("Order Payment Notes:\n")
                    append(it)
                }
            }.takeIf { it.isNotEmpty() }

        /**
         * Writes one block per vehicle, and each block ends with "\n\n" to keep the next block or
         * the payment header apart.
         */
        private fun describeVehicle(iv: IndexedValue<NewOrderHolder.NOVehicle>) = buildString {
            append("Notes for ")
            val vehicle = iv.value
            // The index comes from withIndex over the full vehicle list, so it is the vehicle's
            // position in the order plus one, which matches the make placeholder used in the
            // NOOrder overload.
            append(vehicle.description ?: "Vehicle ${iv.index.plus(1)}")
            append(":\n")
            // Only vehicles with non-empty notes reach here, so this never appends null.
            append(vehicle.additionalNotes)
            append("\n\n")
        }

        /**
         * Each address is a pair. Its first part holds the structured fields. For pickup and
         * delivery, its second part is the fallback street text used only when the first has no
         * street number. The customer address has no such fallback.
         */
        fun from(order: NewOrderHolder.NOOrder?): NewOrderRequest {
            // The ID comes from the customer section, and the same "SC" fallback applies.
            val id = order?.customer?.brokerLoadID ?: ("SC" + IdSource.defaults.generator.getId())
            val pc = order?.pickupContact
            val pca = pc?.address
            val pfd = pc?.fromDate
            val ptd = pc?.toDate
            val dc = order?.deliveryContact
            val dca = dc?.address
            val dfd = dc?.fromDate
            val dtd = dc?.toDate
            val cttr = order?.customer?.address
            val pay = order?.payment
            // The billing term is later sorted by subtype, so only the matching days field is
            // filled and the other stays null.
            val bt = pay?.billingTerm
            // apply returns its receiver, so insConf is the configuration itself. A null
            // configuration only sets the exclusion flag to true, and a non-null one leaves the
            // flag as it was.
            val insConf = order?.customer?.inspectionConfiguration.apply {
                if(this == null)NewOrderRequestExclusionStrategy.excludeInspectionConfiguration = true
            }
            // Unlike the Order path, the placeholder depends on description alone, so a vehicle
            // with a make but no description still gets "Vehicle n". The type has no "sedan"
            // default and no id is passed, so the id stays null.
            val vehicles = order?.vehicles?.mapIndexed { index, nov -> NewOrderRequestVehicle(
                year = nov.year,
                model = nov.model,
                make = if (nov.description == null) "Vehicle ${index.plus(1)}" else nov.make,
                type = nov.type?.lowercase(),
                color = nov.color,
                vin = nov.vin,
                operable = nov.isOperable,
                )}
            // A date type is derived only when its date part is present. For example, a fromDate
            // of (null, "Exact") gives a null type, while a dated pair passes the lowercased
            // second part to toContractDateType. The dates are sent through toString, without
            // normalizeDate.
            return NewOrderRequest(
                broker_load_id = id,
                pickup_contact = pc?.name,
                pickup_address = pca?.first?.streetNumber ?: pca?.second,
                pickup_city = pca?.first?.city,
                pickup_state = pca?.first?.state,
                pickup_zip = pca?.first?.zipCode,
                pickup_contract_date_start_type = pfd?.takeIf { it.first != null }?.let { it.second?.lowercase().toContractDateType() },
                pickup_contract_date_end_type = ptd?.takeIf { it.first != null }?.let { it.second?.lowercase().toContractDateType() },
                pickup_contract_date_start = pfd?.first?.toString(),
                pickup_contract_date_end = ptd?.first?.toString(),
                pickup_phone_1 = pc?.number,
                pickup_customer_not_present = pc?.isSignatureNotRequired,
                delivery_contact = dc?.name,
                delivery_address = dca?.first?.streetNumber ?: dca?.second,
                delivery_city = dca?.first?.city,
                delivery_state = dca?.first?.state,
                delivery_zip = dca?.first?.zipCode,
                delivery_contract_date_start_type = dfd?.takeIf { it.first != null }?.let { it.second?.lowercase().toContractDateType() },
                delivery_contract_date_end_type = dtd?.takeIf { it.first != null }?.let { it.second?.lowercase().toContractDateType() },
                delivery_contract_date_start = dfd?.first?.toString(),
                delivery_contract_date_end = dtd?.first?.toString(),
                delivery_phone_1 = dc?.number,
                delivery_customer_not_present = dc?.isSignatureNotRequired,
                customer_name = order?.customer?.name,
                customer_address = cttr?.first?.streetNumber,
                customer_city = cttr?.first?.city,
                customer_state = cttr?.first?.state,
                customer_zip = cttr?.first?.zipCode,
                customer_email = order?.customer?.email,
                customer_phone_1 = order?.customer?.phoneNumber,
                inspection_configuration = insConf,
                total_payment_to_carrier = pay?.carrierPay,
                payment_on_pickup = pay?.pickupAmount,
                payment_on_pickup_method = pay?.pickupBestMethod,
                payment_on_delivery = pay?.deliveryAmount,
                payment_on_delivery_method = pay?.deliveryBestMethod,
                payment_term_business_days = (bt as? BusinessDaysPaymentTerm)?.days,
                payment_term_calendar_days = (bt as? CalendarDaysPaymentTerm)?.days,
                payment_method = pay?.billingBestMethod,
                payment_term_begins = pay?.billingTermBegin,
                payment_notes = pay?.additionalNotes,
                vehicles = vehicles,
                instructions = order?.makeInstructionsString(),
                )
        }
    }

    // Every field defaults to null except operable, which defaults to false; both from overloads
    // pass operable explicitly, so a null value from the source stays null.
    class NewOrderRequestVehicle(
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
