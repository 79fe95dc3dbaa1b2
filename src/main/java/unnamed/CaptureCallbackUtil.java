/*
 * Forwards a lost-buffer notification for one frame number to a camera2 CaptureCallback, so
 * callers can trigger onCaptureBufferLost directly.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

public abstract class CaptureCallbackUtil {
    public static void dispatchBufferLost(CameraCaptureSession.CaptureCallback captureCallback, CameraCaptureSession session, CaptureRequest request, Surface target, long frameNumber) {
        captureCallback.onCaptureBufferLost(session, request, target, frameNumber);
    }
}
