/*
 * Builds the editable new-order draft from a backend Order. toNewOrder maps vehicles, pickup and
 * delivery contacts, customer and payment separately, then joins them into one NOOrder. The
 * private helpers address, date and amount turn the order's loose strings into the draft's pairs
 * and numbers, and any of them can return null when its source fields are missing.
 */
package unnamed

import com.zaltatia.epod.module_data.model.Order
import com.zaltatia.epod.module_presentation.feature.orders.new_order.NewOrderHolder
import org.threeten.bp.LocalDate

/**
 * An order from the backend as a new-order draft, so the new-order screens can edit it and the
 * edit request can be told what changed.
 */
object OrderMapper {

    @JvmStatic
    fun toNewOrder(order: Order): NewOrderHolder.NOOrder {
        // A missing year stays null, not "null", and a vehicle with no operable flag counts as
        // operable.
        val vehicles = order.vehicles.map { vehicle ->
            NewOrderHolder.NOVehicle(
                id = vehicle.id,
                url = vehicle.url,
                year = vehicle.year?.toString(),
                model = vehicle.model,
                make = vehicle.make,
                type = vehicle.type,
                color = vehicle.color,
                vin = vehicle.vin,
                isOperable = vehicle.operable ?: true
            ).also {
                // A vehicle that is picked up or delivered keeps its data.
                it.isEditable = vehicle.status != "picked-up" && vehicle.status != "delivered"
            }
        }.toMutableList()
        val pickup = NewOrderHolder.NOContact(
            address = address(order.pickupAddress, order.pickupZip, order.pickupState, order.pickupCity),
            fromDate = date(order.pickupContractDateStart, order.pickupContractDateStartType),
            toDate = date(order.pickupContractDateEnd, order.pickupContractDateEndType),
            name = order.pickupContact,
            number = order.pickupPhone1,
            isSignatureNotRequired = order.pickupCustomerNotPresent
        )
        val delivery = NewOrderHolder.NOContact(
            address = address(order.deliveryAddress, order.deliveryZip, order.deliveryState, order.deliveryCity),
            fromDate = date(order.deliveryContractDateStart, order.deliveryContractDateStartType),
            toDate = date(order.deliveryContractDateEnd, order.deliveryContractDateEndType),
            name = order.delivery_contact,
            number = order.deliveryPhone1,
            isSignatureNotRequired = order.deliveryCustomerNotPresent
        )
        val customer = NewOrderHolder.NOCustomer(
            name = order.customerName,
            phoneNumber = order.customerPhone1,
            email = order.customerEmail,
            brokerLoadID = order.shipperLoadId,
            address = address(order.customerAddress, order.customerZip, order.customerState, order.customerCity),
            inspectionConfiguration = order.inspectionConfiguration
        )
        // Business days are checked first, so an order with both day counts gets a business-days
        // term. A count with no matching entry in PaymentTerm.TERMS, such as 7 business days when
        // none has 7, leaves the billing term null.
        val billingTerm = when {
            order.paymentBusinessDays != null ->
                PaymentTerm.TERMS.firstOrNull { it is BusinessDaysPaymentTerm && it.days == order.paymentBusinessDays }
            order.paymentCalendarDays != null ->
                PaymentTerm.TERMS.firstOrNull { it is CalendarDaysPaymentTerm && it.days == order.paymentCalendarDays }
            else -> null
        }
        val payment = NewOrderHolder.NOPayment(
            carrierPay = amount(order.totalPaymentToCarrier),
            pickupAmount = amount(order.paymentOnPickup),
            pickupBestMethod = order.paymentOnPickupMethod,
            deliveryAmount = amount(order.paymentOnDelivery),
            deliveryBestMethod = order.paymentOnDeliveryMethod,
            billingTerm = billingTerm,
            billingBestMethod = order.paymentMethod,
            billingTermBegin = order.paymentTermBegins
        )
        return NewOrderHolder.NOOrder(vehicles, null, pickup, delivery, customer, payment)
    }

    private fun address(street: String?, zip: String?, state: String?, city: String?): Pair<NewOrderHolder.NOAddressInfo, String>? {
        val info = NewOrderHolder.NOAddressInfo(street, zip, state, city)
        // When NOAddressInfo reports itself empty, the contact or customer gets no address at all
        // rather than a blank one.
        if (info.isEmpty) return null
        // State and zip share one part joined by a space. For example "1 Main St", "Austin", "TX",
        // "78701" gives "1 Main St, Austin, TX 78701". With neither state nor zip, the inner join
        // is "", ifEmpty turns it into null, and listOfNotNull drops it.
        val text = listOfNotNull(street, city, listOfNotNull(state, zip).joinToString(" ").ifEmpty { null })
            .joinToString(", ")
        return Pair(info, text)
    }

    /**
     * take(10) keeps only the yyyy-MM-dd prefix, so a value with a time part still parses. Text
     * that isn't a date there makes LocalDate.parse throw, and a null date gives no pair.
     */
    private fun date(date: String?, type: String?): Pair<LocalDate, String>? =
        date?.let { Pair(LocalDate.parse(it.take(10)), contractDateLabel(type)) }

    /**
     * The decimal is truncated toward zero, so "1250.75" becomes 1250. Text that isn't a number
     * gives null, as a missing value does.
     */
    private fun amount(value: String?): Int? = value?.toDoubleOrNull()?.toInt()
}
