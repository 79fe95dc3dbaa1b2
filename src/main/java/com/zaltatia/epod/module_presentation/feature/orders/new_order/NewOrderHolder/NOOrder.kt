package com.zaltatia.epod.module_presentation.feature.orders.new_order.NewOrderHolder

import java.io.Serializable

class NOOrder(
        val vehicles: List<NOVehicle>,
        var currentVehicle: NOVehicle?,
        val pickupContact: NOContact?,
        val deliveryContact: NOContact?,
        val customer: NOCustomer?,
        val payment: NOPayment?
) : Serializable {

    /**
     * currentVehicle is left out, so changing the selected vehicle never makes orders unequal.
     * Vehicle lists must match element by element in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other?.javaClass != NOOrder::class.java)
            return false
        other as NOOrder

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
