package com.zaltatia.epod.module_presentation.feature.orders.new_order.NewOrderHolder

import java.io.Serializable

class NOAddressInfo(
    val streetNumber: String?,
    val zipCode: String?,
    val state: String?,
    val city: String?
): Serializable {
    /**
     * True only when all four parts are null; empty strings still count as present.
     */
    val isEmpty: Boolean
        get() = streetNumber == null && zipCode == null && state == null && city == null

    /**
     * All four parts must match exactly and case-sensitively, and a subclass instance never equals
     * this class.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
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
