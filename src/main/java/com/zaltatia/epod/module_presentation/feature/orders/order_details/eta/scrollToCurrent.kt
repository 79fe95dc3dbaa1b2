package com.zaltatia.epod.module_presentation.feature.orders.order_details.eta

import androidx.compose.foundation.ScrollState

suspend fun scrollToCurrent(scrollState: ScrollState) {
    // The amount comes from the state's own maxValue, so the caller supplies no offset.
    val scrollAmount = scrollState.maxValue
    scrollState.scrollTo(scrollAmount)
}
