/*
 * Runs when a surface request completes. It detaches the frame listener, releases the
 * SurfaceTexture and the Surface, decrements the owner's pendingCount and asks the owner to
 * release itself if idle. The result object is cast to SurfaceResult, so any other type throws
 * ClassCastException.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceReleaseCallback implements ResultCallback {
    public final SurfaceOwner owner;
    public final SurfaceTexture texture;
    public final Surface surface;

    public SurfaceReleaseCallback(SurfaceOwner surfaceOwner, SurfaceTexture surfaceTexture, Surface surface) {
        this.owner = surfaceOwner;
        this.texture = surfaceTexture;
        this.surface = surface;
    }

    public final void onComplete(Object obj) {
        SurfaceResult surfaceResult = (SurfaceResult) obj;
        SurfaceOwner surfaceOwner = this.owner;
        surfaceOwner.getClass();
        SurfaceTexture surfaceTexture = this.texture;
        // The frame listener is detached before the texture is released, so no frame callback runs
        // against a released texture.
        surfaceTexture.setOnFrameAvailableListener(null);
        surfaceTexture.release();
        this.surface.release();
        // The count drops only after both releases, so releaseIfIdle sees this surface as already
        // gone.
        surfaceOwner.pendingCount--;
        surfaceOwner.releaseIfIdle();
    }
}
