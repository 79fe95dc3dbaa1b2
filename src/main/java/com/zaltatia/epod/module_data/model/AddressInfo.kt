/*
 * Holds a parsed address plus the place id it came from, built from map address components by
 * fromAddressComponents. Equality and isEmpty look only at the four address fields, so two lookups
 * for the same address with different place ids compare equal.
 */
package com.zaltatia.epod.module_data.model

import com.zaltatia.epod.module_data.model.maps.AddressComponentDto
import java.io.Serializable
import unnamed.findAddressComponent

class AddressInfo(val streetNumber: String? = null,
                  val zipCode: String? = null,
                  val state: String? = null,
                  val city: String? = null,
                 val placeId: String? = null) : Serializable
{
    // True only when all four address fields are null; placeId is not checked.
    val isEmpty
        get() = listOf(streetNumber, zipCode, state, city).all { it == null }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Requires an exact class match, so a subclass instance never equals an AddressInfo.
        if (other == null || javaClass != other::class.java) return false

        other as AddressInfo

        if (streetNumber != other.streetNumber) return false
        if (zipCode != other.zipCode) return false
        if (state != other.state) return false
        if (city != other.city) return false

        return true
    }

    companion object
    {
        fun fromAddressComponents(placeId: String, addrComponents: List<AddressComponentDto>?): AddressInfo?
        {
            // Returns null only for a null list; an empty list still yields an AddressInfo whose
            // address fields are all null, so isEmpty is true.
            if (addrComponents != null) {
                // The street line joins route then street number with a space, so "Main St" and
                // "12" give "Main St 12"; a missing part is skipped, and with neither it is null.
                return AddressInfo(
                    streetNumber = listOfNotNull(findAddressComponent("route", addrComponents)?.name, findAddressComponent("street_number", addrComponents)?.name).joinToString(" ").ifEmpty { null },
                    zipCode = findAddressComponent("postal_code", addrComponents)?.name,
                    state = findAddressComponent("administrative_area_level_1", addrComponents)?.shortName,
                    city = findAddressComponent("locality", addrComponents)?.shortName,
                    placeId = placeId)
            }

            return null
        }

    }
}
