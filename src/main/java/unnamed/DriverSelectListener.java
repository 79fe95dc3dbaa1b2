package unnamed;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.User;

/**
 * Gets the driver picked in the driver chooser for an order; notVerified marks a driver who has
 * not verified the account yet.
 */
public interface DriverSelectListener {
    void onDriverSelected(User driver, Order order, boolean reassign, boolean notVerified);
}
