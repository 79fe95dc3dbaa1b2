/*
 * Each emission of the bookmark list rewrites the bookmarked flag of every search result in the
 * screen state. When no postings are loaded, it does nothing.
 */
package unnamed

import com.zaltatia.epod.module_data.model.BookmarkedPosting
import com.zaltatia.epod.module_data.model.Resource
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchresults.LoadboardSearchResultsViewModel
import kotlinx.coroutines.flow.FlowCollector

/** Marks the search results that are bookmarked, as the bookmarks change. */
class BookmarksCollector(private val viewModel: LoadboardSearchResultsViewModel) : FlowCollector<List<BookmarkedPosting>> {
    override suspend fun emit(value: List<BookmarkedPosting>) {
        val state = viewModel.uiState.value
        val postings = state.postings?.data ?: return
        // The ids go into a set, so checking each posting is a lookup. Null load ids are dropped.
        val bookmarkedIds = value.mapNotNull { it.load_id }.toSet()
        // The postings are rewrapped as Success.
        viewModel.uiState.value = state.copy(
            postings = Resource.Success(postings.map { it.copy(isBookmarked = it.id in bookmarkedIds) }),
        )
    }
}
