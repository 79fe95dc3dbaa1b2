/*
 * Presents either the pickup or the delivery party of an order as a Contact, taking every value
 * from the order's pickup or delivery fields according to one flag. The flag is fixed in the
 * constructor, so an instance never switches sides.
 */
package com.zaltatia.epod.module_data.model.util;

import com.zaltatia.epod.module_data.model.Order;

public class ClientContact extends Contact {
    /**
     * True selects the pickup fields and TYPE_PICKUP; false selects the delivery fields and
     * TYPE_DELIVERY.
     */
    private final boolean toPickup;

    public ClientContact(Order order, boolean toPickup) {
        super(order);
        this.toPickup = toPickup;
    }

    @Override
    public int getType() {
        return toPickup ? Contact.TYPE_PICKUP : Contact.TYPE_DELIVERY;
    }

    @Override
    public String getCompanyName() {
        return toPickup ? order.getPickupName() : order.getDeliveryName();
    }

    @Override
    public String getContactName() {
        return toPickup ? order.getPickupContact() : order.getDelivery_contact();
    }

    @Override
    public String getPhone1() {
        return toPickup ? order.getPickupPhone1() : order.getDeliveryPhone1();
    }

    @Override
    public String getPhone2() {
        return toPickup ? order.getPickupPhone2() : order.getDeliveryPhone2();
    }

    @Override
    public String getPhone3() {
        return toPickup ? order.getPickupPhone3() : order.getDeliveryPhone3();
    }
}
