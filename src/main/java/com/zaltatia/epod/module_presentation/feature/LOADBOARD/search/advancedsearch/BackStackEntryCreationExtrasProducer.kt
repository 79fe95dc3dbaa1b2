/*
 * Supplies ViewModel CreationExtras from a navigation back stack entry, reading the lazy entry
 * only when invoked.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.advancedsearch

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy

class BackStackEntryCreationExtrasProducer(
    private val backStackEntry: Lazy<NavBackStackEntry>
) {
    private val extrasProducer: (() -> CreationExtras)? = null

    /**
     * Prefers extrasProducer's result, else the entry's default extras.
     */
    operator fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: backStackEntry.value.defaultViewModelCreationExtras
}
