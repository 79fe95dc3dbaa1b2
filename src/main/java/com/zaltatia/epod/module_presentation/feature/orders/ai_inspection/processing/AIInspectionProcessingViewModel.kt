/*
 * Runs the AI inspection step for the active vehicle process. First it reuses or creates an
 * inspection. Then it builds the photo list, attaches a local URI to each photo and hands the list
 * to a VehicleAIInspection. Results reach the screen through the creating and failed state flows
 * and through one-shot messages on eventChannel. A separate countdown feeds progress values to a
 * ProgressCollector. startInspection and its helpers reach the process only through
 * getActiveProcess.
 */
package com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.processing

import android.net.Uri
import com.zaltatia.epod.module_data.model.AdditionalPhoto
import com.zaltatia.epod.module_data.model.AdditionalReqPhoto
import com.zaltatia.epod.module_data.model.InspectionPhoto
import com.zaltatia.epod.module_data.model.Order
import com.zaltatia.epod.module_data.model.RequiredPhoto
import com.zaltatia.epod.module_presentation.core.process_aware.ProcessAwareViewModel2
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.ai_inspectioner.VehicleAIInspection
import unnamed.ActiveOrderHolder
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.FileStorage
import unnamed.PhotoChecklist as PhotoSorter
import unnamed.FlowEmitter as ProgressCollector
import unnamed.SessionManager
import unnamed.AppProviders
import unnamed.OrderTypeMapper
import kotlinx.coroutines.delay
import androidx.lifecycle.viewModelScope
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.BaseVehicleProcess
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.onEach

class AIInspectionProcessingViewModel : ProcessAwareViewModel2() {

    /**
     * Starts true and is set false only at the end of startInspection. If creating the inspection
     * fails, startInspection returns early and this stays true.
     */
    private val creatingState = MutableStateFlow(true)

    /** True until the inspection is created and its photos are handed over; the screen closes then. */
    val creating: StateFlow<Boolean> = creatingState

    /**
     * Only subscribeForInspectionCompletionEvents writes this, setting it to true.
     */
    val failedState = MutableStateFlow(false)

    val failed: StateFlow<Boolean> = failedState

    /** Messages for the user (the screen shows them and closes). */
    val eventChannel = Channel<String>(Channel.BUFFERED)

    /**
     * receiveAsFlow gives each message to a single collector, so a message is consumed once.
     */
    val events: Flow<String> = eventChannel.receiveAsFlow()

    /** The countdown shown while the AI works, 0 to 1000. */
    val progress = MutableStateFlow(0)

    /** Seconds left of the countdown (FlowEmitter sets it with the progress). */
    val remainingSeconds = MutableStateFlow(0)

    /**
     * Passes the type straight to setupProcess from ProcessAwareViewModel2.
     */
    fun setProcessType(type: Int) = setupProcess(type)

    /**
     * The JVM name is currentProcess. Kotlin code calls it as getActiveProcess.
     */
    @JvmName("currentProcess") fun getActiveProcess(): BaseVehicleProcess = activeProcess

    /** Waits a while for an inspection that is already being created; true once it exists. */
    private suspend fun waitForInspectionCreateWithTimeout(): Boolean =
        withTimeoutOrNull(5_000L) {
            while (!getActiveProcess().getInspectioner().state.created) delay(200L)
            true
        } ?: false

    /**
     * Any exception inside the Result is dropped, and only success or failure is returned.
     */
    private suspend fun createInspection(): Boolean =
        getActiveProcess().getInspectioner().createInspection().isSuccess
    
    /**
     * The order matters: inspection first, then requirements, sorted photos, URIs and upload. The
     * creating flag is cleared only once the upload call returns, whether it succeeded or failed.
     */
    suspend fun startInspection(aiInspection: VehicleAIInspection) {
        // An inspection that is already being created is reused before a new one is created
        if (!waitForInspectionCreateWithTimeout()) {
            val hasCreatedInspection = createInspection()
            if (!hasCreatedInspection) {
                eventChannel.trySend("There was an error while creating the inspection. Please try again!")
                return
            }
        }
        
        // Uses the active order's inspection configuration. If there is no order or no
        // configuration, it falls back to the signed-in user's photo requirements.
        val order1 = ActiveOrderHolder.INSTANCE.order as Order?
        var requirements = order1?.getInspectionConfiguration()
        if (requirements == null) {
            AppProviders.provideAnalytics()
            val remoteRepository = SessionManager.getInstance().user!!
            requirements = remoteRepository.getPhotoRequirementsOrDefault()
        }
        val vehicle = getActiveProcess().getVehicle()
        val string = vehicle?.getType()
        // If the vehicle or its type is null, an empty string is passed to typeIndex.
        val photoRequirementsFor = requirements.getRequiredPhotos(OrderTypeMapper.typeIndex(string ?: ""))
        // Sorting and URI assignment work on this copy, not on the list returned by
        // getRequiredPhotos.
        val collection = ArrayList<InspectionPhoto>(photoRequirementsFor)
        // Sorted before the URIs are set, so the upload receives photos in the sorter's order.
        PhotoSorter(0).sortPhotos(collection)
        val it = collection.iterator()
        while (it.hasNext()) {
            val photo = it.next()
            val invoke: Uri?
            if (photo is RequiredPhoto) {
                val photoType = photo.photoType
                val uri = if (photoType == 5) {
                    getActiveProcess().getOdometerPhotoUri()
                } else {
                    val it1 = FileStorage.getFileNameForType(photoType)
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
            photo.setLocalPhotoUri(invoke)
        }
        // Passes an empty callback. Only the returned Result is checked.
        val uploadResult = aiInspection.syncPhotosAndStartInspection(collection) {}
        if (uploadResult.isFailure) {
            val throwable = uploadResult.exceptionOrNull()
            // Shows the exception's message when there is one, otherwise a generic text.
            val message = throwable?.message ?: "There was an error while doing the inspection. Please try again!"
            eventChannel.trySend(message)
        }
        creatingState.value = false
    }
    
    /**
     * Emits the values 0 through 1000, each after a 30 ms delay, so a full run takes about 30 s.
     * Because the job runs in viewModelScope, it ends when the view model is cleared.
     */
    fun startCountdownTimer() = viewModelScope.launch {
        val items = (0..1000).asFlow()
        items.onEach {
            delay(30L)
        }.collect(ProgressCollector(this@AIInspectionProcessingViewModel, 0))
    }
    
    private suspend fun subscribeForInspectionCompletionEvents() {
        failedState.value = true
    }
}
