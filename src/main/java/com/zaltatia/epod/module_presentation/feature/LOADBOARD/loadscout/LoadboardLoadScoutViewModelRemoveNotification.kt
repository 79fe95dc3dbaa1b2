/*
 * Deletes one notification on the server by id and suspends until the call returns; the result is
 * not read and the listed postings stay unchanged.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.loadscout

import com.zaltatia.epod.module_data.model.json_requests.LoadScoutNotification
import com.zaltatia.epod.module_data.remote.awaitResult

internal suspend fun removeNotification(viewModel: LoadboardLoadScoutViewModel, notification: LoadScoutNotification) {
    awaitResult<Unit> { onSuccess, onFailure ->
        viewModel.loadboardLoadScoutRepository.deleteNotification(notification.id, onSuccess = {
            onSuccess(Unit)
        }, onFailure = onFailure)
    }
}
