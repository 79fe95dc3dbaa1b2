/*
 * Opens the scout list: fetches notifications and notification settings concurrently, stores each
 * on the view model, marks the notifications as seen, then logs list counts to analytics. Both
 * fetches run as async children of coroutineScope, so the function returns only after every child
 * finishes. A failed fetch leaves that view model value as it was and writes its message to
 * errorMessage.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.loadscout

import unnamed.track
import com.zaltatia.epod.module_data.model.json_requests.LoadScoutNotification
import com.zaltatia.epod.module_data.model.json_requests.LoadScoutNotificationSettings
import com.zaltatia.epod.module_data.model.json_requests.LoadScoutNotifications
import com.zaltatia.epod.module_data.remote.awaitCompletion
import com.zaltatia.epod.module_data.remote.awaitResult
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.bookmarked.LoadboardBookmarksRepository as BookmarkRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import unnamed.Analytics
import com.mixpanel.android.mpmetrics.MixpanelAPI

internal suspend fun loadDataAndTrackAsSeen(viewModel: LoadboardLoadScoutViewModel): Unit = coroutineScope {
    viewModel.isRefreshing.value = true

    val getNotificationsTask = async {
        awaitResult<LoadScoutNotifications> { onSuccess, onFailure ->
            viewModel.loadboardLoadScoutRepository.getNotifications(onSuccess = onSuccess, onFailure = onFailure)
        }
    }

    val getSettingsTask = async {
        awaitResult<LoadScoutNotificationSettings> { onSuccess, onFailure ->
            viewModel.loadboardLoadScoutRepository.getLoadScoutNotificationSettings(
                arguments = LoadScoutNotificationSettingsRequestArguments(),
                onSuccess = onSuccess,
                onFailure = onFailure
            )
        }
    }

    getNotificationsTask.await().fold({
        viewModel.postings.value =
            it.results.map {
                it.copy(entity = it.entity.copy(isBookmarked = BookmarkRepository.isPostingBookmarked(it.entity.id)))
            }
    }) {
        viewModel.errorMessage.value = it.message
    }
    // Settings are applied after notifications, so if both fetches fail, errorMessage ends up
    // holding the settings error.
    getSettingsTask.await().fold({
        viewModel.notificationSettings.value = it
    }) {
        viewModel.errorMessage.value = it.message
    }

    // Refresh ends before the seen request, so the refresh state does not wait on it.
    viewModel.isRefreshing.value = false

    awaitCompletion<Unit> { onSuccess, onFailure ->
        viewModel.loadboardLoadScoutRepository.markLoadScoutNotificationAsSeen(arguments = LoadScoutNotificationsSeenRequestArguments(), onSuccess = { onSuccess(Unit) }, onFailure = onFailure)
    }

    val properties = HashMap<String, Any?>()
    properties["From"] = viewModel.loadId
    properties["Postings Count"] = viewModel.postings.value?.size ?: 0
    // Counts come from whatever postings holds, which after a failed fetch is the earlier list.
    // Example: 5 postings with 2 READ give 2 read and 3 unread; a null list gives 0 for each.
    properties["Number of Read Suggestions"] = viewModel.postings.value?.fold(0) { init, item ->
        if (item.status == LoadScoutNotification.LoadScoutNotificationStatus.READ) init.inc() else init
    } ?: 0
    // Every status other than READ counts as unread.
    properties["Number of Unread Suggestions"] = viewModel.postings.value?.fold(0) { init, item ->
        if (item.status != LoadScoutNotification.LoadScoutNotificationStatus.READ) init.inc() else init
    } ?: 0
    (Analytics.getInstance().tracker as MixpanelAPI).track("Scout List Opened", properties)
}
