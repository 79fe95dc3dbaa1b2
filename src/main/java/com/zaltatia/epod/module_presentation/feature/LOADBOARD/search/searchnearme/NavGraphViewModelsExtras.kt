package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme

import androidx.navigation.NavBackStackEntry
import unnamed.LinkedRegistry

/**
 * Extras producer: the producer's extras when it gives any, else the default
 * creation extras of the [backStackEntry].
 */
fun navGraphCreationExtras(backStackEntry: Lazy<NavBackStackEntry>): Any {
    // The producer is always null, so the entry's default creation extras are always returned.
    val extrasProducer: (() -> LinkedRegistry?)? = null
    val currExtrasProducer = extrasProducer
    return currExtrasProducer?.invoke()
        ?: backStackEntry.value.defaultViewModelCreationExtras
}
