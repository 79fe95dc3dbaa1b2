/*
 * Passes an onSurfacePrepared notification to a capture session callback through a static method
 * that takes the same arguments.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

/** Helper for accessing [CameraCaptureSession.StateCallback.onSurfacePrepared]. */
public abstract class CameraSurfaceHelper {

  public static void dispatchSurfacePrepared(
      CameraCaptureSession.StateCallback callback,
      CameraCaptureSession session,
      Surface surface) {
    callback.onSurfacePrepared(session, surface);
  }
}
