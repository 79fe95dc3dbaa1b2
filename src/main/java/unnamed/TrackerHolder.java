package unnamed;

import android.content.Context;

import com.zaltatia.epod.module_data.model.Order;

import java.lang.ref.WeakReference;

/**
 * The order screen's subscription to the location-sharing state of its order. A listener that
 * subscribes is kept (weakly) and handed the order's state from the backend; one that
 * unsubscribes ends the subscription.
 */
public final class TrackerHolder {
    public static WeakReference<LocationSubscriptionListener> current;
    public static String orderId;

    private TrackerHolder() {
    }

    public static void subscribe(Context context, Order order, WeakReference<LocationSubscriptionListener> listenerRef) {
        LocationSubscriptionListener listener = listenerRef.get();
        if (listener == null) return;
        if (!listener.subscribe) {
            current = null;
            orderId = null;
            return;
        }
        current = listenerRef;
        orderId = order.getId();
        Logger2.log("TrackerHolder", "subscribe: " + orderId + " from " + context);
        OrderApi.executor.enqueueCall(OrderApi.apiService.getLocationSharingStateForSingleOrder(order.getId()), listener, false);
    }

    /** Whether the listener is the one subscribed for the order. */
    public static boolean isSubscribed(LocationSubscriptionListener listener, String id) {
        WeakReference<LocationSubscriptionListener> ref = current;
        return ref != null && ref.get() == listener && id != null && id.equals(orderId);
    }
}
