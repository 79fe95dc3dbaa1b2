package com.zaltatia.epod.module_presentation.feature.orders.widget

import com.zaltatia.epod.module_data.model.maps.AddressComponentDto

/** An address picked in an AddressesListView: its text, place id and the place's components. */
data class Address(
    val desciption: String,
    val placeId: String,
    val addressComponents: List<AddressComponentDto>,
)
