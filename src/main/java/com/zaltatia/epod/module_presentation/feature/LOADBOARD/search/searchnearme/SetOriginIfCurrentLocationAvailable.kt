package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme

import android.content.Context
import androidx.compose.runtime.State
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewModel
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewState

/**
 * Fills the origin from the current location only when a location is known and the origin is still
 * empty. This means an origin the user already entered is never overwritten.
 */
internal suspend fun setOriginIfCurrentLocationAvailable(
    nearMeViewModel: LoadboardSearchNearMeViewModel,
    context: Context,
    searchViewModel: LoadboardSearchViewModel,
    searchState: State<LoadboardSearchViewState>
) {
    // A null current location returns here without doing anything.
    searchState.value.currentLocation ?: return

    if (searchState.value.origin.hasValue()) {
        return
    }

    nearMeViewModel.setOriginFromCurrentLocation(context, searchViewModel)
}
