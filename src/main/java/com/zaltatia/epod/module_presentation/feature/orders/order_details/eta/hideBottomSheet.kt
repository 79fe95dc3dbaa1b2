package com.zaltatia.epod.module_presentation.feature.orders.order_details.eta

import androidx.compose.material.ModalBottomSheetState

/**
 * Suspends until hide() returns. handleSendEtaResult makes the same call after a successful send.
 */
suspend fun hideBottomSheet(bottomSheetState: ModalBottomSheetState) {
    bottomSheetState.hide()
}
