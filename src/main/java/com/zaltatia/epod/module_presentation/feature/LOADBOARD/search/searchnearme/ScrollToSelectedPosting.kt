package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import com.zaltatia.epod.module_data.model.Posting

private suspend fun LazyListState.scrollToSelectedPosting(
    selected: Posting?,
    postings: State<List<Posting>>,
) {
    // A null selection leaves the scroll position unchanged.
    selected?.let {
        // The position is looked up by equality in the list value read now.
        val index = postings.value.indexOf(it)
        // scrolls the list to the item at index, with no extra offset
        if (index >= 0) scrollToItem(index, 0)
    }
}
