@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_update

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.snapshotFlow


internal object VinSheetHiddenObserver {

    // Observes the bottom sheet state and hands its values to the dismiss handler.
    suspend operator fun invoke(bottomSheetState: ModalBottomSheetState, onDismissRequest: () -> Unit) {
        // snapshotFlow emits whenever the state read by the reader changes. collect suspends until
        // the calling coroutine is cancelled.
        snapshotFlow { bottomSheetState.currentValue }.collect { if (it == ModalBottomSheetValue.Hidden) onDismissRequest() }
    }
}
