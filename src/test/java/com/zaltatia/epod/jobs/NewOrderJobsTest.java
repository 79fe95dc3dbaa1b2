/*
 * Walks the dispatcher's new-order flow screen by screen: add vehicle, vehicles list, pickup and
 * delivery contacts, customer info, then payment. It checks both the shared draft read through
 * CreateOrderHelper and the loads the test backend stores. Helpers build on one another, each
 * returning the next activity, and customerInfo and addVehicleScreen are package-visible so other
 * job tests can start from those screens. A second entry path shares a generated PDF to
 * LoginActivity and expects either an imported order or an error dialog.
 */
package com.zaltatia.epod.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import com.zaltatia.epod.module_presentation.feature.auth.LoginActivity;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.NewOrderHolder;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.add_vehicle.NewOrderAddVehicleActivity;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.contact_info.NewOrderSetContactInfoActivity;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.customer_info.NewOrderCustomerInfoActivity;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.payment.NewOrderPaymentInfoActivity;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.vehicles_list.NewOrderVehiclesListActivity;
import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersActivity;
import com.zaltatia.epod.module_presentation.feature.orders.order_details.OrderDetailsActivity;
import com.zaltatia.epod.module_presentation.widgets.DeniedScreen;
import com.zaltatia.epod.testing.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.threeten.bp.YearMonth;
import org.threeten.bp.format.DateTimeFormatter;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import cars.ship.epod.mobile.R;
import unnamed.CreateOrderHelper;

/** The new-order jobs, reached from the orders screen's add-order button or from a PDF shared to the app. */
@RunWith(RobolectricTestRunner.class)
public class NewOrderJobsTest {
    /**
     * Stored loads are matched on this value: by substring after payment, and as the first
     * vehicle's vin after a PDF import.
     */
    private static final String VIN = "1HGCM82633A004352";

    /** The dispatcher signs in and taps add order; the new-order sheet is returned. */
    private static Fragment openCreateOrderSheet(Activity orders) {
        // The idle lets the dialog's fragment transaction commit; without it the lookup by tag
        // below would return null.
        Shadows.shadowOf(orders).clickMenuItem(R.id.menu_item_add_order);
        TestApp.idle();
        return ((FragmentActivity) orders).getSupportFragmentManager().findFragmentByTag("CreateNewOrderDialog");
    }

    /**
     * Each form field is a compound view, and the text goes into its inner input_field TextView.
     * The idle then lets the screen react to the change.
     */
    private static void enter(Activity activity, int inputFieldId, String text) {
        ((TextView) activity.findViewById(inputFieldId).findViewById(R.id.input_field)).setText(text);
        TestApp.idle();
    }

    /** Taps the first chip of the add-vehicle screen's Compose type chooser. */
    private static void tapFirstVehicleType(Activity addVehicle) {
        // Compose chips are not separate views, so the chooser's first child gets a synthetic tap
        // instead of performClick.
        View chooser = ((ViewGroup) addVehicle.findViewById(R.id.type_chooser)).getChildAt(0);
        // The tap lands 30 dp from the left edge, so at density 2 it falls at 60 px, inside the
        // first chip.
        float x = 30 * addVehicle.getResources().getDisplayMetrics().density;
        float y = chooser.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        chooser.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Both events share the down time; the up comes 50 ms later, which makes a short tap
        // rather than a long press.
        chooser.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        TestApp.idle();
    }

    /**
     * The sign-in and manual-entry steps are here so that every later helper starts from a fresh
     * draft created by the add-order sheet.
     */
    static Activity addVehicleScreen() throws Exception {
        Activity orders = TestApp.signIn("dispatcher@carrier.example", "Dispatcher#1");
        openCreateOrderSheet(orders).getView().findViewById(R.id.button_add_manually).performClick();
        TestApp.idle();
        return TestApp.next(orders);
    }

    /**
     * A type is tapped before the VIN and Done, because Done without a type leaves the screen in
     * place.
     */
    private static Activity vehiclesList() throws Exception {
        Activity addVehicle = addVehicleScreen();
        tapFirstVehicleType(addVehicle);
        enter(addVehicle, R.id.input_vin, VIN);
        TestApp.click(addVehicle, R.id.button_done);
        return TestApp.next(addVehicle);
    }

    /**
     * Fills one contact screen with a fixed phone number, submits it and returns whatever screen
     * opens next.
     */
    private static Activity fillContact(Activity contact, String name, String location) throws Exception {
        enter(contact, R.id.input_location, location);
        enter(contact, R.id.input_contact_name, name);
        enter(contact, R.id.input_contact_number, "5551234567");
        TestApp.click(contact, R.id.button_submit_2);
        return TestApp.next(contact);
    }

    /**
     * The same contact screen is filled twice: the first call stores the pickup contact and the
     * second the delivery contact, as pickupThenDeliveryContactsGoOnTheDraft checks.
     */
    static Activity customerInfo() throws Exception {
        Activity list = vehiclesList();
        TestApp.click(list, R.id.button_submit_2);
        Activity delivery = fillContact(TestApp.next(list), "Pat Pickup", "100 Main St, Springfield, IL 62701");
        return fillContact(delivery, "Dana Delivery", "200 Oak Ave, Dallas, TX 75201");
    }

    @Test
    public void addOrderOffersManualEntryThatOpensTheAddVehicleScreen() throws Exception {
        Activity orders = TestApp.signIn("dispatcher@carrier.example", "Dispatcher#1");
        View sheet = openCreateOrderSheet(orders).getView();
        assertEquals("Create New Order", ((TextView) sheet.findViewById(R.id.title)).getText().toString());

        sheet.findViewById(R.id.button_add_manually).performClick();
        TestApp.idle();

        assertTrue(TestApp.next(orders) instanceof NewOrderAddVehicleActivity);
        assertNotNull("a new draft holds the vehicle being added", CreateOrderHelper.getVehicle());
    }

    @Test
    public void addVehicleNeedsATypeThenPutsTheVehicleOnTheDraft() throws Exception {
        Activity addVehicle = addVehicleScreen();
        enter(addVehicle, R.id.input_vin, VIN);
        TestApp.click(addVehicle, R.id.button_done);
        // With no type, Done is expected to start nothing and to leave the activity running.
        assertTrue("without a type the screen stays", TestApp.next(addVehicle) == null && !addVehicle.isFinishing());

        tapFirstVehicleType(addVehicle);
        TestApp.click(addVehicle, R.id.button_done);

        assertTrue(TestApp.next(addVehicle) instanceof NewOrderVehiclesListActivity);
        // The draft's first vehicle is the one just added, since this flow adds exactly one.
        NewOrderHolder.NOVehicle saved = CreateOrderHelper.getOrder().getVehicles().get(0);
        assertEquals(VIN, saved.getVin());
        assertNotNull(saved.getType());
    }

    @Test
    public void vehiclesListShowsTheVehicleAndGoesOnToThePickupContact() throws Exception {
        Activity list = vehiclesList();
        assertEquals(VIN, ((TextView) list.findViewById(R.id.view_vehicle_vin)).getText().toString());

        TestApp.click(list, R.id.button_submit_2);

        Activity pickup = TestApp.next(list);
        assertTrue(pickup instanceof NewOrderSetContactInfoActivity);
        assertEquals("Pickup Contact", ((TextView) pickup.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void pickupThenDeliveryContactsGoOnTheDraft() throws Exception {
        Activity customer = customerInfo();

        assertTrue(customer instanceof NewOrderCustomerInfoActivity);
        assertEquals("Pat Pickup", CreateOrderHelper.getOrder().getPickupContact().getName());
        assertEquals("Dana Delivery", CreateOrderHelper.getOrder().getDeliveryContact().getName());
    }

    @Test
    public void inspectionRequirementsAreBehindTheUpgradeScreen() throws Exception {
        Activity customer = customerInfo();

        TestApp.click(customer, R.id.inspection_requirements);

        Activity denied = TestApp.next(customer);
        assertTrue(denied instanceof DeniedScreen);
        assertEquals("Request Upgrade", ((TextView) denied.findViewById(R.id.screen_title)).getText().toString());
        // Opening the upgrade screen must leave the customer's inspection configuration unset on
        // the draft.
        assertEquals(null, CreateOrderHelper.getOrder().getCustomer().getInspectionConfiguration());
    }

    @Test
    public void paymentCreatesTheOrderOnTheBackend() throws Exception {
        Activity customer = customerInfo();
        // The customer screen reuses the input_contact_name id for the customer's name.
        enter(customer, R.id.input_contact_name, "Acme Auto Sales");
        TestApp.click(customer, R.id.button_submit_2);
        Activity payment = TestApp.next(customer);
        assertTrue(payment instanceof NewOrderPaymentInfoActivity);

        enter(payment, R.id.input_carrier_pay, "850");
        TestApp.click(payment, R.id.button_submit_2);

        assertTrue(TestApp.next(payment) instanceof OrdersActivity);
        // The loop keeps the last load whose JSON text contains the VIN; created stays null if
        // none does.
        JsonObject created = null;
        for (JsonObject load : TestApp.backend().store().table("loads")) {
            if (load.toString().contains(VIN)) {
                created = load;
            }
        }
        assertNotNull("the backend holds the new order with its vehicle", created);
        assertTrue(created.toString().contains("Dana Delivery"));
        // After a successful create, the draft is expected to be cleared.
        assertEquals(null, CreateOrderHelper.getOrder());
    }

    /** The visible day cell of a calendar month that shows the given day of the month. */
    private static View day(View month, String dayOfMonth) {
        // Depth-first search: a child's match is returned before the view itself is tested, and
        // the first visible TextView whose text equals dayOfMonth exactly wins. So "1" never
        // matches "10", and cells that are not VISIBLE are skipped.
        for (int i = 0; month instanceof ViewGroup && i < ((ViewGroup) month).getChildCount(); i++) {
            View found = day(((ViewGroup) month).getChildAt(i), dayOfMonth);
            if (found != null) {
                return found;
            }
        }
        return month instanceof TextView && month.getVisibility() == View.VISIBLE
                && ((TextView) month).getText().toString().equals(dayOfMonth) ? month : null;
    }

    @Test
    public void theDatesFieldPicksThePickupDateRangeThatTheCreatedOrderCarries() throws Exception {
        Activity list = vehiclesList();
        TestApp.click(list, R.id.button_submit_2);
        Activity pickup = TestApp.next(list);
        long now = SystemClock.uptimeMillis();
        // Only an ACTION_UP at (1, 1) is sent; the test relies on the date field opening the
        // picker on that event alone.
        pickup.findViewById(R.id.input_date_from).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        TestApp.idle();
        View picker = ((DialogFragment) ((FragmentActivity) pickup).getSupportFragmentManager()
                .findFragmentByTag("OrderDateRangePickerDialog")).getView();
        picker.findViewById(R.id.button_next_month).performClick();
        TestApp.idle();
        // The target month is one after the current one; for example, a current March gives April.
        YearMonth month = YearMonth.now().plusMonths(1);
        // The label uses full month name and year in US English, such as "April" followed by the
        // year.
        assertEquals(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.US).format(month),
                ((TextView) picker.findViewById(R.id.view_current_date_label)).getText().toString());
        // Position 1 of the calendar list is taken as the page for the month the label now shows.
        View shown = ((RecyclerView) picker.findViewById(R.id.calendar_view)).getLayoutManager().findViewByPosition(1);
        // The first tap sets the range start (day 10) and the second the end (day 14).
        day(shown, "10").performClick();
        day(shown, "14").performClick();
        TestApp.idle();
        // The end date uses the default locale with two-digit days, so day 14 of April shows as
        // "Apr 14".
        assertEquals(DateTimeFormatter.ofPattern("MMM dd").format(month.atDay(14)), ((TextView) picker.findViewById(R.id.selected_end_date_view)).getText().toString());
        picker.findViewById(R.id.button_apply).performClick();
        TestApp.idle();

        // The date fields show month/day/year, so day 10 of April reads 04/10 followed by the
        // year.
        DateTimeFormatter field = DateTimeFormatter.ofPattern("MM/dd/yyyy");
        assertEquals(field.format(month.atDay(10)), ((TextView) pickup.findViewById(R.id.input_date_from).findViewById(R.id.input_field)).getText().toString());
        assertEquals(field.format(month.atDay(14)), ((TextView) pickup.findViewById(R.id.input_date_to).findViewById(R.id.input_field)).getText().toString());
        Activity customer = fillContact(fillContact(pickup, "Pat Pickup", "100 Main St, Springfield, IL 62701"), "Dana Delivery", "200 Oak Ave, Dallas, TX 75201");
        enter(customer, R.id.input_contact_name, "Acme Auto Sales");
        TestApp.click(customer, R.id.button_submit_2);
        Activity payment = TestApp.next(customer);
        enter(payment, R.id.input_carrier_pay, "850");
        TestApp.click(payment, R.id.button_submit_2);
        assertTrue(TestApp.next(payment) instanceof OrdersActivity);
        JsonObject created = null;
        for (JsonObject load : TestApp.backend().store().table("loads")) {
            // The stored start date is compared with LocalDate.toString, which gives the ISO form
            // yyyy-MM-dd.
            if (load.has("pickup_contract_date_start") && load.get("pickup_contract_date_start").getAsString().equals(month.atDay(10).toString())) {
                created = load;
            }
        }
        assertNotNull("the backend holds the new order with the pickup dates", created);
        assertEquals(month.atDay(14).toString(), created.get("pickup_contract_date_end").getAsString());
    }

    /** Shares a PDF holding the given lines to the app, as another app's share does; the screen it reaches. */
    private static Activity sharePdf(String... lines) throws Exception {
        // The file holds just a header, one BT…ET text block with a Tj show operator per line, and
        // the end marker. Lines are not escaped, so they must not contain parentheses or
        // backslashes.
        StringBuilder pdf = new StringBuilder("%PDF-1.4\nBT");
        for (String line : lines) {
            pdf.append(" (").append(line).append(") Tj");
        }
        File sheet = new File(RuntimeEnvironment.getApplication().getCacheDir(), "dispatch-sheet.pdf");
        // ISO-8859-1 writes one byte per character; characters outside Latin-1 are written as '?'.
        Files.write(sheet.toPath(), pdf.append(" ET\n%%EOF\n").toString().getBytes(StandardCharsets.ISO_8859_1));
        // The share is aimed directly at LoginActivity, with the file's Uri in EXTRA_STREAM, as a
        // share from another app would deliver it.
        Intent share = new Intent(Intent.ACTION_SEND).setClass(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .setType("application/pdf").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(sheet));
        // setup runs create, start and resume on the share intent; follow then gives the screen
        // the flow ends on.
        return TestApp.follow(Robolectric.buildActivity(LoginActivity.class, share).setup().get());
    }

    @Test
    public void aPdfDispatchSheetSharedToTheAppBecomesAnOrder() throws Exception {
        TestApp.signIn("dispatcher@carrier.example", "Dispatcher#1");
        // The count is taken before the share so that exactly one new load can be checked.
        int before = TestApp.backend().store().table("loads").size();
        Activity details = sharePdf("Load #: DS-7701", "Pickup: 10 Main St, Dayton, OH 45402", "Delivery: 5 Lake Rd, Toledo, OH 43604", "VIN " + VIN);
        assertEquals(OrderDetailsActivity.class, details.getClass());
        List<JsonObject> loads = TestApp.backend().store().table("loads");
        assertEquals(before + 1, loads.size());
        // The import is taken to be the last entry, so the table is assumed to keep insertion
        // order.
        JsonObject imported = loads.get(loads.size() - 1);
        assertEquals("DS-7701", imported.get("shipper_load_id").getAsString());
        assertEquals("Toledo", imported.get("delivery_city").getAsString());
        assertEquals(VIN, imported.getAsJsonArray("vehicles").get(0).getAsJsonObject().get("vin").getAsString());
    }

    @Test
    public void aPdfWithoutAnOrderEndsInTheUnsuccessfulImportDialog() throws Exception {
        TestApp.signIn("dispatcher@carrier.example", "Dispatcher#1");
        int before = TestApp.backend().store().table("loads").size();
        Activity orders = sharePdf("Thank you for your business");
        assertEquals(OrdersActivity.class, orders.getClass());
        List<String> shown = new ArrayList<>();
        // Gathers the ARGUMENT_CONTENT text of every fragment that has arguments; the list goes
        // into the failure message so a miss shows what did appear.
        for (Fragment fragment : ((FragmentActivity) orders).getSupportFragmentManager().getFragments()) {
            if (fragment.getArguments() != null) {
                shown.add(fragment.getArguments().getString("ARGUMENT_CONTENT"));
            }
        }
        assertTrue(shown.toString(), shown.contains("Your import was unsuccessful."));
        // A failed import must add no load.
        assertEquals(before, TestApp.backend().store().table("loads").size());
    }

    /** A suggested address that has a street but no street number gives just the street as the pickup's street line. */
    @Test
    public void pickedPickupAddressKeepsItsStreetLine() throws Exception {
        Activity list = vehiclesList();
        TestApp.click(list, R.id.button_submit_2);
        Activity pickup = TestApp.next(list);
        TestApp.click(pickup, R.id.button_select_location);
        enter(pickup, R.id.input_location, "Dallas");
        // Picks the suggestion row labelled "Dallas" from the location results.
        TestApp.row(pickup.findViewById(R.id.location_results_view), "Dallas").performClick();
        TestApp.idle();
        enter(pickup, R.id.input_contact_name, "Pat Pickup");
        enter(pickup, R.id.input_contact_number, "5551234567");
        TestApp.click(pickup, R.id.button_submit_2);

        assertEquals("10 Auction Way", CreateOrderHelper.getOrder().getPickupContact().getAddress().getFirst().getStreetNumber());
    }
}
