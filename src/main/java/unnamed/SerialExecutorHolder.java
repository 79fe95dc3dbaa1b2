/*
 * Pairs a given Executor with an IndexedArrayMap that each instance creates for itself, with 0
 * passed to the map's constructor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SerialExecutorHolder {
    public final IndexedArrayMap serialQueue = new IndexedArrayMap(0);
    public final Executor executor;

    public SerialExecutorHolder(Executor executor) {
        this.executor = executor;
    }
}
