package com.zaltatia.epod.module_presentation.feature.orders.manual_update

import unnamed.UpdateSucceededEvent

/** The manual update's one-off events (UpdateEvent) under the names its screen compares them by. */
object OrdersUiEvent {
    /** The order's status was changed. */
    @JvmField
    val OrderUpdated: Any = UpdateSucceededEvent.INSTANCE
}
