package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme

import androidx.navigation.NavBackStackEntry

/**
 * Store producer: the view-model store of the [backStackEntry].
 */
fun navGraphViewModelStore(backStackEntry: Lazy<NavBackStackEntry>) =
    backStackEntry.value.viewModelStore
