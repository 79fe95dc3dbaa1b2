package unnamed;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One network fetch of the orders list, shared between the fetching thread and the answer's
 * callbacks: the orders that arrived, the errors by request ("orders" when the list failed), and
 * the latch the fetching thread waits on until the answer is in.
 */
public final class OrderFetchState {
    /** The unit of the fetching thread's wait for the answer. */
    public static final TimeUnit TIMEOUT_UNIT = TimeUnit.MINUTES;

    public DispatchAdapter2App callback;
    public final AtomicReference ordersRef = new AtomicReference(null);
    public final AtomicReference mapRef = new AtomicReference(null);
    /** Held while the answer's orders are stored. */
    public final Object guard = new Object();
    public final CountDownLatch latch = new CountDownLatch(1);
    public boolean interrupted;

    /** The fetched orders (with their location sharing states when those came too): the wait ends. */
    public static void deliverOrders(OrderFetchState state, List orders) {
        synchronized (state.guard) {
            List stored = (List) state.ordersRef.get();
            if (stored != null && orders != null) {
                stored.addAll(orders);
            }
        }
        state.latch.countDown();
    }
}
