/*
 * Fetches one page of postings for a search and publishes it to uiState. The sort option is stored
 * first, then postings show Loading until the API call resolves. Only a search with no earlier
 * postings sends a load-search tracking event. Each returned posting gets its bookmark flag from
 * the repository before the final result is emitted.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchresults

import com.zaltatia.epod.module_data.model.BaseResultsResponse
import com.zaltatia.epod.module_data.model.GetPostingsRequest
import com.zaltatia.epod.module_data.model.Posting
import com.zaltatia.epod.module_data.model.Resource
import com.zaltatia.epod.module_data.model.asResource
import com.zaltatia.epod.module_data.remote.CallToResultMapper
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.bookmarked.LoadboardBookmarksRepository as BookmarkRepository
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewState.SearchType
import unnamed.TrackingUtils
import unnamed.getMilesFromString

internal suspend fun LoadboardSearchResultsViewModel.loadPostings(
    ordering: SortOptions,
    request: GetPostingsRequest,
    searchType: SearchType
) {
    // This is read before the Loading emit below replaces postings. A re-sort or repeat search
    // that already had data therefore skips tracking.
    val hadPostings = uiState.value.postings?.data != null

    // Update sort option
    uiState.emit(uiState.value.copy(ordering = ordering))

    uiState.emit(uiState.value.copy(
        postings = Resource.Loading()
    ))

    // The callback-style API call is wrapped in a result. On failure, onSuccess and both map steps
    // are skipped, and the failure reaches postings through asResource.
    val response = CallToResultMapper.mapRequestCallbackToKResult<BaseResultsResponse<Posting>> {
        LoadboardApi.getPostings(request, ordering, it)
    }
        .map { it.results }
        .onSuccess { results ->
            if (!hadPostings) {
                val waypointCount = request.routeWaypoint?.size ?: 0

                // The first non-null value wins: routeOffset, then delivery range in miles, then
                // pickup range in miles, else 0. For example, with no routeOffset and only
                // pickupRange set, the pickup miles are used.
                val pickupRadius = request.routeOffset
                    ?: request.deliveryRange?.getMilesFromString()
                    ?: request.pickupRange?.getMilesFromString()
                    ?: 0

                // The tracker gets the number of premium-exclusive postings in this page as
                // bookmarkedLoads.
                val premiumExclusiveCount = results.count { posting -> posting.isPremiumExclusive }

                TrackingUtils.trackLoadSearch(
                    waypointCount = waypointCount,
                    pickupRadius = pickupRadius,
                    searchType = if (searchType == SearchType.ALONG_ROUTE) "Along Route" else "Simple Search",
                    bookmarkedLoads = premiumExclusiveCount,
                    target = null,
                    results = results.size,
                    privateOnly = request.privateOnly,
                    shippers = request.shippers
                )
            }
        }
        .map { results ->
            results.map {
                    // Every posting gets its bookmark flag read from the
                    // repository at load time.
                    posting -> posting.copy(isBookmarked = BookmarkRepository.isPostingBookmarked(posting.id))
            }
        }

    // This emit runs for success and failure alike and ends the Loading state.
    uiState.emit(
        uiState.value.copy(
            postings = response.asResource()
        )
    )
}
