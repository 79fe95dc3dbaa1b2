package com.zaltatia.epod.module_presentation.feature.orders.manual_update.data

/**
 * The status change a manual update records: from assigned to picked up, from assigned straight
 * to delivered, or from picked up to delivered.
 */
enum class OrderUpdateType {
    ASSIGNED_TO_PICKED_UP,
    ASSIGNED_TO_DELIVERED,
    PICKED_UP_TO_DELIVERED,
}
