/*
 * Drives shared screens end to end under Robolectric: each test reaches a screen, acts on it, then
 * checks the next activity, a started intent or the latest toast. The help-page and upgrade tests
 * reuse the order-details and new-order flow helpers, so they rely on those flows reaching the
 * same screens. The last test calls one calendar field directly, with no UI.
 */
package com.zaltatia.epod.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import cars.ship.epod.mobile.R;

import com.google.android.material.navigation.NavigationView;
import com.zaltatia.epod.module_presentation.feature.shipcars_webview.ShipCarsWebViewActivity;
import com.zaltatia.epod.module_presentation.widgets.DeniedScreen;
import com.zaltatia.epod.testing.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** Jobs that several screens share: help pages, support contact, upgrade prompts. */
@RunWith(RobolectricTestRunner.class)
public class MiscJobsTest {

    @Test
    public void manualStatusUpdateLinksToItsHelpPage() throws Exception {
        // Opens an order as the driver, so that the details menu offers the manual delivered
        // update.
        Activity details = OrderDetailsJobsTest.openOrder("driver@carrier.example", "Driver#1", "#SA-1005");
        OrderDetailsJobsTest.menu(details, "Update as delivered");
        Activity update = TestApp.next(details);
        TestApp.composeClick(update, "Learn more");
        Activity help = TestApp.next(update);

        assertEquals(ShipCarsWebViewActivity.class, help.getClass());
        assertTrue(TestApp.composeTexts(help).contains("Completing vehicle inspections"));
    }

    @Test
    public void callSupportDialsOnceThePhonePermissionIsGranted() throws Exception {
        Activity orders = TestApp.signIn("driver@carrier.example", "Driver#1");
        // Telephony is turned on before the menu tap, so that the device looks able to place calls
        // when call support is chosen.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        ((NavigationView) orders.findViewById(R.id.navigation_view_dashboard)).getMenu()
                .performIdentifierAction(R.id.nav_item_call_support, 0);
        // Runs pending main-looper work, so that the permission request made by the menu action is
        // recorded before it is read.
        TestApp.idle();
        assertEquals(Manifest.permission.CALL_PHONE, Shadows.shadowOf(orders).getLastRequestedPermission().requestedPermissions[0]);

        // The grant goes into the shadow application before the result is delivered, so that a
        // permission check made while handling the result sees it granted.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        orders.onRequestPermissionsResult(5, new String[] {Manifest.permission.CALL_PHONE},
                new int[] {PackageManager.PERMISSION_GRANTED});

        // The dial shows up in the started-activity queue rather than as a new screen, and it is
        // read from there.
        Intent call = Shadows.shadowOf(orders).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:555 0100100", call.getDataString());
    }

    @Test
    public void upgradeRequestIsSentFromTheDeniedScreen() throws Exception {
        Activity customer = NewOrderJobsTest.customerInfo();
        TestApp.click(customer, R.id.inspection_requirements);
        Activity denied = TestApp.next(customer);
        assertTrue(denied instanceof DeniedScreen);

        TestApp.click(denied, R.id.primary_button);
        assertTrue(denied.isFinishing());
        // Finishing alone does not move the activity through its lifecycle here, so pause, stop
        // and destroy are called by hand. The toast is expected only after these calls and the
        // idle below have run.
        Instrumentation android = new Instrumentation();
        android.callActivityOnPause(denied);
        android.callActivityOnStop(denied);
        android.callActivityOnDestroy(denied);
        TestApp.idle();

        assertEquals("Truck yeah! Thank you for your submission. Expect to hear from us shortly.",
                ShadowToast.getTextOfLatestToast());
    }

    /** The Buddhist calendar's one era spans every instant, so rounding up never moves an instant back. */
    @Test
    public void buddhistEraCeilingIsNotBeforeTheInstant() {
        // The check uses the epoch instant, 0 ms.
        assertTrue(new unnamed.BuddhistEraField().roundCeiling(0L) >= 0L);
    }
}
