/*
 * Read-only checks on the order currently being created, which each method fetches fresh from
 * CreateOrderHelper. They give the customer's address pair and report whether the delivery or
 * pickup contact lacks both a name and a number. Any missing order or contact makes a check behave
 * as if the values were empty.
 */
package unnamed;

import com.zaltatia.epod.module_presentation.feature.orders.new_order.NewOrderHolder;

import kotlin.Pair;

public final class NewOrderValidation extends BasePresenter {
    public final AuthManager listener;
    public final boolean logoutAfterProfileUpdate;

    /**
     * Stores the auth manager and the logout flag; the AppScreens argument is not kept.
     */
    public NewOrderValidation(AppScreens appScreens, AuthManager sessionManager2, boolean logoutAfterProfileUpdate) {
        super(4, false);
        this.listener = sessionManager2;
        this.logoutAfterProfileUpdate = logoutAfterProfileUpdate;
    }

    /**
     * Returns null when there is no order or no customer; otherwise returns the customer's address
     * pair as stored.
     */
    public final Pair customerInfo() {
        NewOrderHolder.NOCustomer customer;
        NewOrderHolder.NOOrder order = CreateOrderHelper.getOrder();
        if (order == null || (customer = order.getCustomer()) == null) {
            return null;
        }
        return customer.getAddress();
    }

    /**
     * Works on the delivery contact. Returns true only when both the name and the number are null
     * or empty; a name alone or a number alone counts as not empty.
     */
    public final boolean isContactEmpty() {
        String name;
        String number;
        NewOrderHolder.NOContact deliveryContact;
        NewOrderHolder.NOOrder order = CreateOrderHelper.getOrder();
        if (order == null || (deliveryContact = order.getDeliveryContact()) == null) {
            name = null;
        } else {
            name = deliveryContact.getName();
        }
        if (name == null || name.length() == 0) {
            // The order is fetched a second time here rather than reusing the first lookup.
            NewOrderHolder.NOOrder order2 = CreateOrderHelper.getOrder();
            if (order2 == null || (deliveryContact = order2.getDeliveryContact()) == null) {
                number = null;
            } else {
                number = deliveryContact.getNumber();
            }
            if (number == null || number.length() == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule as isContactEmpty, applied to the pickup contact.
     */
    public final boolean isSecondContactEmpty() {
        String name;
        String number;
        NewOrderHolder.NOContact pickupContact;
        NewOrderHolder.NOOrder order = CreateOrderHelper.getOrder();
        if (order == null || (pickupContact = order.getPickupContact()) == null) {
            name = null;
        } else {
            name = pickupContact.getName();
        }
        if (name == null || name.length() == 0) {
            NewOrderHolder.NOOrder order2 = CreateOrderHelper.getOrder();
            if (order2 == null || (pickupContact = order2.getPickupContact()) == null) {
                number = null;
            } else {
                number = pickupContact.getNumber();
            }
            if (number == null || number.length() == 0) {
                return true;
            }
        }
        return false;
    }
}
