package com.zaltatia.epod.module_data.model

/**
 * The body type of a decoded vehicle specification, read from the backend's body_type text
 * (sedan, pickup, mini-van, van, suv, motorcycle); anything else is OTHER.
 */
enum class BaseVehicleSpecVehicleType(val typeName: String) {
    OTHER("other"),
    SEDAN("sedan"),
    PICKUP("pickup"),
    MINI_VAN("mini-van"),
    VAN("van"),
    SUV("suv"),
    MOTORCYCLE("motorcycle");

    companion object {
        fun valueOf(rawType: String?): BaseVehicleSpecVehicleType =
            entries.firstOrNull { it.typeName.equals(rawType?.trim(), ignoreCase = true) } ?: OTHER
    }
}
