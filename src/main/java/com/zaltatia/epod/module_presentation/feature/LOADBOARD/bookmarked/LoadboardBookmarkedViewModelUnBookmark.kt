/*
 * Removes one bookmark by logging an analytics event, storing the repository's removal result, and
 * then reloading the list, with loading set throughout.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.bookmarked

import unnamed.track
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.LoadboardBookmarkedViewModel
import java.util.HashMap
import unnamed.Analytics
import com.mixpanel.android.mpmetrics.MixpanelAPI

fun LoadboardBookmarkedViewModel.unBookmark(bookmarkId: String) {
    viewModelScope.launch {
        loading.value = true
        // Cleared first so an earlier removal's result does not carry over.
        bookmarkedItemRemoved.value = false
        val tracker = HashMap<String, String>().apply {
            put("From", "Bookmarks modal")
        }
        (Analytics.getInstance().tracker as MixpanelAPI).track("BM Remove from Bookmarks", tracker)
        bookmarkedItemRemoved.value = LoadboardBookmarksRepository.removeBookmark(bookmarkId)
        // Runs after the removal so the reloaded list no longer holds it.
        LoadboardBookmarksRepository.loadBookmarks()
        loading.value = false
    }
}
