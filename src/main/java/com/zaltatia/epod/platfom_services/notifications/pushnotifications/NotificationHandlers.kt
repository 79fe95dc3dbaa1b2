package com.zaltatia.epod.platfom_services.notifications.pushnotifications

import kotlinx.coroutines.CoroutineScope

/**
 * The work an AI inspection push starts, as the coroutine that the push handler launches.
 */
object AIInspectionNotificationsHandler {
    @JvmStatic
    fun attemptToHandleNotification(vehicleId: String): suspend CoroutineScope.() -> Unit = {
        AIInspectionAttemptNotificationLambda(vehicleId)()
    }
}

/**
 * The work a subscription change push starts: the session is refreshed, so that the new plan and
 * roles of the token apply.
 */
object RefreshSessionNotificationsHandler {
    @JvmStatic
    fun attemptToHandleNotification(): suspend CoroutineScope.() -> Unit = {
        RefreshSessionAttemptNotificationLambda()()
    }
}
