package com.zaltatia.epod.module_presentation.feature.LOADBOARD.loadscout

import com.zaltatia.epod.module_presentation.feature.LOADBOARD.bookmarked.LoadboardBookmarksRepository as BookmarkRepository

// Keeps the bookmark flag of the listed postings in sync with the stored bookmarks.
internal suspend fun observeBookmarks(viewModel: LoadboardLoadScoutViewModel) {
    // The emitted list is unused; each flag is re-read from BookmarkRepository. A null postings
    // value stays null.
    BookmarkRepository.bookmarks.collect { bookmarks ->
        viewModel.postings.value = viewModel.postings.value?.map { notification ->
            notification.copy(entity = notification.entity.copy(isBookmarked = BookmarkRepository.isPostingBookmarked(notification.entity.id)))
        }
    }
}
