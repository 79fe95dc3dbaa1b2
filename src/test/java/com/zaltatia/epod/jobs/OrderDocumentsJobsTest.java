/*
 * Exercises order documents, manual status updates and the pickup and delivery estimate. Orders
 * are reached through the dispatcher's orders search instead of the list. openOrder signs in,
 * searches for the shipper load id and opens the first result. openDocuments adds the details-menu
 * step to the files screen. Compose screens are driven by visible text through
 * TestApp.composeClick and composeTexts. Results are checked against the backend store's loads and
 * outbox. The last test calls the estimate hour setter directly on a Compose state.
 */
package com.zaltatia.epod.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zaltatia.epod.module_presentation.feature.orders.manual_update.UpdateOrderManuallyActivity;
import com.zaltatia.epod.module_presentation.feature.orders.order_details.OrderDetailsActivity;
import com.zaltatia.epod.module_presentation.feature.orders.order_details.order_files.OrderFilesActivity;
import com.zaltatia.epod.module_presentation.feature.orders.order_details.order_files.bol.SendBolActivity;
import com.zaltatia.epod.testing.TestApp;
import unnamed.StateSetterLambda;
import unnamed.TimeRange;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.List;

import cars.ship.epod.mobile.R;

/** The order documents, ETA and status jobs, run as a user does from the orders search. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class OrderDocumentsJobsTest {

    @Test
    public void dispatcherPhotographsADocumentAndSharesItWithTheDriver() throws Exception {
        Activity files = openDocuments("DOC-1040");
        // The BOL list starts with the seeded pickup document.
        assertTrue(TestApp.shows(files.findViewById(R.id.list_view_bol_documents), "pickup-bol-3400.pdf"));
        TestApp.click(files, R.id.dispatcher_add_photo);
        // The intent is only peeked, not removed. It is kept so the camera's result can be
        // delivered against it, and TestApp.next still opens the camera from it.
        Intent request = Shadows.shadowOf(files).peekNextStartedActivityForResult().intent;
        Activity camera = TestApp.next(files);
        TestApp.click(camera, R.id.camera_create_photo_button);
        // Robolectric does not hand a finished activity's result to its caller, so the camera's
        // result code and data are passed on here.
        Shadows.shadowOf(files).receiveResult(request, Shadows.shadowOf(camera).getResultCode(), Shadows.shadowOf(camera).getResultIntent());
        TestApp.idle();
        // android.R.id.button1 is the dialog's positive button.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        TestApp.idle();
        JsonArray attachments = TestApp.backend().store().find("loads", "1040").getAsJsonArray("attachments");
        // The uploaded document is the last entry in the load's attachments.
        JsonObject uploaded = attachments.get(attachments.size() - 1).getAsJsonObject();
        assertEquals("other", uploaded.get("type").getAsString());
        assertTrue(uploaded.get("share_with_driver").getAsBoolean());
        // The uploaded file then appears in the order documents list under its stored file name.
        assertTrue(TestApp.shows(files.findViewById(R.id.list_view_order_documents), uploaded.get("file_name").getAsString()));
    }

    @Test
    public void dispatcherSendsTheBolsToTheCustomer() throws Exception {
        Activity files = openDocuments("DOC-1040");
        TestApp.click(files, R.id.send_bols);
        Activity send = TestApp.next(files);
        assertEquals(SendBolActivity.class, send.getClass());
        TestApp.type(send, R.id.edit_text_customer_email, "bills@lakeside.example.com");
        TestApp.click(send, R.id.button_send_bol_to_customer);
        List<JsonObject> outbox = TestApp.backend().store().outbox();
        // The sent mail is the last outbox entry. Its subject is built from the order's shipper
        // load id.
        JsonObject mail = outbox.get(outbox.size() - 1);
        assertEquals("bills@lakeside.example.com", mail.get("to").getAsString());
        assertEquals("BOL of order #DOC-1040", mail.get("subject").getAsString());
        // Sending closes the send screen.
        assertTrue(send.isFinishing());
    }

    @Test
    public void dispatcherUpdatesTheOrderAsPickedUpWithoutAnInspection() throws Exception {
        Activity details = openOrder("DOC-1041");
        OrderDetailsJobsTest.menu(details, "Update as picked up");
        Activity update = TestApp.next(details);
        assertEquals(UpdateOrderManuallyActivity.class, update.getClass());
        // The Compose button is found by its text.
        TestApp.composeClick(update, "Update status");
        JsonObject load = TestApp.backend().store().find("loads", "1041");
        assertEquals("picked-up", load.get("status").getAsString());
        // The update sets status "picked-up" and flags it as changed by hand, with no inspection
        // done.
        assertTrue(load.get("status_manually_changed").getAsBoolean());
        assertTrue(update.isFinishing());
    }

    @Test
    public void dispatcherSendsThePickupAndDeliveryEstimate() throws Exception {
        Activity details = openOrder("DOC-1042");
        // Tapping "Estimated pickup" opens the sheet that holds the date fields.
        TestApp.composeClick(details, "Estimated pickup");
        // Both dates are relative to today, 2 and 5 days ahead, so they are always in the future
        // and pickup comes first.
        LocalDate pickup = LocalDate.now().plusDays(2);
        LocalDate delivery = LocalDate.now().plusDays(5);
        pickDate(details, "Pickup date", pickup);
        pickDate(details, "Delivery date", delivery);
        TestApp.composeClick(details, "Send");
        JsonObject load = TestApp.backend().store().find("loads", "1042");
        // LocalDate.toString gives the ISO year-month-day form that the store's strings are
        // compared with.
        assertEquals(pickup.toString(), load.get("pickup_estimate_date").getAsString());
        assertEquals(delivery.toString(), load.get("delivery_estimate_date").getAsString());
    }

    /** Taps the sheet's date field and sets the date in the picker it opens. */
    private static void pickDate(Activity activity, String field, LocalDate date) {
        TestApp.composeClick(activity, field);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so March (3) is passed as 2.
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        // The positive button commits the chosen date to the field.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.idle();
    }

    @Test
    public void aDeliveryWithoutTheVehiclesBolsIsNotSent() throws Exception {
        Activity details = openOrder("DOC-1042");
        OrderDetailsJobsTest.menu(details, "Update as delivered");
        Activity update = TestApp.next(details);
        TestApp.composeClick(update, "Update status");
        // Without the vehicles' BOLs the screen shows "Missing BOL", and the load stays
        // "assigned".
        assertTrue(TestApp.composeTexts(update).contains("Missing BOL"));
        assertEquals("assigned", TestApp.backend().store().find("loads", "1042").get("status").getAsString());
    }

    /** Signs in as the dispatcher, finds the order through the orders search and opens its documents from the menu. */
    static Activity openDocuments(String shipperLoadId) throws Exception {
        Activity details = openOrder(shipperLoadId);
        OrderDetailsJobsTest.menu(details, "Show order documents");
        Activity files = TestApp.next(details);
        assertEquals(OrderFilesActivity.class, files.getClass());
        return files;
    }

    /** Signs in as the dispatcher and opens the order that the orders search finds. */
    static Activity openOrder(String shipperLoadId) throws Exception {
        Activity orders = TestApp.signIn("dispatcher@carrier.example", "Dispatcher#1");
        // Opens the search, types the id and taps the first result row, so the id should match one
        // order only.
        TestApp.click(orders, R.id.activity_orders_search_button_container);
        TestApp.type(orders, R.id.orders_search_field, shipperLoadId);
        RecyclerView results = orders.findViewById(R.id.orders_search_results);
        results.getChildAt(0).performClick();
        TestApp.idle();
        Activity details = TestApp.next(orders);
        assertEquals(OrderDetailsActivity.class, details.getClass());
        return details;
    }

    @Test
    public void clearedOrLetteredEstimateHoursKeepTheWindowAndTypedHoursSetIt() {
        // The window starts at 8 to 12, AM to PM. Structural equality means the asserts compare
        // values.
        MutableState window = SnapshotStateKt.mutableStateOf(new TimeRange(8, 12, "AM", "PM"), SnapshotStateKt.structuralEqualityPolicy());
        // An empty hour and a non-digit hour both leave the window unchanged.
        new StateSetterLambda(window, 23).invoke("");
        new StateSetterLambda(window, 25).invoke("x");
        assertEquals(new TimeRange(8, 12, "AM", "PM"), window.getValue());
        // Typed digits replace the hours: the setter made with 23 sets the first hour and the one
        // made with 25 sets the second. AM and PM stay as they were.
        new StateSetterLambda(window, 23).invoke("9");
        new StateSetterLambda(window, 25).invoke("5");
        assertEquals(new TimeRange(9, 5, "AM", "PM"), window.getValue());
    }
}
