/*
 * Drives the app through Robolectric to check the prompts that remote config flags turn on: a
 * feedback survey after a tab change, a coach mark on the add-vehicle screen, a load board banner
 * for a supervisor and an inspection banner on order details. Each test signs a user in, or reuses
 * screen helpers from the other job tests, then follows the screens with TestApp's click, next and
 * idle helpers. Only the coach-mark test changes remote config, through remoteConfig. The After
 * method then reloads the defaults from the app's XML resource, so later tests start from the
 * app's own flags.
 */
package com.zaltatia.epod.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.LoadboardActivity;
import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersActivity;
import com.zaltatia.epod.module_presentation.feature.survey.SurveyGenericActivity;
import com.zaltatia.epod.module_presentation.feature.survey.feedbacksurvey.FeedbackSurveyIntroActivity;
import com.zaltatia.epod.testing.TestApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Map;

import cars.ship.epod.mobile.R;

/**
 * The prompts behind remote config flags (feedback survey, coach marks, load board and
 * AI inspection banners), run as a user does, with the flags of the app's remote config defaults.
 * For the coach mark the test plays the remote config server: the config it sets appears to the
 * app as a fetched config would, and the app's own defaults are put back after each test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class PromptsJobsTest {

    /** Sets the flags, once the app's own defaults, written as it starts, are in. */
    static void remoteConfig(Map<String, Object> values) throws Exception {
        // Polls up to 500 times at 10 ms, about 5 seconds, until the photo_compression key shows
        // in the config; its presence is taken as the sign that the app's defaults are in. The
        // loop ends at the limit even if the key never appears.
        for (int i = 0; i < 500 && !FirebaseRemoteConfig.getInstance().getAll().containsKey("photo_compression"); i++) {
            Thread.sleep(10);
        }
        // The app's own defaults may still land after these and replace them: set until they hold.
        String key = values.keySet().iterator().next();
        do {
            // Each pass waits 200 ms after the write, then compares the string form of the wanted
            // value with the config's current string; for the JSON flag both sides are the same
            // text.
            await(FirebaseRemoteConfig.getInstance().setDefaultsAsync(values));
            Thread.sleep(200);
        } while (!String.valueOf(values.get(key)).equals(FirebaseRemoteConfig.getInstance().getString(key)));
    }

    /**
     * Waits up to about 5 seconds and fails the test unless the task finished successfully; a task
     * still running at the limit is not successful, so it fails too.
     */
    private static void await(Task<?> task) throws Exception {
        for (int i = 0; i < 500 && !task.isComplete(); i++) {
            Thread.sleep(10);
        }
        assertTrue(task.isSuccessful());
    }

    @After
    public void putBackTheAppsDefaults() throws Exception {
        await(FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults));
    }

    @Test
    public void driverOnTheToDeliverTabAnswersTheFeedbackSurvey() throws Exception {
        Activity orders = TestApp.signIn("driver@carrier.example", "Driver#1");
        // Selecting this tab is what brings up the survey intro, so the screen returned is the
        // survey's, not the orders screen.
        Activity intro = selectTab(orders, "TO DELIVER");
        assertEquals(FeedbackSurveyIntroActivity.class, intro.getClass());

        TestApp.click(intro, R.id.primary_button);
        Activity role = TestApp.next(intro);
        assertEquals(SurveyGenericActivity.class, role.getClass());
        assertEquals("What is your role?", ((TextView) role.findViewById(R.id.title)).getText().toString());
        // Submit starts disabled until an option is chosen.
        assertFalse(role.findViewById(R.id.button_submit_2).isEnabled());
        ((View) TestApp.row(role.findViewById(R.id.options_multi_choice), "Driver").getParent()).performClick();
        TestApp.click(role, R.id.button_submit_2);

        Activity primaryApp = TestApp.next(role);
        assertTrue(role.isFinishing());
        ((View) TestApp.row(primaryApp.findViewById(R.id.options_single_choice), "Yes").getParent()).performClick();
        TestApp.click(primaryApp, R.id.button_submit_2);

        Activity satisfaction = TestApp.next(primaryApp);
        assertEquals("Question 3", ((TextView) satisfaction.findViewById(R.id.question_number)).getText().toString());
        TestApp.click(satisfaction, R.id.rating_good);
        // Rating the last question turns the submit label into Finish, and submitting it returns
        // to the orders screen.
        assertEquals("Finish", ((TextView) satisfaction.findViewById(R.id.button_submit_2)).getText().toString());
        TestApp.click(satisfaction, R.id.button_submit_2);
        orders = TestApp.next(satisfaction);
        assertEquals(OrdersActivity.class, orders.getClass());
        // Asked again only once the retry timeframe (24 hours) has passed.
        selectTab(orders, "TO PICKUP");
        assertNull(selectTab(orders, "TO DELIVER"));
    }

    /** Selects the orders screen's tab with the given title; returns the screen that this starts, if any. */
    private static Activity selectTab(Activity orders, String title) throws Exception {
        TabLayout tabs = orders.findViewById(R.id.tab_layout_dashboard);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // contentEquals compares the tab's CharSequence text with the title; if two tabs share
            // a title, each is selected in turn and the last one stays selected.
            if (title.contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).select();
            }
        }
        TestApp.idle();
        return TestApp.next(orders);
    }

    @Test
    public void vinHintCoachMarkPointsAtTheScanButtonOnceAndATapClosesIt() throws Exception {
        // The flag value is a JSON string; its message and cta are the two texts checked below.
        remoteConfig(Map.of("cm_vin_improvement_hint_on_vehicle_creation_config",
                "{\"message\":\"Scan the VIN to fill in the vehicle\",\"cta\":\"Got it\",\"active\":true,\"frequency\":3}"));
        Activity addVehicle = NewOrderJobsTest.addVehicleScreen();
        PopupWindow hint = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(hint != null && hint.isShowing());
        assertTrue(TestApp.shows(hint.getContentView(), "Scan the VIN to fill in the vehicle"));
        assertTrue(TestApp.shows(hint.getContentView(), "Got it"));
        long now = SystemClock.uptimeMillis();
        // A single ACTION_UP event at (10, 10) on the popup's root view is the tap that must close
        // the hint.
        hint.getContentView().getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        TestApp.idle();
        assertFalse(hint.isShowing());

        // The screen is finished and opened again; the latest popup is still the closed hint,
        // which shows that no new popup was made on the second visit.
        addVehicle.finish();
        NewOrderJobsTest.addVehicleScreen();
        assertTrue(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() == hint);
    }

    @Test
    public void supervisorSeesTheLoadBoardBannerAndItOpensTheLoadBoard() throws Exception {
        Activity orders = TestApp.signIn("supervisor@carrier.example", "Supervisor#1");
        assertEquals(OrdersActivity.class, orders.getClass());
        assertTrue(TestApp.composeTexts(orders).toString(), TestApp.composeTexts(orders).contains("The Acme Loadboard is Now\nin Your App!"));
        TestApp.composeClick(orders, "FIND LOADS");
        assertEquals(LoadboardActivity.class, TestApp.next(orders).getClass());
    }

    @Test
    public void theAiInspectionBannerShowsToTheAssignedDriverAlone() throws Exception {
        // The same order is opened by its assigned driver and then by a dispatcher, so only the
        // viewer changes between the two checks.
        Activity details = OrderDetailsJobsTest.openOrder("driver@carrier.example", "Driver#1", "#SA-1005");
        assertEquals(View.VISIBLE, details.findViewById(R.id.top_banner).getVisibility());

        details = OrderDetailsJobsTest.openOrder("dispatcher@carrier.example", "Dispatcher#1", "#SA-1005");
        assertEquals(View.GONE, details.findViewById(R.id.top_banner).getVisibility());
    }
}
