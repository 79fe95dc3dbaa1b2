/*
 * Removes the bookmark that belongs to a posting id and reloads the bookmarks. It logs a Mixpanel
 * event first and wraps the work in an isLoading true/false pair on the view model.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails

import com.zaltatia.epod.module_presentation.feature.LOADBOARD.trackEvent
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.bookmarked.LoadboardBookmarksRepository as BookmarkRepository
import com.mixpanel.android.mpmetrics.MixpanelAPI
import unnamed.Analytics
import unnamed.MapUtils

/**
 * Removes a bookmark by posting id and refreshes the bookmarks.
 */
internal class RemoveBookmarkAction(
    private val viewModel: LoadboardPostingDetailsViewModel,
    private val postingId: String
) {
    suspend fun run() {
        // If tracking or a repository call throws, isLoading is left true because the final
        // emission is skipped.
        viewModel.isLoading.emit(true)
        (Analytics.getInstance().tracker as MixpanelAPI).trackEvent("BM Remove from Bookmarks", MapUtils.singleEntryHashMap(
            "From", "Listing Details"))
        // removeBookmark takes a bookmark id, so the posting id is first looked up in the
        // repository.
        val bookmarkId = BookmarkRepository.findBookmarkIdByPostingId(postingId)
        BookmarkRepository.removeBookmark(bookmarkId)
        // Reloading after the removal keeps the repository's list in step with the deletion.
        BookmarkRepository.loadBookmarks()
        viewModel.isLoading.emit(false)
    }
}
