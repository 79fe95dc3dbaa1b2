/*
 * Sends the email notification setting and, only on success, copies it into the local settings and
 * shows a confirmation; on failure the local settings stay and the error message is shown.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.loadscout

import com.zaltatia.epod.module_data.remote.awaitResult

internal suspend fun toggleEmailNotificationsSetting(viewModel: LoadboardLoadScoutViewModel, newValue: Boolean) {
    awaitResult<Unit> { onSuccess, onFailure ->
        viewModel.loadboardLoadScoutRepository.setLoadScoutNotificationSettings(body = LoadScoutNotificationsSettingsRequestBody(emailNotifications = newValue), onSuccess = {
            onSuccess(Unit)
        }, onFailure = onFailure)
    }.fold({
        // Needs notificationSettings to hold a value already, as set by loadDataAndTrackAsSeen.
        viewModel.notificationSettings.value = viewModel.notificationSettings.value!!.copy(emailEnabled = newValue)
        viewModel.successMessage.value = "Email Notifications were turned ${if (newValue) "on" else "off"}"
    }) {
        viewModel.errorMessage.value = it.message
    }
}
