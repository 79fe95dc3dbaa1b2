/*
 * Removes the bookmark that belongs to a posting id, reloads the stored bookmarks and logs the
 * removal to analytics first; isRefreshing stays true across both repository calls.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.loadscout

import unnamed.track
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.bookmarked.LoadboardBookmarksRepository as BookmarkRepository
import unnamed.Analytics
import com.mixpanel.android.mpmetrics.MixpanelAPI

internal suspend fun removeBookmark(viewModel: LoadboardLoadScoutViewModel, postingId: String) {
    viewModel.isRefreshing.value = true
    val properties = HashMap<String, Any?>()
    properties["From"] = "Listings"
    (Analytics.getInstance().tracker as MixpanelAPI).track("BM Remove from Bookmarks", properties)
    BookmarkRepository.removeBookmark(BookmarkRepository.findBookmarkIdByPostingId(postingId))
    // Listed postings update only through observeBookmarks.
    BookmarkRepository.loadBookmarks()
    viewModel.isRefreshing.value = false
}
