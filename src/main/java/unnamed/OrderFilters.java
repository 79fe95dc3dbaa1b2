package unnamed;

import com.zaltatia.epod.module_data.model.Order;

/**
 * The orders a driver's list puts first: new orders offered to the driver's company, which the
 * driver may still accept or decline.
 */
public final class OrderFilters {
    public static boolean matches(Order order) {
        return OrderUtils.isNewOrder(order);
    }
}
