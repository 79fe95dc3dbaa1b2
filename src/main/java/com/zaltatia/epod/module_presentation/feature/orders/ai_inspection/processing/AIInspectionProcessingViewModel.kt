package com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.processing

import android.net.Uri
import com.zaltatia.epod.module_data.model.AdditionalPhoto
import com.zaltatia.epod.module_data.model.AdditionalReqPhoto
import com.zaltatia.epod.module_data.model.InspectionPhoto
import com.zaltatia.epod.module_data.model.Order
import com.zaltatia.epod.module_data.model.RequiredPhoto
import com.zaltatia.epod.module_presentation.core.process_aware.ProcessAwareViewModel2
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.ai_inspectioner.VehicleAIInspection
import unnamed.ActiveOrderStore
import unnamed.InspectionProgressCallback
import unnamed.PhotoFileNames
import unnamed.PhotoSorter
import unnamed.ProgressCollector
import unnamed.RemoteRepositories
import unnamed.RepositoryRegistry
import unnamed.OrderTypeMapper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.onEach

class AIInspectionProcessingViewModel : ProcessAwareViewModel2() {
    
    private suspend fun startInspection(aiInspection: VehicleAIInspection) {
        // An inspection that is already being created is reused before a new one is created
        if (!waitForInspectionCreateWithTimeout()) {
            val hasCreatedInspection = createInspection()
            if (!hasCreatedInspection) {
                eventChannel.d("There was an error while creating the inspection. Please try again!")
                return
            }
        }
        
        val order1 = ActiveOrderStore.instance.current as Order?
        var requirements = order1?.getInspectionConfiguration()
        // Requirements come from the remote repository when there is no current order or it has no
        // inspection configuration. prepare() runs before get().
        if (requirements == null) {
            RepositoryRegistry.prepare()
            val remoteRepository = RemoteRepositories.get()
            requirements = remoteRepository.getPhotoRequirementsOrDefault()
        }
        val vehicle = getActiveProcess().getVehicle()
        val string = vehicle?.getType()
        // A missing vehicle or vehicle type reaches VehicleTypes.fromName as an empty name.
        val photoRequirementsFor = requirements.getRequiredPhotos(OrderTypeMapper.typeIndex(string ?: ""))
        // The photos are copied into a new list, so sorting does not reorder the list that
        // getRequiredPhotos returned.
        val collection = ArrayList<InspectionPhoto>(photoRequirementsFor)
        PhotoSorter(0).sortPhotos(collection)
        val it = collection.iterator()
        while (it.hasNext()) {
            val photo = it.next()
            val invoke: Uri?
            if (photo is RequiredPhoto) {
                val photoType = photo.getPhotoType()
                // Photo type 5 takes its URI from a dedicated getter instead of a file name
                // lookup.
                val uri = if (photoType == 5) {
                    getActiveProcess().getPhotoTypeFiveUri()
                } else {
                    val it1 = PhotoFileNames.fileNameFor(photoType)
                    getActiveProcess().getPhotoUri(it1)
                }
                invoke = uri
            } else if (photo is AdditionalReqPhoto) {
                invoke = getActiveProcess().getPhotoUri(photo.getFileName())
            } else if (photo is AdditionalPhoto) {
                invoke = photo.getLocalPhotoUri()
            } else {
                invoke = null
            }
            // Every photo's URI is overwritten here. Types not matched above get null.
            photo.setLocalPhotoUri(invoke)
        }
        val uploadResult = aiInspection.uploadPhoto(collection, InspectionProgressCallback(this, 3))
        if (uploadResult.isFailure) {
            val throwable = uploadResult.exceptionOrNull()
            // If the failure has no exception message, the generic text is shown instead.
            val message = throwable?.message ?: "There was an error while doing the inspection. Please try again!"
            eventChannel.d(message)
        }
    }
    
    private suspend fun startCountdownTimer() {
        // There are 1001 values with a 30 ms delay before each one, so a full run takes at least
        // about 30 seconds.
        val items = (0..1000).asFlow()
        items.onEach {
            delay(30L)
        }.collect(ProgressCollector(this, 0))
    }
    
    private suspend fun subscribeForInspectionCompletionEvents() {
        failedState.value = true
    }
}
