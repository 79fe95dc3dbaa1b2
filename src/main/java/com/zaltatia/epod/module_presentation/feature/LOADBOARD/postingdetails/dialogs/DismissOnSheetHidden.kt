/*
 * Forwards the sheet's Hidden target to the dismiss callback, suspending until its coroutine is
 * cancelled.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails.dialogs

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.snapshotFlow

/**
 * Calls the dismiss callback whenever the sheet's target value becomes hidden.
 */
@OptIn(ExperimentalMaterialApi::class)
private suspend fun dismissOnSheetHidden(
    bottomSheetState: ModalBottomSheetState,
    onDismissRequest: () -> Unit
) {
    // Emits the current target at once and then only changed values, so a sheet that starts Hidden
    // dismisses immediately.
    snapshotFlow { bottomSheetState.targetValue }.collect {
        if (it == ModalBottomSheetValue.Hidden) {
            onDismissRequest()
        }
    }
}
