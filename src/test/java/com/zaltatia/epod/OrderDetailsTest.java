/*
 * Robolectric test of going from the orders list to an order's details. It signs in through
 * TestApp, clicks the card that shows the seeded order and idles. It then checks the class and
 * text of the next started activity.
 */
package com.zaltatia.epod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;


import com.zaltatia.epod.module_presentation.feature.orders.order_details.OrderDetailsActivity;
import com.zaltatia.epod.testing.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An order tapped in the orders list opens its details. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailsTest {

    @Test
    public void tappedOrderOpensItsDetails() throws Exception {
        Activity orders = TestApp.signIn("driver@carrier.example", "Driver#1");
        View card = TestApp.row(orders.getWindow().getDecorView(), "#SA-1005");
        card.performClick();
        TestApp.idle();
        Activity details = TestApp.next(orders);
        assertEquals(OrderDetailsActivity.class, details.getClass());
        // The list card is found with a leading '#', while the details screen is checked for the
        // bare order number.
        assertTrue(TestApp.shows(details.getWindow().getDecorView(), "SA-1005"));
    }
}
