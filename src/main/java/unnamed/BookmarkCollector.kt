package unnamed

import com.zaltatia.epod.module_data.model.BookmarkedPosting
import com.zaltatia.epod.module_data.model.Resource
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails.LoadboardPostingDetailsViewModel
import kotlinx.coroutines.flow.FlowCollector

/** Marks the posting that the details screen shows as bookmarked or not, as the bookmarks change. */
class BookmarkCollector(private val viewModel: LoadboardPostingDetailsViewModel) : FlowCollector<List<BookmarkedPosting>> {
    override suspend fun emit(value: List<BookmarkedPosting>) {
        val posting = viewModel.postingDetails.value?.data ?: return
        val bookmarked = value.any { it.load_id == posting.id }
        if (bookmarked != posting.isBookmarked) {
            viewModel.postingDetails.value = Resource.Success(posting.copy(isBookmarked = bookmarked))
        }
    }
}
