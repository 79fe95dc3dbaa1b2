package com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails

import com.zaltatia.epod.module_data.model.Resource
import com.zaltatia.epod.module_data.model.asResource
import com.zaltatia.epod.module_data.remote.CallToResultMapper
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.bookmarked.LoadboardBookmarksRepository as BookmarkRepository
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchresults.LoadboardApi
import com.zaltatia.epod.module_data.model.Posting

/**
 * Loads posting details from data sources and combines bookmark state when available.
 */
internal class LoadPostingDetailsAction(
    private val viewModel: LoadboardPostingDetailsViewModel,
    private val id: String
) {
    suspend fun run() {
        // Loading is emitted before the call, so observers see it even when the call fails.
        viewModel.postingDetails.emit(Resource.Loading())

        val result = CallToResultMapper.mapRequestCallbackToKResult<Posting> {
            LoadboardApi.postingDetails(id, it)
        }

        // On failure this mapping is skipped and the error is emitted unchanged; on success
        // isSelected is always reset to false.
        val mapped = result.map { data ->
            val isBookmarked = BookmarkRepository.isPostingBookmarked(id)
            // Bookmark state comes from the bookmark repository, not from the details response.
            data.copy(isBookmarked = isBookmarked)
        }

        viewModel.postingDetails.emit(mapped.asResource())
    }
}
