package com.zaltatia.epod.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersActivity;
import com.zaltatia.epod.module_presentation.feature.orders.order_details.OrderDetailsActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.PickUpProcess$PickUpData;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.customer_inspection.take_signature.TakeSignatureActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.customer_missing.CustomerMissingActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.enter_uship_code.EnterUShipCodeActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.finish_success.FinishSuccessOrderActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.InspectionDamagesActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_impediments.InspectionImpedimentsActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.required_data.RequiredDataActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_inspection_report.InspectionReportActivity;
import com.zaltatia.epod.module_presentation.feature.orders.widget.camera.CameraActivity;
import com.zaltatia.epod.module_presentation.feature.vinscanner.VinScannerActivity;
import com.zaltatia.epod.platfom_services.syncservice2.SyncService;
import com.zaltatia.epod.testing.TestApp;

import unnamed.ProcessStorage;
import unnamed.ProcessTypeOne;
import unnamed.ProcessTypeTwo;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import cars.ship.epod.mobile.R;

/** Pickup and delivery processing, reached from sign-in as a driver does. */
@RunWith(RobolectricTestRunner.class)
public class InspectionJobsTest {

    /** Signs in as the assigned driver, opens order 1005 from the list and presses its action button. */
    static Activity startPickup() throws Exception {
        return startProcess(TestApp.signIn("driver@carrier.example", "Driver#1"), "SA-1005");
    }

    /** Opens the order's row in the orders list and presses the order's action button; the run starts with Required Data. */
    static Activity startProcess(Activity orders, String order) throws Exception {
        TestApp.row(orders.getWindow().getDecorView(), order).performClick();
        TestApp.idle();
        Activity details = TestApp.next(orders);
        TestApp.click(details, R.id.button_submit_2);
        return TestApp.next(details);
    }

    /** Takes the order's run through Required Data (its photos, the odometer) and the camera to the damages sketch. */
    static Activity damagesOf(Activity orders, String order, String odometer) throws Exception {
        return damagesFrom(startProcess(orders, order), odometer);
    }

    /** Takes a run from its Required Data (its photos, the odometer) through the camera to the damages sketch. */
    static Activity damagesFrom(Activity requiredData, String odometer) throws Exception {
        takeRequiredPhotos(requiredData);
        TestApp.type(requiredData, R.id.edit_text_odometer, odometer);
        TestApp.click(requiredData, R.id.button_submit_2);
        Activity camera = TestApp.next(requiredData);
        TestApp.click(camera, R.id.button_done);
        return TestApp.next(camera);
    }

    /** Takes the order's run on past the damages (none, confirmed) to the driver's notes. */
    static Activity inspectWithoutDamages(Activity orders, String order, String odometer) throws Exception {
        return notesFrom(startProcess(orders, order), odometer);
    }

    /** Takes a run from its Required Data on past the damages (none, confirmed) to the driver's notes. */
    static Activity notesFrom(Activity requiredData, String odometer) throws Exception {
        Activity damages = damagesFrom(requiredData, odometer);
        TestApp.click(damages, R.id.button_submit_2);
        confirm();
        return TestApp.next(damages);
    }

    /** The assigned driver opens the order from the list and starts the pickup of its one vehicle. */
    @Test
    public void startPickupOpensRequiredDataForTheVehicle() throws Exception {
        Activity requiredData = startPickup();
        assertEquals(RequiredDataActivity.class, requiredData.getClass());
        assertEquals(1, requiredData.getIntent().getIntExtra("EXTRA_PROCESS", 0));
        assertEquals("3007", ProcessTypeOne.process.getVehicle().getId());
    }

    /** The driver takes the required photos, corrects the VIN and enters the odometer; the order is saved and the inspection camera is started. */
    @Test
    public void requiredDataSavesTheEditedVinAndOpensTheCamera() throws Exception {
        Activity requiredData = fillRequiredData();
        assertEquals("1N4AL3AP8DC654321", vin("1005", "3007"));
        assertEquals(CameraActivity.class.getName(), Shadows.shadowOf(requiredData).getNextStartedActivity().getComponent().getClassName());
    }

    /** The VIN card's scan button opens the VIN scanner; the VIN it reads fills the VIN field, and Continue saves it to the order. */
    @Test
    public void requiredDataSavesTheScannedVin() throws Exception {
        Activity requiredData = startPickup();
        takeRequiredPhotos(requiredData);
        TestApp.click(requiredData, R.id.button_scan_vin);
        Intent scan = Shadows.shadowOf(requiredData).peekNextStartedActivityForResult().intent;
        VinScannerActivity scanner = (VinScannerActivity) TestApp.next(requiredData);
        ScannerAndUpdateJobsTest.recognise(scanner, "JHMCM56557C404453");
        TestApp.click(scanner, R.id.confirmButton);
        Shadows.shadowOf(requiredData).receiveResult(scan, Shadows.shadowOf(scanner).getResultCode(), Shadows.shadowOf(scanner).getResultIntent());
        TestApp.idle();
        assertEquals("JHMCM56557C404453", ((TextView) requiredData.findViewById(R.id.edit_text_vin)).getText().toString());
        TestApp.type(requiredData, R.id.edit_text_odometer, "42000");
        TestApp.click(requiredData, R.id.button_submit_2);
        TestApp.idle();
        assertEquals("JHMCM56557C404453", vin("1005", "3007"));
    }

    /** The photos that Required Data took stand in the camera; the driver adds one more, then Done hands the vehicle on to its damages. */
    @Test
    public void cameraAddsAPhotoAndGoesOnToTheDamages() throws Exception {
        Activity camera = TestApp.next(fillRequiredData());
        TextView area = camera.findViewById(R.id.text_view_photo_area);
        assertEquals(camera.getString(R.string.all_photos_taken), area.getText().toString());
        int before = ProcessStorage.getPhotoFiles("3007", true).size();
        TestApp.click(camera, R.id.camera_create_photo_button);
        assertEquals(before + 1, ProcessStorage.getPhotoFiles("3007", true).size());
        TestApp.click(camera, R.id.button_done);
        assertEquals(InspectionDamagesActivity.class, TestApp.next(camera).getClass());
    }

    /** Continue with no damage marked on the sketch asks to confirm an undamaged vehicle; Yes goes on to the driver's notes. */
    @Test
    public void damagesWithoutMarksAreConfirmedBeforeTheNotes() throws Exception {
        Activity damages = toDamages();
        TestApp.click(damages, R.id.button_submit_2);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(Shadows.shadowOf(damages).peekNextStartedActivity());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.idle();
        assertEquals(InspectionImpedimentsActivity.class, TestApp.next(damages).getClass());
    }

    /** The driver ticks an impediment and writes notes; both are saved with the run and the order reopens to go on. */
    @Test
    public void impedimentsAndNotesAreSavedWithTheRun() throws Exception {
        Activity notes = toNotes();
        TestApp.click(notes, R.id.check_box_dirty_imp);
        TestApp.type(notes, R.id.edit_text_driver_notes, "  Scratch on the left door ");
        TestApp.click(notes, R.id.button_submit_2);
        PickUpProcess$PickUpData saved = (PickUpProcess$PickUpData) ProcessStorage.loadProcessData("3007", true);
        assertTrue(PickUpProcess$PickUpData.getDirtyImpediment(saved));
        assertEquals("Scratch on the left door", saved.getDriverNotes());
        Intent reopen = Shadows.shadowOf(notes).peekNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), reopen.getComponent().getClassName());
        assertTrue(reopen.getBooleanExtra("EXTRA_TO_OPEN_VEHICLE_CHOOSER", false));
    }

    /** Back on the order, the inspected vehicle goes to the customer-not-present step; Finish completes the run and starts its upload. */
    @Test
    public void customerNotPresentCompletesThePickup() throws Exception {
        Activity finish = finishWithoutCustomer();
        assertEquals(FinishSuccessOrderActivity.class, finish.getClass());
        assertTrue(ProcessStorage.loadProcessData("3007", true).isProcessCompleted());
        Intent service = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(SyncService.class.getName(), service.getComponent().getClassName());
    }

    /** On the delivery's inspection summary the driver taps the inspected vehicle; its inspection report shows the delivery notes. */
    @Test
    public void inspectedVehicleOpensItsReport() throws Exception {
        Activity summary = inspectDelivery();
        summary.findViewById(R.id.card_view_inspected_vehicle).performClick();
        TestApp.idle();
        Activity report = TestApp.next(summary);
        assertEquals(InspectionReportActivity.class, report.getClass());
        assertEquals("Delivered clean", ((TextView) report.findViewById(R.id.text_view_delivery_driver_notes)).getText().toString());
    }

    /** After the delivery's inspection the customer reviews it, accepts the carrier's terms and signs; the name and signature are kept with the run. */
    @Test
    public void customerReviewsAcceptsTheTermsAndSigns() throws Exception {
        signDelivery();
        assertEquals("Lee Receiver", ProcessStorage.loadProcessData("3008", false).getCustomerFullName());
        assertTrue(new File(ProcessTypeTwo.process.getSignatureUri().getPath()).length() > 0);
    }

    /** The driver enters the load's uShip code, which completes the delivery; Driver Unlock on the success screen returns to the orders. */
    @Test
    public void uShipCodeCompletesTheDeliveryAndDriverUnlockReturnsToTheOrders() throws Exception {
        Activity code = TestApp.next(signDelivery());
        assertEquals(EnterUShipCodeActivity.class, code.getClass());
        TestApp.type(code, R.id.edit_text_card_input, "USH-12345");
        TestApp.click(code, R.id.button_submit_2);
        Activity finish = TestApp.next(code);
        assertEquals(FinishSuccessOrderActivity.class, finish.getClass());
        assertEquals("USH-12345", ProcessStorage.loadProcessData("3008", false).getUShipCode());
        assertTrue(ProcessStorage.loadProcessData("3008", false).isProcessCompleted());
        assertNull(Shadows.shadowOf(finish).peekNextStartedActivity());
        TestApp.click(finish, R.id.button_submit);
        assertEquals(OrdersActivity.class, TestApp.next(finish).getClass());
    }

    /** Takes the delivery from its summary through the customer's review, the terms and the customer's signature; returns the signature screen. */
    private static Activity signDelivery() throws Exception {
        Activity summary = inspectDelivery();
        TestApp.click(summary, R.id.button_submit_2);
        confirm();
        Activity ready = TestApp.next(summary);
        TestApp.click(ready, R.id.button_submit_2);
        confirm();
        Activity review = TestApp.next(ready);
        TestApp.click(review, R.id.button_submit_2);
        confirm();
        Activity terms = TestApp.next(review);
        TestApp.click(terms, R.id.check_box_accept_terms_and_conditions);
        TestApp.click(terms, R.id.button_submit_2);
        Activity signature = TestApp.next(terms);
        assertEquals(TakeSignatureActivity.class, signature.getClass());
        TestApp.type(signature, R.id.edit_text_card_input_1, "Lee Receiver");
        drawSignature(signature);
        TestApp.click(signature, R.id.button_submit);
        if (confirm()) {
            TestApp.click(signature, R.id.button_submit);
        }
        return signature;
    }

    /** Draws a stroke on the signature screen's pad. */
    static void drawSignature(Activity signature) {
        View pad = signature.findViewById(R.id.surface_view_signature);
        long time = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 5, 5, 0));
        for (int step = 1; step <= 10; step++) {
            pad.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 10, MotionEvent.ACTION_MOVE, 5 + step * 25, 5 + step * 12, 0));
        }
        pad.dispatchTouchEvent(MotionEvent.obtain(time, time + 200, MotionEvent.ACTION_UP, 255, 125, 0));
        TestApp.idle();
    }

    /** Presses the positive button of the dialog that shows, if one does. */
    static boolean confirm() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return false;
        }
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.idle();
        return true;
    }

    /** Delivers order 1006's one vehicle as the driver: required data, camera, damages (none) and notes; returns the inspection summary the order then opens. */
    private static Activity inspectDelivery() throws Exception {
        Activity requiredData = startProcess(TestApp.signIn("driver@carrier.example", "Driver#1"), "SA-1006");
        takeRequiredPhotos(requiredData);
        TestApp.type(requiredData, R.id.edit_text_odometer, "42100");
        TestApp.click(requiredData, R.id.button_submit_2);
        Activity camera = TestApp.next(requiredData);
        TestApp.click(camera, R.id.button_done);
        Intent request = Shadows.shadowOf(camera).peekNextStartedActivityForResult().intent;
        Activity damages = TestApp.next(camera);
        TestApp.click(damages, R.id.button_submit_2);
        confirm();
        Shadows.shadowOf(camera).receiveResult(request, Shadows.shadowOf(damages).getResultCode(), Shadows.shadowOf(damages).getResultIntent());
        TestApp.idle();
        Activity notes = TestApp.next(camera);
        TestApp.type(notes, R.id.edit_text_driver_notes, "Delivered clean");
        TestApp.click(notes, R.id.button_submit_2);
        return TestApp.next(TestApp.next(notes));
    }

    /** Takes the pickup through the camera to the damages sketch. */
    private static Activity toDamages() throws Exception {
        Activity camera = TestApp.next(fillRequiredData());
        TestApp.click(camera, R.id.button_done);
        return TestApp.next(camera);
    }

    /** Takes the pickup past the damages (none marked, confirmed) to the driver's notes. */
    private static Activity toNotes() throws Exception {
        Activity damages = toDamages();
        TestApp.click(damages, R.id.button_submit_2);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.idle();
        return TestApp.next(damages);
    }

    /** Finishes the pickup's notes, lets the order reopen its next step and finishes there with no customer present. */
    private static Activity finishWithoutCustomer() throws Exception {
        Activity notes = toNotes();
        TestApp.click(notes, R.id.button_submit_2);
        Activity details = TestApp.next(notes);
        Activity missing = TestApp.next(details);
        assertEquals(CustomerMissingActivity.class, missing.getClass());
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        TestApp.click(missing, R.id.button_submit_2);
        return TestApp.next(missing);
    }

    /** Reaches Required Data as the driver, takes its photos, corrects the VIN, enters the odometer and continues. */
    private static Activity fillRequiredData() throws Exception {
        Activity requiredData = startPickup();
        takeRequiredPhotos(requiredData);
        TestApp.type(requiredData, R.id.edit_text_vin, "1N4AL3AP8DC654321");
        TestApp.type(requiredData, R.id.edit_text_odometer, "42000");
        TestApp.click(requiredData, R.id.button_submit_2);
        TestApp.idle();
        return requiredData;
    }

    /** Takes each photo that Required Data asks for through the free-photo camera it opens. */
    static void takeRequiredPhotos(Activity requiredData) throws Exception {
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
