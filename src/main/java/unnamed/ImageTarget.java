/*
 * Glide target that passes load states to a CombinedListener and answers size requests from a
 * packed pair of ints. Start, failure and clear each hand a state object, along with target, to
 * b.d. Failure and clear also call shouldRetry(null) on that target, so it must also be a
 * ChannelJob. getSize replies at once when _size is set; otherwise it parks the callback in
 * pendingCallbacks, under lock.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

public final class ImageTarget implements RequestTarget, ConsumerTarget {
    /**
     * Monitor held for every access to pendingCallbacks and for the recheck of _size.
     */
    public final Object lock;
    public final PainterResource imageOptions;
    /**
     * Size callbacks that asked while no _size was set.
     */
    public final ArrayList pendingCallbacks;

    /** Current request used to load images */
    public Clearable _request;

    /** Most-recent overriding size for target. */
    public PackedSize _size;

    /** Channel that receives the load states. */
    public CombinedListener target;

    /** Error reported together with a failed load. */
    public Throwable _error;

    public ImageTarget(PainterResource imageOptions) {
        Intrinsics.checkNotNullParameter(imageOptions, "imageOptions");
        this.imageOptions = imageOptions;
        this.lock = new Object();
        this.pendingCallbacks = new ArrayList();
    }

    @Override
    public void onLoadStarted(Drawable drawable) {
        CombinedListener result = this.target;
        if (result != null) {
            kotlinx.coroutines.channels.b.d(result, LoadingState.INSTANCE);
        }
    }

    @Override
    public void onLoadFailed(Drawable drawable) {
        CombinedListener result = this.target;
        if (result != null) {
            // The failure state carries the given drawable and whatever _error holds at this
            // moment.
            kotlinx.coroutines.channels.b.d(result, new FailureState(drawable, _error));
        }
        // target is read again before the retry call, and each read is null-checked on its own.
        result = this.target;
        if (result != null) {
            ((ChannelJob) result).shouldRetry(null);
        }
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
        CombinedListener result = this.target;
        if (result != null) {
            kotlinx.coroutines.channels.b.d(result, IdleState.INSTANCE);
        }
        result = this.target;
        if (result != null) {
            ((ChannelJob) result).shouldRetry(null);
        }
    }

    @Override
    public void onResourceReady(Object resource, ResourceTransition transition) {
    }

    @Override
    public void getSize(com.bumptech.glide.request.a callback) {
        // If the overriding size is set, return immediately.
        PackedSize size = _size;
        if (size != null) {
            // The high 32 bits are passed first and the low 32 bits second. For example,
            // packedValue 0x00000064000000C8 gives 100 then 200.
            long packedValue = size.packedValue;
            callback.h((int) (packedValue >> 32), (int) (packedValue & 0xffffffffL));
            return;
        }

        // Otherwise, add the callback to the list of pending callbacks.
        synchronized (lock) {
            // Check again under the lock.
            size = _size;
            if (size != null) {
                long packedValue = size.packedValue;
                callback.h((int) (packedValue >> 32), (int) (packedValue & 0xffffffffL));
                return;
            }

            // A callback is parked only when the recheck under the lock still finds no size.
            pendingCallbacks.add(callback);
        }
    }

    @Override
    public void removeCallback(com.bumptech.glide.request.a cb) {
        synchronized (lock) {
            // Takes the same lock as the add in getSize, so the two never change the list at once.
            pendingCallbacks.remove(cb);
        }
    }

    @Override
    public Clearable getRequest() {
        return _request;
    }

    @Override
    public void setRequest(Clearable request) {
        _request = request;
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }
}
