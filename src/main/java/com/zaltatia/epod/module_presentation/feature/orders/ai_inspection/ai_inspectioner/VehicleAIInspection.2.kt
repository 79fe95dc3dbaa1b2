package com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.ai_inspectioner

import com.zaltatia.epod.module_data.model.InspectionPhoto
import com.zaltatia.epod.module_data.model.RequiredPhoto
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.ai_inspectioner.model.AIInspectionStateMutator
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.ai_inspectioner.model.AiInspectionState
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.ai_inspectioner.model.CreateAIInspectionResponse
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.ai_inspectioner.model.UploadAIInspectionPhotoRequest
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.HttpException
import unnamed.AppProviders
import unnamed.BundleUtils
import unnamed.FileStorage
import unnamed.ImageUtils

/**
 * Specifies one vehicle AI inspection
 */
class VehicleAIInspection(
    val orderId: String,
    val stopType: String
) {
    private val service = AiInspectionRemoteDataSource
    private val scope = AppProviders.appScope
    /**
     * Saved state is kept per order and per stop (pickup or not); a missing file or content that
     * is not an AiInspectionState starts a fresh state.
     */
    private var state = FileStorage.getInspectionStateFilePath(orderId, stopType == "pickup").run {
        if (File(this).exists())
            ImageUtils.readSerializedObject(this) as? AiInspectionState ?: AiInspectionState()
        else
            AiInspectionState()
    }
    /**
     * Serializes syncPhotos calls so two runs cannot upload the same unsynced photo at once.
     */
    private val photoSyncMutex = Mutex()
    /**
     * Serializes the read-modify-write of state and its file write, so saves land in mutation
     * order.
     */
    private val stateMutex = Mutex()

    private suspend fun uploadPhoto(file: File, photoType: String): Result<UploadAIInspectionPhotoResponse> {
        if (!state.created)
            throw IllegalStateException("Inspection not created!!!")
        val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The file name is used both as the form field name and as the uploaded file name.
        val photoPart = MultipartBody.Part.createFormData(file.name, file.name, requestFile)
        val inspectPhotoJson = UploadAIInspectionPhotoRequest.createForFileName(file.name, photoType)
        val inspectPhotoJsonPart = MultipartBody.Part.createFormData("json",
            AppProviders.provideGson().toJson(inspectPhotoJson))

        return doAuthIfNotDone {
            service.uploadPhotoRequest(inspectPhotoJsonPart, photoPart)
        }
    }

    suspend fun createInspection(type: String): Result<CreateAIInspectionResponse> {
        // An inspection id already in state is returned without a network call.
        state.id?.let {
            return Result.success(CreateAIInspectionResponse(it))
        }
        return doAuthIfNotDone {
            service.createInspectionRequest(type)
        }.also { result ->
            result.getOrNull()?.let { response ->
                updateState {
                    it.created = true
                    it.id = response.id
                }
            }
        }
    }

    /**
     * Runs [block]; if it fails with HTTP 401, authenticates again and runs [block] once more.
     * A failed authentication is returned as the failure.
     */
    private suspend fun <T> doAuthIfNotDone(block: suspend () -> Result<T>): Result<T> {
        val result = block()
        if (result.isSuccess)
            return result
        val exception = result.exceptionOrNull()
        if (exception !is HttpException || exception.code() != 401)
            return result
        // A failed re-authentication is returned as is; the block is retried only once.
        service.authenticate().getOrElse { return Result.failure(it) }
        return block()
    }

    suspend fun getInspectionResults(): Result<InspectionResults> {
        if (!state.created)
            throw IllegalStateException("Inspection not created!!!")
        return doAuthIfNotDone {
            service.fetchInspectionResults()
        }
    }

    suspend fun startInspection(): Result<Any> {
        // This is checked before the created check, so a started inspection never throws here.
        if (state.started) // return just empty response if started already
            return Result.success(Any())
        if (!state.created)
            throw IllegalStateException("Inspection not created!!!")
        return doAuthIfNotDone {
            service.startInspectionRequest()
        }.also { result ->
            if (result.isSuccess) {
                updateState {
                    it.started = true
                }
            }
        }
    }
    /**
     * Upload photos
     */
    suspend fun syncPhotos(inspectionPhotos: List<InspectionPhoto>) = photoSyncMutex.withLock {
        inspectionPhotos
            .filter {
                // Only taken RequiredPhoto items are uploaded, and photo types 4 and 5 are always
                // skipped.
                it.isPhotoTaken && it is RequiredPhoto &&
                it.photoType != 5 &&
                it.photoType != 4
            }
            .filter {
                !state.isPhotoSynced(it)
            }
            .filter {
                val localPhotoUri = it.localPhotoUri
                localPhotoUri != null && BundleUtils.toFile(localPhotoUri).exists()
            }
            .forEach { photo ->
                if (!state.areThereSyncedPhotos() && state.metadata.timeInMillisFirstPhotoSyncStarted == 0L) {
                    updateState {
                        it.timeInMillisFirstPhotoSyncStarted = System.currentTimeMillis()
                    }
                }
                // Up to MAX_PHOTO_SYNC_RETRY failed attempts per photo. The count rises only on
                // failure, and success ends the loop. The not-created check throws instead of
                // returning a failure, so it ends the whole sync.
                var triesMade = 0
                while (triesMade < MAX_PHOTO_SYNC_RETRY) {
                    var photoSynced = false
                    coroutineScope {
                        uploadPhoto(
                            BundleUtils.toFile(photo.localPhotoUri!!),
                            (photo as RequiredPhoto).photoName
                        ).onSuccess { photoUpload ->
                            updateState {
                                // Maps the local photo URI to the photo name the server returned.
                                it.preSyncedPhotos[photo.localPhotoUri.toString()] = photoUpload.photoName
                                it.timeInMillisLastPhotoSynced = System.currentTimeMillis()
                            }
                            photoSynced = true
                        }.onFailure {
                            triesMade++
                        }
                    }
                    if (photoSynced)
                        break
                }
            }
    }
    suspend fun syncPhotosAndStartInspection(
        inspectionPhotos: java.util.ArrayList<InspectionPhoto>,
        inspectionNotCreated: () -> Unit
    ): Result<Any> {
        syncPhotos(inspectionPhotos)
        if (!state.allPhotosSynced)
            return Result.failure(Exception("Photos not synced!"))
        // Runs only when all photos are synced, before the start request.
        inspectionNotCreated.invoke()
        return startInspection()
    }

    /**
     * Returns at once; the mutation runs later on the IO dispatcher, so state read right after
     * this call may not include it yet.
     */
    fun updateState(mutation: (AIInspectionStateMutator) -> Unit) {
        scope.launch(Dispatchers.IO) {
            updateStateSync(mutation)
        }
    }

    private suspend fun updateStateSync(mutation: (AIInspectionStateMutator) -> Unit) {
        stateMutex.withLock {
            val mutator = AIInspectionStateMutator.fromState(state)
            mutation.invoke(mutator)
            val newState = mutator.mutate(state)
            state = newState
            ImageUtils.writeSerializedObject(
                FileStorage.getInspectionStateFilePath(orderId, stopType == "pickup"),
                newState
            )
        }
    }

    companion object {
        private const val MAX_PHOTO_SYNC_RETRY = 3
    }
}
