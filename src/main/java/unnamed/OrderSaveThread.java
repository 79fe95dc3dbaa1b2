/*
 * Runs order-cache work on its own thread in one of two modes. Mode 0 saves a list of orders to
 * the repository and then updates its order maps. Any other mode merges a single order into the
 * cached list, replacing the entry with the same id or appending it. It then starts a mode-0
 * thread to save the merged list and records the order in ordersById.
 */
package unnamed;

import com.zaltatia.epod.module_data.model.Order;

import java.util.Iterator;
import java.util.List;

public final class OrderSaveThread extends Thread {
    public final Object payload;
    public final SessionManager repository;
    public final int mode;

    public OrderSaveThread(SessionManager repository, Object payload, int mode) {
        super();
        this.mode = mode;
        this.payload = payload;
        this.repository = repository;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.repository.saveOrders((List<Order>) payload);
                Logger2.debug("ORDERPROCESSING_ASYNC", "Cached orders...");
                this.repository.updateOrderMaps(((List<Order>) payload));
                Logger2.debug("ORDERPROCESSING_ASYNC", "Updated order maps...");
                return;
            default:
                // With no cached list nothing happens, including no ordersById update.
                List<Order> orderList = this.repository.getCachedOrders();
                if (orderList != null) {
                    Iterator<Order> iterator = orderList.iterator();
                    Order order = null;
                    // The loop never breaks, so when several cached orders share the id the last
                    // one found is chosen.
                    while (iterator.hasNext()) {
                        Order order2 = iterator.next();
                        if (order2.getId().equals(((Order) payload).getId())) {
                            order = order2;
                        }
                    }
                    if (order == null) {
                        orderList.add((Order) payload);
                    } else {
                        orderList.set(orderList.indexOf(order), ((Order) payload));
                    }
                    // The merged list is saved on a separate mode-0 thread, so this thread does
                    // not wait for the save or the map update.
                    new OrderSaveThread(this.repository, orderList, 0).start();
                    if (((Order) payload) != null) {
                        this.repository.ordersById.put(((Order) payload).getId(), ((Order) payload));
                    }
                }
        }
    }
}
