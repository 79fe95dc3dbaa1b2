/*
 * Reads and writes one contact of the order returned by CreateOrderHelper.getOrder(), with
 * isPickup choosing the pickup or the delivery contact for the object's whole life. Constructing
 * an editor records an analytics event named for that side. Each method fetches the order again on
 * every call, so it sees whatever the shared order holds at that moment. Getters return null when
 * there is no order or no contact on that side, and setters then do nothing.
 */
package unnamed;

import com.zaltatia.epod.module_presentation.feature.orders.new_order.NewOrderHolder;

import kotlin.Pair;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

public final class ContactEditor extends BasePresenter {

    /**
     * Fixed at construction; every method branches on it to pick the pickup contact when true and
     * the delivery contact when false.
     */
    public final boolean isPickup;

    public final boolean isEditable;

    /**
     * The analytics event name follows isPickup, so a pickup editor records "PU Contact Added" and
     * a delivery editor records "DEL Contact Added".
     */
    public ContactEditor(boolean isPickup, AppScreens appScreens, boolean isEditable) {
        super(4, false);
        this.isPickup = isPickup;
        this.isEditable = isEditable;
        Analytics.getInstance();
        if (isPickup) {
            ((MixpanelAPI) Analytics.getInstance().primary).track("PU Contact Added");
        } else {
            ((MixpanelAPI) Analytics.getInstance().primary).track("DEL Contact Added");
        }
    }

    
    /**
     * Returns the chosen contact's address pair, or null if either the order or that contact is
     * absent.
     */
    public final Pair getContactFirst() {
        Pair pair;
        if (this.isPickup) {
            NewOrderHolder.NOOrder order = CreateOrderHelper.getOrder();
            if (order != null) {
                NewOrderHolder.NOContact pickupContact = order.getPickupContact();
                if (pickupContact != null) {
                    pair = pickupContact.getAddress();
                    return pair;
                }
            }
    
            return null;
        } else {
            NewOrderHolder.NOOrder order = CreateOrderHelper.getOrder();
            if (order != null) {
                NewOrderHolder.NOContact deliveryContact = order.getDeliveryContact();
                if (deliveryContact != null) {
                    pair = deliveryContact.getAddress();
                    return pair;
                }
            }
    
            return null;
        }
    }

    
    /**
     * Same lookup as getContactFirst, but returns the contact's from-date pair, with the same null
     * cases.
     */
    public final Pair getContactSecond() {
        Pair pair;
        if (this.isPickup) {
            NewOrderHolder.NOOrder order = CreateOrderHelper.getOrder();
            if (order != null) {
                NewOrderHolder.NOContact pickupContact = order.getPickupContact();
                if (pickupContact != null) {
                    pair = pickupContact.getFromDate();
                    return pair;
                }
            }
    
            return null;
        } else {
            NewOrderHolder.NOOrder order = CreateOrderHelper.getOrder();
            if (order != null) {
                NewOrderHolder.NOContact deliveryContact = order.getDeliveryContact();
                if (deliveryContact != null) {
                    pair = deliveryContact.getFromDate();
                    return pair;
                }
            }
    
            return null;
        }
    }

    
    /**
     * Same lookup again, returning the contact's to-date pair, or null when the order or contact
     * is absent.
     */
    public final Pair getContactThird() {
        Pair pair;
        if (this.isPickup) {
            NewOrderHolder.NOOrder order = CreateOrderHelper.getOrder();
            if (order != null) {
                NewOrderHolder.NOContact pickupContact = order.getPickupContact();
                if (pickupContact != null) {
                    pair = pickupContact.getToDate();
                    return pair;
                }
            }
    
            return null;
        } else {
            NewOrderHolder.NOOrder order = CreateOrderHelper.getOrder();
            if (order != null) {
                NewOrderHolder.NOContact deliveryContact = order.getDeliveryContact();
                if (deliveryContact != null) {
                    pair = deliveryContact.getToDate();
                    return pair;
                }
            }
    
            return null;
        }
    }

    
    /**
     * Passes the flag, null included, to the chosen contact's current-location setter; without an
     * order or contact the call is dropped silently.
     */
    public final void setContactFlag(Boolean bool) {
        if (this.isPickup) {
            NewOrderHolder.NOOrder order = CreateOrderHelper.getOrder();
            if (order != null) {
                NewOrderHolder.NOContact pickupContact = order.getPickupContact();
                if (pickupContact != null) {
                    pickupContact.setCurrentLocation(bool);
                }
            }
        } else {
            NewOrderHolder.NOOrder order = CreateOrderHelper.getOrder();
            if (order != null) {
                NewOrderHolder.NOContact deliveryContact = order.getDeliveryContact();
                if (deliveryContact != null) {
                    deliveryContact.setCurrentLocation(bool);
                }
            }
        }
    }

    
    /**
     * Stores the pair as the chosen contact's address; like setContactFlag, it has no effect when
     * there is no order or contact yet.
     */
    public final void setContactPair(Pair pair) {
        if (this.isPickup) {
            NewOrderHolder.NOOrder order = CreateOrderHelper.getOrder();
            if (order != null) {
                NewOrderHolder.NOContact pickupContact = order.getPickupContact();
                if (pickupContact != null) {
                    pickupContact.setAddress(pair);
                }
            }
        } else {
            NewOrderHolder.NOOrder order = CreateOrderHelper.getOrder();
            if (order != null) {
                NewOrderHolder.NOContact deliveryContact = order.getDeliveryContact();
                if (deliveryContact != null) {
                    deliveryContact.setAddress(pair);
                }
            }
        }
    }
}
