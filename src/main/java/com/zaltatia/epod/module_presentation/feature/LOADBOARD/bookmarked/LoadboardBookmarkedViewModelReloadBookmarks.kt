/*
 * Extension that reloads bookmarks from the repository inside the view model's scope, with the
 * loading flag raised around the call.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.bookmarked

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.LoadboardBookmarkedViewModel

fun LoadboardBookmarkedViewModel.reloadBookmarks() {
    viewModelScope.launch {
        loading.value = true
        LoadboardBookmarksRepository.loadBookmarks()
        loading.value = false
    }
}
