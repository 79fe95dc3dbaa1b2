/*
 * Fixed-size pool of RxJava NewThreadWorker instances, all created in the constructor from one
 * thread factory, plus a round-robin index field.
 */
package unnamed;

import rx.internal.util.RxThreadFactory;
import rx.internal.schedulers.NewThreadWorker;

public final class EventLoopPool {

    public long roundRobinIndex;
    public final int size;
    public final NewThreadWorker[] workers;

    public EventLoopPool(RxThreadFactory threadFactory, int poolSize) {
        this.size = poolSize;
        this.workers = new NewThreadWorker[poolSize];
        // Each slot gets its own worker from the shared factory, so a poolSize of 0 yields an
        // empty array.
        for (int i = 0; i < poolSize; i++) {
            this.workers[i] = new NewThreadWorker(threadFactory);
        }
    }
}
