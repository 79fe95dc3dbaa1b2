package unnamed

import android.location.Location
import androidx.camera.core.CameraState
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy

/** What the design system's camera preview reports to its screen. */
interface DesignSystemParams {
    /** The camera opened, closed or failed. */
    fun onCameraState(state: CameraState)

    /** A photo was taken where [location] was last known (null before the first fix); the screen closes [image]. */
    fun onPhotoTaken(image: ImageProxy, location: Location?)

    fun onPhotoFailed(exception: ImageCaptureException)
}
