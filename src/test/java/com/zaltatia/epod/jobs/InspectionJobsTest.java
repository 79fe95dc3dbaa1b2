package com.zaltatia.epod.jobs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.required_data.RequiredDataActivity;
import com.zaltatia.epod.module_presentation.feature.orders.widget.camera.CameraActivity;
import com.zaltatia.epod.testing.TestApp;

import unnamed.ProcessTypeOne;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import cars.ship.epod.mobile.R;

/** Pickup and delivery processing (JOBS.md P1-P14), reached from sign-in as a driver does. */
@RunWith(RobolectricTestRunner.class)
public class InspectionJobsTest {

    /** The order's row in the orders list: the list's child that shows the given text. */
    private static View row(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return view instanceof RecyclerView ? ((ViewGroup) view).getChildAt(i) : found;
                }
            }
        }
        return null;
    }

    /** Signs in as the assigned driver, opens order 1005 from the list and presses its action button. */
    private static Activity startPickup() throws Exception {
        Activity orders = TestApp.signIn("driver@carrier.example", "Driver#1");
        row(orders.getWindow().getDecorView(), "SA-1005").performClick();
        TestApp.idle();
        Activity details = TestApp.next(orders);
        TestApp.click(details, R.id.button_submit_2);
        return TestApp.next(details);
    }

    /** P1: the assigned driver opens the order from the list and starts the pickup of its one vehicle. */
    @Test
    public void startPickupOpensRequiredDataForTheVehicle() throws Exception {
        Activity requiredData = startPickup();
        assertEquals(RequiredDataActivity.class, requiredData.getClass());
        assertEquals(1, requiredData.getIntent().getIntExtra("EXTRA_PROCESS", 0));
        assertEquals("3007", ProcessTypeOne.process.getVehicle().getId());
    }

    /** P2: the driver takes the required photos, corrects the VIN and enters the odometer; the order is saved and the inspection camera is started. */
    @Test
    public void requiredDataSavesTheEditedVinAndOpensTheCamera() throws Exception {
        Activity requiredData = startPickup();
        RecyclerView photos = requiredData.findViewById(R.id.recycler_view_req_photos);
        for (int i = 0; i < photos.getAdapter().getItemCount(); i++) {
            photos.scrollToPosition(i);
            photos.measure(0, 0);
            photos.layout(0, 0, 1000, 10000);
            photos.findViewHolderForAdapterPosition(i).itemView.performClick();
            TestApp.idle();
            Intent request = Shadows.shadowOf(requiredData).peekNextStartedActivityForResult().intent;
            Activity camera = TestApp.next(requiredData);
            TestApp.click(camera, R.id.camera_create_photo_button);
            Shadows.shadowOf(requiredData).receiveResult(request, Shadows.shadowOf(camera).getResultCode(), Shadows.shadowOf(camera).getResultIntent());
            TestApp.idle();
        }
        TestApp.type(requiredData, R.id.edit_text_vin, "1N4AL3AP8DC654321");
        TestApp.type(requiredData, R.id.edit_text_odometer, "42000");
        TestApp.click(requiredData, R.id.button_submit_2);
        TestApp.idle();
        assertEquals("1N4AL3AP8DC654321", vin("1005", "3007"));
        assertEquals(CameraActivity.class.getName(), Shadows.shadowOf(requiredData).getNextStartedActivity().getComponent().getClassName());
    }

    private static String vin(String loadId, String vehicleId) {
        for (com.google.gson.JsonElement vehicle : TestApp.backend().store().find("loads", loadId).getAsJsonArray("vehicles")) {
            if (vehicle.getAsJsonObject().get("id").getAsString().equals(vehicleId)) {
                return vehicle.getAsJsonObject().get("vin").getAsString();
            }
        }
        return null;
    }
}
