/*
 * Waits for an unfinished inspection-creation job, stops unless aiInspector reports the inspection
 * as created, and waits for the previous sync job. It then syncs all presenter photos and checks
 * their quality, unless the inspector is disabled while the remote push-mode flag is on.
 */
package com.zaltatia.epod.module_presentation.feature.orders.widget.camera

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import kotlinx.coroutines.Job

private suspend fun CameraPresenter.syncTakenAIPhotosAfterJob(
    previousSyncJob: Job?
) {
    if (createInspectionJob?.isCompleted == false) {
        createInspectionJob?.join()
    }
    if (!aiInspector!!.state.created) {
        return
    }
    if (previousSyncJob?.isCompleted == false) {
        previousSyncJob.join()
    }
    aiInspector?.syncPhotos(getPhotos())
    if (!aiInspector!!.state.enabled && FirebaseRemoteConfig.getInstance()
            .getBoolean("ai_inspection_push_mode_enabled")
    ) {
        return
    }
    checkAIPhotosQuality()
}
