/*
 * Creates threads named with a prefix chosen at construction and a counter starting at 1, so the
 * first thread is WM.task-1 when useWorkPrefix is true and androidx.work-1 otherwise.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.internal.Intrinsics;

public final class WorkManagerThreadFactory implements ThreadFactory {
    public final boolean useWorkPrefix;
    public final AtomicInteger threadCounter;

    public WorkManagerThreadFactory(final boolean useWorkPrefix) {
        this.useWorkPrefix = useWorkPrefix;
        this.threadCounter = new AtomicInteger(0);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        boolean taskPrefix = this.useWorkPrefix;
        String name = "androidx.work-";
        if (taskPrefix) {
            name = "WM.task-";
        }

        // incrementAndGet is atomic, so threads created concurrently still get distinct numbers.
        name = new StringBuilder(name).append(this.threadCounter.incrementAndGet()).toString();
        return new Thread(runnable, name);
    }

}
