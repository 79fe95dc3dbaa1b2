package com.zaltatia.epod.module_presentation.feature.LOADBOARD.bookmarked

import com.zaltatia.epod.module_data.model.BookmarkedPosting
import com.zaltatia.epod.module_data.model.Posting
import kotlinx.coroutines.flow.FlowCollector

// Maps bookmarks to (id, load id, posting), using empty strings for missing ids.
internal class BookmarkTripleMapper(
    private val downstream: FlowCollector<List<Triple<String, String, Posting?>>>
) : FlowCollector<List<BookmarkedPosting>> {
    override suspend fun emit(value: List<BookmarkedPosting>) {
        // Nothing is dropped, so output keeps input size and order, and several triples may share
        // empty ids.
        downstream.emit(value.map { bm ->
            Triple(bm.id ?: "", bm.load_id ?: "", bm.asPosting)
        })
    }
}
