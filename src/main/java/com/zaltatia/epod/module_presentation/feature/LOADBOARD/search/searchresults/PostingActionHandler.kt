package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchresults

import com.zaltatia.epod.module_data.model.Posting

/** A result's bookmark button: true bookmarks the posting, false removes its bookmark. */
class PostingActionHandler(private val viewModel: LoadboardSearchResultsViewModel) : (Posting, Boolean) -> Unit {
    override fun invoke(posting: Posting, bookmark: Boolean) {
        BookmarkToggleListener(viewModel).invoke(bookmark, posting)
    }
}
