/*
 * Runnable that delivers one CameraCaptureSession state event to the callback held in un's field
 * a. A kind code fixed at construction picks the event, so the event runs on whatever thread
 * executes the runnable.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public final class CaptureSessionCallbackRunnable implements Runnable {
    public final un callback;
    public final int kind;
    public final CameraCaptureSession session;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.callback.a.onActive(this.session);
                return;
            case 1:
                this.callback.a.onClosed(this.session);
                return;
            // Kind 2 goes through g9.b rather than calling a method on the callback directly.
            case 2:
                g9.b(this.callback.a, this.session);
                return;
            case 3:
                this.callback.a.onConfigured(this.session);
                return;
            case 4:
                this.callback.a.onReady(this.session);
                return;
            // Kinds 5 and above, and negative kinds, all report onConfigureFailed.
            default:
                this.callback.a.onConfigureFailed(this.session);
                return;
        }
    }

    public CaptureSessionCallbackRunnable(un stateCallback, CameraCaptureSession cameraCaptureSession, int kind) {
        this.kind = kind;
        this.callback = stateCallback;
        this.session = cameraCaptureSession;
    }
}
