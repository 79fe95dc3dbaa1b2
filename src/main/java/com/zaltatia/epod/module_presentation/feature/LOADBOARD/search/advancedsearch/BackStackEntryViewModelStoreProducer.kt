/*
 * Returns the ViewModelStore of a navigation back stack entry, so ViewModels kept there are scoped
 * to that entry.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.advancedsearch

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy

class BackStackEntryViewModelStoreProducer(
    private val backStackEntry: Lazy<NavBackStackEntry>
) {
    operator fun invoke(): ViewModelStore = backStackEntry.value.viewModelStore
}
