package unnamed

import android.location.Location
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes a photo on each trigger of the camera preview and hands it to [listener] with the
 * location held in [exifLocation] at that moment.
 */
class TakePhotoCollector(
    private val imageCapture: ImageCapture,
    private val executor: Executor,
    private val exifLocation: Ref.ObjectRef<Location>,
    private val listener: DesignSystemParams,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val location = exifLocation.element
        imageCapture.takePicture(executor, object : ImageCapture.OnImageCapturedCallback() {
            override fun onCaptureSuccess(image: ImageProxy) = listener.onPhotoTaken(image, location)

            override fun onError(exception: ImageCaptureException) = listener.onPhotoFailed(exception)
        })
    }
}
