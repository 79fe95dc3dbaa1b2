/*
 * Carries up to five objects whose roles depend on kind. Kind 0 releases an AudioTrack and then
 * runs its cleanup in a finally block. Any other kind reinterprets the five fields as arguments
 * for OverlayPresenter.a.
 */
package unnamed;

import android.app.Activity;
import android.media.AudioTrack;
import android.os.Handler;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.overlay.OverlayPresenter;

import java.util.List;

public final class ReleaseTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object listener;
    public final Object handler;
    public final Object callback;
    public final Object resource;

    public ReleaseTask(Object target, Object listener, Object handler, Object callback, Object resource, int i) {
        this.kind = i;
        this.target = target;
        this.listener = listener;
        this.handler = handler;
        this.callback = callback;
        this.resource = resource;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AudioTrack audioTrack = (AudioTrack) this.target;
                ByteStreamLoader byteStreamLoader = (ByteStreamLoader) this.listener;
                Handler handler = (Handler) this.handler;
                CreateOrderHelper createOrderHelper = (CreateOrderHelper) this.callback;
                HttpPostClient request = (HttpPostClient) this.resource;
                // Flushes and releases the track. The return still runs the finally block, which
                // runs even if flush or release throws. That block posts a LoaderCallbackTask only
                // when a loader exists and the handler's thread is alive, then calls enableGzip on
                // the request.
                try {
                    audioTrack.flush();
                    audioTrack.release();
                    return;
                } finally {
                    if (byteStreamLoader != null && handler.getLooper().getThread().isAlive()) {
                        handler.post(new LoaderCallbackTask(28, byteStreamLoader, createOrderHelper));
                    }
                    request.enableGzip();
                    // Drops the shared session count by one under its lock. When the count reaches
                    // zero the executor is shut down and cleared: a count of 2 drops to 1 and
                    // keeps it, while a count of 1 drops to 0 and shuts it down.
                    synchronized (AudioSessions.LOCK) {
                        int i2 = AudioSessions.refCount - 1;
                        AudioSessions.refCount = i2;
                        if (i2 == 0) {
                            AudioSessions.executor.shutdown();
                            AudioSessions.executor = null;
                        }
                    }
                }
            default:
                OverlayPresenter.a((OverlayPresenter) this.target, (String) this.listener, (List) this.handler, (Intercom.Visibility) this.callback, (Activity) this.resource);
                return;
        }
    }
}
