package unnamed;

import android.view.View;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_presentation.feature.dashboard.adapters.OrdersAdapter;

/**
 * Taps on an order card. Kind 0, the card itself, goes to the list's listener as onOrderDeleted
 * (which opens the order or retries its sync); kinds 1 and 2, the revision button, go as
 * onOrderUpdated (the revision notice). Nothing happens while the list has no listener.
 */
public final class OrderItemClickListener implements View.OnClickListener {
    public final OrdersAdapter adapter;
    public final Order order;
    public final int kind;

    public OrderItemClickListener(OrdersAdapter adapter, Order order, int kind) {
        this.adapter = adapter;
        this.order = order;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        OrderActionListener listener = adapter.listener;
        if (listener == null) {
            return;
        }
        if (kind == 0) {
            listener.onOrderDeleted(order);
        } else {
            listener.onOrderUpdated(order);
        }
    }
}
