package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme

import androidx.navigation.NavBackStackEntry

/**
 * Factory producer: the default view-model factory of the [backStackEntry].
 */
fun navGraphViewModelFactory(backStackEntry: Lazy<NavBackStackEntry>) =
    backStackEntry.value.defaultViewModelProviderFactory
