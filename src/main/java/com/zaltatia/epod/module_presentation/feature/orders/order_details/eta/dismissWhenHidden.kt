/*
 * Suspends while collecting what e.o returns for a ComposeSupplier over the sheet state, handing
 * values to a DismissCollector holding onDismissRequest.
 */
package com.zaltatia.epod.module_presentation.feature.orders.order_details.eta

import androidx.compose.material.s
import androidx.compose.runtime.e
import unnamed.ComposeSupplier
import unnamed.DismissCollector

suspend fun dismissWhenHidden(bottomSheetState: s, onDismissRequest: () -> Unit) {
    e.o(ComposeSupplier(bottomSheetState, 2))
        .collect(DismissCollector(onDismissRequest, 2))
}
