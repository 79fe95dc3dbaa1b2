package unnamed;

/**
 * What the order screen is told when its order is taken away from it: unassigned, declined or
 * cancelled, or put into revision (refreshOrder).
 */
public interface OrderStatusListener {
    void showOrderSuspendedUnassigned();

    void refreshOrder();

    void showOrderDeclined();

    void showOrderCanceled();
}
