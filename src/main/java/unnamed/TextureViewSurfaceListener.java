/*
 * Passes a TextureView's surface lifecycle to TextureViewImpl. An available texture is stored, and
 * then either the holder's callback gets onSurfaceReady, if a release future is already set, or a
 * new surface is created. On destruction, a pending release future keeps the texture from being
 * freed right away. The first frame update after a completer is set hands that completer on
 * exactly once.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import java.util.Objects;

public final class TextureViewSurfaceListener implements TextureView.SurfaceTextureListener {
    public final TextureViewImpl impl;

    public TextureViewSurfaceListener(TextureViewImpl textureViewImpl) {
        this.impl = textureViewImpl;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        Logger3.debug("TextureViewImpl");
        TextureViewImpl textureViewImpl = this.impl;
        textureViewImpl.surfaceTexture = surfaceTexture;
        if (textureViewImpl.releaseFuture != null) {
            Objects.toString(textureViewImpl.textureHolder);
            Logger3.debug("TextureViewImpl");
            textureViewImpl.textureHolder.callback.onSurfaceReady();
            return;
        }
        textureViewImpl.createSurface();
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        Logger3.debug("TextureViewImpl");
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        TextureViewImpl textureViewImpl = this.impl;
        textureViewImpl.surfaceTexture = null;
        SurfaceFuture future = textureViewImpl.releaseFuture;
        // Returning false tells TextureView not to release the texture itself; the texture is kept
        // in pendingSurfaceTexture and a SurfaceReleaseCallback is attached to the future, to run
        // on the main executor.
        if (future != null) {
            future.addListener(new RunnableTask(0, future, new SurfaceReleaseCallback(this, surfaceTexture)), ContextColors.getMainExecutor(textureViewImpl.view.getContext()));
            textureViewImpl.pendingSurfaceTexture = surfaceTexture;
            return false;
        }
        Logger3.debug("TextureViewImpl");
        return true;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        // getAndSet(null) takes the completer atomically, so only one frame update hands it on.
        androidx.concurrent.futures.b completer = (androidx.concurrent.futures.b) this.impl.pendingCompleter.getAndSet(null);
        if (completer != null) {
            completer.a(null);
        }
    }
}
