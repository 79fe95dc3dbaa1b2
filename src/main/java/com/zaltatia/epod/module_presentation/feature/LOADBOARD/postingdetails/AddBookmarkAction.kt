/*
 * Adds the given posting to the shared bookmark repository and reloads the bookmarks. It logs a
 * Mixpanel event first and wraps all the work in an isLoading true/false pair on the view model.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails

import com.zaltatia.epod.module_presentation.feature.LOADBOARD.trackEvent
import com.zaltatia.epod.module_data.model.Posting
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.bookmarked.LoadboardBookmarksRepository as BookmarkRepository
import com.mixpanel.android.mpmetrics.MixpanelAPI
import unnamed.Analytics
import unnamed.MapUtils

/**
 * Adds the given posting to the bookmarks and refreshes them while showing loading state.
 */
internal class AddBookmarkAction(
    private val viewModel: LoadboardPostingDetailsViewModel,
    private val posting: Posting
) {
    suspend fun run() {
        // Loading is raised before the tracking and repository calls, so if any of them throws,
        // the false emission at the end is not reached.
        viewModel.isLoading.emit(true)
        (Analytics.getInstance().tracker as MixpanelAPI).trackEvent("BM Add To Bookmarks", MapUtils.singleEntryHashMap(
            "From", "Listing Details"))
        BookmarkRepository.addBookmark(posting.asBookmark)
        // Reloads the list after the add so the repository's bookmarks include the new entry.
        BookmarkRepository.loadBookmarks()
        viewModel.isLoading.emit(false)
    }
}
