/*
 * Forwards every emission of the repository's bookmarks flow into a BookmarkCollector bound to the
 * view model.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails

import com.zaltatia.epod.module_presentation.feature.LOADBOARD.bookmarked.LoadboardBookmarksRepository as BookmarkRepository
import unnamed.BookmarkCollector

/**
 * Collects bookmark list changes for the details view model.
 */
internal class BookmarkStateCollector(
    private val viewModel: LoadboardPostingDetailsViewModel
) {
    suspend fun run() {
        // collect suspends until the flow completes or the coroutine is cancelled.
        BookmarkRepository.bookmarks.collect(BookmarkCollector(viewModel))
    }
}
