package unnamed

import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.required_data.RequiredDataPresenter
import java.io.File

/** Whether a required-photo file is one of the photos the vehicle's inspection requires now. */
class RequiredPhotoFileFilter(val presenter: RequiredDataPresenter, val kind: Int) : (File) -> Boolean {
    override fun invoke(file: File): Boolean =
        presenter.photoRequirements.getRequiredPhotos(presenter.getVehicleTypeCode()).any { it.fileName == file.name }
}
