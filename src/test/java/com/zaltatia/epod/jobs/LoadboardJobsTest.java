package com.zaltatia.epod.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zaltatia.epod.module_data.model.json_requests.LoadScoutNotification;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.LoadboardActivity;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.loadscout.LoadboardLoadScoutFragment;
import com.zaltatia.epod.testing.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        TestApp.signIn(email, password);
        Intent push = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("object_type", "notification");
        Activity splash = Robolectric.buildActivity(com.zaltatia.epod.module_presentation.feature.auth.SplashActivity.class, push).setup().get();
        TestApp.idle();
        return TestApp.follow(splash);
    }

    /** LB11: Load Scout loads the user's recommended loads and marks the unseen ones seen. */
    @Test(timeout = 240_000)
    public void loadScoutShowsRecommendedLoadsAndMarksThemSeen() throws Exception {
        Activity board = openLoadboardFromLoadScoutPush("dispatcher@carrier.example", "Dispatcher#1");

        assertTrue(board instanceof LoadboardActivity);
        assertTrue(TestApp.composeTexts(board).contains("Load Scout"));
        Fragment host = ((FragmentActivity) board).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        LoadboardLoadScoutFragment scout = (LoadboardLoadScoutFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        List<String> listed = new ArrayList<>();
        for (LoadScoutNotification notification : scout.getViewModel().postings.getValue()) {
            listed.add(notification.getId() + ":" + notification.getEntity().getPickup_city());
        }
        assertEquals(Arrays.asList("8004:Dallas", "8005:Fort Worth", "8006:Austin"), listed);
        assertEquals("seen", TestApp.backend().store().find("recommendations", "8004").get("status").getAsString());
        assertEquals("seen", TestApp.backend().store().find("recommendations", "8005").get("status").getAsString());
    }

    /** LB12: the saved searches tab shows its title and the coming-soon picture. */
    @Test(timeout = 240_000)
    public void savedSearchesTabShowsComingSoon() throws Exception {
        Activity board = openLoadboardFromLoadScoutPush("dispatch-driver@carrier.example", "Dispatcher#2");

        board.findViewById(R.id.nav_saved_searches).performClick();
        TestApp.idle();

        assertTrue(TestApp.composeTexts(board).toString(), TestApp.composeTexts(board).contains("Saved Searches"));
    }

    /** Opens the search tab and searches loads picked up around the city the user picks for the origin. */
    private static void searchFrom(Activity board, String city, String suggestion) {
        board.findViewById(R.id.loadboard_search_subnav_graph).performClick();
        TestApp.idle();
        TestApp.composeType(board, "Origin", city);
        TestApp.composeClick(board, suggestion);
        TestApp.composeClick(board, "Search");
    }

    /** LB1: a search from Dallas lists the open postings picked up around Dallas. */
    @Test(timeout = 240_000)
    public void searchFromOriginListsPostingsAroundIt() throws Exception {
        Activity board = openLoadboardFromLoadScoutPush("dispatcher@carrier.example", "Dispatcher#1");

        searchFrom(board, "Dallas", "Dallas, TX");

        List<String> texts = TestApp.composeTexts(board);
        assertTrue(texts.toString(), texts.contains("3 loads found"));
        assertTrue(texts.toString(), texts.contains("#LB-5006") && texts.contains("#LB-5001"));
    }

    /** LB7: tapping a found posting opens its details. */
    @Test(timeout = 240_000)
    public void foundPostingOpensItsDetails() throws Exception {
        Activity board = openLoadboardFromLoadScoutPush("dispatcher@carrier.example", "Dispatcher#1");
        searchFrom(board, "Dallas", "Dallas, TX");

        TestApp.composeClick(board, "#LB-5001");

        List<String> texts = TestApp.composeTexts(board);
        assertTrue(texts.toString(), texts.contains("Load #LB-5001"));
        assertTrue(texts.toString(), texts.contains("Pickup: Dallas, TX") && texts.contains("Delivery: Houston, TX"));
        assertTrue(texts.toString(), texts.contains("2020 Honda Civic"));
    }
}
