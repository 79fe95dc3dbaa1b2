@file:JvmName("SheetStateHide")
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_update

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Hides the VIN update sheet in the sheet's scope (SheetStateLauncher, the sheet's back action). */
fun hideSheet(scope: CoroutineScope, sheetState: ModalBottomSheetState) {
    scope.launch { VinSheetHider(sheetState) }
}
