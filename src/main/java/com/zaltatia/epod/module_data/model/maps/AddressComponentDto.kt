/*
 * Gson model of one address component; the Kotlin property name reads the JSON key "longName",
 * while shortName and types keep their keys.
 */
package com.zaltatia.epod.module_data.model.maps

import com.google.gson.annotations.SerializedName

data class AddressComponentDto(
    @SerializedName("longName")
    val name: String,

    @SerializedName("shortName")
    val shortName: String,

    @SerializedName("types")
    val types: List<String>,
)
