/*
 * Drives the load board end to end under Robolectric. Each test signs a user in through TestApp
 * and reaches the board in one of two ways: by replaying a Load Scout push into the splash screen,
 * or by tapping a drawer item on the orders screen. It then acts on Compose texts and Android
 * views, and checks both the screen and the records held in the backend store. The private helpers
 * chain these steps, and shownResults and the search screen's view model expose the data behind
 * the screen. The tests treat the store as lasting across one run, so a test that changes shared
 * records puts them back before or after acting.
 */
package com.zaltatia.epod.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.zaltatia.epod.module_data.model.Posting;
import com.zaltatia.epod.module_data.model.json_requests.LoadScoutNotification;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.LoadboardActivity;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.loadscout.LoadboardLoadScoutFragment;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails.routemap.PostingDetailsRouteMapFragment;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchFragment;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchresults.LoadboardSearchResultsFragment;
import com.zaltatia.epod.module_presentation.feature.orders.fill_my_truck.FillMyTruckActivity;
import com.zaltatia.epod.testing.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cars.ship.epod.mobile.R;

/** The load board's jobs, from sign-in and the app's own way onto the load board. */
@RunWith(RobolectricTestRunner.class)
public class LoadboardJobsTest {

    /**
     * Signs in, then taps a Load Scout push as the device shows it: the system starts the launcher
     * with the push's data, and the splash opens the load board on the Load Scout tab.
     */
    private static Activity openLoadboardFromLoadScoutPush(String email, String password) throws Exception {
        // Sign-in runs before the splash is built, so the splash handles the push with a user
        // already signed in.
        TestApp.signIn(email, password);
        // The intent copies how a tapped notification reaches the app: the launcher action and
        // category, the app's own package, and the object_type extra set to "notification", which
        // takes the splash to the Load Scout tab.
        Intent push = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("object_type", "notification");
        // setup() takes the splash through create, start and resume with the push as its intent.
        Activity splash = Robolectric.buildActivity(com.zaltatia.epod.module_presentation.feature.auth.SplashActivity.class, push).setup().get();
        // Idling lets the splash's posted work run so it can start the next screen; follow hands
        // back the activity that the splash led to, which callers check or cast.
        TestApp.idle();
        return TestApp.follow(splash);
    }

    /** Load Scout loads the user's recommended loads and marks the unseen ones seen. */
    @Test(timeout = 240_000)
    public void loadScoutShowsRecommendedLoadsAndMarksThemSeen() throws Exception {
        Activity board = openLoadboardFromLoadScoutPush("dispatcher@carrier.example", "Dispatcher#1");

        assertTrue(board instanceof LoadboardActivity);
        assertTrue(TestApp.composeTexts(board).contains("Load Scout"));
        // The tab on show is the primary navigation fragment of the nav host's child fragment
        // manager; the cast throws if the push opened some other tab.
        Fragment host = ((FragmentActivity) board).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        LoadboardLoadScoutFragment scout = (LoadboardLoadScoutFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        List<String> listed = new ArrayList<>();
        // Each entry becomes "id:pickup city", for example "8004:Dallas", so one list comparison
        // checks ids, cities and their order together.
        for (LoadScoutNotification notification : scout.getViewModel().postings.getValue()) {
            listed.add(notification.getId() + ":" + notification.getEntity().getPickup_city());
        }
        assertEquals(Arrays.asList("8004:Dallas", "8005:Fort Worth", "8006:Austin"), listed);
        // After the screen loads, the store must hold status "seen" for recommendations 8004 and
        // 8005.
        assertEquals("seen", TestApp.backend().store().find("recommendations", "8004").get("status").getAsString());
        assertEquals("seen", TestApp.backend().store().find("recommendations", "8005").get("status").getAsString());
    }

    /** The saved searches tab shows its title and the coming-soon picture. */
    @Test(timeout = 240_000)
    public void savedSearchesTabShowsComingSoon() throws Exception {
        Activity board = openLoadboardFromLoadScoutPush("dispatch-driver@carrier.example", "Dispatcher#2");

        // Idling after the tap lets navigation and composition settle before the texts are read.
        board.findViewById(R.id.nav_saved_searches).performClick();
        TestApp.idle();

        // The whole text list is the failure message, so a failed run shows what the screen held.
        assertTrue(TestApp.composeTexts(board).toString(), TestApp.composeTexts(board).contains("Saved Searches"));
    }

    /** Opens the search tab and searches loads picked up around the city the user picks for the origin. */
    private static void searchFrom(Activity board, String city, String suggestion) {
        // The search tab opens first; the city is typed into the Origin field, and the suggestion
        // is tapped by its exact shown text, for example "Dallas" typed and "Dallas, TX" picked.
        board.findViewById(R.id.loadboard_search_subnav_graph).performClick();
        TestApp.idle();
        TestApp.composeType(board, "Origin", city);
        TestApp.composeClick(board, suggestion);
        TestApp.composeClick(board, "Search");
    }

    /** The drawer of the orders screen shows the item, which the user taps: the screen it opens. */
    private static Activity fromDrawer(Activity orders, int item) throws Exception {
        // The drawer item is asserted visible first, so a role that lacks the item fails here
        // instead of at the next screen.
        android.view.Menu menu = ((com.google.android.material.navigation.NavigationView) orders.findViewById(R.id.navigation_view_dashboard)).getMenu();
        assertTrue(menu.findItem(item).isVisible());
        // performIdentifierAction runs the same handler as a tap on the item, without the drawer
        // being opened.
        menu.performIdentifierAction(item, 0);
        TestApp.idle();
        // TestApp.next returns the activity that the orders screen started, which the caller
        // checks by type.
        return TestApp.next(orders);
    }

    /** The supervisor opens the load board from the drawer; a search from Dallas lists the open postings picked up around Dallas. */
    @Test(timeout = 240_000)
    public void searchFromOriginListsPostingsAroundIt() throws Exception {
        // signIn returns the orders screen, whose drawer fromDrawer then uses.
        Activity board = fromDrawer(TestApp.signIn("supervisor@carrier.example", "Supervisor#1"), R.id.nav_item_loadboard);
        assertTrue(board instanceof LoadboardActivity);

        searchFrom(board, "Dallas", "Dallas, TX");

        List<String> texts = TestApp.composeTexts(board);
        // Both postings must be listed while #LB-5007 must not, so the check proves the origin
        // filters the results and does not just list everything.
        assertTrue(texts.toString(), texts.contains("#LB-5006") && texts.contains("#LB-5001"));
        assertTrue(texts.toString(), !texts.contains("#LB-5007"));
    }

    /** Tapping a found posting opens its details; "See the route" opens its route map. */
    @Test(timeout = 240_000)
    public void foundPostingOpensItsDetails() throws Exception {
        Activity board = openLoadboardFromLoadScoutPush("dispatcher@carrier.example", "Dispatcher#1");
        searchFrom(board, "Dallas", "Dallas, TX");

        // Tapping the posting's number in the result list opens its details screen.
        TestApp.composeClick(board, "#LB-5006");

        List<String> texts = TestApp.composeTexts(board);
        assertTrue(texts.toString(), texts.contains("Load #LB-5006"));
        assertTrue(texts.toString(), texts.contains("Pickup: Dallas, TX") && texts.contains("Delivery: Los Angeles, CA"));
        assertTrue(texts.toString(), texts.contains("2021 Nissan Rogue"));

        TestApp.composeClick(board, "See the route");
        // After "See the route", the route map must be the nav host's primary fragment; the texts
        // then show both cities and the Pickup label.
        Fragment host = ((FragmentActivity) board).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof PostingDetailsRouteMapFragment);
        texts = TestApp.composeTexts(board);
        assertTrue(texts.toString(), texts.contains("Dallas, TX") && texts.contains("Los Angeles, CA") && texts.contains("Pickup"));
    }

    /** The carrier offers its own price on a posting; the shipper's negotiation holds the offer. */
    @Test(timeout = 240_000)
    public void offerOnPostingStartsNegotiation() throws Exception {
        Activity board = openLoadboardFromLoadScoutPush("dispatcher@carrier.example", "Dispatcher#1");
        searchFrom(board, "Dallas", "Dallas, TX");
        TestApp.composeClick(board, "#LB-5001");

        // "MAKE AN OFFER" on the details screen opens the form, and "Make an Offer" in that form
        // sends it; the two labels differ only in case and must match exactly.
        TestApp.composeClick(board, "MAKE AN OFFER");
        TestApp.composeType(board, "Your price", "700");
        TestApp.composeClick(board, "Make an Offer");

        // The expected text has a curly apostrophe and a line break, both of which must match the
        // shown text exactly.
        assertTrue(TestApp.composeTexts(board).toString(), TestApp.composeTexts(board).contains("You\u2019ve Successfully\nSent an Offer"));
        // The first negotiation on posting 5001 holds the offer: carrier id "1", and the typed 700
        // reads back from the store as "700.0", a decimal number.
        com.google.gson.JsonObject negotiation = TestApp.backend().store().find("postings", "5001").getAsJsonArray("negotiations").get(0).getAsJsonObject();
        assertEquals("1", negotiation.get("carrier_id").getAsString());
        assertEquals("700.0", negotiation.getAsJsonObject("last_offer").getAsJsonObject("offer").get("price").getAsString());
    }

    /** A posting bookmarked from its details is listed first on the bookmarks tab. */
    @Test(timeout = 240_000)
    public void bookmarkedPostingShowsOnBookmarksTab() throws Exception {
        Activity board = openLoadboardFromLoadScoutPush("dispatcher@carrier.example", "Dispatcher#1");
        searchFrom(board, "Dallas", "Dallas, TX");
        TestApp.composeClick(board, "#LB-5001");

        // Bookmarking happens on the details screen; the bookmarks tab is opened afterwards so its
        // list loads with the new entry.
        TestApp.composeClick(board, "Bookmark");
        board.findViewById(R.id.nav_bookmarks).performClick();
        TestApp.idle();

        String bookmarks = TestApp.backend().store().table("bookmarks").toString();
        // The raw JSON text of the table must hold load_id "5001", just bookmarked, and "5003",
        // which this test never bookmarks and so comes from data already in the store.
        assertTrue(bookmarks, bookmarks.contains("\"load_id\":\"5001\"") && bookmarks.contains("\"load_id\":\"5003\""));
        List<String> texts = TestApp.composeTexts(board);
        assertTrue(texts.toString(), texts.contains("Bookmarks") && texts.contains("#LB-5001") && texts.contains("Remove bookmark"));
    }

    /** The carrier accepts the shipper's counter-offer waiting on the replies tab. */
    @Test(timeout = 240_000)
    public void acceptingShipperOfferOnRepliesTab() throws Exception {
        Activity board = openLoadboardFromLoadScoutPush("dispatcher@carrier.example", "Dispatcher#1");
        // The replies tab is the negotiations item of the board's navigation.
        board.findViewById(R.id.nav_negotiations).performClick();
        TestApp.idle();

        TestApp.composeClick(board, "Accept Offer");
        assertTrue(TestApp.composeTexts(board).toString(), TestApp.composeTexts(board).contains("This load was\ndispatched to you"));
        // Accepting must mark both the negotiation and its last offer as "accepted" on posting
        // 5004.
        com.google.gson.JsonObject negotiation = TestApp.backend().store().find("postings", "5004").getAsJsonArray("negotiations").get(0).getAsJsonObject();
        assertEquals("accepted", negotiation.get("status").getAsString());
        assertEquals("accepted", negotiation.getAsJsonObject("last_offer").get("status").getAsString());
    }

    /** An advanced search with a vehicle type and a minimum carrier pay leaves out other types and cheaper loads. */
    @Test(timeout = 240_000)
    public void advancedSearchFiltersByMinimumCarrierPay() throws Exception {
        Activity board = openLoadboardFromLoadScoutPush("dispatcher@carrier.example", "Dispatcher#1");
        // These are the same steps as searchFrom, except that Search is not tapped, because the
        // advanced form has its own SEARCH button.
        board.findViewById(R.id.loadboard_search_subnav_graph).performClick();
        TestApp.idle();
        TestApp.composeType(board, "Origin", "Dallas");
        TestApp.composeClick(board, "Dallas, TX");

        TestApp.composeClick(board, "Advanced search");
        TestApp.composeClick(board, "SUV");
        TestApp.composeType(board, "Min carrier pay", "1500");
        TestApp.composeClick(board, "SEARCH");

        List<String> texts = TestApp.composeTexts(board);
        // The screen must show #LB-5006 and leave out #LB-5001 and #LB-5002.
        assertTrue(texts.toString(), texts.contains("#LB-5006") && !texts.contains("#LB-5001") && !texts.contains("#LB-5002"));
        // Each result shown must pay the carrier at least 1500; 1500 itself passes. The posting's
        // id is the failure message.
        for (Posting posting : shownResults(board)) {
            assertTrue(posting.getId(), posting.getTotal_payment_to_carrier() >= 1500);
        }
    }

    /** Sorting the results by price per mile orders them from the lowest rate up. */
    @Test(timeout = 240_000)
    public void resultsSortedByPricePerMile() throws Exception {
        Activity board = openLoadboardFromLoadScoutPush("dispatcher@carrier.example", "Dispatcher#1");
        searchFrom(board, "Dallas", "Dallas, TX");

        TestApp.composeClick(board, "Sort");
        TestApp.composeClick(board, "Price per mile");

        List<Posting> shown = shownResults(board);
        // At least two results are needed for the ordering loop to compare anything.
        assertTrue(shown.size() >= 2);
        // Adjacent pairs must not decrease, so ties pass; 5001 must come last, holding the highest
        // rate shown.
        for (int i = 1; i < shown.size(); i++) {
            assertTrue(shown.get(i - 1).getPrice_per_mile() <= shown.get(i).getPrice_per_mile());
        }
        assertEquals("5001", shown.get(shown.size() - 1).getId());
    }

    /** The postings that the results screen lists, in its order. */
    private static List<Posting> shownResults(Activity board) {
        // Reads the data behind the results screen rather than its texts. A null state, resource
        // or data list throws here.
        Fragment host = ((FragmentActivity) board).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        LoadboardSearchResultsFragment results = (LoadboardSearchResultsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        return results.getViewModel().uiState.getValue().getResource().getData();
    }

    /** Signs the dispatcher in from the Load Scout push and opens INSTANT BOOK on #LB-5002, an instant-bookable posting. */
    private static Activity openInstantBook() throws Exception {
        // The path sorts by price per mile before tapping #LB-5002, then leaves the INSTANT BOOK
        // sheet open for the caller to act on.
        Activity board = openLoadboardFromLoadScoutPush("dispatcher@carrier.example", "Dispatcher#1");
        searchFrom(board, "Dallas", "Dallas, TX");
        TestApp.composeClick(board, "Sort");
        TestApp.composeClick(board, "Price per mile");
        TestApp.composeClick(board, "#LB-5002");
        TestApp.composeClick(board, "INSTANT BOOK");
        return board;
    }

    /** An instant-bookable load is booked at its posted terms and dispatched to the carrier. */
    @Test(timeout = 240_000)
    public void instantBookDispatchesLoad() throws Exception {
        Activity board = openInstantBook();
        TestApp.composeClick(board, "BOOK");

        assertTrue(TestApp.composeTexts(board).toString(), TestApp.composeTexts(board).contains("This load was\ndispatched to you"));
        // Booking must move posting 5002 to "booked" in the store as well as showing the
        // dispatched message.
        assertEquals("booked", TestApp.backend().store().find("postings", "5002").get("status").getAsString());
    }

    /** An offer made instead of booking, switched off and on again, sends the price its field shows again. */
    @Test(timeout = 240_000)
    public void offerInsteadOfBookingSendsShownPrice() throws Exception {
        // The shipper posts the load again if instantBookDispatchesLoad booked it earlier in the run.
        TestApp.backend().store().find("postings", "5002").addProperty("status", "active");
        // Trace: the switch turns offer mode on, 650 is typed, and the switch goes off and back
        // on. The field must then show the posted 1450.0 again, and the sent offer must carry that
        // shown 1450.0, not the 650 typed earlier.
        Activity board = openInstantBook();
        flipOfferInsteadSwitch();
        TestApp.composeType(board, "Your price", "650");
        flipOfferInsteadSwitch();
        flipOfferInsteadSwitch();
        assertTrue(TestApp.composeTexts(board).toString(), TestApp.composeTexts(board).contains("1450.0"));
        TestApp.composeClick(board, "Make an Offer");

        com.google.gson.JsonObject negotiation = TestApp.backend().store().find("postings", "5002").getAsJsonArray("negotiations").get(0).getAsJsonObject();
        assertEquals("1450.0", negotiation.getAsJsonObject("last_offer").getAsJsonObject("offer").get("price").getAsString());
    }

    /** Taps the switch "Make an offer instead of booking", the first enabled switch of the sheet (the window shown last). */
    private static void flipOfferInsteadSwitch() {
        // The last window view is the one added last, which here is the sheet.
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        View view = windows.get(windows.size() - 1);
        // Descends through first children until it reaches the Compose root; this throws a cast
        // error if a level on that path is not a ViewGroup.
        while (!(view instanceof RootForTest)) {
            view = ((ViewGroup) view).getChildAt(0);
        }
        // The unmerged tree (false) is read, so a switch has its own node even inside a merged
        // row; deactivated nodes are skipped.
        for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(((RootForTest) view).getSemanticsOwner(), false, true)) {
            // A node with a toggleable state and no disabled mark counts as the switch, and the
            // first such node in tree order is taken.
            if (node.getConfig().contains(SemanticsProperties.INSTANCE.getToggleableState())
                    && !node.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled())) {
                // Invokes the node's click action directly, the same handler a tap would reach,
                // then idles so the sheet recomposes.
                node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                TestApp.idle();
                return;
            }
        }
        // Reaching this point means the sheet had no enabled switch; the root view is named in the
        // message.
        throw new AssertionError("No switch in " + view);
    }

    /**
     * The map opens at the device's location, and the point set there comes back to the search
     * form as the origin, named after its city; a search from it lists the postings around it.
     */
    @Test(timeout = 240_000)
    public void originChosenOnMapComesBackToSearch() throws Exception {
        Activity board = openLoadboardFromLoadScoutPush("dispatcher@carrier.example", "Dispatcher#1");
        // The device is at Austin.
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        // Setting the time and elapsed realtime to now makes the fix current when it is delivered
        // through the shadow location manager.
        fix.setLatitude(30.2672);
        fix.setLongitude(-97.7431);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        org.robolectric.Shadows.shadowOf((android.location.LocationManager) board.getSystemService(android.content.Context.LOCATION_SERVICE)).simulateLocation(fix);
        board.findViewById(R.id.loadboard_search_subnav_graph).performClick();
        TestApp.idle();

        Fragment host = ((FragmentActivity) board).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        LoadboardSearchFragment search = (LoadboardSearchFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // Before the map is used, the origin is not a location destination, so the later cast
        // proves the map set it.
        assertTrue(!(search.getViewModel().getState().getValue().origin instanceof unnamed.LocationDestination));
        TestApp.composeClick(board, "Choose Origin on map");
        // The map screen's title carries a trailing space, which the match includes.
        assertTrue(TestApp.composeTexts(board).toString(), TestApp.composeTexts(board).contains("Set Origin "));
        TestApp.composeClick(board, "SET");

        unnamed.LocationDestination origin = (unnamed.LocationDestination) search.getViewModel().getState().getValue().origin;
        // Exact double equality: the coordinates must pass through unchanged from the simulated
        // fix.
        assertTrue(origin.toString(), origin.getLocation().getLatitude() == 30.2672 && origin.getLocation().getLongitude() == -97.7431);
        assertEquals("Austin, TX", origin.getName());
        // After SET, the search form is back and the map title is gone.
        assertTrue(TestApp.composeTexts(board).contains("Search loads") && !TestApp.composeTexts(board).contains("Set Origin "));
        TestApp.composeClick(board, "Search");
        List<String> texts = TestApp.composeTexts(board);
        // From the Austin origin, #LB-5003 is listed and the two postings seen around Dallas are
        // not.
        assertTrue(texts.toString(), texts.contains("#LB-5003") && !texts.contains("#LB-5006") && !texts.contains("#LB-5007"));
    }

    /**
     * "Show loads near me" asks for the location permission that the user took back, lists the
     * postings picked up around the device's location and follows the device as it moves; one opens
     * its details.
     */
    @Test(timeout = 240_000)
    public void loadsNearMeListsPostingsAroundTheDevice() throws Exception {
        Activity board = openLoadboardFromLoadScoutPush("dispatcher@carrier.example", "Dispatcher#1");
        android.location.Location fix = new android.location.Location(android.location.LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(32.78);
        fix.setLongitude(-96.80);
        fix.setTime(System.currentTimeMillis());
        org.robolectric.shadows.ShadowLocationManager device = org.robolectric.Shadows.shadowOf((android.location.LocationManager) board.getSystemService(android.content.Context.LOCATION_SERVICE));
        device.simulateLocation(fix);
        board.findViewById(R.id.loadboard_search_subnav_graph).performClick();
        TestApp.idle();
        // Permission is taken back after the tab opens, so tapping the button has to request it.
        org.robolectric.Shadows.shadowOf(board.getApplication()).denyPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);

        TestApp.composeClick(board, "Show loads near me");
        // Robolectric records the request without answering it, so the test grants the permission
        // and delivers the result to the activity itself.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = org.robolectric.Shadows.shadowOf(board).getLastRequestedPermission();
        assertTrue(asked != null && Arrays.asList(asked.requestedPermissions).contains(android.Manifest.permission.ACCESS_FINE_LOCATION));
        org.robolectric.Shadows.shadowOf(board.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        board.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        TestApp.idle();

        List<String> texts = TestApp.composeTexts(board);
        // From the first fix, #LB-5006 is listed and #LB-5007 is not.
        assertTrue(texts.toString(), texts.contains("#LB-5006") && !texts.contains("#LB-5007"));
        android.location.Location moved = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        moved.setLatitude(29.42);
        moved.setLongitude(-98.49);
        moved.setTime(System.currentTimeMillis());
        // The moved fix arrives without a new tap, so the list must refresh from the location
        // updates alone: two loads, #LB-5003 in and #LB-5006 out.
        device.simulateLocation(moved);
        TestApp.idle();
        texts = TestApp.composeTexts(board);
        assertTrue(texts.toString(), texts.contains("2 loads near you") && texts.contains("#LB-5003") && !texts.contains("#LB-5006"));
        TestApp.composeClick(board, "#LB-5003");
        assertTrue(TestApp.composeTexts(board).toString(), TestApp.composeTexts(board).contains("Load #LB-5003"));
    }

    /** A driver opens Fill My Truck from the drawer, picks where the truck is and saves the search. */
    @Test(timeout = 240_000)
    public void driverSavesFillMyTruckSearchFromDrawer() throws Exception {
        Activity fmt = fromDrawer(TestApp.signIn("driver@carrier.example", "Driver#1"), R.id.nav_item_fill_my_truck);
        // Exact class equality is used, so a subclass of FillMyTruckActivity would fail.
        assertEquals(FillMyTruckActivity.class, fmt.getClass());

        android.view.View location = fmt.findViewById(R.id.location_input);
        // The field is tapped before text is set, then the results row whose text matches "Dallas"
        // is picked.
        location.findViewById(R.id.input_field).performClick();
        TestApp.idle();
        ((android.widget.TextView) location.findViewById(R.id.input_field)).setText("Dallas");
        TestApp.idle();
        TestApp.row(location.findViewById(R.id.location_results_view), "Dallas").performClick();
        TestApp.idle();
        TestApp.click(fmt, R.id.button_submit_2);

        // Saving closes the screen, which then reports as finishing.
        assertTrue(fmt.isFinishing());
        String saved = TestApp.backend().store().table("saved_searches").toString();
        // The picked "Dallas" row is saved under the key "Dallas, TX" in the pickupCities object.
        assertTrue(saved, saved.contains("\"pickupCities\":{\"Dallas, TX\""));
    }

    /** Removing a bookmark that the server no longer holds fails: the app doesn't tell that it was removed. */
    @Test(timeout = 240_000)
    public void failedBookmarkRemovalIsNotReportedAsRemoved() throws Exception {
        Activity board = openLoadboardFromLoadScoutPush("dispatcher@carrier.example", "Dispatcher#1");
        board.findViewById(R.id.nav_bookmarks).performClick();
        TestApp.idle();
        // The store's live table list is copied and then emptied, so the removal meets a server
        // without the bookmark; finally puts the entries back for later tests.
        List<JsonObject> bookmarks = TestApp.backend().store().table("bookmarks");
        List<JsonObject> kept = new ArrayList<>(bookmarks);
        bookmarks.clear();
        try {
            TestApp.composeClick(board, "Remove bookmark");
            TestApp.idle();

            // Equality is tested on the constant, so no toast at all (null) also passes.
            assertFalse("Bookmark removed".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            bookmarks.addAll(kept);
        }
    }

    /** The map waits for a current fix of the device rather than opening at an old one. */
    @Test(timeout = 240_000)
    public void mapOpensAtTheCurrentFixNotAnOldOne() throws Exception {
        Activity board = openLoadboardFromLoadScoutPush("dispatcher@carrier.example", "Dispatcher#1");
        org.robolectric.shadows.ShadowLocationManager device = org.robolectric.Shadows.shadowOf((android.location.LocationManager) board.getSystemService(android.content.Context.LOCATION_SERVICE));
        android.location.Location old = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        old.setLatitude(32.78);
        old.setLongitude(-96.80);
        device.simulateLocation(old);
        // Moving the clock a minute past the Dallas fix makes that fix old by the time the map
        // opens.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMinutes(1));
        board.findViewById(R.id.loadboard_search_subnav_graph).performClick();
        TestApp.idle();
        Fragment host = ((FragmentActivity) board).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        LoadboardSearchFragment search = (LoadboardSearchFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        TestApp.composeClick(board, "Choose Origin on map");
        // A fresh Austin fix, stamped with the current elapsed realtime, is delivered only after
        // the map has opened.
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.2672);
        fix.setLongitude(-97.7431);
        fix.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        device.simulateLocation(fix);
        TestApp.idle();
        TestApp.composeClick(board, "SET");

        // A delta of 0 requires the exact Austin latitude, so an origin taken from the old Dallas
        // fix (32.78) fails.
        assertEquals(30.2672, ((unnamed.LocationDestination) search.getViewModel().getState().getValue().origin).getLocation().getLatitude(), 0);
    }
}
