package unnamed

import androidx.camera.core.ImageCapture

/** Told where a captured image was saved. */
interface ImageSavedListener {
    fun onImageSaved(output: ImageCapture.OutputFileResults)
}
