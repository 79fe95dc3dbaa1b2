/*
 * Gson request body that sends three boolean notification switches, for in-app, email and snoozed,
 * under snake_case keys.
 */
package com.zaltatia.epod.module_data.model.json_requests

import com.google.gson.annotations.SerializedName

data class LoadScoutNotificationSettings(@SerializedName("in_app_enabled") val inAppEnabled: Boolean, @SerializedName("email_enabled") val emailEnabled: Boolean, @SerializedName("notifications_snoozed") val notificationsSnoozed: Boolean)
