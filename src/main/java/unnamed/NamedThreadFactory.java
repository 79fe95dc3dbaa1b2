/*
 * Thread factory whose variant picks the kind of thread it makes: a named wrapped thread, a
 * WorkerThread, a top-priority named thread or a FontThread.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final int variant;

    public NamedThreadFactory(int variant) {
        this.variant = variant;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        int i = this.variant;
        if (i == 0) {
            // The runnable is wrapped in a WrappedRunnable before the named thread gets it.
            Thread thread = new Thread(new WrappedRunnable(runnable, 0), "glide-active-resources");
            return thread;
        }
        if (i == 1) {
            return new WorkerThread(runnable);
        }
        if (i == 2) {
            Thread highPriorityThread = new Thread(runnable);
            // 10 equals Thread.MAX_PRIORITY.
            highPriorityThread.setPriority(10);
            highPriorityThread.setName("CameraX-camerax_high_priority");
            return highPriorityThread;
        }
        if (i == 3) {
            return new FontThread(runnable);
        }
        // Any variant other than 0 to 3 throws on every thread request, so such a factory never
        // creates a thread.
        throw new AssertionError("No threads allowed.");
    }
}
