/*
 * Wraps a camera capture session so that opening, capturing, aborting and releasing coordinate
 * with helper objects built from two interceptor chains. The constructor records in
 * CaptureCallbacks which interceptor types the chains contain, builds sessionConfigurer from the
 * capture chain and builds requestBuilder from the callback chain. openCaptureSession keeps the
 * open future for abort, and capture may chain sessionConfigurer's callback with the caller's
 * listener. release cancels sessionConfigurer's start future if nothing has been captured, then
 * continues through a runnable registered on that future. lock guards captureRequests and
 * openFuture, while sessionConfigurer.lock guards its enabled and hasCaptured flags.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SyncCaptureSession extends e51 {
    /**
     * Guards captureRequests and openFuture, and serializes the session-end callback between close
     * and abort.
     */
    public final Object lock = new Object();
    public final CaptureCallbacks captureCallbacks;
    public final CaptureRequestBuilder2 sessionConfigurer;
    public final ErrorLogAction requestBuilder;

    /**
     * The latest list passed to setCaptureRequests, handed to onSessionEnd on close or abort; it
     * is null until one is set.
     */
    public ArrayList captureRequests;

    /**
     * Set by openCaptureSession; abort cancels it when this.m() returns false.
     */
    public CaptureRequestHolder openFuture;

    public SyncCaptureSession(InterceptorChain captureChain, InterceptorChain callbackChain, CaptureSessionCallbacks captureSessionCallbacks, CallbackPair callbackPair, Handler handler, androidx.camera.core.impl.utils.executor.b b) {
        super(callbackPair, b, captureSessionCallbacks, handler);
        CaptureCallbacks captureCallbacks = new CaptureCallbacks();
        // Each flag is the hasInterceptorOfType result for the chain shown: w81 in the callback
        // chain, fK0 and lx in the capture chain.
        captureCallbacks.stateCallback = callbackChain.hasInterceptorOfType(w81.class);
        captureCallbacks.captureCallback = captureChain.hasInterceptorOfType(fK0.class);
        captureCallbacks.errorCallback = captureChain.hasInterceptorOfType(lx.class);
        this.captureCallbacks = captureCallbacks;
        this.sessionConfigurer = new CaptureRequestBuilder2(captureChain);
        this.requestBuilder = new ErrorLogAction(callbackChain);
    }

    /**
     * Calls the e51 release directly, skipping this class's override and its handling of the start
     * future.
     */
    public static void releaseBase(SyncCaptureSession session) {
        session.getClass();
        DebugLogger.debug("SyncCaptureSessionImpl");
        session.superRelease();
    }

    public static re0 openCaptureSessionBase(SyncCaptureSession session, CameraDevice cameraDevice, CaptureRequestConfig outputConfiguration, List list) {
        return session.superOpenCaptureSession(cameraDevice, outputConfiguration, list);
    }

    @Override
    public final void onSessionClosed(e51 captureSession) {
        // Runs under lock so the end callback cannot interleave with setCaptureRequests replacing
        // captureRequests or with abort using it.
        synchronized (this.lock) {
            this.captureCallbacks.onSessionEnd(this.captureRequests);
        }
        DebugLogger.debug("SyncCaptureSessionImpl");
        super.onSessionClosed(captureSession);
    }

    @Override
    public final void onSessionConfigured(e51 captureSession) {
        DebugLogger.debug("SyncCaptureSessionImpl");
        CallbackPair cameraThreadInstance = this.b;
        cameraThreadInstance.getCreatingSessions();
        cameraThreadInstance.getSessions();
        ErrorLogAction requestBuilder = this.requestBuilder;
        requestBuilder.getClass();
        super.onSessionConfigured(captureSession);
    }

    @Override
    public final void release() {
        DebugLogger.debug("SyncCaptureSessionImpl");
        CaptureRequestBuilder2 sessionConfigurer = this.sessionConfigurer;
        // Under the configurer's lock, a pending start future is cancelled with interruption if
        // the configurer is enabled and no capture has gone through yet.
        synchronized (sessionConfigurer.lock) {
            if (sessionConfigurer.enabled && !sessionConfigurer.hasCaptured) {
                ((re0) sessionConfigurer.startFuture).cancel(true);
            }
        }
        // The rest of the release work runs in SideSheetSettleRunnable, registered on the wrapped
        // start future with executor d, instead of running inline.
        AlertDialogBuilder.nonCancellationPropagating((re0) this.sessionConfigurer.startFuture).a(new SideSheetSettleRunnable(this, 19), this.d);
    }

    @Override
    public final re0 getOpeningFuture() {
        return AlertDialogBuilder.nonCancellationPropagating((re0) this.sessionConfigurer.startFuture);
    }

    @Override
    public final re0 openCaptureSession(CameraDevice cameraDevice, CaptureRequestConfig outputConfiguration, List list) {
        synchronized (this.lock) {
            CaptureRequestBuilder2 builder = this.sessionConfigurer;
            ArrayList sessions = this.b.getClosingSessions();
            ListenerAdapter listener = new ListenerAdapter(this, 9);
            builder.getClass();
            // The sessions still closing are passed to openSession with a ListenerAdapter bound to
            // this session; the returned holder is kept in openFuture so abort can cancel it.
            CaptureRequestHolder invoke = CaptureRequestBuilder2.openSession(cameraDevice, outputConfiguration, list, sessions, listener);
            this.openFuture = invoke;
            // Callers receive a wrapper, not openFuture itself.
            return AlertDialogBuilder.nonCancellationPropagating(invoke);
        }
    }

    @Override
    public final int capture(CaptureRequest request, CaptureCallbackList listener) throws CameraAccessException {
        CaptureRequestBuilder2 builder = this.sessionConfigurer;
        synchronized (builder.lock) {
            // When the configurer is enabled, the caller's listener is merged with the
            // configurer's own callback into one CaptureCallbackList, and hasCaptured is set;
            // after that, release no longer cancels the start future.
            if (builder.enabled) {
                List captureCallbacks = Arrays.asList(new CameraCaptureSession.CaptureCallback[]{(CaptureCallbackList) builder.captureCallback, listener});
                CaptureCallbackList combinedCallback = new CaptureCallbackList(captureCallbacks);
                builder.hasCaptured = true;
                listener = combinedCallback;
            }
            // The base capture runs while the configurer lock is still held, so release cannot
            // check hasCaptured between setting the flag and submitting the request.
            return super.capture(request, listener);
        }
    }

    @Override
    public final re0 setCaptureRequests(ArrayList list) {
        synchronized (this.lock) {
            // The list is stored before the base call, so a close or abort that follows sees the
            // same requests.
            this.captureRequests = list;
            return super.setCaptureRequests(list);
        }
    }

    @Override
    public final boolean abort() {
        synchronized (this.lock) {
            // When m() is true, the stored requests get the session-end callback; otherwise the
            // pending open holder, if any, is cancelled. In both cases the base abort then runs
            // under the same lock.
            if (this.m()) {
                this.captureCallbacks.onSessionEnd(this.captureRequests);
            } else {
                CaptureRequestHolder captureRequestHolder = this.openFuture;
                if (captureRequestHolder != null) {
                    captureRequestHolder.cancel(true);
                }
            }
            return super.abort();
        }
    }

    // Gives the static helpers access to the base class implementation.
    private void superRelease() {
        super.release();
    }

    private re0 superOpenCaptureSession(CameraDevice cameraDevice, CaptureRequestConfig outputConfiguration, List list) {
        return super.openCaptureSession(cameraDevice, outputConfiguration, list);
    }
}
