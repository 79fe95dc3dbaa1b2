/*
 * Replaces the whole view state with a new one holding the given postings as Success. A null array
 * becomes an empty list, and every other field gets its default.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchresults

import com.zaltatia.epod.module_data.model.Posting
import com.zaltatia.epod.module_data.model.Resource
import unnamed.LoadboardSearchResultsViewState

internal suspend fun LoadboardSearchResultsViewModel.setLoadedPostings(postings: Array<Posting>?) {
    val list = postings?.toList().orEmpty()
    uiState.emit(LoadboardSearchResultsViewState(postings = Resource.Success(list)))
}
