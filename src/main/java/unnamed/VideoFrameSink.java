/*
 * Sits between a video sink and its parent VideoFrameRenderer. It holds the input format, the
 * output surface request and release timing, and forwards rendering to the parent. flush clears
 * pending state and, when the parent's state is 1, resets its frame queue and posts a task to its
 * handler. render wraps playback errors in a VideoSinkException that carries the current input
 * format. setOutputSurface stores a new surface and size only when they differ from the pending
 * pair. Most methods read or write the parent's fields directly, so the parent's state is shared
 * with this class.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.util.Pair;
import android.view.Surface;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.video.VideoSink;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class VideoFrameSink {

    public Format2 inputFormat;
    public Executor executor;

    public final Context context;
    public final VideoFrameRenderer parent;
    /**
     * Set once in the constructor from the context, to either 1 or 5.
     */
    public final int frameLimit;
    public final ArrayList queuedFrames;

    public SearchActionListener videoSize;
    public long lastTimestampUs;
    public long releaseTimeUs;
    public boolean pendingFlush;

    public VideoFrameSink(VideoFrameRenderer parent, Context context) {
        this.parent = parent;
        this.context = context;
        this.frameLimit = ArrayUtil.isFrameDropAllowed(context) ? 1 : 5;
        this.queuedFrames = new ArrayList();
        // Starts at the same value that flush writes back, so a new sink and a flushed one hold
        // the same release time.
        this.releaseTimeUs = -9223372036854775807L;
        this.videoSize = SearchActionListener.NO_OP;
        this.executor = VideoFrameRenderer.defaultPolicy;
    }

    /**
     * Clears the pending flag and release time. When resetReleaseState is true, it also rewinds
     * the parent's frame counter and timing fields so frames are counted anew.
     */
    public final void flush(boolean resetReleaseState) {
        this.pendingFlush = false;
        this.releaseTimeUs = -9223372036854775807L;
        VideoFrameRenderer parent = this.parent;
        // The parent's queue and handler are touched only in state 1. suppressDepth is raised
        // before the queue is reset and a task is posted to the handler, which is first checked
        // for null.
        if (parent.state == 1) {
            parent.suppressDepth++;
            parent.frameQueue.reset();
            t51 outputSurface = parent.executor;
            CompatUtils.checkNotNullState(outputSurface);
            outputSurface.post(new DispatchRunnable(parent, 25));
        }
        if (resetReleaseState) {
            FrameReleaseState releaseState = parent.trackState;
            FrameCounter counter = releaseState.tracker;
            // Zeroes the count and sets both indices to -1. The release state's times return to
            // the constructor's value for releaseTimeUs around the updateState(1) call.
            counter.count = 0L;
            counter.lastIndex = -1L;
            counter.startIndex = -1L;
            releaseState.lastFrameTimeUs = -9223372036854775807L;
            releaseState.startPositionUs = -9223372036854775807L;
            releaseState.updateState(1);
            releaseState.deadlineUs = -9223372036854775807L;
        }
    }

    public final void setInputFormat(Format2 format) {
        try {
            VideoFrameRenderer parent = this.parent;
            CompatUtils.checkState(parent.state == 0);
            ColorSpec colorSpec = format.colorSpec;
            if ((colorSpec == null || !colorSpec.isValid() ? ColorSpec.DEFAULT : colorSpec).transfer == 7 && ArrayUtil.SDK_INT < 34) {
                ColorSpec defaultColorSpec = ColorSpec.DEFAULT;
            }
            Looper looper = Looper.myLooper();
            CompatUtils.checkNotNullState(looper);
            // The handler is built on the calling thread's looper, so the caller's thread must
            // have a Looper.
            parent.executor = parent.rendererSink.createHandler(looper, null);
            try {
                // makes the VideoFrameProcessingException catch below legal
                if (false) {
                    throw (VideoFrameProcessingException) null;
                }
                ProcessorConfig config = parent.config;
                ImmutableList.p();
                config.reset();
                Pair pendingPosition = parent.pendingPosition;
                if (pendingPosition != null) {
                    Surface surface = (Surface) pendingPosition.first;
                    int width = ((SurfaceSize) pendingPosition.second).width;
                }
            } catch (VideoFrameProcessingException e) {
                // Processing failures are rethrown as a VideoSinkException that carries the format
                // being set.
                throw new VideoSink.VideoSinkException(e, format);
            }
            throw null;
        } catch (Throwable th) {
            // Any throwable, checked ones included, escapes unwrapped through rethrow.
            throw rethrow(th);
        }
    }

    /**
     * Returns at once when no input format is set. Otherwise a width or height of zero or below is
     * checked with a message that names the value.
     */
    public final void validateFormat() {
        if (this.inputFormat == null) {
            return;
        }
        new ArrayList<>().addAll(this.queuedFrames);
        Format2 format = this.inputFormat;
        CompatUtils.checkNotNullState(null);
        ColorSpec colorSpec = format.colorSpec;
        if (colorSpec == null || !colorSpec.isValid()) {
            ColorSpec defaultColorSpec = ColorSpec.DEFAULT;
        }
        int width = format.width;
        CompatUtils.requireMessage(width > 0, "width must be positive, but is: " + width);
        int height = format.height;
        CompatUtils.requireMessage(height > 0, "height must be positive, but is: " + height);
        throw null;
    }

    public final void render(long positionUs, long elapsedRealtimeUs) throws VideoSink.VideoSinkException {
        try {
            // makes the ExoPlaybackException catch below legal
            if (false) {
                throw (ExoPlaybackException) null;
            }
            // Rendering itself is done by the parent renderer.
            this.parent.renderNext(positionUs, elapsedRealtimeUs);
        } catch (ExoPlaybackException e) {
            // With no input format yet, a fresh format from an empty FormatBuilder is used, so the
            // exception always carries a format.
            Format2 format = this.inputFormat;
            if (format == null) {
                FormatBuilder builder = new FormatBuilder();
                format = new Format2(builder);
            }
            throw new VideoSink.VideoSinkException(e, format);
        }
    }

    public final void setOutputSurface(Surface surface, SurfaceSize size) {
        VideoFrameRenderer parent = this.parent;
        Pair pair = parent.pendingPosition;
        // Returns early when an equal surface and size are already pending, so repeated calls keep
        // the existing pair.
        if (pair != null && ((Surface) pair.first).equals(surface) && ((SurfaceSize) parent.pendingPosition.second).equals(size)) {
            return;
        }
        parent.pendingPosition = Pair.create(surface, size);
        int width = size.width;
    }

    /**
     * Throws any Throwable without a checked-exception declaration by casting it to the inferred
     * type parameter. The return type lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
