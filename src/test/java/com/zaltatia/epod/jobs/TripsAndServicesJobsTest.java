package com.zaltatia.epod.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.google.gson.JsonObject;
import com.zaltatia.epod.platfom_services.location.tracker.LocationTrackingService;
import com.zaltatia.epod.testing.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.List;

/** Trips, location sharing, background services: run as a user and as Android run them. */
@RunWith(RobolectricTestRunner.class)
public class TripsAndServicesJobsTest {
    private static final String DRIVER = "driver@carrier.example";
    private static final String DRIVER_PASSWORD = "Driver#1";
    private static final String DRIVER_ID = "104";

    @Test
    public void LS2_trackingServiceSendsTheDevicesFixesToTheBackend() throws Exception {
        TestApp.signIn(DRIVER, DRIVER_PASSWORD);
        Application app = RuntimeEnvironment.getApplication();
        JsonObject sharing = sharingRow();
        sharing.addProperty("status", "in_progress");
        ServiceController<LocationTrackingService> service = Robolectric.buildService(LocationTrackingService.class,
                new Intent(app, LocationTrackingService.class)).create().startCommand(0, 1);
        try {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(32.7767);
            fix.setLongitude(-96.797);
            fix.setTime(System.currentTimeMillis());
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
    public void LS6_bootResumesTrackingWhileTheDriverShares() throws Exception {
        TestApp.signIn(DRIVER, DRIVER_PASSWORD);
        Application app = RuntimeEnvironment.getApplication();
        while (Shadows.shadowOf(app).getNextStartedService() != null) {
            // services the sign-in started
        }
        JsonObject sharing = sharingRow();
        sharing.addProperty("status", "in_progress");
        try {
            app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
            TestApp.idle();
            List<String> started = new ArrayList<>();
            for (Intent i = Shadows.shadowOf(app).getNextStartedService(); i != null; i = Shadows.shadowOf(app).getNextStartedService()) {
                started.add(i.getComponent().getClassName());
            }
            assertTrue(started.toString(), started.contains(LocationTrackingService.class.getName()));
        } finally {
            sharing.addProperty("status", "not_sharing");
        }
    }

    private static JsonObject sharingRow() {
        JsonObject row = TestApp.backend().store().find("driver_location_sharing", DRIVER_ID);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("id", DRIVER_ID);
            TestApp.backend().store().table("driver_location_sharing").add(row);
        }
        return row;
    }
}
