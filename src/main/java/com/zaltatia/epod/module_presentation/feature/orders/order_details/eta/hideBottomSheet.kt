package com.zaltatia.epod.module_presentation.feature.orders.order_details.eta

import androidx.compose.material.s

/**
 * Suspends until b() returns. handleSendEtaResult makes the same call after a successful send.
 */
suspend fun hideBottomSheet(bottomSheetState: s) {
    bottomSheetState.b()
}
