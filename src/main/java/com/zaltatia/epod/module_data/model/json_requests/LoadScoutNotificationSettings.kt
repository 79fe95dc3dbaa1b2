package com.zaltatia.epod.module_data.model.json_requests

import com.google.gson.annotations.SerializedName as FV0

/**
 * All three flags are non-null and required, so one cannot be set without giving the others.
 */
data class LoadScoutNotificationSettings(@FV0("in_app_enabled") val inAppEnabled: Boolean, @FV0("email_enabled") val emailEnabled: Boolean, @FV0("notifications_snoozed") val notificationsSnoozed: Boolean)
