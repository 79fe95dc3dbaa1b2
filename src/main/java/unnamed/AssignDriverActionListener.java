package unnamed;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.User;

/**
 * Host of the assigned-driver card: its assign button asks for a driver to pick, and a picked
 * driver goes on to the assignment confirmation (unverified marks a driver who has not verified
 * the account).
 */
public interface AssignDriverActionListener extends DriverSelectListener {
    void confirmDriverAssignment(User driver, Order order, boolean reassign, boolean unverified);

    void assignDriver(Order order, boolean reassign);

    @Override
    default void onDriverSelected(User driver, Order order, boolean reassign, boolean notVerified) {
        confirmDriverAssignment(driver, order, reassign, notVerified);
    }
}
