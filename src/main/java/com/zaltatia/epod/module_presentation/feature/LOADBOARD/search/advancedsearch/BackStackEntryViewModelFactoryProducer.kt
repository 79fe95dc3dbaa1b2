/*
 * Returns the back stack entry's default ViewModelProvider.Factory, resolving the lazy entry on
 * first invoke rather than at construction.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.advancedsearch

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy

class BackStackEntryViewModelFactoryProducer(
    private val backStackEntry: Lazy<NavBackStackEntry>
) {
    operator fun invoke(): ViewModelProvider.Factory =
        backStackEntry.value.defaultViewModelProviderFactory
}
