package unnamed

import com.zaltatia.epod.module_data.model.Posting
import com.zaltatia.epod.module_data.model.Resource
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchresults.SortOptions

/**
 * What the search results screen shows: the postings found (null before the first search), their
 * order and whether a bookmark change is running.
 */
data class LoadboardSearchResultsViewState @JvmOverloads constructor(
    val postings: Resource<List<Posting>>? = null,
    val ordering: SortOptions = SortOptions.CLOSEST_FIRST,
    val bookmarking: Boolean = false,
) {
    val resource: Resource<List<Posting>>? get() = postings
    val sortOptions: SortOptions get() = ordering
    val isLoading: Boolean get() = bookmarking
}
