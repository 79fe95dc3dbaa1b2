/*
 * Suspends the caller while hiding the given modal bottom sheet, and returns once its hide call
 * returns.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_update

import androidx.compose.material.ModalBottomSheetState

internal object VinSheetHider {

    suspend operator fun invoke(bottomSheetState: ModalBottomSheetState) {
        bottomSheetState.hide()
    }
}
