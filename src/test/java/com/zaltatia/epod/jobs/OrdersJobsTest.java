/*
 * Covers the orders dashboard, order search, the "my orders" filters, notification links, a chat
 * push and the actions in a card's menu. Tests sign in through TestApp and compare screens with
 * expectations computed from the backend store's tables. Some tests change seeded records first:
 * loads 1004, 1006 and 1007, and the chat of load 1004. Each of those restores the records in a
 * finally block, so later tests in the same run see the seeded values. cardAction opens a card's
 * menu and taps an action. Together with OrderDetailsJobsTest's list helpers, it finds cards and
 * actions by their text.
 */
package com.zaltatia.epod.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zaltatia.epod.module_data.model.ChatDiscussion;
import com.zaltatia.epod.module_data.model.rxevents.NewMessageChatNotificationEvent;
import com.zaltatia.epod.module_presentation.feature.auth.LoginActivity;
import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersActivity;
import com.zaltatia.epod.module_presentation.feature.orders.order_details.OrderDetailsActivity;
import com.zaltatia.epod.module_presentation.feature.orders.pending.accept.AcceptOrderActivity;
import com.zaltatia.epod.module_presentation.feature.orders.pending.revision.RevisionActivity;
import com.zaltatia.epod.module_presentation.feature.orders.shipper_chat.ShipperChatActivity;
import com.zaltatia.epod.testing.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import cars.ship.epod.mobile.R;
import unnamed.AppEventBus;
import unnamed.ListRefreshBinder;
import unnamed.OrderDetailsCallbacksApp;

/** The orders list, order details and shipper chat jobs, run as a user does. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class OrdersJobsTest {

    @Test
    public void supervisorSeesTheCompanysOrdersByStatus() throws Exception {
        Activity orders = TestApp.signIn("supervisor@carrier.example", "Supervisor#1");
        assertEquals(OrdersActivity.class, orders.getClass());
        TabLayout tabs = orders.findViewById(R.id.tab_layout_dashboard);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        // The supervisor's tabs, with their exact titles in order.
        assertEquals(List.of("ALL ORDERS", "NEW ORDERS", "ACCEPTED", "ASSIGNED", "PICKED UP", "DELIVERED", "ARCHIVED"), titles);
        // The expected count is the number of loads in status "new" for carrier "1".
        long newOrders = TestApp.backend().store().table("loads").stream()
                .filter(load -> load.get("status").getAsString().equals("new") && load.get("carrier_id").getAsString().equals("1")).count();
        TextView newOrdersCount = tabs.getTabAt(1).getCustomView().findViewById(R.id.dashboard_tab_order_count);
        // The label follows the count: 0 gives "No Orders", 1 gives "1 Order", and 3 gives "3
        // Orders".
        assertEquals(newOrders == 0 ? "No Orders" : newOrders == 1 ? "1 Order" : newOrders + " Orders", newOrdersCount.getText().toString());
    }

    @Test
    public void dispatcherSearchesTheActiveOrdersAndOpensTheOrderFound() throws Exception {
        Activity orders = TestApp.signIn("dispatcher@carrier.example", "Dispatcher#1");
        TestApp.click(orders, R.id.activity_orders_search_button_container);
        // The lowercase query still finds "#SA-1003", and exactly one row is laid out.
        TestApp.type(orders, R.id.orders_search_field, "sa-1003");
        RecyclerView results = orders.findViewById(R.id.orders_search_results);
        assertEquals(1, results.getChildCount());
        OrderDetailsJobsTest.listItemShowing(results, "#SA-1003").performClick();
        TestApp.idle();
        Activity details = TestApp.next(orders);
        assertEquals(OrderDetailsActivity.class, details.getClass());
        // The details screen's action bar title holds the shipper load id.
        assertTrue(String.valueOf(((androidx.appcompat.app.AppCompatActivity) details).getSupportActionBar().getTitle()).contains("SA-1003"));
    }

    @Test
    public void theCompletedTabSearchesTheBackendForDeliveredAndArchivedOrders() throws Exception {
        Activity orders = TestApp.signIn("dispatcher@carrier.example", "Dispatcher#1");
        TestApp.click(orders, R.id.activity_orders_search_button_container);
        TestApp.type(orders, R.id.orders_search_field, "SA-100");
        ((TabLayout) orders.findViewById(R.id.view_tabbed_filter_tabs)).getTabAt(1).select();
        TestApp.idle();
        RecyclerView results = orders.findViewById(R.id.orders_search_results);
        List<String> completed = new ArrayList<>();
        // Expected rows are carrier "1" loads whose shipper id starts with "SA-100" and whose
        // status is delivered or archived. Each becomes "#" plus its id.
        for (JsonObject load : TestApp.backend().store().table("loads")) {
            if (load.get("carrier_id").getAsString().equals("1") && load.get("shipper_load_id").getAsString().startsWith("SA-100")
                    && List.of("delivered", "archived").contains(load.get("status").getAsString())) {
                completed.add("#" + load.get("shipper_load_id").getAsString());
            }
        }
        // The row count must match and each expected order must be shown.
        assertEquals(completed.size(), results.getChildCount());
        for (String order : completed) {
            assertTrue(order, OrderDetailsJobsTest.listItemShowing(results, order) != null);
        }
    }

    @Test
    public void myOrdersToPickupAndToDeliverFilterTheUsersOwnOrders() throws Exception {
        JsonObject driver = TestApp.backend().store().find("users", "109");
        List<JsonObject> loads = List.of(TestApp.backend().store().find("loads", "1004"), TestApp.backend().store().find("loads", "1006"));
        List<JsonObject> saved = new ArrayList<>();
        try {
            for (JsonObject load : loads) {
                // Each load is deep-copied before it changes, so the finally block can put back
                // the driver fields.
                saved.add(load.deepCopy());
                load.addProperty("driver_id", "109");
                // Assigns both loads to user 109 by id and by the user's url. That user is the one
                // signed in next.
                load.add("driver", driver.get("url"));
            }
            Activity orders = TestApp.signIn("dispatch-driver@carrier.example", "Dispatcher#2");
            TabLayout tabs = orders.findViewById(R.id.tab_layout_dashboard);
            // For this user, the second tab is "MY ORDERS".
            assertEquals("MY ORDERS", String.valueOf(tabs.getTabAt(1).getText()));
            tabs.getTabAt(1).select();
            TestApp.idle();
            // The list is read from the pager adapter's holder for tab 1, cast to
            // ListRefreshBinder.
            RecyclerView myOrders = ((ListRefreshBinder) ((OrdersActivity) orders).pagerAdapter.tabHolders.get(1)).recyclerView;
            // The to-pickup filter sorts by assigned date and shows 1004 but not 1006. The
            // to-deliver filter sorts by pickup date and does the reverse.
            TestApp.click(orders, R.id.view_order_filter_to_pickup);
            assertEquals("Sorting by Assigned Date (descending)", ((TextView) orders.findViewById(R.id.text_sort)).getText().toString());
            assertTrue(OrderDetailsJobsTest.listItemShowing(myOrders, "#SA-1004") != null && OrderDetailsJobsTest.listItemShowing(myOrders, "#SA-1006") == null);
            TestApp.click(orders, R.id.view_order_filter_to_deliver);
            assertEquals("Sorting by Pickup Date (descending)", ((TextView) orders.findViewById(R.id.text_sort)).getText().toString());
            assertTrue(OrderDetailsJobsTest.listItemShowing(myOrders, "#SA-1006") != null && OrderDetailsJobsTest.listItemShowing(myOrders, "#SA-1004") == null);
        } finally {
            // Restores only the two fields the test changed.
            for (int i = 0; i < loads.size(); i++) {
                loads.get(i).add("driver_id", saved.get(i).get("driver_id"));
                loads.get(i).add("driver", saved.get(i).get("driver"));
            }
        }
    }

    @Test
    public void anOrderNotificationOpensTheOrderItNames() throws Exception {
        Activity orders = TestApp.signIn("dispatcher@carrier.example", "Dispatcher#1");
        // Builds the orders screen's intent with the link path "notification/order/1003/". setup
        // runs the new activity to resumed, and the linked details screen follows it.
        Intent link = OrdersActivity.createIntent(orders, null, "notification/order/1003/", false, false, false);
        Activity linked = Robolectric.buildActivity(OrdersActivity.class, link).setup().get();
        TestApp.idle();
        Activity details = TestApp.next(linked);
        assertEquals(OrderDetailsActivity.class, details.getClass());
        assertTrue(String.valueOf(((androidx.appcompat.app.AppCompatActivity) details).getSupportActionBar().getTitle()).contains("SA-1003"));
    }

    @Test
    public void aRevisionNotificationOpensTheRevisionOfItsOrder() throws Exception {
        Activity orders = TestApp.signIn("dispatcher@carrier.example", "Dispatcher#1");
        Intent link = OrdersActivity.createIntent(orders, null, "notification/revision/7001/", false, false, false);
        Activity linked = Robolectric.buildActivity(OrdersActivity.class, link).setup().get();
        TestApp.idle();
        // The revision screen is started for a result, so only its component is checked.
        Intent started = Shadows.shadowOf(linked).getNextStartedActivityForResult().intent;
        assertEquals(RevisionActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void aChatPushOpensTheShippersChatWhereTheDriverAnswers() throws Exception {
        TestApp.signIn("driver@carrier.example", "Driver#1");
        // The push data is sent to the login screen as intent extras. follow returns the screen
        // reached from there, which must be the shipper chat.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("google.delivered_priority", "high").putExtra("object_type", "chat").putExtra("action", "new_message")
                .putExtra("load_id", "1004").putExtra("message_id", "9601").putExtra("message_content", "Hi, the cars are ready at gate 3.");
        Activity chat = TestApp.follow(Robolectric.buildActivity(LoginActivity.class, push).setup().get());
        assertEquals(ShipperChatActivity.class, chat.getClass());
        TestApp.type(chat, R.id.input_edit_text, "On my way, 20 minutes out.");
        TestApp.click(chat, R.id.button_send);
        // The sent message is the last one in load 1004's chat. Its creator id is "104".
        JsonObject discussion = TestApp.backend().store().table("chats").stream()
                .filter(d -> d.get("loadId").getAsString().equals("1004")).findFirst().get();
        JsonArray messages = discussion.getAsJsonArray("messages");
        JsonObject sent = messages.get(messages.size() - 1).getAsJsonObject();
        assertEquals("On my way, 20 minutes out.", sent.get("content").getAsString());
        assertEquals("104", sent.getAsJsonObject("creator").get("id").getAsString());
        // The message also appears in the chat's list.
        assertTrue(TestApp.shows(chat.findViewById(R.id.messages_recycler_view), "On my way, 20 minutes out."));
    }

    @Test
    public void cardDeclineAsksForAReasonAndDeclinesTheOrder() throws Exception {
        Activity orders = TestApp.signIn("dispatcher@carrier.example", "Dispatcher#1");
        cardAction(orders, "#SA-1002", "Decline");
        AlertDialog reasons = (AlertDialog) ShadowDialog.getLatestDialog();
        // Declining picks the first reason. The load ends archived with resolution "declined".
        reasons.getListView().performItemClick(null, 0, 0);
        TestApp.idle();
        JsonObject load = TestApp.backend().store().find("loads", "1002");
        assertEquals("archived", load.get("status").getAsString());
        assertEquals("declined", load.get("resolution").getAsString());
    }

    @Test
    public void acceptAfterTickingTheTermsAcceptsTheOrder() throws Exception {
        Activity orders = TestApp.signIn("supervisor@carrier.example", "Supervisor#1");
        cardAction(orders, "#SA-1001", "Accept");
        Activity accept = TestApp.next(orders);
        assertEquals(AcceptOrderActivity.class, accept.getClass());
        // Accept stays disabled until the terms box is ticked.
        assertFalse(accept.findViewById(R.id.accept).isEnabled());
        TestApp.click(accept, R.id.check_box_accept_terms_and_conditions);
        TestApp.click(accept, R.id.accept);
        assertEquals("accepted", TestApp.backend().store().find("loads", "1001").get("status").getAsString());
    }

    @Test
    public void aDeliveredOrderWithAnEmptyCarrierPaymentIsMarkedAsPaidFromItsCard() throws Exception {
        JsonObject load = TestApp.backend().store().find("loads", "1007");
        // The record is copied before it is reset. The reset makes it delivered, removes is_paid
        // and empties the carrier payment.
        JsonObject saved = load.deepCopy();
        // delivered and unpaid, as seeded (an earlier test of the run may have marked it paid)
        load.addProperty("status", "delivered");
        load.remove("is_paid");
        load.addProperty("payment_to_carrier", "");
        try {
            Activity orders = TestApp.signIn("supervisor@carrier.example", "Supervisor#1");
            ((TabLayout) orders.findViewById(R.id.tab_layout_dashboard)).getTabAt(5).select();
            TestApp.idle();
            cardAction(orders, "#SA-1007", "Mark as paid");
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            TestApp.idle();
            // Reads the same object the store holds, so the change made through the card is
            // visible here.
            assertTrue(load.get("is_paid").getAsBoolean());
        } finally {
            // Clears the record and copies the saved fields back in place. The store keeps the
            // same object, and it gets back its seeded fields.
            load.entrySet().clear();
            saved.entrySet().forEach(field -> load.add(field.getKey(), field.getValue()));
        }
    }

    /** Opens the "more" menu of the order card that shows the given text and taps the named action. */
    static void cardAction(Activity orders, String cardText, String action) {
        View card = OrderDetailsJobsTest.cardShowing(orders, cardText);
        // The card's order_actions button opens the popup menu.
        card.findViewById(R.id.order_actions).performClick();
        TestApp.idle();
        // The popup that the button opened is read from OrderDetailsCallbacksApp.instance.target.
        PopupWindow popup = (PopupWindow) OrderDetailsCallbacksApp.instance.target;
        // The action is matched by its text among the popup's list items.
        OrderDetailsJobsTest.listItemShowing(popup.getContentView(), action).performClick();
        TestApp.idle();
    }

    /** A message that arrives while the reader is scrolled up brings the new-messages button, which goes once pressed. */
    @Test
    public void theNewMessagesButtonGoesOnceItIsPressed() throws Exception {
        TestApp.signIn("driver@carrier.example", "Driver#1");
        // Load 1004's message list is changed in place, so the chat screen loads the extra
        // messages.
        JsonArray messages = TestApp.backend().store().table("chats").stream()
                .filter(d -> d.get("loadId").getAsString().equals("1004")).findFirst().get().getAsJsonArray("messages");
        JsonObject first = messages.get(0).getAsJsonObject();
        // The seeded size is kept so the finally block can remove exactly the added copies.
        int seeded = messages.size();
        // Adds 100 copies of the first message with ids 9700 to 9799, which makes the list long
        // enough to scroll.
        for (int i = 0; i < 100; i++) {
            JsonObject more = first.deepCopy();
            more.addProperty("id", String.valueOf(9700 + i));
            messages.add(more);
        }
        try {
            Intent push = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                    .putExtra("google.delivered_priority", "high").putExtra("object_type", "chat").putExtra("action", "new_message")
                    .putExtra("load_id", "1004").putExtra("message_id", "9601").putExtra("message_content", "Hi, the cars are ready at gate 3.");
            Activity chat = TestApp.follow(Robolectric.buildActivity(LoginActivity.class, push).setup().get());
            ((RecyclerView) chat.findViewById(R.id.messages_recycler_view)).scrollBy(0, -100000);
            // Delivers a new message for load 1004 on the main thread, as a push would.
            AppEventBus.postOnMain(new NewMessageChatNotificationEvent("1004", new ChatDiscussion.Message("Gate 3 is open.", null, null, "9800", null)));
            TestApp.idle();
            View button = chat.findViewById(R.id.button_new_messages_received);
            assertEquals(View.VISIBLE, button.getVisibility());
            TestApp.click(chat, R.id.button_new_messages_received);
            // Pressing the button hides it.
            assertEquals(View.GONE, button.getVisibility());
        } finally {
            for (int i = 0; i < 100; i++) {
                // Each removal at the seeded index shifts the next added copy into that index, so
                // 100 removals take out all the copies.
                messages.remove(seeded);
            }
        }
    }
}
