/*
 * Adapts a stream of bookmark lists into a stream of sets, where each emitted list becomes one set
 * of pairs pushed downstream.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.bookmarked

import com.zaltatia.epod.module_data.model.BookmarkedPosting
import kotlinx.coroutines.flow.FlowCollector

// Collects the (id, load id) pairs of bookmarks that have both set.
internal class BookmarkPairSetMapper(
    private val downstream: FlowCollector<Set<Pair<String, String>>>
) : FlowCollector<List<BookmarkedPosting>> {
    override suspend fun emit(value: List<BookmarkedPosting>) {
        downstream.emit(
            value.mapNotNull { bm ->
                val id = bm.id ?: return@mapNotNull null
                // Rows missing either value add nothing, so an all-incomplete list still emits an
                // empty set, and duplicate pairs collapse into one.
                val load = bm.load_id ?: return@mapNotNull null
                Pair(id, load)
            }.toSet()
        )
    }
}
