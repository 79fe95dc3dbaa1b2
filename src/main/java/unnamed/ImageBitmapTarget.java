/*
 * Glide target that loads a bitmap at its original size. When the bitmap is ready it stores it and
 * posts itself to a Handler as message 1, timed for a fixed uptime. bitmap holds the latest result
 * until Glide clears the load, and request holds whatever setRequest last stored. The lifecycle,
 * start, failure and remove-callback hooks do nothing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.Util;

public final class ImageBitmapTarget implements Target {
    public final int width;
    public final int height;
    public final Handler handler;
    public final int index;
    public final long targetTime;
    public Bitmap bitmap;
    public Request request;

    public ImageBitmapTarget(Handler handler, int index, long targetTime) {
        // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, which Util.isValidDimensions accepts,
        // so the check passes and getSize asks for the unscaled image.
        int originalSize = Integer.MIN_VALUE;
        if (!Util.isValidDimensions(originalSize, originalSize)) {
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
    public final void getSize(SizeReadyCallback callback) {
        callback.onSizeReady(this.width, this.height);
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        // The reference is dropped when Glide clears the load, so no cleared bitmap is kept here.
        this.bitmap = null;
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        this.bitmap = (Bitmap)resource;
        Handler handler = this.handler;
        // targetTime is an absolute time on the SystemClock.uptimeMillis clock, as
        // sendMessageAtTime expects; the message carries this target as obj.
        handler.sendMessageAtTime(handler.obtainMessage(1, this), this.targetTime);
    }

    @Override
    public final void removeCallback(SizeReadyCallback callback) {
    }

    @Override
    public final Request getRequest() {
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
    public final void setRequest(Request clearable) {
        this.request = clearable;
    }
}
