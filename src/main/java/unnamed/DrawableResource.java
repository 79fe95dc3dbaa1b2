/*
 * Wraps a non-null Drawable as a pooled, sized resource that can also run as a task, and kind
 * picks the handling. Kind 0 treats the drawable as a GifDrawable. On clear it stops the GIF and
 * returns its loader's current bitmap, pending frame targets and decoder buffers to their pools.
 * Any other kind clears nothing. get returns a fresh drawable from the constant state when one
 * exists, getSize estimates memory in bytes, and run prepares the current bitmap for drawing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableResource implements SizedObjectPool, Task {
    public final int kind;
    public final Drawable drawable;
    private final void release() {}

    @Override
    public final void clear() {
        // Only kind 0 releases anything; the default branch returns at once.
        switch (this.kind) {
            case 0: {
                GifDrawable gifDrawable = (GifDrawable) drawable;
                gifDrawable.stop();
                // The drawable is stopped and marked recycled before any frame or buffer is handed
                // back.
                gifDrawable.isRecycled = true;
                GifFrameLoader gifFrameLoader = (GifFrameLoader) gifDrawable.holder.loader;
                gifFrameLoader.callbacks.clear();
                Bitmap bitmap = gifFrameLoader.currentFrame;
                if (bitmap != null) {
                    // The frame goes back to the bitmap pool, and the field is nulled so a later
                    // clear skips it.
                    gifFrameLoader.bitmapPool.put(bitmap);
                    gifFrameLoader.currentFrame = null;
                }
                gifFrameLoader.isRunning = false;
                ImageBitmapTarget nextFrame = gifFrameLoader.nextFrame;
                PresenterHolder presenterHolder = gifFrameLoader.requestManager;
                if (nextFrame != null) {
                    // Each of the three frame targets is cleared through the request manager and
                    // then nulled. Targets that are already null are skipped.
                    presenterHolder.clear(nextFrame);
                    gifFrameLoader.nextFrame = null;
                }
                ImageBitmapTarget firstFrame = gifFrameLoader.firstFrame;
                if (firstFrame != null) {
                    presenterHolder.clear(firstFrame);
                    gifFrameLoader.firstFrame = null;
                }
                ImageBitmapTarget deferredFrame = gifFrameLoader.deferredFrame;
                if (deferredFrame != null) {
                    presenterHolder.clear(deferredFrame);
                    gifFrameLoader.deferredFrame = null;
                }
                GifDecoder gifDecoder = gifFrameLoader.frameState;
                gifDecoder.currentBitmap = null;
                byte[] block = gifDecoder.block;
                AppServiceHub appServiceHub = gifDecoder.provider;
                // Each decoder array is returned only when it exists and the hub has an array
                // pool. With no pool, the array is left as it is.
                if (block != null) {
                    Counter2 arrayPool = (Counter2) appServiceHub.arrayPool;
                    if (arrayPool != null) {
                        arrayPool.put(block);
                    }
                }
                int[] pixels = gifDecoder.pixels;
                if (pixels != null) {
                    Counter2 arrayPool = (Counter2) appServiceHub.arrayPool;
                    if (arrayPool != null) {
                        arrayPool.put(pixels);
                    }
                }
                Bitmap previousImage = gifDecoder.previousImage;
                if (previousImage != null) {
                    ((BitmapPool) appServiceHub.bitmapPool).put(previousImage);
                }
                // The previous image, buffer and header references are dropped whether or not the
                // previous image went to a pool.
                gifDecoder.previousImage = null;
                gifDecoder.buffer = null;
                gifDecoder.header = null;
                byte[] workBuffer = gifDecoder.workBuffer;
                if (workBuffer != null) {
                    Counter2 arrayPool = (Counter2) appServiceHub.arrayPool;
                    if (arrayPool != null) {
                        arrayPool.put(workBuffer);
                    }
                }
                gifFrameLoader.isLoading = true;
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final Class getElementClass() {
        switch (this.kind) {
            case 0:
                // Kind 0 always reports GifDrawable. Other kinds report the runtime class of the
                // wrapped drawable.
                return GifDrawable.class;
            default:
                return this.drawable.getClass();
        }
    }

    @Override
    public final Object get() {
        Drawable drawable = this.drawable;
        Drawable.ConstantState constantState = drawable.getConstantState();
        // A drawable made from the constant state gives each caller its own instance. A drawable
        // without a constant state is returned itself.
        return constantState == null ? drawable : constantState.newDrawable();
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                GifFrameLoader gifFrameLoader = (GifFrameLoader) ((GifDrawable) this.drawable).holder.loader;
                GifDecoder gifDecoder = gifFrameLoader.frameState;
                // The GIF size is buffer limit + block length + 4 bytes per pixel + frameSize. For
                // example, 1000 + 256 + 100*4 + 400 = 2056.
                return gifDecoder.buffer.limit() + gifDecoder.block.length + (gifDecoder.pixels.length * 4) + gifFrameLoader.frameSize;
            default:
                Drawable drawable = this.drawable;
                // Counts 4 bytes per pixel with a floor of 1, so an intrinsic size of -1 still
                // counts. For example, 10x20 gives 800, and -1x5 gives max(1, -20) = 1.
                return Math.max(1, drawable.getIntrinsicHeight() * drawable.getIntrinsicWidth() * 4);
        }
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                ((GifFrameLoader) ((GifDrawable) this.drawable).holder.loader).currentFrame.prepareToDraw();
                return;
            default:
                Drawable drawable = this.drawable;
                // Other kinds prepare bitmap drawables and GIF drawables. Any other drawable type
                // is left alone.
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
                    return;
                } else {
                    if (drawable instanceof GifDrawable) {
                        ((GifFrameLoader) ((GifDrawable) drawable).holder.loader).currentFrame.prepareToDraw();
                        return;
                    }
                    return;
                }
        }
    }

    public DrawableResource(Drawable drawable, int kind) {
        this.kind = kind;
        // kind is stored before this check, but a null drawable still stops construction.
        ErrorHandler.checkNotNull(drawable, "Argument must not be null");
        this.drawable = drawable;
    }
}
