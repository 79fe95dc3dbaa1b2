/*
 * Drives the order details screen end to end under Robolectric, the way a user would. Each test
 * signs in through TestApp and taps the order's card in the orders list to reach its details
 * screen. From there it acts through the toolbar menu, dialogs and fragments, then checks the load
 * record in the backend store and the views that show it. Shared recursive view-tree helpers find
 * toolbars, list items, contact rows and views of a type by the text they show rather than by
 * position. Several helpers are package-visible, so the other job tests reuse them. After each UI
 * step, TestApp.idle runs queued work before the next lookup or assertion.
 */
package com.zaltatia.epod.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.zaltatia.epod.module_presentation.feature.orders.edit_order.EditOrderActivity;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.customer_info.NewOrderCustomerInfoActivity;
import com.zaltatia.epod.module_presentation.feature.orders.order_details.OrderDetailsActivity;
import com.zaltatia.epod.module_presentation.feature.orders.order_details.activity_log.OrderLogActivity;
import com.zaltatia.epod.module_presentation.feature.orders.pending.revision.RevisionActivity;
import com.zaltatia.epod.module_presentation.widgets.InputField;
import com.zaltatia.epod.testing.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import cars.ship.epod.mobile.R;

/** Order details and order management jobs, run as a user does from the orders list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class OrderDetailsJobsTest {

    @Test
    public void dispatcherCancelsAnAcceptedOrderWithAReason() throws Exception {
        // The card shows the shipper load id with a leading '#', while the store keys the same
        // load by "1003".
        Activity details = openOrder("dispatcher@carrier.example", "Dispatcher#1", "#SA-1003");
        menu(details, "Cancel order");
        // Cancelling opens a dialog listing reasons. getLatestDialog returns the one shown most
        // recently.
        AlertDialog reasons = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picks the first reason by its position only; no row view or id is passed.
        reasons.getListView().performItemClick(null, 0, 0);
        TestApp.idle();
        // Cancelling keeps the load in the store: it ends archived with the resolution
        // "cancelled".
        JsonObject load = TestApp.backend().store().find("loads", "1003");
        assertEquals("archived", load.get("status").getAsString());
        assertEquals("cancelled", load.get("resolution").getAsString());
    }

    @Test
    public void dispatcherAssignsAFirstDriverThenReassignsTheOrder() throws Exception {
        Activity details = openOrder("dispatcher@carrier.example", "Dispatcher#1", "#SC-1021");
        // The store records the pick as a driver id: Casey Second as "105" and Drew Driver as
        // "104". The second pick goes through the same button and replaces the first.
        pickDriver(details, "Casey Second");
        assertEquals("105", TestApp.backend().store().find("loads", "1021").get("driver_id").getAsString());
        pickDriver(details, "Drew Driver");
        assertEquals("104", TestApp.backend().store().find("loads", "1021").get("driver_id").getAsString());
        // The driver card shows the latest pick, not the first one.
        TextView driver = details.findViewById(R.id.assign_driver_view).findViewById(R.id.driver_name);
        assertEquals("Drew Driver", driver.getText().toString());
    }

    /** Taps the driver card's assign button, picks the driver and confirms. */
    private static void pickDriver(Activity details, String name) {
        TestApp.click(details, R.id.button_assign);
        // The assign button shows the driver picker as a fragment tagged "dr". If it is missing,
        // getView fails here.
        Fragment picker = ((AppCompatActivity) details).getSupportFragmentManager().findFragmentByTag("dr");
        // The click goes to the holder inside the matched row, not to the row view itself.
        listItemShowing(picker.getView(), name).findViewById(R.id.list_item_drivers_holder).performClick();
        // The confirmation fragment "ox" is looked up only after this idle, once the pick has
        // shown it.
        TestApp.idle();
        Fragment confirm = ((AppCompatActivity) details).getSupportFragmentManager().findFragmentByTag("ox");
        confirm.getView().findViewById(R.id.btn_confirm).performClick();
        TestApp.idle();
    }

    @Test
    public void supervisorReadsTheOrdersActivityLog() throws Exception {
        Activity details = openOrder("supervisor@carrier.example", "Supervisor#1", "#SA-1006");
        TestApp.click(details, R.id.card_order_activity_log);
        // TestApp.next gives the activity that the details screen started.
        Activity log = TestApp.next(details);
        assertEquals(OrderLogActivity.class, log.getClass());
        View list = log.findViewById(R.id.activity_log_list);
        // Log entries are matched by their exact trimmed text, so "Assign" does not match a longer
        // label.
        assertTrue(listItemShowing(list, "Assign") != null);
        assertTrue(listItemShowing(list, "Picked up") != null);
    }

    @Test
    public void dispatcherEditsTheCustomerAndThePaymentOfAnOrderCreatedInTheApp() throws Exception {
        Activity details = openOrder("dispatcher@carrier.example", "Dispatcher#1", "#SC-1021");
        menu(details, "Edit order");
        Activity edit = TestApp.next(details);
        assertEquals(EditOrderActivity.class, edit.getClass());
        TestApp.click(edit, R.id.edit_customer);
        Activity customer = TestApp.next(edit);
        assertEquals(NewOrderCustomerInfoActivity.class, customer.getClass());
        ((TextView) customer.findViewById(R.id.input_contact_name).findViewById(R.id.input_field)).setText("Lakeside Motors Inc");
        TestApp.click(customer, R.id.button_save_edit);
        // The new customer name is read from the store right after the save tap.
        assertEquals("Lakeside Motors Inc", TestApp.backend().store().find("loads", "1021").get("customer_name").getAsString());
        // The payment opens with the order's carrier pay, and an emptied pay can't be saved.
        TestApp.returnTo(edit);
        TestApp.click(edit, R.id.edit_payment);
        Activity payment = TestApp.next(edit);
        EditText pay = ((InputField) payment.findViewById(R.id.input_carrier_pay)).getEditText();
        // The stored carrier pay is shown with a grouping separator, as "1,200".
        assertEquals("1,200", pay.getText().toString());
        pay.setText("");
        // Idle runs the queued work after the text change, so the save button state is read after
        // it updates.
        TestApp.idle();
        assertFalse(payment.findViewById(R.id.button_save_edit).isEnabled());
    }

    /** Signs in, taps the order's card in the orders list and returns the details screen it opens. */
    static Activity openOrder(String email, String password, String cardText) throws Exception {
        // signIn returns the orders list screen, which is the starting point for the card tap.
        Activity orders = TestApp.signIn(email, password);
        // If no card shows the text after cardShowing's scrolls, it returns null and this click
        // throws.
        cardShowing(orders, cardText).performClick();
        TestApp.idle();
        Activity details = TestApp.next(orders);
        // Fails early when the card leads anywhere but the order details screen.
        assertEquals(OrderDetailsActivity.class, details.getClass());
        return details;
    }

    /** Taps the toolbar menu entry with the given title. */
    static void menu(Activity activity, String title) {
        // Searches the whole window for the first Toolbar and uses its menu.
        Menu menu = toolbar(activity.getWindow().getDecorView()).getMenu();
        // Every title seen is collected, so the error can list what the menu did hold.
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            titles.add(String.valueOf(item.getTitle()));
            if (String.valueOf(item.getTitle()).equals(title)) {
                // Runs the item's action as a tap would, with no flags.
                menu.performIdentifierAction(item.getItemId(), 0);
                TestApp.idle();
                return;
            }
        }
        // Reached only when no item title equals the requested one.
        throw new AssertionError("No \"" + title + "\" in the menu " + titles);
    }

    /**
     * Depth-first search in child order that returns the first Toolbar found. It returns null when
     * the tree has none.
     */
    private static Toolbar toolbar(View view) {
        if (view instanceof Toolbar) {
            return (Toolbar) view;
        }
        // The instanceof test in the loop condition skips the loop for leaf views.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Toolbar found = toolbar(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The orders list's card that shows the given text, scrolling the list down until it is laid out. */
    static View cardShowing(Activity orders, String text) {
        // Searches from the decor view, so any list on screen can hold the card.
        View card = listItemShowing(orders.getWindow().getDecorView(), text);
        // Makes at most 20 tries. Each one scrolls every shown list by one screen and idles, so
        // the RecyclerView lays out new children before the next search. It returns null if the
        // card still isn't found.
        for (int i = 0; card == null && i < 20; i++) {
            scrollDown(orders.getWindow().getDecorView());
            TestApp.idle();
            card = listItemShowing(orders.getWindow().getDecorView(), text);
        }
        return card;
    }

    private static void scrollDown(View view) {
        // Only shown lists scroll, so lists on tabs that are not visible keep their position.
        if (view instanceof RecyclerView && view.isShown()) {
            // Scrolling by the list's own height moves it one page down.
            view.scrollBy(0, view.getHeight());
        }
        // Keeps descending after a scroll, so lists nested inside list items scroll too.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            scrollDown(((ViewGroup) view).getChildAt(i));
        }
    }

    /** The list item (a direct child of a list) that shows the given text; null when none does. */
    static View listItemShowing(View view, String text) {
        // Only children that are currently attached to a RecyclerView are candidates. That is why
        // cardShowing has to scroll to reach items further down.
        if (view instanceof RecyclerView) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Returns the first matching child in layout order.
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return ((ViewGroup) view).getChildAt(i);
                }
            }
        }
        // When no direct child of a list matches, the search continues into the subtree, including
        // nested lists.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = listItemShowing(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView) {
            // The match is exact and case-sensitive after trimming, so "#SA-1003" does not match
            // "#SA-10031".
            return ((TextView) view).getText().toString().trim().equals(text);
        }
        // A view that is neither a TextView nor a ViewGroup never matches.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void dispatcherCallsThePickupContactAndOpensItsAddressOnTheMap() throws Exception {
        Activity details = openOrder("dispatcher@carrier.example", "Dispatcher#1", "#SA-1032");
        // The telephony feature and the CALL_PHONE permission are set before the phone icon is
        // tapped, ahead of the call intent being checked.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        View pickup = details.findViewById(R.id.layout_contacts);
        // Finds the row labelled "Phone" and taps that row's action icon.
        contactRow(pickup, R.id.text_view_contact_label, "Phone").findViewById(R.id.image_view_contact_action).performClick();
        // getNextStartedActivity removes the intent it returns, so the later call gets the map
        // intent.
        Intent call = Shadows.shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The call intent's data is "tel:" followed by the contact's number.
        assertEquals("tel:+15550109032", call.getDataString());
        contactRow(pickup, R.id.text_view_first_line, "12 Harbor Rd").findViewById(R.id.image_view_contact_action).performClick();
        Intent map = Shadows.shadowOf(details).getNextStartedActivity();
        // The address is sent as a percent-encoded map query: spaces become %20 and the comma
        // becomes %2C.
        assertEquals("http://maps.google.com/maps?q=12%20Harbor%20Rd%20Houston%2C%20TX%2077002", map.getDataString());
    }

    @Test
    public void dispatcherWritesTheDriverInstructions() throws Exception {
        Activity details = openOrder("dispatcher@carrier.example", "Dispatcher#1", "#SA-1032");
        TestApp.click(details, R.id.card_driver_instructions);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) view(dialog.getWindow().getDecorView(), EditText.class)).setText("Gate code 4412, load from the back lot");
        // The positive button saves the typed instructions.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.idle();
        // Checks both the stored field and the card's text, so the save reaches the backend and
        // updates the screen.
        assertEquals("Gate code 4412, load from the back lot", TestApp.backend().store().find("loads", "1032").get("driver_instructions").getAsString());
        TextView shown = details.findViewById(R.id.card_driver_instructions).findViewById(R.id.text_view_instructions_text);
        assertEquals("Gate code 4412, load from the back lot", shown.getText().toString());
    }

    @Test
    public void dispatcherVerifiesThePaymentOfADeliveredOrder() throws Exception {
        Activity orders = TestApp.signIn("dispatcher@carrier.example", "Dispatcher#1");
        ((TabLayout) orders.findViewById(R.id.tab_layout_dashboard)).getTabAt(5).select();
        TestApp.idle();
        cardShowing(orders, "#SA-1030").performClick();
        TestApp.idle();
        Activity details = TestApp.next(orders);
        Button verify = details.findViewById(R.id.payment_view).findViewById(R.id.action_button);
        // The payment card's action button reads "Verify payment" for this delivered order.
        assertEquals("Verify payment", verify.getText().toString());
        verify.performClick();
        TestApp.idle();
        JsonObject load = TestApp.backend().store().find("loads", "1030");
        // Verifying marks the load paid and archives it, and the button is then hidden.
        assertTrue(load.get("is_paid").getAsBoolean());
        assertEquals("archived", load.get("status").getAsString());
        assertEquals(View.GONE, verify.getVisibility());
    }

    @Test
    public void dispatcherReviewsAndAcceptsTheOrdersRevision() throws Exception {
        Activity details = openOrder("dispatcher@carrier.example", "Dispatcher#1", "#SA-1032");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.idle();
        Activity revision = TestApp.next(details);
        assertEquals(RevisionActivity.class, revision.getClass());
        // The revision screen lists a "Delivery city" change.
        assertTrue(listItemShowing(revision.findViewById(R.id.revision_changes_list), "Delivery city") != null);
        TestApp.click(revision, R.id.button_accept_revision);
        // Accepting marks revision "7030" accepted and applies its change to load "1032". The new
        // delivery city is "Madison".
        assertEquals("accepted", TestApp.backend().store().find("revisions", "7030").get("status").getAsString());
        JsonObject load = TestApp.backend().store().find("loads", "1032");
        assertEquals("Madison", load.get("delivery_city").getAsString());
        assertTrue(revision.isFinishing());
    }

    /** The contact card row whose text view (by id) reads the given text; null when none does. */
    private static View contactRow(View view, int id, String text) {
        // The cast assumes the view with this id is a TextView.
        if (view.getId() == id && ((TextView) view).getText().toString().equals(text)) {
            // Climbs from the matched text view to the first ancestor whose subtree holds an
            // action icon. That ancestor is the row that shares the label and the icon.
            for (View row = view; ; row = (View) row.getParent()) {
                if (row.findViewById(R.id.image_view_contact_action) != null) {
                    return row;
                }
            }
        }
        // Otherwise it searches the children depth-first and returns the first row found.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = contactRow(((ViewGroup) view).getChildAt(i), id, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first view of the given type in the tree; null when none. */
    private static View view(View view, Class<? extends View> type) {
        // isInstance also accepts subclasses of the requested type.
        if (type.isInstance(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = view(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Reviewing a revision from the orders list: a single owner operator's picked-up order that waits for its upload shows its revision; the notice's Review opens the revision. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void singleOwnersRevisionNoticeOnTheOrdersOpensTheRevision() throws Exception {
        // Runs InspectionJobsTest's helper for SA-1081 as the single owner and continues from the
        // screen it returns.
        Activity notes = InspectionJobsTest.inspectWithoutDamages(TestApp.signIn("owner@single.example", "Owner#1"), "SA-1081", "51000");
        TestApp.click(notes, R.id.button_submit_2);
        // Two screens open in a row here, so next is applied twice.
        Activity missing = TestApp.next(TestApp.next(notes));
        TestApp.click(missing, R.id.button_submit_2);
        Activity finish = TestApp.next(missing);
        TestApp.click(finish, R.id.button_submit);
        Activity orders = TestApp.next(finish);
        // TestApp.row finds the orders-list row for SA-1081, and its revision details button is
        // tapped.
        TestApp.row(orders.getWindow().getDecorView(), "SA-1081").findViewById(R.id.button_revision_details).performClick();
        TestApp.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.idle();
        Activity revision = TestApp.next(orders);
        assertEquals(RevisionActivity.class, revision.getClass());
        assertTrue(listItemShowing(revision.findViewById(R.id.revision_changes_list), "Delivery city") != null);
    }

    /** A payment due date counted in weekdays from a time with microseconds keeps that time's full year. */
    @Test
    public void weekdayDueDateKeepsTheFourDigitYear() {
        // The input time is a Friday, so adding one weekday skips the weekend and lands on Monday.
        // startsWith checks the year, month and day but not the time.
        assertTrue(unnamed.JodaDateUtils.addWeekdays(1, "2026-03-06T12:00:00.000000+0000").startsWith("2026-03-09T"));
    }
}
