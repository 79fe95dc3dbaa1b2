/*
 * Presents the order's customer as the shipper Contact. Each value is read from the customer
 * fields of the wrapped order at call time.
 */
package com.zaltatia.epod.module_data.model.util;

import com.zaltatia.epod.module_data.model.Order;

public class ShipperContact extends Contact {
    public ShipperContact(Order order) {
        super(order);
    }


    @Override
    public int getType() {
        return TYPE_SHIPPER;
    }

    @Override
    public String getCompanyName() {
        return order.getCustomerName();
    }

    @Override
    public String getContactName() {
        return order.getCustomerContact();
    }

    @Override
    public String getPhone1() {
        return order.getCustomerPhone1();
    }

    @Override
    public String getPhone2() {
        return order.getCustomerPhone2();
    }

    @Override
    public String getPhone3() {
        return order.getCustomerPhone3();
    }
}
