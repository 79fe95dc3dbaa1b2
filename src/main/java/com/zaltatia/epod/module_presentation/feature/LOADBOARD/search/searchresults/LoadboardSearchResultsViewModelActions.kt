/*
 * Gives the search results view model one launcher per task. Each extension starts a coroutine in
 * viewModelScope, runs the package-level suspend task under its alias, and returns the Job. Calls
 * return at once without waiting, so two launches can run side by side. All of them stop when the
 * view model is cleared and its scope is cancelled.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchresults

import androidx.lifecycle.viewModelScope
import com.zaltatia.epod.module_data.model.GetPostingsRequest
import com.zaltatia.epod.module_data.model.Posting
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchresults.addBookmark as addBookmarkTask
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchresults.loadPostings as loadPostingsTask
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchresults.observeBookmarks as observeBookmarksTask
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchresults.removeBookmark as removeBookmarkTask
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchresults.setLoadedPostings as setLoadedPostingsTask

/*
 * The search results view model's actions: each one runs its task in the view model's scope.
 */

fun LoadboardSearchResultsViewModel.startObservingBookmarks(): Job = viewModelScope.launch { observeBookmarksTask() }

/**
 * A new call does not cancel an earlier load; keep the returned Job to cancel it.
 */
fun LoadboardSearchResultsViewModel.launchLoadPostings(
    ordering: SortOptions,
    request: GetPostingsRequest,
    searchType: LoadboardSearchViewState.SearchType,
): Job = viewModelScope.launch { loadPostingsTask(ordering, request, searchType) }

/**
 * postings may be null and is handed to the task as it is.
 */
fun LoadboardSearchResultsViewModel.launchSetLoadedPostings(postings: Array<Posting>?): Job =
    viewModelScope.launch { setLoadedPostingsTask(postings) }

fun LoadboardSearchResultsViewModel.launchAddBookmark(posting: Posting): Job = viewModelScope.launch { addBookmarkTask(posting) }

/**
 * Removal takes only the posting's id, while adding takes the whole Posting.
 */
fun LoadboardSearchResultsViewModel.launchRemoveBookmark(postingId: String): Job = viewModelScope.launch { removeBookmarkTask(postingId) }
