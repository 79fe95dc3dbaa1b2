/*
 * Decides the fate of queued video frames. A FrameQueue holds pending frame timestamps, and each
 * renderNext call asks the shared TrackState whether the head frame is rendered, skipped or kept
 * waiting. The renderer owns the queue and the TrackState, and hands the TrackState the same
 * TimeSource it keeps itself. It also owns a set of VideoFrameSink listeners, which starts with
 * its own dispatcher. Size changes and state changes are posted to each listener on that
 * listener's executor, and an attached FrameRenderedListener hears about rendered frames.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.util.Pair;

import java.util.NoSuchElementException;
import java.util.concurrent.CopyOnWriteArraySet;

public final class VideoFrameRenderer {
    public static final RenderPolicy defaultPolicy = new RenderPolicy(1);
    public final TrackState trackState;
    public final FrameQueue frameQueue;
    public final PreviewGraphLauncher config;
    public final VideoFrameSink eventDispatcher;
    public final CopyOnWriteArraySet listeners;
    /**
     * While this is nonzero, renderNext returns at once without touching the queue.
     */
    public int suppressDepth;
    public Pair pendingPosition;
    public int state;
    public t51 executor;
    public FrameRenderedListener frameRenderer;
    public Format2 outputFormat;
    public final TimeSource rendererSink;

    public VideoFrameRenderer(RendererBuilder rendererBuilder) {
        Context context = (Context) rendererBuilder.context;
        this.eventDispatcher = new VideoFrameSink(this, context);
        TimeSource timeSource = (TimeSource) rendererBuilder.timeSource;
        this.rendererSink = timeSource;
        TrackState trackState = (TrackState) rendererBuilder.trackState;
        this.trackState = trackState;
        trackState.timeSource = timeSource;
        // The ServiceContainer keeps this renderer as its target. That is how renderNext's queue
        // logic reaches back to the listeners and to outputFormat.
        this.frameQueue = new FrameQueue(new ServiceContainer(this, 10), trackState);
        PreviewGraphLauncher previewGraphLauncher = (PreviewGraphLauncher) rendererBuilder.config;
        Checks.checkNotNull(previewGraphLauncher);
        this.config = previewGraphLauncher;
        this.listeners = new CopyOnWriteArraySet();
        this.state = 0;
        // Added first, so the dispatcher is the first listener every notification loop reaches.
        this.listeners.add(this.eventDispatcher);
    }

    public final void renderNext(long initialDuration, long duration) {
        if (this.suppressDepth == 0) {
            FrameQueue frameQueue = this.frameQueue;
            OffsetHelper offsetHelper = frameQueue.offsetHelper;
            // An empty queue ends the call with nothing rendered.
            if (offsetHelper.size != 0) {
                if (offsetHelper.size == 0) throw new NoSuchElementException();
                // Peeks at the head timestamp without removing it. The frame is removed only
                // through nextValue, in the render and skip branches.
                long currentPosition = ((long[]) offsetHelper.array)[offsetHelper.index];
                Long count = (Long) frameQueue.timestamps.poll(currentPosition);
                TrackState trackState = frameQueue.trackState;
                // A new value polled for this position replaces lastTimestamp and moves the
                // TrackState via updateState(2), before the frame is judged.
                if (count != null && count != frameQueue.lastTimestamp) {
                    frameQueue.lastTimestamp = count;
                    trackState.updateState(2);
                }
                long lastTimestamp = frameQueue.lastTimestamp;
                LongPair pending = frameQueue.pending;
                // Outcome 0 or 1 renders the frame, 2 to 4 skip it, and 5 leaves it queued for a
                // later call. Any other value throws IllegalStateException with the number as its
                // message.
                int outcome = frameQueue.trackState.evaluateFrame(currentPosition, initialDuration, duration, lastTimestamp, false, pending);
                ServiceContainer serviceContainer = frameQueue.serviceContainer;
                VideoFrameRenderer videoFrameRenderer = (VideoFrameRenderer) serviceContainer.target;
                if (outcome == 0 || outcome == 1) {
                    frameQueue.currentPosition = currentPosition;
                    long nextValue = offsetHelper.nextValue();
                    rh1 videoSize = (rh1) frameQueue.rateSource.poll(nextValue);
                    // Only a real size change rebuilds outputFormat; a null poll, rh1.e, or the
                    // size already current is ignored. The new size's a and b become the width and
                    // height of a raw-video format, and each listener is sent the size.
                    if (videoSize != null && !videoSize.equals(rh1.e) && !videoSize.equals(frameQueue.currentSize)) {
                        frameQueue.currentSize = videoSize;
                        FormatBuilder formatBuilder = new FormatBuilder();
                        formatBuilder.width = videoSize.a;
                        formatBuilder.height = videoSize.b;
                        formatBuilder.sampleMimeType = Zp0.k("video/raw");
                        videoFrameRenderer.outputFormat = new Format2(formatBuilder);
                        // CopyOnWriteArraySet iterates over a snapshot, so listeners added or
                        // removed while events are posted do not disturb this loop.
                        for (VideoFrameSink videoFrameSink : (CopyOnWriteArraySet<VideoFrameSink>) videoFrameRenderer.listeners) {
                            SearchActionListener searchActionListener = videoFrameSink.videoSize;
                            videoFrameSink.executor.execute(new RunnableAction(videoFrameSink, searchActionListener, videoSize));
                        }
                    }
                    // Computed before state is overwritten, so event 2 fires only on the
                    // transition into state 3, and only when pendingPosition is set. Example: a
                    // state of 1 followed by a rendered frame notifies once, and the next rendered
                    // frame sees 3 and stays quiet.
                    boolean stateChanged = trackState.state != 3;

                    trackState.state = 3;
                    trackState.timeSource.getClass();
                    // The render time comes from elapsedRealtime in milliseconds, passed through
                    // ArrayUtil.fromMillis.
                    trackState.renderTime = ArrayUtil.fromMillis(SystemClock.elapsedRealtime());
                    if (stateChanged && videoFrameRenderer.pendingPosition != null) {
                        for (VideoFrameSink videoFrameSink : (CopyOnWriteArraySet<VideoFrameSink>) videoFrameRenderer.listeners) {
                            SearchActionListener searchActionListener = videoFrameSink.videoSize;
                            videoFrameSink.executor.execute(new RunnableAction(videoFrameSink, searchActionListener, 2));
                        }
                    }
                    if (videoFrameRenderer.frameRenderer != null) {
                        Format2 format2 = videoFrameRenderer.outputFormat;
                        if (format2 == null) {
                            // Before any size has been seen, the listener gets a Format2 built
                            // from an empty FormatBuilder instead of null.
                            format2 = new Format2(new FormatBuilder());
                        }
                        FrameRenderedListener frameRenderedListener = videoFrameRenderer.frameRenderer;
                        videoFrameRenderer.rendererSink.getClass();
                        // Passes the dequeued frame time, together with System.nanoTime().
                        frameRenderedListener.onFrameRendered(nextValue, System.nanoTime(), format2, null);
                    }
                    Checks.checkNotNull(null);
                    throw null;
                } else if (outcome == 2 || outcome == 3 || outcome == 4) {
                    // Skipped frames still advance currentPosition and leave the queue. Each
                    // listener is then sent event 1.
                    frameQueue.currentPosition = currentPosition;
                    offsetHelper.nextValue();
                    for (VideoFrameSink videoFrameSink : (CopyOnWriteArraySet<VideoFrameSink>) videoFrameRenderer.listeners) {
                        SearchActionListener searchActionListener = videoFrameSink.videoSize;
                        videoFrameSink.executor.execute(new RunnableAction(videoFrameSink, searchActionListener, 1));
                    }
                    Checks.checkNotNull(null);
                    throw null;
                }
                if (outcome != 5) {
                    throw new IllegalStateException(String.valueOf(outcome));
                }
            }
        }
    }
}
