/*
 * A shared singleton that samples vsync frame times on its own handler thread. The constructor
 * starts the thread and sends message 1 so the Choreographer is fetched on that thread. Messages 2
 * and 3 count start and stop requests, so the frame callback is added on the first start and
 * removed on the last stop. While sampling, doFrame stores the latest frame time in a volatile
 * field that other threads can read, and posts itself again.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.Choreographer;
import androidx.media3.common.util.Log;

public final class FrameReleaseChoreographer implements Choreographer.FrameCallback, Handler.Callback {
    public static final FrameReleaseChoreographer INSTANCE = new FrameReleaseChoreographer();
    /**
     * This value means no frame time is known; it is set again when sampling stops.
     */
    public volatile long lastFrameTimeNs = -9223372036854775807L;
    public final Handler handler;
    /**
     * Changed only in handleMessage on the handler thread, so no lock is needed.
     */
    public int startedCount;
    public Choreographer choreographer;

    public FrameReleaseChoreographer() {
        HandlerThread thread = new HandlerThread("ExoPlayer:FrameReleaseChoreographer");
        thread.start();
        Looper looper = thread.getLooper();
        this.handler = new Handler(looper, this);
        // Choreographer.getInstance needs a Looper thread, so it runs through the handler instead
        // of here.
        this.handler.sendEmptyMessage(1);
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        this.lastFrameTimeNs = frameTimeNanos;
        Choreographer choreographer = this.choreographer;
        // The 500 ms delay refreshes the time about twice a second instead of on every frame.
        choreographer.postFrameCallbackDelayed(this, 500L);
    }

    // 1: obtain the choreographer, 2: start sampling, 3: stop sampling
    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case 1:
                try {
                    this.choreographer = Choreographer.getInstance();
                    break;
                } catch (RuntimeException e) {
                    // If this fails, choreographer stays null and later start and stop messages do
                    // nothing.
                    Log.w("VideoFrameReleaseHelper", "Vsync sampling disabled due to platform error", e);
                }
                break;
            case 2:
                if (this.choreographer != null) {
                    this.startedCount++;
                    // Only the first of several starts adds the callback; later starts just raise
                    // the count.
                    if (this.startedCount == 1) {
                        this.choreographer.postFrameCallback(this);
                    }
                }
                break;
            case 3:
                if (this.choreographer != null) {
                    this.startedCount--;
                    if (this.startedCount == 0) {
                        this.choreographer.removeFrameCallback(this);
                        this.lastFrameTimeNs = -9223372036854775807L;
                    }
                }
                break;
            default:
                return false;
        }
        return true;
    }
}
