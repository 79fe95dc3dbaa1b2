package com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.ai_inspectioner

import androidx.core.net.toFile
import com.zaltatia.epod.module_data.model.InspectionPhoto
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.ai_inspectioner.model.AIInspectionStateMutator
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.ai_inspectioner.model.AiInspectionState
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.ai_inspectioner.model.damages_result.AIImageUploaded
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import unnamed.FileStorage
import unnamed.FileLogger

class VehicleAIInspection(
    val orderId: String,
    val stopType: String,
    val scope: CoroutineScope
) {

    var state = AiInspectionState()

    private val stateMutex = Mutex()
    private val photoSyncMutex = Mutex()

    suspend fun createInspection(callbackUrl: String) = doAuthIfNotDone {
        AiInspectionRemoteDataSource.instance.createInspection(callbackUrl)
    }

    suspend fun startInspection() = doAuthIfNotDone {
        // Requires the state to already hold an inspection id; otherwise the assertion throws.
        AiInspectionRemoteDataSource.instance.startInspection(state.getId()!!)
    }

    private suspend fun getInspectionResults() = doAuthIfNotDone {
        AiInspectionRemoteDataSource.instance.getInspectionResults(state.getId()!!)
    }

    private suspend fun uploadPhoto(
        file: File,
        previousId: String?
    ): Result<AIImageUploaded> {
        val bodyPart = MultipartBody.Part.createFormData("previousId", previousId.orEmpty())
        val photoPart = MultipartBody.Part.createFormData(
            "photo",
            file.name,
            file.asRequestBody("image/*".toMediaTypeOrNull())
        )
        return doAuthIfNotDone {
            AiInspectionRemoteDataSource.instance.uploadPhoto(state.getId()!!, bodyPart, photoPart)
        }
    }

    // Authenticates against the inspection service first when needed, then runs the request.
    private suspend fun <T> doAuthIfNotDone(request: suspend () -> Result<T>): Result<T> {
        val remote = AiInspectionRemoteDataSource.instance
        if (!remote.isAuthenticated()) {
            // An authentication failure is returned as is, and the request is not sent.
            remote.authenticate().onFailure { return Result.failure(it) }
        }
        return request()
    }

    /**
     * Suspends until the change is applied and written to the state file; updateState returns at
     * once instead.
     */
    suspend fun updateStateSync(
        mutate: AIInspectionStateMutator.() -> Unit
    ) = stateMutex.withLock {

        val mutator = AIInspectionStateMutator.fromState(state).apply { mutate() }
        state = mutator.mutate(state)

        FileLogger.writeSerializedObject(
            FileStorage.stateFile(orderId, stopType == "pickup"),
            state
        )
    }

    fun updateState(
        apply: AIInspectionStateMutator.() -> Unit
    ) {
        scope.launch {
            stateMutex.withLock {

                val mutator = AIInspectionStateMutator.fromState(state).apply { apply() }
                state = mutator.mutate(state)

                FileLogger.writeSerializedObject(
                    FileStorage.stateFile(orderId, stopType == "pickup"),
                    state
                )
            }
        }
    }

    /**
     * The mutex makes overlapping calls run one after another instead of uploading the same list
     * in parallel.
     */
    suspend fun syncPhotos(uploadPhotos: List<InspectionPhoto>) = photoSyncMutex.withLock {

        for (photo in uploadPhotos) {
            var syncFailedAttempts = 0
            var toBreak = false

            // Retries the upload every second until it succeeds.
            while (!toBreak) {
                // Each pass reads the stored id and uploads on the IO dispatcher; photos are
                // handled one at a time, in list order, and the next one starts only after this
                // one succeeds.
                withContext(Dispatchers.IO) {
                    val file = photo.localPhotoUri?.toFile()

                    // When the state holds an id from an earlier upload of this photo, it goes as
                    // previousId; otherwise that form field is sent empty.
                    val previousId = state.getSyncedPhotoId(photo)
                    val result = uploadPhoto(file!!, previousId)

                    if (result.isSuccess) {
                        state.setPhotoAsSynced(photo)
                        state.setSyncedPhotoId(photo, result.getOrThrow().id)

                        // The empty block changes nothing but persists the state changed just
                        // above. It is launched on scope, so the write may land after the next
                        // photo starts.
                        updateState { }

                        toBreak = true
                    } else {
                        delay(1000)
                        syncFailedAttempts++
                    }
                }
            }
        }
    }

    suspend fun syncPhotosAndStartInspection(
        uploadPhotos: ArrayList<InspectionPhoto>,
        callbackUrl: String
    ): Result<*> {
        // Returns only once every photo has uploaded, so the inspection never starts with photos
        // missing.
        syncPhotos(uploadPhotos)
        return startInspection()
    }

}
