package com.zaltatia.epod.module_presentation.feature.orders.new_order.NewOrderHolder

import com.zaltatia.epod.module_data.model.PhotoRequirements

import java.io.Serializable

class NOCustomer(
        var name: String? = null,
        var phoneNumber: String? = null,
        var email: String? = null,
        var brokerLoadID: String? = null,
        var address: Pair<NOAddressInfo, String>? = null,
        var inspectionConfiguration: PhotoRequirements? = null
) : Serializable {
    /**
     * Left out of equals.
     */
    var sameAs: Int? = null

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other?.javaClass != NOCustomer::class.java)
            return false
        other as NOCustomer

        // Name, email and broker load ID ignore case and treat null as empty. Phone number,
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
