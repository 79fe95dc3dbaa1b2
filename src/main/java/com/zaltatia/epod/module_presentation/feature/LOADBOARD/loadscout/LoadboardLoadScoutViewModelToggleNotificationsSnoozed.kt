/*
 * Sends the snooze setting and, on success, stores it as notificationsSnoozed locally with a
 * matching message; on failure only the error message is set.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.loadscout

import com.zaltatia.epod.module_data.remote.awaitResult

internal suspend fun toggleNotificationsSnoozedSetting(viewModel: LoadboardLoadScoutViewModel, newValue: Boolean) {
    // The request sends snooze, and the local field it updates is notificationsSnoozed.
    awaitResult<Unit> { onSuccess, onFailure ->
        viewModel.loadboardLoadScoutRepository.setLoadScoutNotificationSettings(body = LoadScoutNotificationsSettingsRequestBody(snooze = newValue), onSuccess = {
            onSuccess(Unit)
        }, onFailure = onFailure)
    }.fold({
        // Like the other toggles, this needs notificationSettings to be loaded already.
        viewModel.notificationSettings.value = viewModel.notificationSettings.value!!.copy(notificationsSnoozed = newValue)
        // Example: true shows "Notifications were snoozed for today", false shows "Notifications
        // were enabled".
        viewModel.successMessage.value = if (newValue) "Notifications were snoozed for today" else "Notifications were enabled"
    }) {
        viewModel.errorMessage.value = it.message
    }
}
