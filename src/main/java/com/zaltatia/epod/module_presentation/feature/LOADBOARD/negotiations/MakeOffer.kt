/*
 * Submits a new offer on a posting, emitting Loading and then the outcome on actionStateFlow, and
 * reloads negotiations after one second. Unlike accept and cancel, it has no early returns, so
 * Loading is emitted on every call.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.negotiations

import com.zaltatia.epod.module_data.model.MakeOfferRequest
import com.zaltatia.epod.module_data.model.Posting
import com.zaltatia.epod.module_data.model.Resource
import com.zaltatia.epod.module_data.model.asResource
import com.zaltatia.epod.module_data.model.mapRight
import com.zaltatia.epod.module_data.remote.mapRequestCallbackToKResult
import kotlinx.coroutines.delay
import unnamed.AppUtils
import unnamed.MakeOfferAction

internal suspend fun LoadboardNegotiationsViewModel.makeOffer(
    posting: Posting,
    request: MakeOfferRequest,
) {
    actionStateFlow.emit(Resource.Loading())
    val res =
        mapRequestCallbackToKResult<Posting> {
            repository.makeOffer(posting, request, it)
        }
    // Tracking uses request.offer and runs only when the request succeeded.
    if (res.isSuccess) {
        AppUtils.trackNegotiationFinish(posting, request.offer)
    }

    // The success value keeps the original request inside MakeOfferAction.
    actionStateFlow.emit(res.asResource().mapRight { posting to MakeOfferAction(request) })
    // Clearing happens before the reload, so a failure message from loadNegotiations remains
    // visible.
    clearPostingActionState()
    delay(1000)
    loadNegotiations()
}
