/*
 * Drives GIF playback frame by frame through Glide. The constructor builds a bitmap request that
 * skips the disk and memory caches, uses the animation pool and is sized to the target dimensions.
 * It also creates a main-looper Handler served by FrameHandlerCallback. loadNextFrame advances the
 * decoder and requests the next frame into a target stamped with its due time. onFrameReady makes
 * that frame current, notifies the callbacks and passes the replaced frame to the handler, then
 * loads again. The flags isRunning, isLoading and startPending gate this loop, and a frame that
 * arrives while stopped is kept in deferredFrame.
 */
package unnamed;

import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;

public final class GifFrameLoader {
    public final PresenterHolder requestManager;
    public final GifDecoder frameState;
    public final BitmapPool bitmapPool;
    public final Handler handler;
    public final ArrayList callbacks;
    public RequestBuilder2 requestBuilder;
    /**
     * The initial bitmap shown before the first decoded frame arrives; it goes back to the bitmap
     * pool once a decoded frame replaces it.
     */
    public Bitmap firstFrame;
    public boolean isRunning;
    public boolean isLoading;
    public boolean startPending;
    public ImageBitmapTarget currentFrame;
    public ImageBitmapTarget nextFrame;
    public ImageBitmapTarget deferredFrame;
    /**
     * Despite its name, this holds the byte size of the initial frame, as returned by
     * BitmapUtil.byteSize.
     */
    public int frameCount;
    public int frameWidth;
    public int frameHeight;

    public GifFrameLoader(com.bumptech.glide.a glide, GifDecoder frameState, int targetWidth, int targetHeight, Bitmap firstFrame) {
        IdentityTransformation frameTransformation = IdentityTransformation.INSTANCE;

        BitmapPool bitmapPool = glide.e;
        ContextWrapper context = glide.s;
        PresenterHolder requestManager = com.bumptech.glide.a.f(context.getBaseContext());
        RequestBuilder2 requestBuilder = com.bumptech.glide.a.f(context.getBaseContext()).asBitmap();
        // With no disk cache and the memory cache skipped, each frame is decoded fresh at the
        // target width and height.
        RequestBuilder2 requestForOptions = requestBuilder.apply(((RequestOptions) ((RequestOptions) ((RequestOptions) new RequestOptions().diskCacheStrategy(CacheStrategy.noCache)).useAnimationPool()).skipMemoryCache(true)).override(targetWidth, targetHeight));

        ArrayList callbacks = new ArrayList<>();
        this.callbacks = callbacks;
        this.requestManager = requestManager;
        // Messages are processed on the main thread by FrameHandlerCallback.
        Handler handler = new Handler(Looper.getMainLooper(), new FrameHandlerCallback(this, 0));
        this.bitmapPool = bitmapPool;
        this.handler = handler;
        this.requestBuilder = requestForOptions;
        this.frameState = frameState;

        // Must run after requestBuilder is set, because it applies the transformation to that
        // builder.
        setFrameTransformation(frameTransformation, firstFrame);
    }

    public final void loadNextFrame() {
        // Only one frame load is in flight at a time, and nothing loads while playback is stopped.
        if (!this.isRunning || this.isLoading) {
            return;
        }

        // A frame that finished while playback was stopped is delivered at once instead of being
        // decoded again.
        ImageBitmapTarget imageBitmapTarget = this.deferredFrame;
        if (imageBitmapTarget != null) {
            this.deferredFrame = null;
            onFrameReady(imageBitmapTarget);
            return;
        }

        this.isLoading = true;
        GifDecoder decoder = this.frameState;
        // Uses the delay of the frame currently pointed at. The result is 0 when the header has no
        // frames or the pointer is negative, and -1 if the pointer is past the end. For example, a
        // pointer of 2 whose frame has a delay of 100 makes the next frame due 100 ms from now.
        int duration = decoder.header.frameCount > 0 && decoder.framePointer >= 0
                ? (decoder.framePointer < 0 || decoder.framePointer >= decoder.header.frameCount) ? -1 : ((GifFrame) decoder.header.frames.get(decoder.framePointer)).delay
                : 0;

        long targetTime = SystemClock.uptimeMillis() + duration;
        // The pointer wraps around. For example, with 5 frames a pointer of 4 becomes 0.
        int i = (decoder.framePointer + 1) % decoder.header.frameCount;
        decoder.framePointer = i;

        this.nextFrame = new ImageBitmapTarget(this.handler, i, targetTime);
        // A random signature gives each request a unique cache key, so Glide does not reuse an
        // earlier result even though the model is the same decoder object.
        RequestBuilder2 request = this.requestBuilder.apply((RequestOptions) new RequestOptions().signature(new ObjectKey(Math.random()))).load(decoder);
        request.into(this.nextFrame, null, request, ColorConverter.directExecutor);
    }

    public final void onFrameReady(ImageBitmapTarget imageBitmapTarget) {
        // Cleared first so that the loadNextFrame call at the end can proceed.
        isLoading = false;
        Handler handler = this.handler;
        // While a start is pending, the frame is sent to the handler as message 2 instead of being
        // displayed, and no further load starts from here.
        if (startPending) {
            handler.obtainMessage(2, imageBitmapTarget).sendToTarget();
            return;
        }

        if (!isRunning) {
            // Kept so that the next loadNextFrame call delivers it without decoding again.
            deferredFrame = imageBitmapTarget;
            return;
        }

        // A frame with no resource is not shown, but the loop still moves on to the next load.
        if (imageBitmapTarget.resource != null) {
            Bitmap bitmap = firstFrame;
            if (bitmap != null) {
                bitmapPool.put(bitmap);
                firstFrame = null;
            }

            ImageBitmapTarget imageBitmapTarget2 = currentFrame;
            currentFrame = imageBitmapTarget;

            // Callbacks are visited from last to first.
            for (int i = callbacks.size() - 1; i >= 0; i--) {
                BY callback = (BY) ((FrameCallback) callbacks.get(i));
                Object obj = callback.getCallback();
                // Follows the chain of Drawable callbacks up to the outermost owner. A null owner
                // means nothing is attached to draw the animation, so that callback is stopped.
                while (obj instanceof Drawable) {
                    obj = ((Drawable) obj).getCallback();
                }

                if (obj == null) {
                    callback.stop();
                    callback.invalidateSelf();
                } else {
                    callback.invalidateSelf();
                    GifFrameLoader loader = (GifFrameLoader) callback.state.frameLoader;
                    ImageBitmapTarget currentFrame = loader.currentFrame;
                    // Reaching the last frame index counts as one completed loop. For example,
                    // with 5 frames, index 4 increments loopCount.
                    if ((currentFrame != null ? currentFrame.index : -1) == loader.frameState.header.frameCount - 1) {
                        callback.loopCount = callback.loopCount + 1;
                    }

                    int i2 = callback.maxLoopCount;
                    // A maxLoopCount of -1 means the animation loops forever; otherwise it stops
                    // once loopCount reaches the limit.
                    if (i2 != -1 && callback.loopCount >= i2) {
                        callback.stop();
                    }
                }
            }

            if (imageBitmapTarget2 != null) {
                // The replaced frame is passed to the handler only after currentFrame already
                // points at the new one.
                handler.obtainMessage(2, imageBitmapTarget2).sendToTarget();
            }
        }

        // Continues the chain: each delivered frame starts the next load.
        loadNextFrame();
    }

    public final void setFrameTransformation(ResourceTransformation transformation, Bitmap initialFrame) {
        // Both arguments must be non-null.
        ErrorHandler.checkNotNull(transformation, "Argument must not be null");
        ErrorHandler.checkNotNull(initialFrame, "Argument must not be null");
        this.firstFrame = initialFrame;
        // The transformation is added to the request builder, so it applies to frames requested
        // from now on.
        this.requestBuilder = this.requestBuilder.apply(new RequestOptions().transform(transformation, true));
        this.frameCount = BitmapUtil.byteSize(initialFrame);
        this.frameWidth = initialFrame.getWidth();
        this.frameHeight = initialFrame.getHeight();
    }
}
