package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Set once an order has finished syncing, the last of its vehicles included.
 */
public final class OrderSyncFlags {
    public static final OrderSyncFlags flags = new OrderSyncFlags();
    public final AtomicBoolean target = new AtomicBoolean(false);

    private OrderSyncFlags() {
    }
}
