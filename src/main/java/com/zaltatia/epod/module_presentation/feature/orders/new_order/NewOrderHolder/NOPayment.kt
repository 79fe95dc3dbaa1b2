package com.zaltatia.epod.module_presentation.feature.orders.new_order.NewOrderHolder

import java.io.Serializable

import unnamed.PaymentTerm
import unnamed.toPaymentMethodString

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
     * Setting a methods list always overwrites the matching best method, replacing any value given
     * to the constructor or set directly.
     */
    var pickupMethods: List<String>? = null
        set(value) {
            field = value
            pickupBestMethod = value.toPaymentMethodString(false)
        }
    var deliveryMethods: List<String>? = null
        set(value) {
            field = value
            deliveryBestMethod = value.toPaymentMethodString(true)
        }
    var billingMethods: List<String>? = null
        set(value) {
            field = value
            billingBestMethod =  value?.let {
                // Checks run in this order, so when several labels are present the first one
                // listed here wins. Labels must equal a list entry exactly, and a list with none
                // of them gives null.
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

    /**
     * Only the notes ignore case, with null treated as empty. All other fields must match exactly,
     * including the raw method lists and the best methods.
     */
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
        if (!(additionalNotes ?: "").equals(other.additionalNotes ?: "", ignoreCase = true))
            return false
        if (pickupMethods != other.pickupMethods)
            return false
        if (deliveryMethods != other.deliveryMethods)
            return false

        return billingMethods == other.billingMethods
    }

}
