package unnamed;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.rxevents.OrderUpdateEvent;

/**
 * The order screen's handling of an update of its order (the same shape as
 * OrderUpdateListener.onOrderUpdated): the action comes from the event, or, with no event, from
 * the order's resolution. Each action is handed to the listener once; a repeat is skipped.
 */
public final class LazyHelper {
    public final OrderDetailsCallbacksApp listener;
    public String lastAction;

    public LazyHelper(OrderDetailsCallbacksApp listener) {
        this.listener = listener;
    }

    public void bind(Order order, OrderUpdateEvent event, boolean notificationReceived) {
        String resolution = order.getResolution();
        String action = event == null
                ? "declined".equals(resolution)
                        ? "decline"
                        : ("cancelled".equals(resolution) || "shipper_cancelled".equals(resolution)) ? "cancel" : null
                : event.action;
        if (event != null && "revision".equals(event.objectType) && !"accept".equals(action)) {
            action = "revision";
        }
        Logger2.log("LazyHelper", "bind: " + order.getId() + ", last " + lastAction + ", curr " + action + ", push " + notificationReceived);
        if (action == null || action.equals(lastAction)) return;
        lastAction = action;
        // As on the pending screens, archived orders get no dialog.
        if (OrderUtils.isArchived(order)) return;
        switch (action) {
            case "decline":
                listener.showOrderDeclined();
                break;
            case "cancel":
                listener.showOrderCanceled();
                break;
            case "unassign":
                listener.showOrderSuspendedUnassigned();
                break;
            case "revision":
                listener.refreshOrder();
                break;
            default:
                break;
        }
    }
}
