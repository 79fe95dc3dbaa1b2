package unnamed;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.rxevents.OrderUpdateEvent;

/**
 * Told about the active order: once when it attaches to the holder (with no event) and on every
 * update of that order; notificationReceived marks updates that came with a push.
 */
public interface OrderUpdateListener {
    void onOrderUpdated(Order order, OrderUpdateEvent event, boolean notificationReceived);
}
