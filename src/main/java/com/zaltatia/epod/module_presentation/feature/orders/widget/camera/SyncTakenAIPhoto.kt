/*
 * Schedules background sync work for one photo through aiInspector, only when an inspector exists
 * and the photo is a RequiredPhoto.
 */
package com.zaltatia.epod.module_presentation.feature.orders.widget.camera

import com.zaltatia.epod.module_data.model.InspectionPhoto
import com.zaltatia.epod.module_data.model.RequiredPhoto

private suspend fun CameraPresenter.syncTakenAIPhoto(photo: InspectionPhoto) {
    aiInspector?.let { aiInspector ->
        // Photo types 5 and 4 are not synced
        if (photo is RequiredPhoto && photo.photoType != 5 && photo.photoType != 4) {
            aiInspector.createAndSchedulePhotoSyncWork(photo)
        }
    }
}
