/*
 * Drives the camera screen for a vehicle inspection. It picks the pick-up or delivery process by
 * processType, builds the list of photos the inspection asks for, fills in each photo's local URI
 * from that process and hands the list to the view. For AI inspection it decides whether to create
 * the inspection, schedules the sync of each taken photo and then fetches the AI results to flag
 * photos whose image quality fails. init must run before the lazy members are read, since they go
 * through processor. detachView cancels the presenter scope and drops the view.
 */
package com.zaltatia.epod.module_presentation.feature.orders.widget.camera

import android.net.Uri

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zaltatia.epod.module_data.model.AdditionalPhoto
import com.zaltatia.epod.module_data.model.AdditionalReqPhoto
import com.zaltatia.epod.module_data.model.InspectionPhoto
import com.zaltatia.epod.module_data.model.Order
import com.zaltatia.epod.module_data.model.PhotoRequirements
import com.zaltatia.epod.module_data.model.RequiredPhoto
import com.zaltatia.epod.module_data.model.User
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.ai_inspectioner.VehicleAIInspection
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.ai_inspectioner.model.damages_result.AIInspectionDamagesResult
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.ai_inspectioner.model.damages_result.AIInspectionImageCrop
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.PickUpVehicleProcess
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.DeliveryProcess

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.CameraView
import unnamed.FileStorage
import unnamed.OrderTypeMapper
import unnamed.PhotoListProcessor
import unnamed.PrefsManager
import unnamed.ProcessDataHolder
import unnamed.ProcessTypeOne
import unnamed.ProcessTypeTwo
import unnamed.SessionManager
import unnamed.AuthManager
import unnamed.UserRoles
import unnamed.isDebugBuild
import unnamed.toInspectionPhotos

class CameraPresenter(
    sm: SessionManager,
    private val prefs: PrefsManager,
    vv: AuthManager,
    val order: Order?,
    private val processType: Int,
) : ProcessDataHolder<CameraView>(4, false) {

    /**
     * Cancelled in detachView. The jobs launched below run on GlobalScope and are not tied to this
     * scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private val photoCache = hashMapOf<String, Any?>()

    private val photoRequirements: PhotoRequirements

    /**
     * Read on first access, after init has set processor; the value is kept afterwards.
     */
    // Its own JVM name: ProcessDataHolder's Java getVehicleId() (which saves the process) would clash.
    @get:JvmName("getCameraVehicleId")
    val vehicleId by lazy {
        processor?.getVehicle()?.id
    }

    private val isAddonAiEnabled: Boolean

    var aiInspector: VehicleAIInspection? = null

    var createInspectionJob: Job? = null

    private var syncPhotosJob: Job? = null

    /**
     * Requires SessionManager to hold the user info, or the !! throws. A processType other than 1
     * or 2 leaves processor as the base class set it.
     */
    init {
        val user: User = SessionManager.getUserInfoObjectFile()!!
        // An order's own inspection configuration wins over the user's default requirements.
        photoRequirements = order?.inspectionConfiguration ?: user.photoRequirementsOrDefault
        // True only when the access token carries the ADDON_AI realm role.
        isAddonAiEnabled = UserRoles.hasRealmRole(vv.syncManager.getAccessToken(), User.JWTRole.ADDON_AI)

        when (processType) {
            1 -> {
                // Pick-up
                processor = ProcessTypeOne.process
                // Only pick-up sets an inspector here; for delivery aiInspector stays null.
                aiInspector = ProcessTypeOne.process.inspectioner
            }
            2 -> {
                // Delivery
                processor = ProcessTypeTwo.process
            }
        }
    }

    /**
     * Built once from photoRequirements. updatePhotoUris updates these same InspectionPhoto
     * objects in place, and getPhotos and countTakenPhotos read them.
     */
    private val photoList by lazy {
        photoRequirements.toInspectionPhotos()
    }

    /**
     * The photo strip's placeholders in sketch mode (InspectionPhotoAdapter): the vehicle type's
     * sketch of the side each required photo type shows, as the required data screen picks it.
     */
    @JvmField
    val photoNameByType: Map<Int, String> = (0..9).associateWith { type ->
        val side = when (type) {
            0 -> "left"
            1 -> "front"
            2 -> "right"
            3 -> "rear"
            4 -> "top"
            6 -> "front-left"
            8 -> "rear-right"
            else -> ""
        }
        // Every type from 0 to 9 gets an entry; types not listed above take the else branch's
        // side.
        SessionManager.getSideImage(processor?.getVehicle()?.type, side)
    }

    /**
     * Computed once, on first read, through getVehicleTypeCode().
     */
    @get:JvmName("vehicleTypeCodeOnce") private val vehicleTypeCode: Int by lazy {
        getVehicleTypeCode()
    }

    fun startAiInspectionIfEnabled() {
        // Only delivery runs this. It checks the pick-up process's inspector, reached through the
        // DeliveryProcess cast that processType 2 sets up in init.
        if (processType == 2) {
            val delivery = processor as DeliveryProcess
            if (delivery.pickUpProcess.inspectioner.state.enabled) {
                PhotoListProcessor(0).process(photoList)
                updatePhotoUris()
            }
        }
    }

    fun isAiInspectionEnabled(): Boolean {
        return aiInspector?.state?.enabled == true
    }

    fun getPhotos(): List<InspectionPhoto> {
        return photoList
    }

    fun countTakenPhotos(): Int {
        return photoList.count { it.isPhotoTaken }
    }

    fun getVehicleId2(): String? {
        return processor?.getVehicle()?.id
    }

    fun getVehicleTypeCode(): Int {
        val type = processor.getVehicle()?.type
        // A vehicle without a type is mapped through an empty string.
        return OrderTypeMapper.typeIndex(type ?: "")
    }

    fun updatePhotoUris() {
        photoList.forEach {
            val photoUri: Uri? = when (it) {
                is RequiredPhoto -> {
                    val photoType = it.photoType
                    // Type 5 is the odometer, which has its own URI instead of a file name.
                    if (photoType == 5) {
                        processor.getOdometerPhotoUri()
                    } else {
                        processor.getPhotoUri(FileStorage.getFileNameForType(photoType))
                    }
                }
                is AdditionalReqPhoto -> {
                    processor.getPhotoUri(it.fileName)
                }
                is AdditionalPhoto -> {
                    it.localPhotoUri
                }
                else -> null
            }
            // Overwritten for every photo: an AdditionalPhoto keeps its own URI, and a type the
            // when does not match is set to null.
            it.localPhotoUri = photoUri
        }
        (view as CameraActivity?)?.showPhotos(photoList)
    }

    fun syncTakenAIPhotos(photo: InspectionPhoto? = null) {
        // Debug builds never create inspections, schedule photo syncs or check quality.
        if (isDebugBuild()) return
        val isPushMode =
            FirebaseRemoteConfig.getInstance().getBoolean("ai_inspection_push_mode_enabled")
        val inspector = aiInspector
        // && binds tighter than ||, so this holds either in push mode on a pick-up process, or
        // when the inspector is enabled, not started and the process is not completed. For
        // example, push mode off, inspector enabled, started false and an open process give true.
        val shouldCreate = isPushMode && processor is PickUpVehicleProcess || inspector != null && inspector.state.enabled
                && !inspector.state.started && !processor.isProcessCompleted()
        if (!shouldCreate) return
        // In push mode the inspection is created at most once per inspector, guarded by
        // state.created.
        if (FirebaseRemoteConfig.getInstance().getBoolean("ai_inspection_push_mode_enabled")) {
            if (!inspector!!.state.created) {
                createInspectionJob = createInspection()
            }
        }

        if (photo != null) {
            GlobalScope.launch {
                aiInspector?.createAndSchedulePhotoSyncWork(photo)
            }
        }

        // The old job is captured before the field is replaced, so the new job cancels its
        // predecessor rather than itself, and only the latest quality check reaches the view.
        val previousJob = syncPhotosJob
        syncPhotosJob = GlobalScope.launch(Dispatchers.IO) {
            previousJob?.cancel()
            checkAIPhotosQuality()
        }
    }

    /** Creates the AI inspection as the camera opens (CreateInspectionFlow), so that the photos taken go to it. */
    fun createAiInspection() {
        createInspectionJob = GlobalScope.launch(Dispatchers.IO) { createInspectionFlow(null, null) }
    }

    /**
     * Returned so syncTakenAIPhotos can keep it in createInspectionJob.
     */
    private fun createInspection(): Job = GlobalScope.launch(Dispatchers.IO) {
        aiInspector?.createInspection()
    }

    // Finds taken photos whose AI result marks the image quality as not compliant
    suspend fun checkAIPhotosQuality() {
        // Waits 1000 ms before asking for the inspection results.
        delay(1000)
        val inspector = aiInspector ?: return
        // A failed or missing result ends the check without touching the view.
        val result: AIInspectionDamagesResult = inspector.getInspectionResults().getOrNull() ?: return
        val takenPhotos = photoList.filter { it.isPhotoTaken }
        val poorQualityPhotos = takenPhotos.filter { photo ->
            val crop: AIInspectionImageCrop? = result.images.firstOrNull {
                it.id == aiInspector?.state?.getSyncedPhotoId(photo)
            }
            // A taken photo with no matching image, or with no quality assessment, is not flagged,
            // because null is not equal to false.
            crop?.compliances?.image_quality_assessment?.is_compliant == false
        }
        // Switches to the main thread for the view, since syncTakenAIPhotos runs this on
        // Dispatchers.IO.
        withContext(Dispatchers.Main) {
            (view as CameraActivity?)?.showPoorQualityPhotos(poorQualityPhotos)
        }
    }

    fun detachView() {
        scope.cancel()
        view = null
    }
}
