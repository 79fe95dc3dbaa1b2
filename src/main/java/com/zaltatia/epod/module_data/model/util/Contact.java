/*
 * Gives a uniform read-only view of one contact party of an order: shipper, pickup or delivery.
 * Callers get instances from the static factories, which choose the subclass. They then read the
 * type code, names and phone numbers without knowing which order fields back them.
 */
package com.zaltatia.epod.module_data.model.util;

import com.zaltatia.epod.module_data.model.Order;

public abstract class Contact {
    /**
     * Codes returned by getType; each subclass returns one of these three.
     */
    public static final int TYPE_SHIPPER = 0;
    public static final int TYPE_PICKUP = 1;
    public static final int TYPE_DELIVERY = 2;
    protected final Order order;

    public Contact(Order order) {
        this.order = order;
    }

    public abstract int getType();
    public abstract String getCompanyName();
    public abstract String getContactName();
    public abstract String getPhone1();
    public abstract String getPhone2();
    public abstract String getPhone3();

    public static Contact createPickupContact(Order order) {
        return new ClientContact(order, true);
    }

    public static Contact createDeliveryContact(Order order) {
        return new ClientContact(order, false);
    }

    public static Contact createShipperContact(Order order) {
        return new ShipperContact(order);
    }
}
