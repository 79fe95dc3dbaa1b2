package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.zaltatia.epod.module_data.model.Posting
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.bookmarked.BookmarkTripleMapper
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.bookmarked.LoadboardBookmarksRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

/**
 * The bookmarks tab's view model: the stored bookmarks as (bookmark id, load id, posting), and
 * whether a reload or a removal is running.
 */
class LoadboardBookmarkedViewModel : ViewModel() {
    val loading = MutableStateFlow(false)

    val bookmarks: StateFlow<List<Triple<String, String, Posting?>>> =
        flow { LoadboardBookmarksRepository.bookmarks.collect(BookmarkTripleMapper(this)) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** True once a bookmark was removed from this screen. */
    val bookmarkedItemRemoved = MutableStateFlow(false)

    companion object {
        val Factory = viewModelFactory { initializer { LoadboardBookmarkedViewModel() } }
    }
}
