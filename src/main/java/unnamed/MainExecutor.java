package unnamed;

import android.content.SharedPreferences;

import com.zaltatia.epod.module_data.model.Order;

/**
 * Which order-level analytics events were already sent, so that each is sent once per order. The
 * key is the order id followed by the event name without whitespace, as for the vehicle events.
 * Without an order, nothing is recorded and the event counts as not sent.
 */
public final class MainExecutor {
    private MainExecutor() {
    }

    private static SharedPreferences prefs() {
        return ContextHolder.getAppContext().getSharedPreferences("ORDER_ANALYTICS_EVENTS_TRACKED_PREFS", 0);
    }

    public static boolean isEventTracked(Order order, String event) {
        return order != null && prefs().getBoolean(order.getId() + event.replaceAll("\\s+", ""), false);
    }

    public static void markEventTracked(Order order, String event) {
        if (order != null) {
            prefs().edit().putBoolean(order.getId() + event.replaceAll("\\s+", ""), true).apply();
        }
    }
}
