/*
 * Removes a posting's bookmark from the search results. It raises the bookmarking flag, logs an
 * analytics event, finds the bookmark for the posting, removes it, reloads bookmarks, then clears
 * the flag.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchresults

import com.zaltatia.epod.module_presentation.feature.LOADBOARD.trackEvent
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.bookmarked.LoadboardBookmarksRepository as BookmarkRepository
import unnamed.Analytics
import com.mixpanel.android.mpmetrics.MixpanelAPI

internal suspend fun LoadboardSearchResultsViewModel.removeBookmark(postingId: String) {
    uiState.emit(uiState.value.copy(bookmarking = true))

    (Analytics.getInstance().tracker as MixpanelAPI).trackEvent("BM Remove from Bookmarks", hashMapOf("From" to "Listings"))

    // Removal takes a bookmark id, so it is looked up from the posting id first.
    val bookmarkId = BookmarkRepository.findBookmarkIdByPostingId(postingId)
    BookmarkRepository.removeBookmark(bookmarkId)
    BookmarkRepository.loadBookmarks()

    uiState.emit(uiState.value.copy(bookmarking = false))
}
