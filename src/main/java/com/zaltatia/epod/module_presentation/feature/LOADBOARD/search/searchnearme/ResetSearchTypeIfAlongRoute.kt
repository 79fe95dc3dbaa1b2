package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme

import androidx.compose.runtime.State
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewModel
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewState
import unnamed.CurrentLocationField
import unnamed.LoadboardSearchState

/**
 * Switches back to a simple search when an along-route search would have the current location as
 * its destination. That pairing has no real route endpoint, so every other combination is left
 * unchanged.
 */
internal suspend fun resetSearchTypeIfAlongRoute(
    searchViewModel: LoadboardSearchViewModel,
    searchState: State<LoadboardSearchState>
) {
    if (searchState.value.destination is CurrentLocationField
        && searchState.value.searchType == LoadboardSearchViewState.SearchType.ALONG_ROUTE
    ) {
        searchViewModel.setSearchType(LoadboardSearchViewState.SearchType.SIMPLE)
    }
}
