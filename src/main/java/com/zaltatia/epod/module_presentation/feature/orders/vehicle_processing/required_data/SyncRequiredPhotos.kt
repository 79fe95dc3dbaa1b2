/*
 * Prepares the photo list for an inspection: it ensures one exists, builds the vehicle type's
 * requirements in checklist order, attaches each photo's local file and hands the list to the
 * inspectioner.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.required_data

import com.zaltatia.epod.module_data.model.AdditionalPhoto
import com.zaltatia.epod.module_data.model.AdditionalReqPhoto
import com.zaltatia.epod.module_data.model.RequiredPhoto
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.BaseVehicleProcess
import com.zaltatia.epod.module_data.model.Order
import unnamed.ActiveOrderHolder
import unnamed.AppProviders
import unnamed.FileStorage
import unnamed.LambdaAdapter
import unnamed.PhotoChecklist
import unnamed.SessionManager

internal suspend fun RequiredDataPresenter.syncRequiredPhotos() {
    val process = interactor as BaseVehicleProcess
    // createInspection runs only when none is created yet, and a false result ends the sync.
    if (!process.inspectioner.state.created && !createInspection()) return
    // The order's inspection configuration is used when present, otherwise the session user's.
    val photoRequirements = ((ActiveOrderHolder.INSTANCE.order as Order?)?.inspectionConfiguration ?: let { AppProviders.provideAnalytics(); SessionManager.getInstance().user!!.photoRequirementsOrDefault }).getRequiredPhotos(getVehicleTypeCode()).toMutableList().also { PhotoChecklist(0).sortPhotos(it) }
    for (photo in photoRequirements) {
        photo.localPhotoUri = when {
            // Type 5 takes the odometer URI, while other types map to a file name chosen by type.
            photo is RequiredPhoto -> if (photo.photoType == 5) { process.odometerPhotoUri } else { process.getSegmentPhotoUri(FileStorage.getFileNameForType(photo.photoType)) }
            photo is AdditionalReqPhoto -> process.getSegmentPhotoUri(photo.fileName)
            photo is AdditionalPhoto -> photo.localPhotoUri
            else -> null
        }
    }
    process.inspectioner.syncPhotosAndStartInspection(photoRequirements, LambdaAdapter(this, 11))
}
