package unnamed;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.core.impl.DeferrableSurface$SurfaceClosedException;

public interface CaptureSessionStarter2 {
    /**
     * The result is reported through the completer. Setup may throw on camera access or a closed
     * surface.
     */
    Object start(androidx.concurrent.futures.b completer) throws CameraAccessExceptionCompat, DeferrableSurface$SurfaceClosedException;
}
