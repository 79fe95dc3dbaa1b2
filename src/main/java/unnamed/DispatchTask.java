/*
 * Packs a kind code with a target and an argument so that one Runnable type can carry many
 * unrelated jobs. run() casts both objects to the types its kind expects and performs one action,
 * such as wiring camera surfaces, timing out a surface future, feeding serial or permit-limited
 * executors, folding playback updates, tracking camera stream state, or delivering image capture
 * results. Kind 27 processes an image and then posts a new DispatchTask of kind 28 or 29 to the
 * main executor, so the completion branches run on the main thread. Every throwable that escapes a
 * branch is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.impl.CameraInternal$State;
import androidx.camera.view.PreviewView;
import androidx.media3.exoplayer.ExoPlaybackException;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.messaging.ImageDownload;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.add_vehicle.NewOrderAddVehicleActivity;

import io.intercom.android.sdk.overlay.OverlayPresenter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeoutException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run(). target and argument must have the types that branch casts to,
     * or run() fails with ClassCastException. Any value with no case of its own, including the 29
     * posted by kind 27, reaches the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    /**
     * Blocks on the interceptor's termination future. If it completes normally, the shared open
     * counter drops by one and complete() runs. Any exception is logged with the stack trace
     * string passed in as argument. It is then rethrown as an IllegalArgumentException whose
     * message reads closed and useCount while the interceptor's lock is held.
     */
    private final void reportTermination() {
        Interceptor interceptor = (Interceptor) this.target;
        String stackTraceString = (String) this.argument;
        interceptor.getClass();
        try {
            interceptor.termination.get();
            Interceptor.OPEN_COUNT.decrementAndGet();
            Interceptor.CLOSED_FLAG.get();
            interceptor.complete();
        }
        catch (Exception e) {
            Logger3.logError("DeferrableSurface", "Unexpected surface termination for " + interceptor + "\nStack Trace:\n" + stackTraceString);
            synchronized (interceptor.lock) {
                throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", interceptor, interceptor.closed, interceptor.useCount), e);
            }
        }
    }

    /**
     * Hands the message's type and payload to its target's handleMessage. The finally block marks
     * the message processed whether or not delivery throws. An ExoPlaybackException is logged and
     * rethrown wrapped in a RuntimeException.
     */
    private final void deliverMessage() {
        PlayerMessage playerMessage = (PlayerMessage) this.argument;
        ((androidx.media3.exoplayer.a) this.target).getClass();
        try {
            if (false) {
                throw (ExoPlaybackException) null;
            }
            synchronized (playerMessage) {}
            try {
                playerMessage.target.handleMessage(playerMessage.type, playerMessage.payload);
            } finally {
                playerMessage.markAsProcessed(true);
            }
        } catch (ExoPlaybackException e) {
            PlayerLog.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
            throw new RuntimeException(e);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            // Only kind 9 reads this. It clears it when the update keeps the same period and
            // position, or when it carries no pending position.
            boolean discontinuity = true;
            switch (this.kind) {
                // Walks the controller's entries and skips any whose operation yields a null view.
                // For the rest, the view and the container are handed on through the operation.
                case 0: {
                    androidx.fragment.app.g controller = (androidx.fragment.app.g) this.target;
                    Intrinsics.checkNotNullParameter(controller, "this$0");
                    ViewGroup container = (ViewGroup) this.argument;
                    Intrinsics.checkNotNullParameter(container, "$container");
                    Iterator it = controller.c.iterator();
                    while (it.hasNext()) {
                        androidx.fragment.app.H h = ((OperationEntry) it.next()).operation;
                        View view = h.c.getView();
                        if (view != null) {
                            h.a.a(view, container);
                        }
                    }
                    return;
                }
                // Stores the owner's session config and a new callback on the request while
                // holding the request's lock. notifyReady() is called only after the lock is
                // released, and only if the request was already ready. The manager is enabled and
                // refreshed before its surface map is read. The request's surface is mapped to the
                // default target only when it is absent, so an existing mapping is kept. The owner
                // then records which surface belongs to this request.
                case 1: {
                    SurfaceOwner surfaceOwner = (SurfaceOwner) this.target;
                    SurfaceRequest request = (SurfaceRequest) this.argument;
                    SessionConfig sessionConfig = surfaceOwner.listener;
                    SurfaceCallback surfaceCallback = new SurfaceCallback(2, surfaceOwner, request);
                    boolean ready = false;
                    synchronized (request.lock) {
                        request.config = sessionConfig;
                        request.callback = surfaceCallback;
                        if (request.ready) {
                            ready = true;
                        }
                    }
                    if (ready) {
                        request.notifyReady();
                    }
                    Surface surface = request.surface;
                    SurfaceManager surfaceManager = surfaceOwner.manager;
                    surfaceManager.setEnabled(true);
                    surfaceManager.refresh();
                    HashMap surfaces = surfaceManager.surfaces;
                    if (!surfaces.containsKey(surface)) {
                        surfaces.put(surface, SurfaceManager.DEFAULT_TARGET);
                    }
                    surfaceOwner.surfaceByRequest.put(request, surface);
                    return;
                }
                case 2:
                    ((SurfaceOwner) this.target).pendingFrames.add((FrameCallback) this.argument);
                    return;
                // Counts one more pending output, then enables and refreshes the manager before
                // reading its input texture name to build a SurfaceTexture. The texture's default
                // buffer size is set to the output's width and height. The texture is wrapped in a
                // Surface and given to the output, together with a release callback holding both
                // objects. Frame-available events go to the owner, with frameListener passed as
                // the handler.
                case 3: {
                    SurfaceOwner surfaceOwner = (SurfaceOwner) this.target;
                    surfaceOwner.pendingCount++;
                    SurfaceManager surfaceManager = surfaceOwner.manager;
                    surfaceManager.setEnabled(true);
                    surfaceManager.refresh();
                    int inputSurfaceTexture = surfaceManager.inputSurfaceTexture;
                    SurfaceTexture surfaceTexture = new SurfaceTexture(inputSurfaceTexture);
                    SurfaceOutput output = (SurfaceOutput) this.argument;
                    Size size = output.size;
                    surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
                    Surface surface = new Surface(surfaceTexture);
                    SurfaceReleaseCallback releaseCallback = new SurfaceReleaseCallback(surfaceOwner, surfaceTexture, surface);
                    output.provideSurface(surface, surfaceOwner.listener, releaseCallback);
                    surfaceTexture.setOnFrameAvailableListener(surfaceOwner, surfaceOwner.frameListener);
                    return;
                }
                case 4:
                    reportTermination();
                    return;
                // Acts as a timeout check. If the surface future has not finished when this runs,
                // the argument is given a TimeoutException and the future is cancelled with
                // interruption allowed. A future that has already finished is left alone.
                case 5: {
                    SurfaceFuture surfaceFuture = (SurfaceFuture) this.target;
                    if (!surfaceFuture.isDone()) {
                        TimeoutException timeoutException = new TimeoutException("Cannot complete surfaceList within 5000");
                        ((androidx.concurrent.futures.b) this.argument).b(timeoutException);
                        surfaceFuture.cancel(true);
                    }
                    return;
                }
                // Runs the callable on the current thread and completes the completer with its
                // result, or with the exception if call() throws. An Error is not caught here and
                // escapes through the outer catch.
                case 6: {
                    Callable callable = (Callable) this.target;
                    ByteStreamLoader byteStreamLoader = (ByteStreamLoader) this.argument;
                    FutureCompleter futureCompleter = (FutureCompleter) byteStreamLoader.completer;
                    try {
                        futureCompleter.set(callable.call());
                    }
                    catch (Exception e) {
                        futureCompleter.setException(e);
                    }
                    return;
                }
                // Enqueues the runnable and then asks the executor to schedule the next task. If
                // the queue refuses the offer, this fails with IllegalStateException and nothing
                // is scheduled.
                case 7: {
                    SerialExecutor serialExecutor = (SerialExecutor) this.target;
                    Intrinsics.checkNotNullParameter(serialExecutor, "this$0");
                    Runnable runnable = (Runnable) this.argument;
                    Intrinsics.checkNotNullParameter(runnable, "$runnable");
                    if (!serialExecutor.queue.offer(runnable)) {
                        throw new IllegalStateException("cannot enqueue any more runnables");
                    }
                    serialExecutor.scheduleNext();
                    return;
                }
                // The map entry's key is the handler, and the event in argument is passed to it on
                // the current thread.
                case 8:
                    ((EventHandler) ((Map.Entry) this.target).getKey()).handle((Event) this.argument);
                    return;
                // Folds one playback update into the item. The update's delta is subtracted from
                // pendingCount, and the newest playback info is applied only when the count
                // reaches zero. For example, with pendingCount 3, an update with delta 2 leaves 1
                // and applies nothing; a later update with delta 1 reaches 0 and applies. Any
                // position the update carries is stored even when nothing is applied yet.
                case 9: {
                    MediaItem mediaItem = (MediaItem) this.target;
                    PlaybackUpdate playbackUpdate = (PlaybackUpdate) this.argument;
                    int remaining = mediaItem.pendingCount -= playbackUpdate.delta;
                    if (playbackUpdate.hasPosition) {
                        mediaItem.pendingPosition = playbackUpdate.positionValue;
                        mediaItem.hasPendingPosition = true;
                    }
                    if (remaining == 0) {
                        Timeline timeline = ((PlaybackInfo) playbackUpdate.playbackInfo).timeline;
                        // A change from a non-empty timeline to an empty one resets the window
                        // index to -1 and the position to 0.
                        if (!mediaItem.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                            mediaItem.resetWindowIndex = -1;
                            mediaItem.resetPositionUs = 0L;
                        }
                        if (!timeline.isEmpty()) {
                            // A non-empty timeline is cast to ConcatenatedTimeline and must have
                            // exactly one child per pending holder. Each holder takes the child at
                            // its own index.
                            List asList = Arrays.asList(((ConcatenatedTimeline) timeline).timelines);
                            CompatUtils.checkState(asList.size() == mediaItem.pendingOperations.size());
                            for (int j = 0; j < asList.size(); j++) {
                                ((MediaPeriodHolder) mediaItem.pendingOperations.get(j)).timeline = (Timeline) asList.get(j);
                            }
                        }
                        boolean hasPendingPosition = mediaItem.hasPendingPosition;
                        // Keeps this initial value unless a discontinuity computes a start
                        // position.
                        long positionUs = -9223372036854775807L;
                        if (hasPendingPosition) {
                            // A discontinuity is reported unless the update keeps the same period
                            // id and its start position equals the current position.
                            if (((PlaybackInfo) playbackUpdate.playbackInfo).periodId.equals(mediaItem.playbackInfo.periodId)
                                    && ((PlaybackInfo) playbackUpdate.playbackInfo).startPositionUs == mediaItem.playbackInfo.positionUs) {
                                discontinuity = false;
                            }
                            if (discontinuity) {
                                // For a non-empty timeline and a period that is not an ad, the
                                // position is the update's start plus the period's offset in its
                                // window, read by filling periodHolder. For example, start 1000
                                // with offset 500 gives 1500. Otherwise the start position is used
                                // as is.
                                if (!timeline.isEmpty() && !((PlaybackInfo) playbackUpdate.playbackInfo).periodId.isAd()) {
                                    PlaybackInfo playbackInfo = (PlaybackInfo) playbackUpdate.playbackInfo;
                                    PeriodId periodId = playbackInfo.periodId;
                                    long startPositionUs = playbackInfo.startPositionUs;
                                    Object periodUid = periodId.periodUid;
                                    TimelinePeriod period = mediaItem.periodHolder;
                                    timeline.getPeriodByUid(periodUid, period);
                                    positionUs = startPositionUs + period.positionInWindowUs;
                                } else {
                                    positionUs = ((PlaybackInfo) playbackUpdate.playbackInfo).startPositionUs;
                                }
                            }
                        } else {
                            positionUs = -9223372036854775807L;
                            discontinuity = false;
                        }
                        // The pending flag is cleared before applying so that the next batch
                        // begins without one. pendingPosition itself is passed on unchanged.
                        mediaItem.hasPendingPosition = false;
                        mediaItem.applyPlaybackInfo((PlaybackInfo) playbackUpdate.playbackInfo, 1, discontinuity, mediaItem.pendingPosition, positionUs, -1, false);
                    }
                    return;
                }
                case 10:
                    deliverMessage();
                    return;
                case 11:
                    ((com.google.firebase.messaging.b) this.target).a((Intent) this.argument);
                    return;
                // Releases the target first, then the argument only if it is not null.
                case 12: {
                    ((Releasable) this.target).release();
                    Releasable other = (Releasable) this.argument;
                    if (other != null) {
                        other.release();
                    }
                    return;
                }
                case 13:
                    ImageDownload.a((ImageDownload) this.target, (Callback6) this.argument);
                    return;
                // Reports the job as finished, with false so that the scheduler does not
                // reschedule it.
                case 14: {
                    JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) this.target;
                    JobParameters jobParameters = (JobParameters) this.argument;
                    int ignored = JobInfoSchedulerService.c;
                    jobInfoSchedulerService.jobFinished(jobParameters, false);
                    return;
                }
                // Runs one task for the limited executor. The finally block returns the semaphore
                // permit and drains the queue even when the task throws, so a failing task neither
                // keeps its permit nor stalls the waiting tasks.
                case 15: {
                    Runnable runnable2 = (Runnable) this.argument;
                    ConcurrencyLimitedExecutor concurrencyLimitedExecutor = (ConcurrencyLimitedExecutor) this.target;
                    Semaphore semaphore = concurrencyLimitedExecutor.semaphore;
                    try {
                        runnable2.run();
                    }
                    finally {
                        semaphore.release();
                        concurrencyLimitedExecutor.drainQueue();
                    }
                    return;
                }
                case 16:
                    ((TorchStateLiveData) ((FormatHolder) this.target).liveData).removeObserver((ExecutorObserver) this.argument);
                    return;
                // Ignores the change once the observer is inactive. Closing, closed, releasing and
                // released states reset the stream to idle; if field f is true, they also set it
                // false and cancel the future in field e without interrupting. Opening, open and
                // pending-open states start the stream chain only while f is false, so repeated
                // open events start it once. Any other state does nothing.
                case 17: {
                    ExecutorObserver executorObserver = (ExecutorObserver) this.target;
                    if (executorObserver.active.get()) {
                        StateChange stateChange = (StateChange) this.argument;
                        stateChange.getClass();
                        androidx.camera.view.a cameraView = executorObserver.cameraView;
                        cameraView.getClass();
                        CameraInternal$State state = stateChange.state;
                        CameraInternal$State closing = CameraInternal$State.CLOSING;
                        PreviewView.StreamState idle = PreviewView.StreamState.IDLE;
                        if (state != closing && state != CameraInternal$State.CLOSED && state != CameraInternal$State.RELEASING && state != CameraInternal$State.RELEASED) {
                            if ((state == CameraInternal$State.OPENING || state == CameraInternal$State.OPEN
                                    || state == CameraInternal$State.PENDING_OPEN) && !cameraView.f) {
                                cameraView.a(idle);
                                ArrayList arrayList = new ArrayList<>();
                                CameraHandle camera = cameraView.a;
                                // Builds the chain: a future from ResolverTask, transformed by one
                                // PreviewStepFunction and then by a second one wrapped in
                                // FunctionAdapter, each step on a main executor. The last future
                                // is kept in field e so the close branch can cancel it, and
                                // StreamCallback is run when it completes.
                                ChainedFuture chainedFuture = ChainedFuture.from(FutureAdapter.getFuture(new ResolverTask(cameraView, camera, arrayList, 8)));
                                PreviewStepFunction firstStep = new PreviewStepFunction(cameraView);
                                InlineExecutor executor = MainExecutor.create();
                                chainedFuture.getClass();
                                TransformedFuture transformedFuture = FutureTransforms.transform(chainedFuture, firstStep, executor);
                                PreviewStepFunction secondStep = new PreviewStepFunction(cameraView);
                                InlineExecutor executor2 = MainExecutor.create();
                                ChainedFuture resultFuture = FutureTransforms.transform(transformedFuture, new FunctionAdapter(secondStep, 21), executor2);
                                cameraView.e = resultFuture;
                                StreamCallback streamCallback = new StreamCallback(cameraView, arrayList, camera);
                                InlineExecutor executor3 = MainExecutor.create();
                                resultFuture.addListener(new FutureListenerTask(0, resultFuture, streamCallback), executor3);
                                cameraView.f = true;
                            }
                        }
                        else {
                            cameraView.a(idle);
                            if (cameraView.f) {
                                cameraView.f = false;
                                Future future = cameraView.e;
                                if (future != null) {
                                    future.cancel(false);
                                    cameraView.e = null;
                                }
                            }
                        }
                    }
                    return;
                }
                case 18: {
                    ImageSink imageSink = (ImageSink) this.target;
                    imageSink.getClass();
                    ((ImageCallback) this.argument).deliver(imageSink);
                    return;
                }
                // Reads the context's index when the task runs, not when it was created, and
                // reports it to the listener.
                case 19: {
                    ParseContext parseContext = (ParseContext) this.target;
                    IndexListener listener = (IndexListener) this.argument;
                    int index = parseContext.getIndex();
                    listener.onIndex(index);
                    return;
                }
                // Places the VIN field's cursor at the index equal to the VIN's length, that is,
                // after its last character.
                case 20: {
                    int requestCode = NewOrderAddVehicleActivity.REQUEST_CODE_SCAN_VIN;
                    ((NewOrderAddVehicleActivity) this.target).getVinInput().getEditText().setSelection(((VinResult) this.argument).vin.length());
                    return;
                }
                // Sets the calendar view's autoSize field to false by reflection. getDeclaredField
                // searches only the view's exact runtime class, so if that class lacks the field,
                // NoSuchFieldException is thrown and the outer catch rethrows it unchanged. The
                // function argument runs next, and a DelayedTask is posted on the calendar view
                // 100 ms later.
                case 21: {
                    DateRangePickerDialogFragment fragment = (DateRangePickerDialogFragment) this.target;
                    Field field = fragment.getCalendarView().getClass().getDeclaredField("autoSize");
                    field.setAccessible(true);
                    field.set(fragment.getCalendarView(), false);
                    ((Function0) this.argument).invoke();
                    fragment.getCalendarView().postDelayed(new DelayedTask(fragment, 29), 100L);
                    return;
                }
                case 22: {
                    OverlayPresenter overlayPresenter = (OverlayPresenter) this.target;
                    OverlayPresenter.f(overlayPresenter, (View) this.argument);
                    return;
                }
                case 23: {
                    OverlayPresenter overlayPresenter2 = (OverlayPresenter) this.target;
                    OverlayPresenter.d(overlayPresenter2, (ViewGroup) this.argument);
                    return;
                }
                case 24:
                    BitmapRenderer.handleBitmap((BitmapRenderer) this.target, (Bitmap) this.argument);
                    return;
                case 25:
                    ((Callback4) this.target).accept((SurfaceOutput) this.argument);
                    return;
                case 26:
                    ((androidx.camera.view.c) this.target).c.l0.c((SurfaceOutput) this.argument);
                    return;
                // Processes the capture request on the current thread and posts every outcome to
                // the main executor. A request without output options becomes a frame that kind 28
                // finishes. A request with output options becomes processToTexture output that
                // kind 29, handled by the default branch, finishes.
                case 27: {
                    ImageProcessor imageProcessor = (ImageProcessor) this.target;
                    ProcessRequest processingRequest = (ProcessRequest) this.argument;
                    ViewTransformState request = processingRequest.takePictureRequest;
                    try {
                        if (request.outputOptions == null) {
                            Frame frame = imageProcessor.processToFrame(processingRequest);
                            MainExecutor.getMainExecutor().execute(new DispatchTask(28, request, frame));
                        }
                        else {
                            FontAsset output = imageProcessor.processToTexture(processingRequest);
                            MainExecutor.getMainExecutor().execute(new DispatchTask(29, request, output));
                        }
                    }
                    catch (ImageCaptureException e2) {
                        // A capture exception is forwarded as is. Out-of-memory errors and other
                        // runtime failures are wrapped in an ImageCaptureException with code 0, so
                        // these failures all reach the request as one error type.
                        MainExecutor.getMainExecutor().execute(new TaskRunnable(0, request, e2));
                    }
                    catch (OutOfMemoryError e3) {
                        ImageCaptureException imageCaptureException = new ImageCaptureException(0, "Processing failed due to low memory.", e3);
                        MainExecutor.getMainExecutor().execute(new TaskRunnable(0, request, imageCaptureException));
                    }
                    catch (RuntimeException e4) {
                        ImageCaptureException imageCaptureException2 = new ImageCaptureException(0, "Processing failed.", e4);
                        MainExecutor.getMainExecutor().execute(new TaskRunnable(0, request, imageCaptureException2));
                    }
                    return;
                }
                // Must run on the main thread. A result for callbacks that are already completed
                // is dropped. Otherwise the capture stage's future must already be done; the
                // callbacks are then marked complete, and the frame goes to the capture session's
                // executor inside a FrameResultTask.
                case 28: {
                    CaptureCallbacks callbacks = ((ViewTransformState) this.target).strategy;
                    ListComposables.checkMainThread();
                    if (!callbacks.completed) {
                        Checks.checkState(callbacks.captureStage.future.isDone(), "onImageCaptured() must be called before onFinalResult()");
                        callbacks.complete();
                        CaptureSession captureSession = callbacks.captureSession;
                        Frame frame = (Frame) this.argument;
                        FrameResultTask resultTask = new FrameResultTask(captureSession, frame);
                        captureSession.executor.execute(resultTask);
                    }
                    return;
                }
                // Takes the same completion steps as kind 28, but passes the processed output to
                // the session executor in a TaskRunnable of kind 11.
                default: {
                    CaptureCallbacks callbacks = ((ViewTransformState) this.target).strategy;
                    ListComposables.checkMainThread();
                    if (!callbacks.completed) {
                        Checks.checkState(callbacks.captureStage.future.isDone(), "onImageCaptured() must be called before onFinalResult()");
                        callbacks.complete();
                        CaptureSession captureSession = callbacks.captureSession;
                        FontAsset output = (FontAsset) this.argument;
                        TaskRunnable resultTask = new TaskRunnable(11, captureSession, output);
                        captureSession.executor.execute(resultTask);
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Catches every Throwable, including the checked reflection exceptions from kind 21,
            // and rethrows it unchanged, since run() cannot declare checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from reflection) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the same throwable object is thrown unwrapped.
        // The RuntimeException return type is never produced; it only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
