/*
 * Drives the driver's trips, location sharing and background location services through
 * Robolectric, on screens built both from views and with Compose. For the Compose screens, a
 * reflection walk over every window root gathers merged semantics nodes, and clickText,
 * clickUnlabelled, texts and tabShows find, tap and read them. Each test changes rows in TestApp's
 * backend store, such as a trip's status or the driver's row from sharingRow, and puts them back
 * in a finally block so later tests start from the seeded data. Services are read from
 * Robolectric's queue of started services and, where a test needs one to run, built and started by
 * hand.
 */
package com.zaltatia.epod.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.google.gson.JsonObject;
import com.zaltatia.epod.module_presentation.feature.TRIPS.TripsActivity;
import com.zaltatia.epod.module_presentation.feature.auth.SplashActivity;
import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersActivity;
import com.zaltatia.epod.module_presentation.feature.location_sharing.histoy.LocationSharingHistoryActivity;
import com.zaltatia.epod.module_presentation.feature.orders.order_details.OrderDetailsActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.PickUpProcess$PickUpData;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.required_data.RequiredDataActivity;
import com.zaltatia.epod.platfom_services.location.tracker.LocationTrackingReminder$LocationTrackingReminderNotificationService;
import com.zaltatia.epod.platfom_services.location.tracker.LocationTrackingService;
import com.zaltatia.epod.testing.TestApp;

import unnamed.ProcessTypeOne;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/** Trips, location sharing, background services: run as a user and as Android run them. */
@RunWith(RobolectricTestRunner.class)
public class TripsAndServicesJobsTest {
    private static final String DRIVER = "driver@carrier.example";
    private static final String DRIVER_PASSWORD = "Driver#1";
    /**
     * Key of this driver's row in the driver_location_sharing table.
     */
    private static final String DRIVER_ID = "104";

    @Test
    public void driverOpensTripsFromTheBottomBarAndSeesEachTabsCount() throws Exception {
        // Trip 9003 is seeded ARCHIVED; marking it COMPLETED for this test gives the Completed tab
        // two trips.
        JsonObject archived = TestApp.backend().store().find("trips", "9003");
        archived.addProperty("status", "COMPLETED");
        try {
            Activity orders = TestApp.signIn(DRIVER, DRIVER_PASSWORD);
            // Trips is a Compose bottom-bar item, tapped through its semantics click action.
            clickText("Trips");
            assertTrue(TestApp.next(orders) instanceof TripsActivity);
            // Each tab merges its title and count into one node, so the Active tab must read
            // exactly Active, then 1 Trips.
            assertTrue(texts().toString(), tabShows("Active", "1 Trips"));

            clickText("Completed");
            assertTrue(texts().toString(), tabShows("Completed", "2 Trips"));
        } finally {
            archived.addProperty("status", "ARCHIVED");
        }
    }

    @Test
    public void driverDeletesAnActiveTrip() throws Exception {
        JsonObject trip = TestApp.backend().store().find("trips", "9001");
        try {
            // Deleting the only active trip sets the backend row's status to DELETED and leaves
            // the Active tab empty.
            confirmTripAction("Delete Trip");

            assertEquals("DELETED", trip.get("status").getAsString());
            assertTrue(texts().toString(), texts().contains("You have no trips yet"));
        } finally {
            trip.addProperty("status", "ACTIVE");
        }
    }

    @Test
    public void driverArchivesAnActiveTrip() throws Exception {
        JsonObject trip = TestApp.backend().store().find("trips", "9001");
        try {
            confirmTripAction("Archive Trip");

            assertEquals("ARCHIVED", trip.get("status").getAsString());
            clickText("Archived");
            // The Archived tab counts the seeded archived trip plus this one.
            assertTrue(texts().toString(), tabShows("Archived", "2 Trips") && texts().contains("Texas to the Rockies"));
        } finally {
            // Both fields are put back so the trip is active again for later tests.
            trip.addProperty("status", "ACTIVE");
            trip.addProperty("is_active", true);
        }
    }

    /** Signs the driver in, opens Trips, taps the active trip and confirms the picked action. */
    private static void confirmTripAction(String action) throws Exception {
        Activity orders = TestApp.signIn(DRIVER, DRIVER_PASSWORD);
        clickText("Trips");
        TestApp.next(orders);
        // Tapping the active trip opens its actions; the action and then Yes in the confirmation
        // are tapped by their texts.
        clickText("Texas to the Rockies");
        clickText(action);
        clickText("Yes");
    }

    @Test
    public void driverOpensACompletedTripsPlanWithItsStops() throws Exception {
        Activity orders = TestApp.signIn(DRIVER, DRIVER_PASSWORD);
        clickText("Trips");
        TestApp.next(orders);
        clickText("Completed");
        clickText("Atlanta run");

        List<String> texts = texts();
        // The plan shows distance and stop count as one text, then each stop's city and kind.
        assertTrue(texts.toString(), texts.contains("Distance: 719 mi | Stops: 2"));
        assertTrue(texts.toString(), texts.containsAll(List.of("Atlanta, GA", "Dallas, TX", "PICK_UP", "DELIVERY")));
    }

    @Test
    public void driverOpensTheTripsFullMap() throws Exception {
        Activity orders = TestApp.signIn(DRIVER, DRIVER_PASSWORD);
        clickText("Trips");
        TestApp.next(orders);
        clickText("Completed");
        clickText("Atlanta run");
        // The map preview has no text and no role, which is how clickUnlabelled tells it apart
        // from the buttons and tabs around it.
        clickUnlabelled();

        List<String> texts = texts();
        assertTrue(texts.toString(), texts.containsAll(List.of("Distance: 719 mi | Stops: 2", "Origin", "Destination", "Pickup", "Delivery")));
        // The full map shows the trip summary and its legend but not the stop list, so a stop's
        // city must be gone.
        assertFalse(texts.toString(), texts.contains("Atlanta, GA"));
    }

    @Test
    public void driverWhoseSharingStoppedTurnsItBackOnFromTheOrdersScreen() throws Exception {
        JsonObject sharing = sharingRow();
        // With the driver's sharing stopped, the orders screen is expected to offer to turn it
        // back on.
        sharing.addProperty("status", "stopped");
        try {
            Activity orders = TestApp.signIn(DRIVER, DRIVER_PASSWORD);
            // the driver leaves the app and comes back to the orders screen, now with its orders loaded
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(orders);
            InstrumentationRegistry.getInstrumentation().callActivityOnResume(orders);
            TestApp.idle();
            // The resume with a stopped sharing row is what shows the dialog; it is found by its
            // fragment tag.
            Fragment dialog = ((FragmentActivity) orders).getSupportFragmentManager().findFragmentByTag("LocationSharingEnableDialog");
            assertNotNull(dialog);
            Button enable = dialog.requireView().findViewById(cars.ship.epod.mobile.R.id.button1);
            assertEquals("Enable Location Sharing", enable.getText().toString());
            // Called only for its side effect: it drains the services started so far, so the check
            // after the click sees just what the click started.
            startedServices();
            dialog.requireView().findViewById(cars.ship.epod.mobile.R.id.button1).performClick();
            TestApp.idle();

            // The click turns the backend row to in_progress, the card's title follows, and the
            // tracking service is started.
            assertEquals("in_progress", sharing.get("status").getAsString());
            assertEquals("Location Sharing is in progress.", ((TextView) orders.findViewById(cars.ship.epod.mobile.R.id.location_sharing_title)).getText().toString());
            assertTrue(startedServices().contains(LocationTrackingService.class.getName()));
            // A second pause and resume must not show the dialog again now that sharing is on.
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(orders);
            InstrumentationRegistry.getInstrumentation().callActivityOnResume(orders);
            TestApp.idle();
            assertNull(((FragmentActivity) orders).getSupportFragmentManager().findFragmentByTag("LocationSharingEnableDialog"));
        } finally {
            sharing.addProperty("status", "not_sharing");
        }
    }

    /** Opens the sharing screen from the driver's orders card. */
    private static Activity sharingScreen() throws Exception {
        Activity orders = TestApp.signIn(DRIVER, DRIVER_PASSWORD);
        TestApp.click(orders, cars.ship.epod.mobile.R.id.location_sharing_card);
        Activity history = TestApp.next(orders);
        assertTrue(history instanceof LocationSharingHistoryActivity);
        // the screen binds its sharing state when its map is ready or when the driver comes
        // back to it; this host draws no map, so the driver leaves the screen and comes back
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(history);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(history);
        TestApp.idle();
        return history;
    }

    @Test
    public void driverStopsSharingOnTheSharingScreenOfTheOrdersCard() throws Exception {
        JsonObject sharing = sharingRow();
        sharing.addProperty("status", "in_progress");
        try {
            Activity history = sharingScreen();
            // The same button toggles, reading Stop sharing while sharing runs and Start sharing
            // after it stops.
            Button action = history.findViewById(cars.ship.epod.mobile.R.id.button);
            assertEquals("Stop sharing", action.getText().toString());
            action.performClick();
            TestApp.idle();
            // Stopping asks for confirmation in a FancyDialog, and its button0 both stops sharing
            // and notifies the shipper.
            Fragment confirm = ((FragmentActivity) history).getSupportFragmentManager().findFragmentByTag("FancyDialog");
            assertNotNull(confirm);
            Button notifyShipper = confirm.requireView().findViewById(cars.ship.epod.mobile.R.id.button0);
            assertEquals("Yes, Notify Shipper", notifyShipper.getText().toString());
            notifyShipper.performClick();
            TestApp.idle();

            assertEquals("stopped", sharing.get("status").getAsString());
            assertEquals("Start sharing", action.getText().toString());
        } finally {
            sharing.addProperty("status", "not_sharing");
        }
    }

    @Test
    public void driverWhoDeniesTheLocationPermissionDoesNotStartSharing() throws Exception {
        JsonObject sharing = sharingRow();
        sharing.addProperty("status", "stopped");
        try {
            Activity history = sharingScreen();
            // the driver has taken the fine location permission back in the system settings
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            Button action = history.findViewById(cars.ship.epod.mobile.R.id.button);
            assertEquals("Start sharing", action.getText().toString());
            action.performClick();
            TestApp.idle();
            // the system asks; the driver denies
            ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(history).getLastRequestedPermission();
            assertEquals(List.of(Manifest.permission.ACCESS_FINE_LOCATION), List.of(asked.requestedPermissions));
            history.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
            TestApp.idle();

            // Without the permission the row stays stopped and the button still offers to start.
            assertEquals("stopped", sharing.get("status").getAsString());
            assertEquals("Start sharing", action.getText().toString());
        } finally {
            sharing.addProperty("status", "not_sharing");
        }
    }

    @Test
    public void driverAnswersAShippersOneTimeLocationRequestFromItsNotification() throws Exception {
        JsonObject request = TestApp.backend().store().find("location_requests", "9701");
        try {
            TestApp.signIn(DRIVER, DRIVER_PASSWORD);
            Application app = RuntimeEnvironment.getApplication();
            // a tap on the push's notification opens the launcher with the push's data
            Intent tap = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity.class)
                    .putExtra("object_type", "location_request").putExtra("object_pk", "9701")
                    .putExtra("requester", "shipper").putExtra("shipper_load_id", "SA-1006");
            // The splash is built with the tap's intent and followed to the orders screen, which
            // shows the dialog for request 9701.
            Activity orders = TestApp.follow(Robolectric.buildActivity(SplashActivity.class, tap).setup().get());
            Fragment dialog = ((FragmentActivity) orders).getSupportFragmentManager().findFragmentByTag("LocationRequestDialog");
            assertNotNull(dialog);
            TextView subtitle = dialog.requireView().findViewById(cars.ship.epod.mobile.R.id.subtitle);
            assertTrue(subtitle.getText().toString(), subtitle.getText().toString().startsWith("The shipper who sent the load #SA-1006"));
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(33.4484);
            fix.setLongitude(-112.074);
            fix.setTime(System.currentTimeMillis());
            // The device's fix is set before the answer is tapped so the answer carries it; the
            // test then reads 33.4484 back within 1e-4 degrees.
            Shadows.shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
            dialog.requireView().findViewById(cars.ship.epod.mobile.R.id.button1).performClick();
            TestApp.idle();

            assertNotNull(request.toString(), request.get("answered_time"));
            assertEquals(33.4484, request.getAsJsonObject("location").get("latitude").getAsDouble(), 1e-4);
        } finally {
            // Answering adds answered_time and location to the request row; removing both makes
            // the request unanswered again.
            request.remove("answered_time");
            request.remove("location");
        }
    }

    @Test
    public void shipperRequiredSharingIsTurnedOnBeforeThePickup() throws Exception {
        JsonObject load = TestApp.backend().store().find("loads", "1005");
        // The requirement is on only for this test and switched off in finally.
        load.addProperty("location_sharing_required", true);
        try {
            Activity orders = TestApp.signIn(DRIVER, DRIVER_PASSWORD);
            TestApp.row(orders.getWindow().getDecorView(), "SA-1005").performClick();
            TestApp.idle();
            Activity details = TestApp.next(orders);
            // Starting the pickup of a load that requires sharing shows the enable dialog first,
            // and Accept turns sharing on.
            TestApp.click(details, cars.ship.epod.mobile.R.id.button_submit_2);
            Fragment dialog = ((FragmentActivity) details).getSupportFragmentManager().findFragmentByTag("LocationSharingEnableDialog");
            assertNotNull(dialog);
            Button accept = dialog.requireView().findViewById(cars.ship.epod.mobile.R.id.button1);
            assertEquals("Accept", accept.getText().toString());
            accept.performClick();
            TestApp.idle();

            // Accepting creates a load_location_sharing row under the load's id 1005, in progress;
            // finally removes it so the table is as seeded.
            JsonObject sharing = TestApp.backend().store().find("load_location_sharing", "1005");
            assertNotNull(sharing);
            assertEquals("in_progress", sharing.get("status").getAsString());
            // the pickup of the order's one vehicle starts, with the order's sharing on
            assertEquals(RequiredDataActivity.class, TestApp.next(details).getClass());
            // ProcessTypeOne.process holds the pickup's data, and its tracking flag shows that the
            // accepted sharing reached the pickup.
            assertTrue(PickUpProcess$PickUpData.getLocationTrackingEnabled(ProcessTypeOne.process.pickupData));
        } finally {
            load.addProperty("location_sharing_required", false);
            TestApp.backend().store().table("load_location_sharing").removeIf(row -> "1005".equals(row.get("id").getAsString()));
        }
    }

    @Test
    public void trackingServiceSendsTheDevicesFixesToTheBackend() throws Exception {
        TestApp.signIn(DRIVER, DRIVER_PASSWORD);
        Application app = RuntimeEnvironment.getApplication();
        JsonObject sharing = sharingRow();
        sharing.addProperty("status", "in_progress");
        // The row is set to in_progress before the service starts; the service is then created and
        // started by hand with flags 0 and start id 1.
        ServiceController<LocationTrackingService> service = Robolectric.buildService(LocationTrackingService.class,
                new Intent(app, LocationTrackingService.class)).create().startCommand(0, 1);
        try {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(32.7767);
            fix.setLongitude(-96.797);
            fix.setTime(System.currentTimeMillis());
            // A GPS fix at 32.7767, -96.797 goes to the location manager; after idling, the
            // service's upload shows as last_location on the driver's row.
            Shadows.shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
            TestApp.idle();

            JsonObject last = sharing.getAsJsonObject("last_location");
            assertNotNull(last);
            assertEquals(32.7767, last.get("latitude").getAsDouble(), 1e-4);
        } finally {
            service.destroy();
            sharing.addProperty("status", "not_sharing");
            sharing.remove("last_location");
        }
    }

    @Test
    public void bootResumesTrackingWhileTheDriverShares() throws Exception {
        TestApp.signIn(DRIVER, DRIVER_PASSWORD);
        Application app = RuntimeEnvironment.getApplication();
        // Empty body on purpose: each call pops one queued start, so this drains what the sign-in
        // started and leaves only what the boot broadcast starts.
        while (Shadows.shadowOf(app).getNextStartedService() != null) {
            // services the sign-in started
        }
        JsonObject sharing = sharingRow();
        sharing.addProperty("status", "in_progress");
        try {
            // Robolectric delivers the broadcast to the app's receivers for BOOT_COMPLETED; with
            // sharing in progress, the tracking service must be among the services started.
            app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
            TestApp.idle();
            List<String> started = startedServices();
            assertTrue(started.toString(), started.contains(LocationTrackingService.class.getName()));
        } finally {
            sharing.addProperty("status", "not_sharing");
        }
    }

    /** The class names of the services started since the last look, oldest first. */
    private static List<String> startedServices() {
        List<String> started = new ArrayList<>();
        Application app = RuntimeEnvironment.getApplication();
        // getNextStartedService removes each intent it returns and gives null when the queue is
        // empty, so each call of this method sees only services started since the previous call.
        for (Intent i = Shadows.shadowOf(app).getNextStartedService(); i != null; i = Shadows.shadowOf(app).getNextStartedService()) {
            started.add(i.getComponent().getClassName());
        }
        return started;
    }

    private static JsonObject sharingRow() {
        JsonObject row = TestApp.backend().store().find("driver_location_sharing", DRIVER_ID);
        // A driver with no row gets one holding only its id, added to the table so later lookups
        // find this same object.
        if (row == null) {
            row = new JsonObject();
            row.addProperty("id", DRIVER_ID);
            TestApp.backend().store().table("driver_location_sharing").add(row);
        }
        return row;
    }

    /** The merged semantics nodes of every Compose root in the app's windows, dialogs included. */
    @SuppressWarnings("unchecked")
    private static List<SemanticsNode> composeNodes() throws Exception {
        // WindowManagerGlobal is a hidden framework class; its private mViews list holds the root
        // view of every window (activities, dialogs and popups alike) and is read by reflection.
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        List<SemanticsNode> nodes = new ArrayList<>();
        // The list is copied before the walk, so windows added while collecting do not disturb the
        // loop.
        for (View root : new ArrayList<>((List<View>) views.get(instance))) {
            collect(root, nodes);
        }
        return nodes;
    }

    private static void collect(View view, List<SemanticsNode> nodes) {
        // A Compose root's nodes come from its semantics owner with merging on, and the walk does
        // not go further down inside it.
        if (view instanceof RootForTest) {
            nodes.addAll(SemanticsOwnerKt.getAllSemanticsNodes(((RootForTest) view).getSemanticsOwner(), true, true));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), nodes);
            }
        }
    }

    private static List<String> textsOf(SemanticsNode node) {
        List<String> texts = new ArrayList<>();
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            // Each entry of the Text property is an AnnotatedString whose toString is its plain
            // text; a node without the property gives an empty list.
            for (Object text : config.get(SemanticsProperties.INSTANCE.getText())) {
                texts.add(text.toString());
            }
        }
        return texts;
    }

    private static List<String> texts() throws Exception {
        List<String> texts = new ArrayList<>();
        for (SemanticsNode node : composeNodes()) {
            texts.addAll(textsOf(node));
        }
        return texts;
    }

    /** Whether a tab (a node that merges its title and label) shows the given title with the given label. */
    private static boolean tabShows(String title, String label) throws Exception {
        for (SemanticsNode node : composeNodes()) {
            // Order matters: the node's texts must be exactly the title followed by the label, and
            // nothing more.
            if (textsOf(node).equals(List.of(title, label))) {
                return true;
            }
        }
        return false;
    }

    /** Taps the first clickable Compose element that shows no text and has no role (a map preview's tap area). */
    private static void clickUnlabelled() throws Exception {
        for (SemanticsNode node : composeNodes()) {
            SemanticsConfiguration config = node.getConfig();
            // A button or tab carries a role, so requiring no text and no role picks a bare
            // clickable area such as a preview.
            if (textsOf(node).isEmpty() && config.contains(SemanticsActions.INSTANCE.getOnClick())
                    && !config.contains(SemanticsProperties.INSTANCE.getRole())) {
                ((Function0<?>) config.get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
                // The click action's lambda is called directly, as a tap does, and idling lets its
                // effects, including a new screen, land before returning.
                TestApp.idle();
                return;
            }
        }
        // The failure lists every text on screen, to show what was there instead.
        throw new AssertionError("nothing clickable without text among " + texts());
    }

    /** Taps the clickable Compose element that shows the given text, as a user's tap does. */
    private static void clickText(String text) throws Exception {
        for (SemanticsNode node : composeNodes()) {
            SemanticsConfiguration config = node.getConfig();
            // Nodes are merged, so a clickable parent matches on its children's text; the first
            // match in window order and then tree order is tapped.
            if (textsOf(node).contains(text) && config.contains(SemanticsActions.INSTANCE.getOnClick())) {
                ((Function0<?>) config.get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
                TestApp.idle();
                return;
            }
        }
        throw new AssertionError("nothing clickable shows \"" + text + "\" among " + texts());
    }

    /**
     * The driver finishes the pickup of an assigned order with no customer present and without
     * sharing location; the app sets a reminder geofence around the driver's last fix. Driving out of
     * it starts the reminder service, as Play services' geofencing does; its notification opens the
     * order. Then a second order's pickup 20 km on and the drive out of its area: the reminder that
     * takes the first one's place opens the second order.
     */
    @Test
    public void leavingThePickupAreaRemindsTheDriverToShareLocation() throws Exception {
        // The second load is a deep copy of 1070 with new ids, links, order number and VIN, so the
        // same pickup steps work on a separate order; finally removes it.
        JsonObject second = TestApp.backend().store().find("loads", "1070").deepCopy();
        second.addProperty("id", "1071");
        second.addProperty("url", "https://backend.example/api/loads/1071/");
        second.addProperty("shipper_load_id", "SA-1071");
        JsonObject vehicle = second.getAsJsonArray("vehicles").get(0).getAsJsonObject();
        vehicle.addProperty("id", "3701");
        vehicle.addProperty("url", "https://backend.example/api/vehicles/3701/");
        vehicle.addProperty("load_id", "1071");
        vehicle.addProperty("load", "https://backend.example/api/loads/1071/");
        vehicle.addProperty("vin", "1N4AL3AP8DC170071");
        TestApp.backend().store().table("loads").add(second);
        try {
            // The first pickup is at latitude 30.2672, and its drive north ends at 30.4472, where
            // the second pickup then takes place.
            Activity orders = pickUpAndDriveAway(TestApp.signIn(DRIVER, DRIVER_PASSWORD), "SA-1070", 30.2672);
            assertEquals("Order Location Tracking Reminder for order: https://backend.example/api/loads/1070/", reminderText("1070"));

            // Each drive adds 0.18 degrees of latitude, about 20 km (0.18 x 111 km per degree),
            // which takes the driver out of that pickup's reminder area.
            pickUpAndDriveAway(orders, "SA-1071", 30.4472);
            assertEquals("Order Location Tracking Reminder for order: https://backend.example/api/loads/1071/", reminderText("1071"));
            NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
            // Only index 0 is read because the second reminder takes the first one's place, so it
            // holds the reminder for 1071.
            Notification reminder = Shadows.shadowOf(manager).getAllNotifications().get(0);
            // The notification's saved intent is replayed as the tap would do it, by building the
            // orders screen with it; that screen goes on to the details of SA-1071.
            Activity opened = Robolectric.buildActivity(OrdersActivity.class, Shadows.shadowOf(reminder.contentIntent).getSavedIntent()).setup().get();
            TestApp.idle();
            Activity order = TestApp.next(opened);
            assertEquals(OrderDetailsActivity.class, order.getClass());
            assertTrue(String.valueOf(((androidx.appcompat.app.AppCompatActivity) order).getSupportActionBar().getTitle()).contains("SA-1071"));
        } finally {
            TestApp.backend().store().table("loads").remove(second);
        }
    }

    /**
     * At the given latitude the driver picks the order up (no customer present, sharing off) and
     * slides the finish button, then drives 20 km north, out of the reminder's area; the reminder
     * service that the exit starts runs. Returns the orders screen that the pickup ended on.
     */
    private static Activity pickUpAndDriveAway(Activity orders, String order, double latitude) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The fix at the pickup is set first, so the geofence the pickup sets is centred on it.
        Shadows.shadowOf(locations).simulateLocation(fix(latitude, -97.7431));
        // Tall lists lay out every order row, so the order's row can be found without scrolling.
        layOutLists(orders.getWindow().getDecorView());
        // After the inspection, the notes screen's submit leads on through two screens, and the
        // second one's submit opens the finish screen, whose submit ends the pickup.
        Activity notes = InspectionJobsTest.inspectWithoutDamages(orders, order, "42000");
        TestApp.click(notes, cars.ship.epod.mobile.R.id.button_submit_2);
        Activity missing = TestApp.next(TestApp.next(notes));
        TestApp.click(missing, cars.ship.epod.mobile.R.id.button_submit_2);
        Activity finish = TestApp.next(missing);
        TestApp.click(finish, cars.ship.epod.mobile.R.id.button_submit);
        Activity back = TestApp.next(finish);
        // Services started during the pickup are cleared, so the search below sees only what the
        // drive starts.
        Shadows.shadowOf(app).clearStartedServices();

        // Moves the fix 0.18 degrees north, about 20 km.
        Shadows.shadowOf(locations).simulateLocation(fix(latitude + 0.18, -97.7431));
        TestApp.idle();
        Intent exit = Shadows.shadowOf(app).getNextStartedService();
        // Other services may be queued too; they are skipped until the reminder service's intent
        // turns up, and the test fails if none came.
        while (exit != null && !exit.getComponent().getClassName().equals(LocationTrackingReminder$LocationTrackingReminderNotificationService.class.getName())) {
            exit = Shadows.shadowOf(app).getNextStartedService();
        }
        assertNotNull(exit);
        // Robolectric only records service starts, so the reminder service is created and started
        // by hand with the recorded intent.
        Robolectric.buildService(LocationTrackingReminder$LocationTrackingReminderNotificationService.class, exit).create().startCommand(0, 1);
        return back;
    }

    /** The text of the reminder notification, once it names the given order (its service posts it from its own thread). */
    private static String reminderText(String orderId) {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        String text = null;
        // Idles up to 10 times until the text ends with /loads/<id>/; if it never does, the last
        // text seen, or null, is returned for the caller's assertion to show.
        for (int i = 0; i < 10 && (text == null || !text.endsWith("/loads/" + orderId + "/")); i++) {
            TestApp.idle();
            List<Notification> shown = Shadows.shadowOf(manager).getAllNotifications();
            // Only the first notification is read, on the expectation that one reminder shows at a
            // time.
            text = shown.isEmpty() ? null : String.valueOf(shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        return text;
    }

    private static Location fix(double latitude, double longitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        return fix;
    }

    /** Lays the lists out tall enough for all their rows, as the driver's scrolling brings each into view. */
    private static void layOutLists(View view) {
        if (view instanceof RecyclerView) {
            // A RecyclerView is measured exactly 10000 px tall at its current width and laid out
            // to match, so its adapter binds rows far below the screen; its children are not
            // walked.
            view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getTop() + 10000);
        } else if (view instanceof ViewGroup) {
            // Other view groups are walked so lists anywhere in the tree are found.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                layOutLists(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
