package unnamed;

import com.zaltatia.epod.module_presentation.feature.orders.new_order.NewOrderHolder;

import kotlin.Pair;

/**
 * The customer step of the new-order flow. readOnly marks an order being edited; the customer's
 * address can be copied from the pickup (option 0) or delivery (option 1) contact, which needs
 * that contact to hold something.
 */
public final class NewOrderPresenterContract extends BasePresenter<CustomerInfoView> {
    public final Object sessionStore;
    /** Loads the user again; the company's inspection photo count comes with it. */
    public final AuthManager listener;
    public final boolean readOnly;

    public NewOrderPresenterContract(Object sessionStore, AuthManager listener, boolean readOnly) {
        super(4, false);
        this.sessionStore = sessionStore;
        this.listener = listener;
        this.readOnly = readOnly;
    }

    /** The customer's address and its text, or null. */
    public final Pair customerInfo() {
        NewOrderHolder.NOOrder order = CreateOrderHelper.getOrder();
        NewOrderHolder.NOCustomer customer = order != null ? order.getCustomer() : null;
        return customer != null ? customer.getAddress() : null;
    }

    /** No delivery contact to copy. */
    public final boolean isContactEmpty() {
        NewOrderHolder.NOOrder order = CreateOrderHelper.getOrder();
        return order == null || isEmpty(order.getDeliveryContact());
    }

    /** No pickup contact to copy. */
    public final boolean isSecondContactEmpty() {
        NewOrderHolder.NOOrder order = CreateOrderHelper.getOrder();
        return order == null || isEmpty(order.getPickupContact());
    }

    private static boolean isEmpty(NewOrderHolder.NOContact contact) {
        return contact == null || (contact.getAddress() == null && contact.getName() == null && contact.getNumber() == null);
    }
}
