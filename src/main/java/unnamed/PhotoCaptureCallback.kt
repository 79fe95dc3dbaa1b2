package unnamed

import androidx.camera.core.ImageCaptureException
import java.io.File

/** Told how a photo capture to a file ends, and what the capture screen shows meanwhile. */
interface PhotoCaptureCallback {
    fun handleImageCaptured(file: File)

    fun handleImageCaptureError(file: File, exception: ImageCaptureException)

    fun setLoading(loading: Boolean)

    fun showToast(message: String)
}
