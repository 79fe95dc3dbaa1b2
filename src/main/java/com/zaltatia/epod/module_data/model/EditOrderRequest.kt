/*
 * Builds the JSON body for an order edit, with Gson field names in snake_case and every field
 * nullable. The from factory flattens a NOOrder's pickup, delivery, customer, payment and vehicle
 * data into this flat shape. It first compares the inspection configuration of two NOOrder values,
 * which can null it on the response object. If the configuration ends up absent, it sets a shared
 * flag on NewOrderRequestExclusionStrategy. createForVehicleUpdate builds a request that carries
 * only the vehicle list, with every other field null.
 */
package com.zaltatia.epod.module_data.model

import com.google.gson.annotations.SerializedName
import com.zaltatia.epod.module_data.model.adapters.NewOrderRequestExclusionStrategy
import com.zaltatia.epod.module_presentation.feature.orders.new_order.NewOrderHolder.NOOrder
import unnamed.BusinessDaysPaymentTerm
import unnamed.CalendarDaysPaymentTerm
import unnamed.toContractDateType

/**
 * The three phone-type fields default to "phone", and from never overrides them, so requests it
 * builds keep that value. Each operation that needs different phone types passes its own values,
 * as createForVehicleUpdate does with null.
 */
data class EditOrderRequest(

    @SerializedName("pickup_contact") val pickupContact: String? = null,
    @SerializedName("pickup_address") val pickupAddress: String? = null,
    @SerializedName("pickup_city") val pickupCity: String? = null,
    @SerializedName("pickup_state") val pickupState: String? = null,
    @SerializedName("pickup_zip") val pickupZip: String? = null,
    @SerializedName("pickup_contract_date_start_type") val pickupContractDateStartType: String? = null,
    @SerializedName("pickup_contract_date_end_type") val pickupContractDateEndType: String? = null,
    @SerializedName("pickup_contract_date_start") val pickupContractDateStart: String? = null,
    @SerializedName("pickup_contract_date_end") val pickupContractDateEnd: String? = null,
    @SerializedName("pickup_phone_1") val pickupPhone1: String? = null,
    @SerializedName("pickup_phone_1_type") val pickupPhone1Type: String? = "phone",
    @SerializedName("pickup_customer_not_present") val pickupCustomerNotPresent: Boolean? = null,

    @SerializedName("delivery_contact") val deliveryContact: String? = null,
    @SerializedName("delivery_address") val deliveryAddress: String? = null,
    @SerializedName("delivery_city") val deliveryCity: String? = null,
    @SerializedName("delivery_state") val deliveryState: String? = null,
    @SerializedName("delivery_zip") val deliveryZip: String? = null,
    @SerializedName("delivery_contract_date_start_type") val deliveryContractDateStartType: String? = null,
    @SerializedName("delivery_contract_date_end_type") val deliveryContractDateEndType: String? = null,
    @SerializedName("delivery_contract_date_start") val deliveryContractDateStart: String? = null,
    @SerializedName("delivery_contract_date_end") val deliveryContractDateEnd: String? = null,
    @SerializedName("delivery_phone_1") val deliveryPhone1: String? = null,
    @SerializedName("delivery_phone_1_type") val deliveryPhone1Type: String? = "phone",
    @SerializedName("delivery_customer_not_present") val deliveryCustomerNotPresent: Boolean? = null,

    @SerializedName("customer_name") val customerName: String? = null,
    @SerializedName("customer_address") val customerAddress: String? = null,
    @SerializedName("customer_city") val customerCity: String? = null,
    @SerializedName("customer_state") val customerState: String? = null,
    @SerializedName("customer_zip") val customerZip: String? = null,
    @SerializedName("customer_email") val customerEmail: String? = null,
    @SerializedName("customer_phone_1") val customerPhone1: String? = null,
    @SerializedName("customer_phone_1_type") val customerPhone1Type: String? = "phone",

    @SerializedName("inspection_configuration") val inspectionConfiguration: PhotoRequirements? = null,

    @SerializedName("total_payment_to_carrier") val totalPaymentToCarrier: Int? = null,
    @SerializedName("payment_on_pickup") val paymentOnPickup: Int? = null,
    @SerializedName("payment_on_pickup_method") val paymentOnPickupMethod: String? = null,
    @SerializedName("payment_on_delivery") val paymentOnDelivery: Int? = null,
    @SerializedName("payment_on_delivery_method") val paymentOnDeliveryMethod: String? = null,
    @SerializedName("payment_term_business_days") val paymentTermBusinessDays: String? = null,
    @SerializedName("payment_term_calendar_days") val paymentTermCalendarDays: String? = null,
    @SerializedName("payment_method") val paymentMethod: String? = null,
    @SerializedName("payment_term_begins") val paymentTermBegins: String? = null,
    @SerializedName("payment_notes") val paymentNotes: String? = null,

    @SerializedName("vehicles") val vehicles: List<EditOrderRequestVehicle>? = null
) {
    // One vehicle entry in the request. The class is open so that NullableEditOrderRequestVehicle
    // can extend it. operable defaults to false rather than null when no value is passed.
    open class EditOrderRequestVehicle(
        @SerializedName("url") val url: String? = null,
        @SerializedName("id") val id: String? = null,
        @SerializedName("year") val year: String? = null,
        @SerializedName("model") val model: String? = null,
        @SerializedName("make") val make: String? = null,
        @SerializedName("type") val type: String? = null,
        @SerializedName("color") val color: String? = null,
        @SerializedName("vin") val vin: String? = null,
        @SerializedName("operable") val operable: Boolean? = false
    )

    // Adds no fields or behaviour of its own and forwards every argument unchanged to
    // EditOrderRequestVehicle, including the false default for operable.
    open class NullableEditOrderRequestVehicle(
        url: String? = null,
        id: String? = null,
        year: String? = null,
        model: String? = null,
        make: String? = null,
        type: String? = null,
        color: String? = null,
        vin: String? = null,
        operable: Boolean? = false
    ) : EditOrderRequestVehicle(url, id, year, model, make, type, color, vin, operable)

    // Factories for the request. from reads every value from orderResponse and uses order only for
    // the inspection comparison.
    companion object {

        // Drops the inspection configuration from the response when it is unchanged
        private fun nullAllNotChangedFields(order: NOOrder?, orderResponse: NOOrder?) {
            val requestInspectionConfiguration = order?.customer?.inspectionConfiguration
            val responseInspectionConfiguration = orderResponse?.customer?.inspectionConfiguration
            if (requestInspectionConfiguration == responseInspectionConfiguration) {
                // Must run before from reads the configuration, because that read depends on this
                // null.
                orderResponse?.customer?.inspectionConfiguration = null
            }
        }


        /**
         * Passing null for the three phone types overrides their "phone" defaults. Every field
         * except vehicles is then null. The list is stored as given, with no lowercasing or name
         * filling as in from.
         */
        fun createForVehicleUpdate(vehicles: List<EditOrderRequestVehicle>): EditOrderRequest {
            return EditOrderRequest(
                pickupPhone1Type = null,
                deliveryPhone1Type = null,
                customerPhone1Type = null,
                vehicles = vehicles
            )
        }

        /**
         * Missing data at any level yields null for the affected fields rather than an exception.
         * A null orderResponse, customer or payment makes every field in that group null.
         * nullAllNotChangedFields is called first because it decides what the inspection read
         * below returns.
         */
        fun from(order: NOOrder?, orderResponse: NOOrder?): EditOrderRequest {
            nullAllNotChangedFields(order, orderResponse)

            val pickupContact = orderResponse?.pickupContact?.name

            // Only the first component of the contact's address is used, and the street, city,
            // state and zip all come from it.
            val pickupContactAddress =
                orderResponse?.pickupContact?.address?.first
            val pickupAddress = pickupContactAddress?.streetNumber
            val pickupCity = pickupContactAddress?.city
            val pickupState = pickupContactAddress?.state
            val pickupZip = pickupContactAddress?.zipCode


            val pickupFromDate = orderResponse?.pickupContact?.fromDate
            // The date type is produced only when a date value exists. The label in second is
            // lowercased before toContractDateType sees it, so a pair of (some date, "ESTIMATED")
            // passes "estimated". With no date, the type is null even if a label is present.
            val pickupContractDateStartType: String? = if (pickupFromDate?.first != null) {
                toContractDateType(pickupFromDate.second?.lowercase())
            } else null

            val pickupToDate = orderResponse?.pickupContact?.toDate
            val pickupContractDateEndType: String? = if (pickupToDate?.first != null) {
                toContractDateType(pickupToDate.second?.lowercase())
            } else null

            // The date is sent as its toString form, so the wire format follows whatever the date
            // type prints.
            val pickupContractDateStart = pickupFromDate?.first?.toString()
            val pickupContractDateEnd = pickupToDate?.first?.toString()
            val pickupPhone1 = orderResponse?.pickupContact?.number
            val pickupCustomerNotPresent = orderResponse?.pickupContact?.isSignatureNotRequired

            // Delivery fields follow exactly the same path as the pickup fields above.
            val deliveryContact = orderResponse?.deliveryContact?.name

            val deliveryContactAddress =
                orderResponse?.deliveryContact?.address?.first
            val deliveryAddress = deliveryContactAddress?.streetNumber
            val deliveryCity = deliveryContactAddress?.city
            val deliveryState = deliveryContactAddress?.state
            val deliveryZip = deliveryContactAddress?.zipCode

            val deliveryFromDate = orderResponse?.deliveryContact?.fromDate
            // Same rule as for pickup: a label without a date value yields a null type.
            val deliveryContractDateStartType: String? = if (deliveryFromDate?.first != null) {
                toContractDateType(deliveryFromDate.second?.lowercase())
            } else null

            val deliveryToDate = orderResponse?.deliveryContact?.toDate
            val deliveryContractDateEndType: String? = if (deliveryToDate?.first != null) {
                toContractDateType(deliveryToDate.second?.lowercase())
            } else null

            val deliveryContractDateStart = deliveryFromDate?.first?.toString()
            val deliveryContractDateEnd = deliveryToDate?.first?.toString()
            val deliveryPhone1 = orderResponse?.deliveryContact?.number
            val deliveryCustomerNotPresent = orderResponse?.deliveryContact?.isSignatureNotRequired

            val customerName = orderResponse?.customer?.name
            // As with the contacts, the customer's street, city, state and zip come only from the
            // first address component.
            val customerAddressFirst = orderResponse?.customer?.address?.first
            val customerAddress = customerAddressFirst?.streetNumber
            val customerCity = customerAddressFirst?.city
            val customerState = customerAddressFirst?.state
            val customerZip = customerAddressFirst?.zipCode
            val customerEmail = orderResponse?.customer?.email
            val customerPhone1 = orderResponse?.customer?.phoneNumber

            // This read happens after nullAllNotChangedFields, so it is null both when the order
            // has no configuration and when the configuration matches the one in order.
            val inspectionConfiguration = orderResponse?.customer?.inspectionConfiguration
            // Leave the inspection configuration out of the serialized request when absent
            if (inspectionConfiguration == null) {
                // This flag lives on a shared object outside this request, so it affects later
                // serialization that reads it. This method only ever sets it to true and never
                // sets it back to false.
                NewOrderRequestExclusionStrategy.excludeInspectionConfiguration = true
            }

            // The amounts are copied unchanged, and a null payment leaves all of them null.
            val totalPaymentToCarrier = orderResponse?.payment?.carrierPay
            val paymentOnPickup = orderResponse?.payment?.pickupAmount
            val paymentOnPickupMethod = orderResponse?.payment?.pickupBestMethod
            val paymentOnDelivery = orderResponse?.payment?.deliveryAmount
            val paymentOnDeliveryMethod = orderResponse?.payment?.deliveryBestMethod
            // Each term field is filled only when billingTerm is of the matching type, via a safe
            // cast. A term of any other type, or a null term, leaves the field null.
            val paymentTermBusinessDays =
                (orderResponse?.payment?.billingTerm as? BusinessDaysPaymentTerm)?.days
            val paymentTermCalendarDays =
                (orderResponse?.payment?.billingTerm as? CalendarDaysPaymentTerm)?.days
            val paymentMethod = orderResponse?.payment?.billingBestMethod
            val paymentTermBegins = orderResponse?.payment?.billingTermBegin
            val paymentNotes = orderResponse?.payment?.additionalNotes

            // A null vehicle list in the response gives a null list here, not an empty one. Order
            // is kept, and the index is used only for the fallback make.
            val vehicles = orderResponse?.vehicles?.mapIndexed { index, it ->
                EditOrderRequestVehicle(
                    url = it.url,
                    id = it.id,
                    year = it.year,
                    model = it.model,
                    make = if (it.description == null) "Vehicle ${index + 1}" else it.make,
                    type = it.type?.lowercase(),
                    color = it.color,
                    vin = it.vin,
                    operable = it.isOperable
                )
            }

            // The phone types are not passed here, so all three keep their "phone" default.
            return EditOrderRequest(
                pickupContact = pickupContact,
                pickupAddress = pickupAddress,
                pickupCity = pickupCity,
                pickupState = pickupState,
                pickupZip = pickupZip,
                pickupContractDateStartType = pickupContractDateStartType,
                pickupContractDateEndType = pickupContractDateEndType,
                pickupContractDateStart = pickupContractDateStart,
                pickupContractDateEnd = pickupContractDateEnd,
                pickupPhone1 = pickupPhone1,
                pickupCustomerNotPresent = pickupCustomerNotPresent,

                deliveryContact = deliveryContact,
                deliveryAddress = deliveryAddress,
                deliveryCity = deliveryCity,
                deliveryState = deliveryState,
                deliveryZip = deliveryZip,
                deliveryContractDateStartType = deliveryContractDateStartType,
                deliveryContractDateEndType = deliveryContractDateEndType,
                deliveryContractDateStart = deliveryContractDateStart,
                deliveryContractDateEnd = deliveryContractDateEnd,
                deliveryPhone1 = deliveryPhone1,
                deliveryCustomerNotPresent = deliveryCustomerNotPresent,

                customerName = customerName,
                customerAddress = customerAddress,
                customerCity = customerCity,
                customerState = customerState,
                customerZip = customerZip,
                customerEmail = customerEmail,
                customerPhone1 = customerPhone1,

                inspectionConfiguration = inspectionConfiguration,

                totalPaymentToCarrier = totalPaymentToCarrier,
                paymentOnPickup = paymentOnPickup,
                paymentOnPickupMethod = paymentOnPickupMethod,
                paymentOnDelivery = paymentOnDelivery,
                paymentOnDeliveryMethod = paymentOnDeliveryMethod,
                paymentTermBusinessDays = paymentTermBusinessDays,
                paymentTermCalendarDays = paymentTermCalendarDays,
                paymentMethod = paymentMethod,
                paymentTermBegins = paymentTermBegins,
                paymentNotes = paymentNotes,

                vehicles = vehicles
            )
        }
    }

    // Lists every constructor property in declaration order, including the three phone-type
    // fields. The vehicles appear through their own toString.
    override fun toString(): String {
        return "EditOrderRequest(pickupContact=$pickupContact, pickupAddress=$pickupAddress, pickupCity=$pickupCity, pickupState=$pickupState, pickupZip=$pickupZip, pickupContractDateStartType=$pickupContractDateStartType, pickupContractDateEndType=$pickupContractDateEndType, pickupContractDateStart=$pickupContractDateStart, pickupContractDateEnd=$pickupContractDateEnd, pickupPhone1=$pickupPhone1, pickupPhone1Type=$pickupPhone1Type, pickupCustomerNotPresent=$pickupCustomerNotPresent, deliveryContact=$deliveryContact, deliveryAddress=$deliveryAddress, deliveryCity=$deliveryCity, deliveryState=$deliveryState, deliveryZip=$deliveryZip, deliveryContractDateStartType=$deliveryContractDateStartType, deliveryContractDateEndType=$deliveryContractDateEndType, deliveryContractDateStart=$deliveryContractDateStart, deliveryContractDateEnd=$deliveryContractDateEnd, deliveryPhone1=$deliveryPhone1, deliveryPhone1Type=$deliveryPhone1Type, deliveryCustomerNotPresent=$deliveryCustomerNotPresent, customerName=$customerName, customerAddress=$customerAddress, customerCity=$customerCity, customerState=$customerState, customerZip=$customerZip, customerEmail=$customerEmail, customerPhone1=$customerPhone1, customerPhone1Type=$customerPhone1Type, inspectionConfiguration=$inspectionConfiguration, totalPaymentToCarrier=$totalPaymentToCarrier, paymentOnPickup=$paymentOnPickup, paymentOnPickupMethod=$paymentOnPickupMethod, paymentOnDelivery=$paymentOnDelivery, paymentOnDeliveryMethod=$paymentOnDeliveryMethod, paymentTermBusinessDays=$paymentTermBusinessDays, paymentTermCalendarDays=$paymentTermCalendarDays, paymentMethod=$paymentMethod, paymentTermBegins=$paymentTermBegins, paymentNotes=$paymentNotes, vehicles=$vehicles)"
    }

}
