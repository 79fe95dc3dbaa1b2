package unnamed;

import com.zaltatia.epod.module_data.model.Order;

/**
 * Host of the payment card: marks a delivered order as paid, or verifies a recorded payment.
 */
public interface PaymentListener {
    void markPaid(Order order);
}
