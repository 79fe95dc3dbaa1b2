/*
 * Defines the serializable parts of a new-order draft: addresses, pickup and delivery contacts,
 * customer, payment and vehicles, which NOOrder brings together. Each class overrides equals to
 * compare its fields one by one, and many text fields compare ignoring case, with null counted as
 * the empty string. NOPayment works out its best-method strings each time a payment-methods list
 * is assigned. NOVehicle turns itself into the data layer's Vehicle and BaseVehicleSpecification.
 */
package com.zaltatia.epod.module_presentation.feature.orders.new_order

import com.zaltatia.epod.module_data.model.BaseVehicleSpecification
import com.zaltatia.epod.module_data.model.PhotoRequirements
import com.zaltatia.epod.module_data.model.Vehicle
import java.io.Serializable
import java.util.UUID
import org.threeten.bp.LocalDate
import unnamed.PaymentTerm
import unnamed.toNumericString
import unnamed.toPaymentMethodString

/**
 * The new-order draft types. The draft itself is kept by CreateOrderHelper (see NewOrderDraft.kt).
 */
object NewOrderHolder {

class NOAddressInfo(
    val streetNumber: String?,
    val zipCode: String?,
    val state: String?,
    val city: String?
): Serializable {
    /**
     * True only when all four parts are null; an empty string counts as present, so an address of
     * "" parts is not empty.
     */
    val isEmpty: Boolean
        get() = streetNumber == null && zipCode == null && state == null && city == null

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        // The exact class must match, so a subclass instance is never equal; a null other has a
        // null javaClass and falls out here too.
        if (other?.javaClass != NOAddressInfo::class.java)
            return false
        other as NOAddressInfo

        if (streetNumber != other.streetNumber)
            return false
        if (zipCode != other.zipCode)
            return false
        if (state != other.state)
            return false
        if (city != other.city)
            return false

        return true
    }
}

class NOContact(
        var address: Pair<NOAddressInfo, String>? = null,
        var fromDate: Pair<LocalDate, String>? = null,
        var toDate: Pair<LocalDate, String>? = null,
        var name: String? = null,
        var number: String? = null,
        var isSignatureNotRequired: Boolean = false,
) : Serializable {
    /**
     * Set outside the constructor and left out of equals, so two contacts that differ only here
     * are equal.
     */
    var isCurrentLocation: Boolean? = null

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other?.javaClass != NOContact::class.java)
            return false
        other as NOContact

        if (address != other.address)
            return false
        if (fromDate != other.fromDate)
            return false
        if (toDate != other.toDate)
            return false
        // Names match ignoring case, with null taken as "": "Bob" equals "BOB", and null equals
        // "". The phone number, by contrast, must match exactly.
        if (!(name ?: "").equals(other.name ?: "", ignoreCase = true))
            return false
        if (number != other.number)
            return false

        return isSignatureNotRequired == other.isSignatureNotRequired
    }
}

class NOCustomer(
        var name: String? = null,
        var phoneNumber: String? = null,
        var email: String? = null,
        var brokerLoadID: String? = null,
        var address: Pair<NOAddressInfo, String>? = null,
        var inspectionConfiguration: PhotoRequirements? = null
) : Serializable {
    /**
     * Left out of equals, like isCurrentLocation on NOContact.
     */
    var sameAs: Int? = null

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other?.javaClass != NOCustomer::class.java)
            return false
        other as NOCustomer

        // Name, email and broker load ID match ignoring case, with null equal to "". Phone number,
        // address and inspection configuration must match exactly.
        if (!(name ?: "").equals(other.name ?: "", ignoreCase = true))
            return false
        if (phoneNumber != other.phoneNumber)
            return false
        if (!(email ?: "").equals(other.email ?: "", ignoreCase = true))
            return false
        if (!(brokerLoadID ?: "").equals(other.brokerLoadID ?: "", ignoreCase = true))
            return false
        if (address != other.address)
            return false

        return inspectionConfiguration == other.inspectionConfiguration
    }
}

class NOOrder(
        val vehicles: MutableList<NOVehicle>,
        var currentVehicle: NOVehicle?,
        val pickupContact: NOContact?,
        val deliveryContact: NOContact?,
        val customer: NOCustomer?,
        val payment: NOPayment?
) : Serializable {

    /**
     * currentVehicle is not compared, so moving the selection alone leaves two orders equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other?.javaClass != NOOrder::class.java)
            return false
        other as NOOrder

        // List equality is ordered and uses NOVehicle.equals per element; the same vehicles in
        // another order are unequal.
        if (vehicles != other.vehicles)
            return false
        if (pickupContact != other.pickupContact)
            return false
        if (deliveryContact != other.deliveryContact)
            return false
        if (customer != other.customer)
            return false

        return payment == other.payment
    }
}

class NOPayment(
        var carrierPay: Int? = null,
        var pickupAmount: Int? = null,
        var pickupBestMethod: String? = null,
        var deliveryAmount: Int? = null,
        var deliveryBestMethod: String? = null,
        var billingTerm: PaymentTerm? = null,
        var billingBestMethod: String? = null,
        var billingTermBegin: String? = null,
        var additionalNotes: String? = null
) : Serializable {
    /**
     * Assigning the list also overwrites pickupBestMethod through toPaymentMethodString(false). A
     * best method passed to the constructor lasts only until this list is set.
     */
    var pickupMethods: List<String>? = null
        set(value) {
            field = value
            pickupBestMethod = value.toPaymentMethodString(false)
        }
    var deliveryMethods: List<String>? = null
        set(value) {
            field = value
            // The delivery side passes true where pickup passes false; otherwise it mirrors
            // pickupMethods.
            deliveryBestMethod = value.toPaymentMethodString(true)
        }
    var billingMethods: List<String>? = null
        set(value) {
            field = value
            // A null list gives a null best method; a list with none of the labels below also
            // gives null.
            billingBestMethod =  value?.let {
                // The branches are tried in order and the first label present wins. For example,
                // ["Zelle", "Cash"] gives "cash", since Cash is checked before Zelle. contains
                // needs the whole label as a list element, not a substring.
                when {
                    it.contains("ACH (direct deposit)") -> "ach"
                    it.contains("Cash") -> "cash"
                    it.contains("CashApp") -> "cash_app"
                    it.contains("Certified Funds") -> "certified_funds"
                    it.contains("Comdata Comcheck") -> "comchek"
                    it.contains("Company Check") -> "company_check"
                    it.contains("Venmo") -> "venmo"
                    it.contains("Wire Transfer") -> "wire_transfer"
                    it.contains("Zelle") -> "zelle"
                    else -> null
                }
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other?.javaClass != NOPayment::class.java)
            return false
        other as NOPayment

        if (carrierPay != other.carrierPay)
            return false
        if (pickupAmount != other.pickupAmount)
            return false
        if (pickupBestMethod != other.pickupBestMethod)
            return false
        if (deliveryAmount != other.deliveryAmount)
            return false
        if (deliveryBestMethod != other.deliveryBestMethod)
            return false
        if (billingTerm != other.billingTerm)
            return false
        if (billingBestMethod != other.billingBestMethod)
            return false
        if (billingTermBegin != other.billingTermBegin)
            return false
        // Notes match ignoring case, with null equal to ""; the three methods lists below compare
        // in order and case.
        if (!(additionalNotes ?: "").equals(other.additionalNotes ?: "", ignoreCase = true))
            return false
        if (pickupMethods != other.pickupMethods)
            return false
        if (deliveryMethods != other.deliveryMethods)
            return false

        return billingMethods == other.billingMethods
    }

}

data class NOVehicle(
        val id: String = UUID.randomUUID().toString(),
        val url: String? = null,
        var year: String? = null,
        var model: String? = null,
        var make: String? = null,
        var type: String? = null,
        var color: String? = null,
        var vin: String? = null,
        var additionalNotes: String? = null,
        var isOperable: Boolean = true,
) : Serializable {
    /**
     * These flags are declared outside the constructor, so the data class's copy, toString and
     * components leave them out. The overridden equals and hashCode ignore them as well.
     */
    var isEditable: Boolean? = true
    var isWithCustomMake: Boolean? = false
    var isWithCustomModel: Boolean? = false
    var isWithCustomColor: Boolean? = false

    /**
     * Copies id, year, make, model, type, colour, VIN and operability only; url, notes and the
     * flags are not carried over. Year passes through toNumericString, and type is lower-cased.
     */
    fun toVehicle() = Vehicle().also { vehicle ->
        vehicle.id = id
        vehicle.year = year?.toNumericString()
        vehicle.make = make
        vehicle.model = model
        vehicle.type = type?.lowercase()
        vehicle.color = color
        vehicle.vin = vin
        vehicle.operable = isOperable
    }

    /**
     * Hands over the raw type unchanged, unlike toVehicle, which lower-cases it.
     */
    fun toBaseVehicleSpecification() = BaseVehicleSpecification(
        year = year,
        make = make,
        model = model,
        color = color,
        rawType = type,
    )

    val description: String?
        get() {
        // Null only when year, make and model are all null. Otherwise the present ones are joined
        // by single spaces: year "2020", make null, model "Civic" gives "2020 Civic".
        return when {
            (year == null && make == null && model == null) -> null
            else -> "${year?.plus(" ") ?: ""}${make?.plus(" ") ?: ""}${model?.plus(" ") ?: ""}".trim()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other?.javaClass != NOVehicle::class.java)
            return false
        other as NOVehicle

        // The id defaults to a fresh random UUID, so two vehicles with identical details but
        // separately generated ids are unequal.
        if (id != other.id)
            return false
        if (year != other.year)
            return false
        if (!(model ?: "").equals(other.model ?: "", ignoreCase = true))
            return false
        if (!(make ?: "").equals(other.make ?: "", ignoreCase = true))
            return false
        if (!(type ?: "").equals(other.type ?: "", ignoreCase = true))
            return false
        if (!(color ?: "").equals(other.color ?: "", ignoreCase = true))
            return false
        if (vin != other.vin)
            return false
        if (!(additionalNotes ?: "").equals(other.additionalNotes ?: "", ignoreCase = true))
            return false

        return isOperable == other.isOperable
    }

    // Case-insensitive fields are hashed in lower case to stay consistent with equals
    override fun hashCode(): Int {
        // url and the four flags are left out here, as in equals; case-insensitive fields are
        // lower-cased, so "Civic" and "CIVIC" hash alike.
        var result = id.hashCode()
        result = 31 * result + (year?.hashCode() ?: 0)
        result = 31 * result + (model?.lowercase()?.hashCode() ?: 0)
        result = 31 * result + (make?.lowercase()?.hashCode() ?: 0)
        result = 31 * result + (type?.lowercase()?.hashCode() ?: 0)
        result = 31 * result + (color?.lowercase()?.hashCode() ?: 0)
        result = 31 * result + (vin?.hashCode() ?: 0)
        result = 31 * result + (additionalNotes?.lowercase()?.hashCode() ?: 0)
        result = 31 * result + isOperable.hashCode()
        return result
    }

}

}
