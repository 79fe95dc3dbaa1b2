package com.zaltatia.epod.module_data.model.rxevents

import com.zaltatia.epod.module_data.model.StageSyncProgress

/**
 * Notification about stage2 sync progress
 * @param stageSyncProgress Progress object with progress details
 * @param dismissBanner Whether the progress banner should be dismissed
 *
 */
data class Stage2SyncProgressEvent(
    val stageSyncProgress : StageSyncProgress?,
    val dismissBanner: Boolean = false
)
