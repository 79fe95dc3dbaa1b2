/*
 * Collects the repository's bookmarks flow into a BookmarksCollector bound to this view model,
 * suspending the caller while collection runs.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchresults

import com.zaltatia.epod.module_presentation.feature.LOADBOARD.bookmarked.LoadboardBookmarksRepository as BookmarkRepository
import unnamed.BookmarksCollector

internal suspend fun LoadboardSearchResultsViewModel.observeBookmarks() {
    BookmarkRepository.bookmarks.collect(BookmarksCollector(this))
}
