package unnamed

import androidx.camera.core.ImageCaptureException

/** Told when a capture fails. */
interface CaptureErrorListener {
    fun onCaptureError(exc: ImageCaptureException)
}
