/*
 * Runs one of two session callbacks chosen by kind. Kind 0 tells the task's listener that result
 * is attached. Any other kind removes the task from its registry and then reports it closed.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Objects;

public final class TaskCompletionRunnable implements Runnable {
    public final int kind;
    public final CaptureSession task;
    public final CaptureSession result;

    public TaskCompletionRunnable(CaptureSession captureSession, CaptureSession captureSession2, int i) {
        this.kind = i;
        this.task = captureSession;
        this.result = captureSession2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                CaptureSession captureSession = this.task;
                // A missing listener throws NullPointerException here rather than inside the
                // callback.
                Objects.requireNonNull(captureSession.listener);
                captureSession.listener.onAttached(this.result);
                return;
            }
            default: {
                CaptureSession captureSession = this.task;
                CaptureSession completed = this.result;
                SessionRegistry registry = captureSession.registry;
                // Both sets change under the registry's lock, so the session leaves open and
                // closing together before any completion callback runs.
                synchronized (registry.lock) {
                    ((LinkedHashSet) registry.openSessions).remove(captureSession);
                    ((LinkedHashSet) registry.closingSessions).remove(captureSession);
                }
                captureSession.onSessionCompleted(completed);
                Objects.requireNonNull(captureSession.listener);
                captureSession.listener.onClosed(completed);
                return;
            }
        }
    }
}
