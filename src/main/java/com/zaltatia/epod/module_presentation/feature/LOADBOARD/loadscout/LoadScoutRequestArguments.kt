package com.zaltatia.epod.module_presentation.feature.LOADBOARD.loadscout

import com.zaltatia.epod.module_data.model.json_requests.TimestampRequestBody

/** The order in which Load Scout lists its loads, as the backend names it (for example "-amount"). */
data class LoadScoutRequestArguments(val sort: String? = null)

/** Load Scout's notification settings take no arguments. */
class LoadScoutNotificationSettingsRequestArguments

/** Marks every load suggested until now as seen. */
data class LoadScoutNotificationsSeenRequestArguments(val timestamp: TimestampRequestBody = TimestampRequestBody())

/** A change of one of Load Scout's notification settings; the settings left null stay as they are. */
data class LoadScoutNotificationsSettingsRequestBody(
    val emailNotifications: Boolean? = null,
    val inAppNotifications: Boolean? = null,
    val snooze: Boolean? = null,
)
