package com.zaltatia.epod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
        View card = listItemShowing(orders.getWindow().getDecorView(), "#SA-1005");
        card.performClick();
        TestApp.idle();
        Activity details = TestApp.next(orders);
        assertEquals(OrderDetailsActivity.class, details.getClass());
        assertTrue(shows(details.getWindow().getDecorView(), "SA-1005"));
    }

    /** The list item (a direct child of a list) that shows the given text. */
    private static View listItemShowing(View view, String text) {
        if (view instanceof RecyclerView) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View item = ((ViewGroup) view).getChildAt(i);
                if (shows(item, text)) {
                    return item;
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = listItemShowing(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
