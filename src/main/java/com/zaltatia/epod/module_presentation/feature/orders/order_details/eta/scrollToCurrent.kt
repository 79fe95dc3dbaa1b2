package com.zaltatia.epod.module_presentation.feature.orders.order_details.eta

import androidx.compose.foundation.t

suspend fun scrollToCurrent(scrollState: t) {
    // The amount comes from the state's own d, so the caller supplies no offset.
    val scrollAmount = scrollState.d.i()
    scrollState.f(scrollAmount)
}
