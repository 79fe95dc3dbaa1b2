package unnamed

import android.content.Context
import android.view.OrientationEventListener
import android.view.Surface
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

/**
 * Sends the display rotation (a Surface.ROTATION_* value) that the device's orientation calls for,
 * each time it changes; [lastRotation] holds the last one sent (-1 before the first).
 */
class RotationChangeListener(
    context: Context,
    private val lastRotation: Ref.IntRef,
    private val channel: ProducerScope<Int>,
) : OrientationEventListener(context) {

    override fun onOrientationChanged(orientation: Int) {
        if (orientation == ORIENTATION_UNKNOWN) {
            return
        }
        val rotation = when (orientation) {
            in 45 until 135 -> Surface.ROTATION_270
            in 135 until 225 -> Surface.ROTATION_180
            in 225 until 315 -> Surface.ROTATION_90
            else -> Surface.ROTATION_0
        }
        if (rotation != lastRotation.element) {
            lastRotation.element = rotation
            channel.trySend(rotation)
        }
    }
}
