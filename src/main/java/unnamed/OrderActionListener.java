/*
 * Lets a listener react to an order being deleted or updated.
 */
package unnamed;

import com.zaltatia.epod.module_data.model.Order;

public interface OrderActionListener {
    void onOrderDeleted(Order order);

    void onOrderUpdated(Order order);
}
