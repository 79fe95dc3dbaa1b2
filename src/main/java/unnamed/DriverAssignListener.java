package unnamed;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.User;

/**
 * Gets the confirmed assignment of a driver to an order, with the optional comment (the truck
 * number where the order asks for one).
 */
public interface DriverAssignListener {
    void onDriverAssigned(User driver, Order order, boolean reassign, String comment);
}
