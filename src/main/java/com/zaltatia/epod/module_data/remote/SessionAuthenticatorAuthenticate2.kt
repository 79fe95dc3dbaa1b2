package com.zaltatia.epod.module_data.remote

import kotlinx.coroutines.sync.withLock
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import unnamed.Analytics
import unnamed.StatusSource

internal suspend fun SessionAuthenticator.authenticate2(
    response: Response,
    authManager: StatusSource<String?>,
): Request? {
    // Serializes concurrent 401 handling so only one refresh runs; requests queued behind it then
    // find a newer token in memory and retry with it instead of refreshing again.
    refreshMutex.withLock {
        // When the token in memory differs from the one that was sent, retry the request
        // with the token in memory; otherwise refresh the token and retry with the new one.

        val lastSentToken = response.request.header("Authorization")

        val latestToken = authManager.value
        // If no token in memory error out
        if (latestToken == null) {
            return null
        }

        // If new token in memory return request
        if (lastSentToken != latestToken) {
            return response.request.newBuilder()
                .header("Authorization", latestToken)
                .build()
        }

        // A null result means the refresh failed, so the session is logged out below.
        val newToken = authManager.doRefreshSession()
        if (newToken != null) {
            return response.request.newBuilder()
                .header("Authorization", newToken)
                .build()
        }
        val logoutReason = SessionAuthenticator.getLogoutReason(authManager)
        val params = HashMap<String, String>()
        params.put("Logout Trigger", logoutReason.reason)
        val tracker = Analytics.getInstance().tracker
        tracker.track("Logged Out", JSONObject(params as Map<*, *>))
        // Clear the stored super properties
        tracker.clearSuperProperties()
        authManagerLazy.value.logout2(null, true)
        return null
    }
}
