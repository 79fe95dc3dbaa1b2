package unnamed

import com.zaltatia.epod.module_data.model.InspectionPhoto
import com.zaltatia.epod.module_data.model.PhotoReqLevel
import com.zaltatia.epod.module_data.model.PhotoRequirements
import com.zaltatia.epod.module_data.model.RequiredPhoto

/** The photos the camera asks for: odometer, the level's views, roof, then the custom ones. */
fun PhotoRequirements.toInspectionPhotos(): MutableList<InspectionPhoto> = getRequiredPhotos(1).toMutableList()

/** The app's debug switch. */
fun isDebugBuild(): Boolean = BooleanOptions.debugEnabled

/**
 * Completes a photo list for an AI inspection, which needs every side and corner: the views of
 * the highest level that the list lacks are added.
 */
class PhotoListProcessor(private val kind: Int) {
    fun process(photos: MutableList<InspectionPhoto>) {
        for (required in PhotoReqLevel.LEVEL_3.photosToTake) {
            if (photos.none { it is RequiredPhoto && it.photoType == required.photoType }) {
                photos.add(required)
            }
        }
    }
}
