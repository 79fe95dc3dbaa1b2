/*
 * Links an image request to an ImageView's attach state. getRequest hands out a ZR0 for the view.
 * Attaching the view marks the current request restartable and passes info.e to info.c.b.
 * Detaching cancels the info's job and removes the target and the info from the lifecycle.
 */
package unnamed;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import kotlin.jvm.internal.Intrinsics;

public final class ImageViewAttachListener implements View.OnAttachStateChangeListener {
    public ZR0 request;
    public C11 job;
    public coil.request.a requestInfo;
    public boolean restartable;
    public final ImageView imageView;

    public ImageViewAttachListener(ImageView imageView) {
        this.imageView = imageView;
    }

    // Reuses the current request only for a restart on the main thread; otherwise cancels the pending job.
    public final synchronized ZR0 getRequest() {
        ZR0 current = this.request;
        if (current != null && Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper()) && this.restartable) {
            // Clearing the flag means only the first call after an attach reuses the request, and
            // later calls build a new one.
            this.restartable = false;
            return current;
        }
        kotlinx.coroutines.c pending = this.job;
        if (pending != null) {
            // Any pending job is cancelled before a new request replaces the old one.
            pending.d(null);
        }
        this.job = null;
        return this.request = new ZR0(this.imageView);
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        coil.request.a info = this.requestInfo;
        // Without stored request info there is nothing to restart, and restartable stays as it
        // was.
        if (info == null) {
            return;
        }
        this.restartable = true;
        info.c.b(info.e);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        coil.request.a info = this.requestInfo;
        if (info != null) {
            info.x.d(null);
            J40 target = info.o;
            boolean isObserver = target instanceof id0;
            Vc0 lifecycle = info.s;
            // The target is removed as an observer only when it is an id0, while the info itself
            // is always removed.
            if (isObserver) {
                lifecycle.c((id0) target);
            }
            lifecycle.c(info);
        }
    }
}
