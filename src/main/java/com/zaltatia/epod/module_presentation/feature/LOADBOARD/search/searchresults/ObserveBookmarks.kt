package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchresults

import com.zaltatia.epod.module_presentation.feature.LOADBOARD.bookmarked.BookmarkRepository
import unnamed.BookmarksCollector

/**
 * Suspends while the bookmarks flow emits; each value goes to BookmarksCollector.
 */
private suspend fun LoadboardSearchResultsViewModel.observeBookmarks() {
    BookmarkRepository.bookmarks.collect(BookmarksCollector(this))
}
