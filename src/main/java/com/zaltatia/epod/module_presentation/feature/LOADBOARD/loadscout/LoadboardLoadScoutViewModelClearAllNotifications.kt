/*
 * Clears all load scout notifications through the repository, sending a timestamp taken at the
 * start, and suspends until done; view model state is left unchanged.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.loadscout

import com.zaltatia.epod.module_data.model.json_requests.TimestampRequestBody
import com.zaltatia.epod.module_data.remote.awaitCompletion

internal suspend fun clearAllNotifications(viewModel: LoadboardLoadScoutViewModel) {
    val timestamp = TimestampRequestBody().timestamp

    awaitCompletion<Unit> { onSuccess, onFailure ->
        viewModel.loadboardLoadScoutRepository.clearAll(TimestampRequestBody(timestamp), onSuccess = {
            onSuccess(Unit)
        }, onFailure = onFailure)
    }
}
