/*
 * Refreshes the session through the auth manager's sync manager.
 */
package com.zaltatia.epod.platfom_services.notifications.pushnotifications

import unnamed.AppProviders

internal class RefreshSessionAttemptNotificationLambda() {
    suspend operator fun invoke() {
        val auth = AppProviders.provideAuthManager()
        auth.syncManager.doRefreshSession()
    }
}
