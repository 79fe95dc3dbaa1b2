package com.zaltatia.epod.module_presentation.feature.orders.new_order.NewOrderHolder

import java.io.Serializable

import org.threeten.bp.LocalDate

class NOContact(
        var address: Pair<NOAddressInfo, String>? = null,
        var fromDate: Pair<LocalDate, String>? = null,
        var toDate: Pair<LocalDate, String>? = null,
        var name: String? = null,
        var number: String? = null,
        var isSignatureNotRequired: Boolean = false,
) : Serializable {
    /**
     * Left out of equals, so contacts that differ only here compare equal.
     */
    var isCurrentLocation: Boolean? = null

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other?.javaClass != NOContact::class.java)
            return false
        other as NOContact

        // Compares the whole Pair, so both the address info and its string must match.
        if (address != other.address)
            return false
        if (fromDate != other.fromDate)
            return false
        if (toDate != other.toDate)
            return false
        // Case-insensitive, and a null name equals an empty one.
        if (!(name ?: "").equals(other.name ?: "", ignoreCase = true))
            return false
        if (number != other.number)
            return false

        return isSignatureNotRequired == other.isSignatureNotRequired
    }
}
