/*
 * Manages one vehicle's AI inspection for an order and stop, keeping its progress in a state
 * object that is loaded from a file and written back after changes. It drives the remote
 * inspection through creating it, uploading photos and starting it. The create, start, results and
 * upload requests all go through doAuthIfNotDone, which authenticates first when needed and
 * repeats a request once after an HTTP 401. State changes made through the mutator run under
 * stateMutex, and photoSyncMutex lets only one photo sync run at a time. Order matters:
 * createInspection stores the id that upload, start and results read with a non-null assertion, so
 * it must succeed before them.
 */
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
import retrofit2.HttpException
import unnamed.AppProviders
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.ai_inspectioner.model.CreateAIInspectionResponse
import unnamed.FileStorage
import unnamed.InspectionRepository
import com.zaltatia.epod.module_data.model.MonkCallbackUrlResponse
import com.zaltatia.epod.module_data.model.RequiredPhoto
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.ai_inspectioner.model.damages_result.AIInspectionDamagesResult
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class VehicleAIInspection(
    val orderId: String,
    val stopType: String
) {
    /**
     * The app-wide scope means writes launched by updateState carry on after the caller has
     * returned.
     */
    val scope: CoroutineScope = AppProviders.appScope

    /**
     * Saved state is kept per vehicle and per stop (pickup or not); a missing file or content that
     * is not an AiInspectionState starts a fresh state.
     */
    var state = loadState()

    /**
     * Only a stopType of exactly "pickup" selects the pickup file; every other value shares the
     * non-pickup file.
     */
    private fun loadState(): AiInspectionState =
        FileStorage.getSerializableObject(FileStorage.getInspectionStateFilePath(orderId, stopType == "pickup")) as? AiInspectionState
            ?: AiInspectionState()

    /** Reads the saved state again. */
    fun loadInspector() {
        state = loadState()
    }

    private val stateMutex = Mutex()
    private val photoSyncMutex = Mutex()

    suspend fun createInspection(callbackUrl: String): Result<CreateAIInspectionResponse> {
        // An id already in state means the inspection exists, so it is returned without a network
        // call.
        state.id?.let { return Result.success(CreateAIInspectionResponse(it)) }
        // On success the new id is persisted, and the write is awaited before the result is
        // returned.
        return doAuthIfNotDone {
        AiInspectionRemoteDataSource.instance.createInspection(callbackUrl)
    }.also { result ->
        result.getOrNull()?.let { response -> updateStateSync { id = response.id } }
    }
    }

    /** Asks the backend for the vehicle's callback URL, then creates the inspection with it. */
    suspend fun createInspection(): Result<*> {
        // The repository callback is bridged into a suspend call, and the continuation may be
        // resumed only once, so a second callback would throw IllegalStateException.
        val response = suspendCoroutine<MonkCallbackUrlResponse?> { continuation ->
            InspectionRepository.fetchCallbackUrl(orderId) { continuation.resume(it) }
        }
        return if (response == null) Result.failure<Any>(IllegalStateException("No callback URL")) else createInspection(response.url)
    }

    suspend fun startInspection(): Result<*> {
        // A started inspection is not started again.
        if (state.started) return Result.success(Any())
        return doAuthIfNotDone {
        // This throws NullPointerException if no inspection id has been stored yet.
        AiInspectionRemoteDataSource.instance.startInspection(state.id!!)
    }.also { result ->
        if (result.isSuccess) {
            // The flag and start time are written before returning, so the next call takes the
            // early return above.
            updateStateSync {
                started = true
                metadata = metadata.copy(timeInMillisInspectionStarted = System.currentTimeMillis())
            }
        }
    }
    }

    suspend fun getInspectionResults(): Result<AIInspectionDamagesResult> = doAuthIfNotDone {
        AiInspectionRemoteDataSource.instance.getInspectionResults(state.id!!)
    }

    private suspend fun uploadPhoto(
        file: File,
        previousId: String?
    ): Result<AIImageUploaded> {
        // A photo with no earlier upload sends previousId as an empty field rather than leaving it
        // out.
        val bodyPart = MultipartBody.Part.createFormData("previousId", previousId.orEmpty())
        val photoPart = MultipartBody.Part.createFormData(
            "photo",
            file.name,
            file.asRequestBody("image/*".toMediaTypeOrNull())
        )
        return doAuthIfNotDone {
            AiInspectionRemoteDataSource.instance.uploadPhoto(state.id!!, bodyPart, photoPart)
        }
    }

    // Authenticates against the inspection service first when needed, then runs the request; a
    // request refused with HTTP 401 authenticates again and runs once more.
    private suspend fun <T> doAuthIfNotDone(request: suspend () -> Result<T>): Result<T> {
        val remote = AiInspectionRemoteDataSource.instance
        if (!remote.isAuthenticated()) {
            remote.authenticate().onFailure { return Result.failure(it) }
        }
        val result = request()
        val exception = result.exceptionOrNull()
        // Only a 401 gets a second try: a 500, for example, is returned at once, and a 401 on the
        // second try is returned as it is.
        if (exception !is HttpException || exception.code() != 401) return result
        remote.authenticate().onFailure { return Result.failure(it) }
        return request()
    }

    suspend fun updateStateSync(
        change: AIInspectionStateMutator.() -> Unit
    ) = stateMutex.withLock {

        // The change runs on a mutator built from the current state, and mutate produces the state
        // that is then stored and written to the file.
        val mutator = AIInspectionStateMutator.Companion.fromState(state).apply { change() }
        state = mutator.mutate(state)

        FileStorage.writeToFile(
            FileStorage.getInspectionStateFilePath(orderId, stopType == "pickup"),
            state
        )
    }

    /**
     * Does the same as updateStateSync but returns at once, so the write may not have happened yet
     * when the caller continues.
     */
    fun updateState(
        change: AIInspectionStateMutator.() -> Unit
    ) {
        scope.launch {
            stateMutex.withLock {

                val mutator = AIInspectionStateMutator.Companion.fromState(state).apply { change() }
                state = mutator.mutate(state)

                FileStorage.writeToFile(
                    FileStorage.getInspectionStateFilePath(orderId, stopType == "pickup"),
                    state
                )
            }
        }
    }

    /**
     * Concurrent callers queue on the mutex, so a single photo sync waits while a bulk sync is
     * running. A change passed to updateStateSync must not call it again, because a Mutex is not
     * reentrant.
     */
    suspend fun syncPhotos(uploadPhotos: List<InspectionPhoto>) = photoSyncMutex.withLock {

        for (photo in uploadPhotos) {
            var syncFailedAttempts = 0
            var toBreak = false
            // A photo whose file is gone is skipped.
            if (photo.localPhotoUri?.toFile()?.exists() != true) continue
            // The first sync start time is recorded only once: while no photo has been synced and
            // the time is still 0.
            if (!state.areThereSyncedPhotos() && state.metadata.timeInMillisFirstPhotoSyncStarted == 0L) {
                updateStateSync { metadata = metadata.copy(timeInMillisFirstPhotoSyncStarted = System.currentTimeMillis()) }
            }

            // Retries the upload every second until it succeeds, at most MAX_PHOTO_SYNC_RETRY times.
            while (!toBreak && syncFailedAttempts < MAX_PHOTO_SYNC_RETRY) {
                // The delay between tries also runs inside this IO block, so the whole loop body,
                // waiting included, stays off the caller's dispatcher.
                withContext(Dispatchers.IO) {
                    val file = photo.localPhotoUri?.toFile()

                    val previousId = state.getSyncedPhotoId(photo)
                    val result = uploadPhoto(file!!, previousId)

                    if (result.isSuccess) {
                        // These calls change the state object directly, and the empty updateState
                        // then schedules a write of that state to the file.
                        state.setPhotoAsSynced(photo)
                        state.setSyncedPhotoId(photo, result.getOrThrow().id)

                        updateState { }

                        toBreak = true
                    } else {
                        delay(1000)
                        // After three failures, about three seconds, the photo stays unsynced and
                        // the loop moves on to the next one.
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
        createInspection(callbackUrl).onFailure { return Result.failure<Any>(it) }
        // The upload outcome is not checked here, so startInspection runs once syncPhotos returns.
        syncPhotos(uploadPhotos)
        return startInspection()
    }

    /**
     * Uploads the taken required photos (not the roof or odometer) not yet synced, then, when all
     * are synced, runs inspectionNotCreated and starts the damage detection.
     */
    suspend fun syncPhotosAndStartInspection(
        inspectionPhotos: List<InspectionPhoto>,
        inspectionNotCreated: () -> Any?
    ): Result<*> {
        syncPhotos(inspectionPhotos.filter {
            // Already synced photos are filtered out, so a retry uploads only what is left.
            it.isPhotoTaken && it is RequiredPhoto && it.photoType != 5 && it.photoType != 4 && !state.isPhotoSynced(it)
        })
        if (!state.allPhotosSynced)
            return Result.failure<Any>(Exception("Photos not synced!"))
        // The callback's return value is ignored, and it runs only after every photo has been
        // synced.
        inspectionNotCreated.invoke()
        return startInspection()
    }

    /** Uploads one photo just taken, once the inspection exists. */
    suspend fun createAndSchedulePhotoSyncWork(photo: InspectionPhoto) {
        // Before the inspection exists, the photo is neither marked nor uploaded.
        if (state.created) {
            state.setPhotoNeedsSync(photo)
            syncPhotos(listOf(photo))
        }
    }

    companion object {
        /**
         * This counts attempts per photo, not retries after the first try.
         */
        private const val MAX_PHOTO_SYNC_RETRY = 3
    }
}
