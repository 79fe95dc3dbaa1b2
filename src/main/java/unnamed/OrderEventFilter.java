/*
 * Passes a reload event only when the log's order URL contains the event's URL, so the log reloads
 * just for its own order.
 */
package unnamed;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.rxevents.NeedToReloadSingleOrderEvent;

import rx.functions.Func1;

/**
 * Lets through the reload requests for the log's order (matched by its URL).
 */
public final class OrderEventFilter implements Func1<NeedToReloadSingleOrderEvent, Boolean> {
    public final OrderLogPresenter presenter;
    public final int kind;

    public OrderEventFilter(OrderLogPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final Boolean call(NeedToReloadSingleOrderEvent event) {
        Order order = (Order) presenter.order;
        // Containment, not equality, decides. No order, or a null URL on either side, gives false.
        return order != null && order.getUrl() != null && event.getOrderUrl() != null
                && order.getUrl().contains(event.getOrderUrl());
    }
}
