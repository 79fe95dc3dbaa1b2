/*
 * Serves the required-data screen for one vehicle in a pickup (mode 1) or delivery (mode 2) run.
 * The constructor picks the photo requirements, taken from the active order's inspection
 * configuration or else the user's defaults, and binds interactor to the matching process. The
 * other methods read vehicle and photo state through that interactor to check required photos,
 * list and sort photo files on disk, start the inspection, fill the activity's vehicle card and
 * pass required photos with their local URIs to the view. The mode must be 1 or 2; otherwise
 * interactor stays null and the non-null casts throw.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.required_data

import com.zaltatia.epod.module_presentation.feature.vinscanner.VinScannerActivity.Companion.VinScanMode
import unnamed.AppScreens

import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.compose.material.Text
import androidx.compose.ui.platform.ComposeView

import cars.ship.epod.mobile.R

import com.bumptech.glide.Glide
import com.zaltatia.epod.module_data.model.AdditionalReqPhoto
import com.zaltatia.epod.module_data.model.InspectionPhoto
import com.zaltatia.epod.module_data.model.MonkCallbackUrlResponse
import com.zaltatia.epod.module_data.model.Order
import com.zaltatia.epod.module_data.model.PhotoReqLevel
import com.zaltatia.epod.module_data.model.PhotoRequirements
import com.zaltatia.epod.module_data.model.RequiredPhoto
import com.zaltatia.epod.module_data.model.User
import com.zaltatia.epod.module_data.model.Vehicle
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.BaseVehicleProcess as VehicleProcessInteractor
import com.zaltatia.epod.module_presentation.feature.orders.widget.VehicleInProcessWithVINCardView

import java.io.File
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import unnamed.BasePresenter
import com.bumptech.glide.request.RequestOptions
import unnamed.ActiveOrderHolder
import unnamed.ProcessTypeTwo
import unnamed.FileChecks
import unnamed.FileEvents
import unnamed.InspectionRepository
import unnamed.TextWatcherAdapter
import unnamed.OdometerValidator
import unnamed.FileStorage
import unnamed.ProcessTypeOne
import unnamed.RequiredDataView
import unnamed.RequiredPhotoFileFilter
import unnamed.ActionHandler
import unnamed.SessionManager
import unnamed.OrderTypeMapper
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * In getPhotoFiles, mode 1 is passed on as forPickup = true and any other mode as false.
 */
class RequiredDataPresenter(val mode: Int, val isEditable: Boolean, authSession: SessionManager) : BasePresenter<RequiredDataView>(4, false) {

    /** The run of the vehicle: the current pickup (mode 1) or delivery (mode 2). */
    var interactor: Any? = null

    /**
     * Set once in init; it decides which photos count as required and whether photos are shown at
     * all.
     */
    val photoRequirements: PhotoRequirements

    init {
        // The !! makes construction throw when no user info is stored, even if the order supplies
        // its own configuration.
        val user: User = SessionManager.getUserInfoObjectFile()!!
        // A missing active order, or one without a configuration, falls back to the user's
        // requirements.
        val order = ActiveOrderHolder.INSTANCE.order as Order?
        photoRequirements = order?.inspectionConfiguration ?: user.getPhotoRequirementsOrDefault()
        // There is no else branch, so any other mode leaves interactor null.
        when (mode) {
            1 -> {
                interactor = ProcessTypeOne.process
            }
            2 -> {
                interactor = ProcessTypeTwo.process
            }
        }
    }

    // Requests the inspection callback URL for the current vehicle and starts the AI inspection with it.
    suspend fun createInspection(): Boolean {
        // Bridges the callback API: the coroutine resumes when fetchCallbackUrl calls back, and
        // stays suspended until then.
        val response = suspendCoroutine<MonkCallbackUrlResponse?> { continuation ->
            val id = (interactor as VehicleProcessInteractor).getVehicle().id
            InspectionRepository.fetchCallbackUrl(id) { callbackUrlResponse -> continuation.resume(callbackUrlResponse) }
        }
        // A null callback response gives false before the inspectioner is touched.
        if (response == null) {
            return false
        }
        // A vehicle process without an inspectioner also gives false.
        val inspectioner = (interactor as VehicleProcessInteractor).inspectioner ?: return false
        return inspectioner.createInspection(response.url).isSuccess
    }

    /**
     * True only if every required photo for the vehicle's type has a saved file; an empty
     * requirement list gives true.
     */
    fun areRequiredPhotosTaken(): Boolean {
        for (photo in photoRequirements.getRequiredPhotos(getVehicleTypeCode())) {
            if (!(interactor as VehicleProcessInteractor).isPhotoSaved(photo.fileName)) {
                return false
            }
        }
        return true
    }

    // Collects the vehicle's photo files, removing the ones that should be deleted, ordered by modification time.
    fun getPhotoFiles(): ArrayList<File> {
        val id = (interactor as VehicleProcessInteractor).getVehicle().id
        val forPickup = mode == 1
        // Decides which "_required.jpg" files are kept; files with other names are never checked
        // by it.
        val isRequiredFile = RequiredPhotoFileFilter(this, 17)
        val path = FileStorage.getPhotosDirPath(id, forPickup)
        val photoFiles = ArrayList<File>()
        // File.listFiles returns null when the path is not a readable directory, so the !! throws
        // there.
        val files = File(path).listFiles()!!
        for (file in files) {
            val name = file.name
            // Rejected required files are skipped: they are neither deleted nor returned.
            if (name.contains("_required.jpg") && !isRequiredFile(file)) {
                continue
            }
            // Flagged files are removed from disk, reported, and left out of the result.
            if (FileChecks.shouldDelete(file)) {
                file.delete()
                FileEvents.onFileDeleted(file)
            } else {
                photoFiles.add(file)
            }
        }
        // Each file's modification time is read once, so the comparator uses one fixed value per
        // file.
        val map = HashMap<File, Long>()
        var i = 0
        while (i < photoFiles.size) {
            val f = photoFiles[i]
            map[f] = f.lastModified()
            i++
        }
        // Sorts oldest first: times 300, 100, 200 come out as 100, 200, 300.
        Collections.sort(photoFiles, compareBy<File> { map[it] })
        return photoFiles
    }

    /**
     * Gives null while interactor is null instead of throwing.
     */
    fun getVehicle(): Vehicle? {
        val interactor = interactor as VehicleProcessInteractor?
        return interactor?.getVehicle()
    }

    fun getVehicleTypeCode(): Int {
        val vehicle = getVehicle()
        // A missing vehicle or type is passed to typeIndex as an empty code.
        val code = vehicle?.type ?: ""
        return OrderTypeMapper.typeIndex(code)
    }

    /**
     * Does nothing while no view is attached.
     */
    fun showVehicleInfo() {
        val requiredDataView = view as RequiredDataView?
        if (requiredDataView != null) {
            val vehicle = (interactor as VehicleProcessInteractor).getVehicle()
            val vehicleNumber = (interactor as VehicleProcessInteractor).vehicleIndex
            (interactor as VehicleProcessInteractor).siblingVehicleIds.size
            // Assumes the view is a RequiredDataActivity; any other view type makes the cast
            // throw.
            val activity = requiredDataView as RequiredDataActivity
            // Type code 0 shows only the year, make and model in the Compose view and returns
            // before the logo, odometer, validator and VIN-scan setup.
            if (activity.presenter.getVehicleTypeCode() == 0) {
                activity.vehicleView.visibility = View.GONE
                activity.vehicleOtherView.visibility = View.VISIBLE
                val composeView: ComposeView = activity.vehicleOtherView
                val modelMakeYear = vehicle.getYearMakeModel()
                composeView.setContent {
                    Text(text = modelMakeYear)
                }
                return
            }
            // Because this is set here, the visibility below is always VISIBLE and the watcher
            // branch always runs.
            activity.vehicleView.odometerVisible = true
            val vehicleView: VehicleInProcessWithVINCardView = activity.vehicleView
            val logoView = vehicleView.findViewById<View>(R.id.image_view_brand_logo) as ImageView?
            if (vehicle.logo != null) {
                val options = RequestOptions().centerInside().diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.icon_place_holder_car)
                // The logo loads without disk caching and shows the car placeholder until it
                // loads; the !! throws if the card has no logo image view.
                Glide.with(vehicleView).load(vehicle.logo).apply(options).transition(DrawableTransitionOptions.withCrossFade()).into(logoView!!)
            } else if (logoView != null) {
                logoView.visibility = View.INVISIBLE
            }
            val str = "${vehicle.year} ${vehicle.make} ${vehicle.model}"
            val titleView = vehicleView.findViewById<View>(R.id.text_view_year_brand_model) as TextView
            // Characters up to a space are trimmed, so if year, make and model are all empty, the
            // title becomes "Vehicle 3" when vehicleIndex is 3.
            titleView.text = if (str.trim { it <= ' ' }.isEmpty()) "Vehicle $vehicleNumber" else str
            // A null VIN leaves the card's current VIN as it is.
            if (vehicle.vin != null) {
                vehicleView.vin = vehicle.vin
            }
            val visibleInt = if (!vehicleView.odometerVisible) View.GONE else View.VISIBLE
            val editText: EditText = vehicleView.odometerEditText
            editText.visibility = visibleInt
            if (vehicleView.odometerVisible) {
                val textWatcher = vehicleView.odometerTextWatcher
                if (textWatcher != null) {
                    // Removing the old watcher keeps repeated calls from stacking listeners on the
                    // odometer field.
                    editText.removeTextChangedListener(textWatcher)
                }
                val newTextWatcher = TextWatcherAdapter(vehicleView, 10)
                vehicleView.odometerTextWatcher = newTextWatcher
                editText.addTextChangedListener(newTextWatcher)
            }
            // The validator and the scan callback are replaced on each call; scanning reopens the
            // VIN scanner in update mode for this vehicle's id.
            activity.vehicleView.odometerValidator = OdometerValidator(activity, 8)
            activity.vehicleView.onScanVinButtonClick = { AppScreens.openVinScanner(activity, VinScanMode.TO_UPDATE_VEHICLE, vehicle.id) }
        }
    }

    /**
     * At LEVEL_1 the view gets a count of 0 and an empty list, with no interactor lookups.
     */
    fun loadRequiredPhotos(clearPhotos: Boolean) {
        if (photoRequirements.level == PhotoReqLevel.LEVEL_1) {
            val requiredDataView = view as RequiredDataView?
            if (requiredDataView != null) {
                (requiredDataView as RequiredDataActivity).showRequiredPhotos(0, emptyList())
            }
            return
        }
        val requiredPhotos = photoRequirements.getRequiredPhotos(getVehicleTypeCode())
        // Sets localPhotoUri on each requirement object in place and returns those same objects.
        val uploads = requiredPhotos.map { photo ->
            val photoUri: Uri? = if (clearPhotos) {
                null
            } else if (photo is RequiredPhoto) {
                // Type 5 reads the interactor's odometer URI instead of looking it up by file
                // name.
                if (photo.photoType == 5) {
                    (interactor as VehicleProcessInteractor).odometerPhotoUri
                } else {
                    (interactor as VehicleProcessInteractor).getPhotoUri(FileStorage.getFileNameForType(photo.photoType))
                }
            } else if (photo is AdditionalReqPhoto) {
                (interactor as VehicleProcessInteractor).getPhotoUri(photo.fileName)
            } else {
                // Any other requirement kind gets no URI.
                null
            }
            photo.localPhotoUri = photoUri
            photo
        }
        val requiredDataView = view as RequiredDataView?
        if (requiredDataView != null) {
            // Counted after the URIs are set: 4 photos with 3 taken give 3.
            val uploadedCount = uploads.count { it.isPhotoTaken }
            (requiredDataView as RequiredDataActivity).showRequiredPhotos(uploadedCount, uploads)
        }
    }
}
