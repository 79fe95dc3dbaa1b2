/*
 * Contract for starting work that reports through a CallbackToFutureAdapter completer and may
 * throw a camera access or closed-surface exception.
 */
package unnamed;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public interface CaptureSessionStarter2 {
    Object start(CallbackToFutureAdapter.Completer completer) throws CameraAccessExceptionCompat, DeferrableSurface.SurfaceClosedException;
}
