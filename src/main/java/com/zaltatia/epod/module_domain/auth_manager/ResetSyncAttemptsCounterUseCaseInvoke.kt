/*
 * Invoking the use case resets all of SyncManager's sync attempt counters.
 */
package com.zaltatia.epod.module_domain.auth_manager

import unnamed.SyncManager

internal operator fun ResetSyncAttemptsCounterUseCase.invoke() {
    SyncManager.resetSyncAttemptCounters()
}
