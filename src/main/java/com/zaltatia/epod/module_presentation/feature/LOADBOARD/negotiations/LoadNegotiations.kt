/*
 * Fetches negotiation postings and passes them to sortNegotiationsAndEmit, with _isLoading set to
 * true for the duration of the request.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.negotiations

import com.zaltatia.epod.module_data.remote.mapRequestCallbackToKResult
import com.zaltatia.epod.module_data.model.BaseResultsResponse
import com.zaltatia.epod.module_data.model.Posting

internal suspend fun LoadboardNegotiationsViewModel.loadNegotiations() {
    _isLoading.emit(true)
    val res =
        mapRequestCallbackToKResult<BaseResultsResponse<Posting>> {
            repository.getNegotiations(it)
        }
    res
        .onFailure {
            // On failure only the message is emitted; the lists keep their previous values.
            _postingActionState.emit(it.message)
        }.onSuccess {
            val postings = it.results
            sortNegotiationsAndEmit(postings)
        }
    // Resets after either outcome.
    _isLoading.emit(false)
}
