/*
 * Marks a posting as bookmarked from the search results. It raises the bookmarking flag, logs an
 * analytics event, has the repository add the bookmark and reload bookmarks, then clears the flag.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchresults

import com.zaltatia.epod.module_presentation.feature.LOADBOARD.trackEvent
import com.zaltatia.epod.module_data.model.Posting
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.bookmarked.LoadboardBookmarksRepository as BookmarkRepository
import unnamed.Analytics
import com.mixpanel.android.mpmetrics.MixpanelAPI

internal suspend fun LoadboardSearchResultsViewModel.addBookmark(posting: Posting) {
    uiState.emit(uiState.value.copy(bookmarking = true))

    (Analytics.getInstance().tracker as MixpanelAPI).trackEvent("BM Add To Bookmarks", hashMapOf("From" to "Listings"))
    BookmarkRepository.addBookmark(posting.asBookmark)
    // The reload runs after the add, so the repository's bookmarks include the new one.
    BookmarkRepository.loadBookmarks()

    uiState.emit(uiState.value.copy(bookmarking = false))
}
