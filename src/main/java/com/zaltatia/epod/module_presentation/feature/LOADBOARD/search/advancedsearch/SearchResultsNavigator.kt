/*
 * Builds a postings request from the basic and advanced search states and navigates to the search
 * results screen with it. Both view models come from the fragment, and their states are read when
 * navigate runs, so later edits do not alter the request.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.advancedsearch

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import cars.ship.epod.mobile.R
import com.zaltatia.epod.module_data.model.GetPostingsRequest
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewModel

class SearchResultsNavigator(
    private val receiver: LoadboardAdvancedSearchFragment
) {
    fun navigate() {
        with(receiver) {
            val advancedSearchViewModel = advancedSearchViewModel
            val searchViewModel: LoadboardSearchViewModel = searchViewModel

            val searchViewState = searchViewModel.state.value
            val advancedSearchViewState = advancedSearchViewModel.state.value

            // Merges the two state snapshots, basic search state first, into one request.
            val request = GetPostingsRequest.Companion
                .fromAdvancedSearchViewState(searchViewState, advancedSearchViewState)

            // Read the current search state again for the search type.
            val searchType = searchViewModel.state.value.searchType

            // bundleOf throws IllegalArgumentException for value types a Bundle cannot hold, so
            // request and searchType must stay Bundle-compatible; the receiving destination must
            // read these same keys.
            findNavController().navigate(
                R.id.nav_search_results,
                bundleOf(
                    "BUNDLE_KEY_REQUEST" to request,
                    "BUNDLE_SEARCH_TYPE" to searchType
                )
            )
        }
    }
}
