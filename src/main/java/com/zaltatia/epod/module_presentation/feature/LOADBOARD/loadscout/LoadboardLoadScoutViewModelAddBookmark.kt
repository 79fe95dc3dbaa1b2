/*
 * Adds a posting to the stored bookmarks, reloads them and logs two analytics events, one before
 * the change and one after. isRefreshing stays true across both repository calls.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.loadscout

import unnamed.track
import com.zaltatia.epod.module_data.model.Posting
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.bookmarked.LoadboardBookmarksRepository as BookmarkRepository
import unnamed.Analytics
import com.mixpanel.android.mpmetrics.MixpanelAPI

internal suspend fun addBookmarkTask(viewModel: LoadboardLoadScoutViewModel, posting: Posting) {
    viewModel.isRefreshing.value = true
    val bookmarkProperties = HashMap<String, Any?>()
    bookmarkProperties["From"] = "Listings"
    (Analytics.getInstance().tracker as MixpanelAPI).track("BM Add To Bookmarks", bookmarkProperties)
    // Listed postings get their new flag only when BookmarkRepository.bookmarks emits to
    // observeBookmarks.
    BookmarkRepository.addBookmark(posting.asBookmark)
    BookmarkRepository.loadBookmarks()
    viewModel.isRefreshing.value = false
    val actionProperties = HashMap<String, Any?>()
    actionProperties["Type"] = "Bookmark"
    actionProperties["Instant-bookable"] = posting.isInstantBookable
    // Exclusive is true for any posting that has an exclusivity expiration time set.
    actionProperties["Exclusive"] = posting.exclusivity_expiration_time != null
    (Analytics.getInstance().tracker as MixpanelAPI).track("Scout Load Action", actionProperties)
}
