package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;

/**
 * Holds one loaded bitmap and posts this target to the handler at targetTime once the bitmap
 * arrives.
 */
public final class ImageBitmapTarget implements RequestTarget {
    public final int width;
    public final int height;
    public final Handler handler;
    public final int index;
    public final long targetTime;
    public Bitmap bitmap;
    public Clearable request;

    public ImageBitmapTarget(Handler handler, int index, long targetTime) {
        // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so the image is requested at its own
        // size for both dimensions.
        int originalSize = Integer.MIN_VALUE;
        if (!ImageUtils.isValidDimensions(originalSize, originalSize)) {
            throw new IllegalArgumentException(("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: " + originalSize + " and height: " + originalSize).toString());
        }
        this.width = originalSize;
        this.height = originalSize;
        this.handler = handler;
        this.index = index;
        this.targetTime = targetTime;
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
    }

    @Override
    public final void getSize(com.bumptech.glide.request.a callback) {
        callback.h(this.width, this.height);
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        // A cleared load leaves no bitmap referenced here.
        this.bitmap = null;
    }

    @Override
    public final void onResourceReady(Object resource, ResourceTransition transition) {
        this.bitmap = (Bitmap)resource;
        Handler handler = this.handler;
        // Message what is 1, with this target as obj; sendMessageAtTime reads targetTime on the
        // uptimeMillis clock.
        handler.sendMessageAtTime(handler.obtainMessage(1, this), this.targetTime);
    }

    @Override
    public final void removeCallback(com.bumptech.glide.request.a callback) {
    }

    @Override
    public final Clearable getRequest() {
        return this.request;
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void setRequest(Clearable clearable) {
        this.request = clearable;
    }
}
