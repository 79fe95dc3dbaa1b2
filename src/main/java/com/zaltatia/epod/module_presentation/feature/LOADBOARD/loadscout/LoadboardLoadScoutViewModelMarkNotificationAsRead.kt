/*
 * Sends the read request for one notification through the repository, then logs a View Details
 * scout action with the posting's instant-bookable and exclusive flags.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.loadscout

import unnamed.track
import com.zaltatia.epod.module_data.model.json_requests.LoadScoutNotification
import com.zaltatia.epod.module_data.remote.awaitResult
import unnamed.Analytics
import com.mixpanel.android.mpmetrics.MixpanelAPI

internal suspend fun markNotificationAsRead(viewModel: LoadboardLoadScoutViewModel, notification: LoadScoutNotification) {
    awaitResult<Unit> { onSuccess, onFailure ->
        viewModel.loadboardLoadScoutRepository.markNotificationAsReadAndClearOtherNotificationsOfTheSameLoad(notification.id, onSuccess = {
            onSuccess(Unit)
        }, onFailure = onFailure)
    }

    // The request's outcome is not inspected, so the action is logged once the request returns,
    // and the local list is not changed here.
    val posting = notification.entity
    val properties = HashMap<String, Any?>()
    properties["Type"] = "View Details"
    properties["Instant-bookable"] = posting.isInstantBookable
    properties["Exclusive"] = posting.exclusivity_expiration_time != null
    (Analytics.getInstance().tracker as MixpanelAPI).track("Scout Load Action", properties)
}
