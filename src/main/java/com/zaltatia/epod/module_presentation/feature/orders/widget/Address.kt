package com.zaltatia.epod.module_presentation.feature.orders.widget

import com.zaltatia.epod.module_data.model.maps.AddressComponentDto

/**
 * An address picked in an AddressesListView: (place id, the place's components, its text), the
 * same triple that the current place is handed on as; the location field (DispatchFunction 24)
 * reads it so.
 */
typealias Address = Triple<String, List<AddressComponentDto>, String>

fun Address(desciption: String, placeId: String, addressComponents: List<AddressComponentDto>): Address =
    Triple(placeId, addressComponents, desciption)
