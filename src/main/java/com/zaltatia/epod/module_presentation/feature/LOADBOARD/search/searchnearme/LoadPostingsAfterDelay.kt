/*
 * Waits one second and then requests the first page of postings within 100 miles. It skips the
 * request when both ends are the current location, or when an along-route search has no real
 * destination.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme

import androidx.compose.runtime.State
import com.zaltatia.epod.module_data.model.GetPostingsRequest
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewModel
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewState
import kotlinx.coroutines.delay
import unnamed.CurrentLocationField

internal suspend fun loadPostingsAfterDelay(
    nearMeViewModel: LoadboardSearchNearMeViewModel,
    searchViewModel: LoadboardSearchViewModel,
    searchState: State<LoadboardSearchViewState>
) {
    // This return happens before the selected posting is cleared, so the selection survives in
    // this case.
    if (searchState.value.isBothCurrentLocation()) {
        return
    }

    nearMeViewModel.clearSelectedPosting()
    if (searchState.value.destination is CurrentLocationField
        && searchState.value.searchType == LoadboardSearchViewState.SearchType.ALONG_ROUTE
    ) {
        return
    }

    val searchMilesRadius = 100
    // The search state is read again after this wait, so edits made during the second are used.
    delay(1000)
    val getPostingsRequest = GetPostingsRequest.fromSearchViewState(
        searchViewModel.state.value, searchMilesRadius
    ).copy(page = 1)
    nearMeViewModel.loadPostings(getPostingsRequest, searchState.value.searchType)
}
