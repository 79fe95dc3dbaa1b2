package com.zaltatia.epod.module_data.model.maps

import com.google.gson.annotations.SerializedName as AlternativeNames

/**
 * name is read from "longName"; types is a plain list of strings.
 */
data class AddressComponentDto(
    @AlternativeNames("longName")
    val name: String,

    @AlternativeNames("shortName")
    val shortName: String,

    @AlternativeNames("types")
    val types: List<String>,
)
