package com.zaltatia.epod.module_presentation.feature.orders.manual_update.data

/** Which BOL a vehicle row of the manual status update shows: the pickup one or the delivery one. */
enum class OrderCardUiType {
    PICKUP,
    DELIVERY,
}
