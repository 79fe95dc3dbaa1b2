package com.zaltatia.epod.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.OtherTypeDamage;
import com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.OtherTypeDamagesActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.isdi_damage_marks.M22InspectionDamagesActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.isdi_damage_marks.model.ISDIDamage;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_impediments.InspectionImpedimentsActivity;
import com.zaltatia.epod.testing.TestApp;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.trailer_type_change.TrailerTypeChangeActivity;

import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;

import unnamed.ProcessTypeOne;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.choose_payment.ChoosePaymentActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.driver_ready.DriverReadyActivity;
import com.zaltatia.epod.module_presentation.widgets.NumberPickerView;
import com.zaltatia.epod.module_presentation.widgets.MarkerPhotoView;
import unnamed.ProcessStorage;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_choser.vehicles_chooser_summary.VehicleChooserSummaryActivity;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import android.graphics.Color;
import java.io.InputStream;
import com.zaltatia.epod.module_presentation.feature.orders.widget.photo_gallery.photo_preview.SingleImagePreviewActivity;
import static org.junit.Assert.assertNull;
import com.zaltatia.epod.module_presentation.feature.orders.widget.photo_gallery.photo_preview.PhotoPreviewActivity;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.required_data.RequiredDataActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_update.SelectVehicleActivity;

import cars.ship.epod.mobile.R;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.add_vehicle.NewOrderAddVehicleActivity;
import com.zaltatia.epod.module_presentation.feature.vinscanner.VinScannerActivity;
import com.zaltatia.epod.module_presentation.widgets.InputField;

/** Inspection variants, reached from sign-in as a driver does. */
@RunWith(RobolectricTestRunner.class)
public class InspectionVariantsJobsTest {

    /** Taps the button with the given text on the window shown last (a dialog). */
    private static void dialogClick(String text) {
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        for (SemanticsNode node : nodes(windows.get(windows.size() - 1), new ArrayList<>())) {
            SemanticsConfiguration config = node.getConfig();
            if (config.contains(SemanticsActions.INSTANCE.getOnClick()) && config.toString().contains(text)) {
                config.get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                TestApp.idle();
                return;
            }
        }
        throw new AssertionError("No button " + text);
    }

    private static List<SemanticsNode> nodes(View view, List<SemanticsNode> found) {
        if (view instanceof RootForTest) {
            ArrayDeque<SemanticsNode> queue = new ArrayDeque<>();
            queue.add(((RootForTest) view).getSemanticsOwner().getRootSemanticsNode());
            while (!queue.isEmpty()) {
                SemanticsNode node = queue.poll();
                found.add(node);
                queue.addAll(node.getChildren());
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                nodes(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    private static JsonObject vehicle() {
        return TestApp.backend().store().find("loads", "1005").getAsJsonArray("vehicles").get(0).getAsJsonObject();
    }

    /** Signs in as the assigned driver, starts the pickup of order 1005 and takes its required photos. */
    static Activity requiredData() throws Exception {
        Activity requiredData = InspectionJobsTest.startPickup();
        InspectionJobsTest.takeRequiredPhotos(requiredData);
        TestApp.type(requiredData, R.id.edit_text_odometer, "42000");
        return requiredData;
    }

    /** The required data taken and continued: the inspection camera. */
    static Activity camera() throws Exception {
        Activity requiredData = requiredData();
        TestApp.click(requiredData, R.id.button_submit_2);
        return TestApp.next(requiredData);
    }

    /** For a vehicle of another type the camera hands on to its damages list; the driver adds a damage (side, description, photo) and continues. */
    @Test
    public void otherTypeVehicleDamageIsAddedToTheInspection() throws Exception {
        String type = vehicle().get("type").getAsString();
        vehicle().addProperty("type", "boat");
        try {
            Activity camera = camera();
            TestApp.click(camera, R.id.button_done);
            Activity damages = TestApp.next(camera);
            assertEquals(OtherTypeDamagesActivity.class, damages.getClass());
            TestApp.composeClick(damages, "Add damage");
            Activity editor = TestApp.next(damages);
            TestApp.composeClick(editor, "Left");
            TestApp.composeType(editor, "Description", "Dent in the hull");
            TestApp.composeClick(editor, "Next");
            TestApp.composeClick(editor, "Take photo");
            // The device's camera app writes the photo where the screen asked and answers OK.
            Intent capture = Shadows.shadowOf(editor).getNextStartedActivityForResult().intent;
            Shadows.shadowOf(editor).getNextStartedActivity();
            try (OutputStream out = editor.getContentResolver().openOutputStream(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
                out.write(new byte[]{1, 2, 3});
            }
            Shadows.shadowOf(editor).receiveResult(capture, Activity.RESULT_OK, null);
            TestApp.idle();
            TestApp.composeClick(editor, "Save");
            assertTrue(editor.isFinishing());
            TestApp.returnTo(damages);
            List<String> shown = TestApp.composeTexts(damages);
            assertTrue(shown.toString(), shown.contains("Left") && shown.contains("Dent in the hull"));
            OtherTypeDamage saved = (OtherTypeDamage) ProcessTypeOne.process.getOtherTypeDamages().get(0);
            assertEquals("Dent in the hull", saved.getDescription());
            assertTrue(saved.getPhotoFile().length() > 0);
            // Deleting it asks first; confirmed, the damage and its photo are gone.
            TestApp.composeClick(damages, "Delete");
            dialogClick("Delete");
            assertFalse(TestApp.composeTexts(damages).contains("Dent in the hull"));
            assertTrue(ProcessTypeOne.process.getOtherTypeDamages().isEmpty());
            assertFalse(saved.getPhotoFile().exists());
            TestApp.composeClick(damages, "Continue");
            assertEquals(InspectionImpedimentsActivity.class.getName(), Shadows.shadowOf(damages).getNextStartedActivity().getComponent().getClassName());
        } finally {
            vehicle().addProperty("type", type);
        }
    }

    /** On an order with M22 damages the camera hands on to the ISDI damage areas; the driver marks a damage by area, type and severity, and the same damage again is refused. */
    @Test
    public void m22DamageIsMarkedByAreaTypeAndSeverity() throws Exception {
        JsonObject load = TestApp.backend().store().find("loads", "1005");
        load.addProperty("damages_type", "m-22");
        try {
            Activity camera = camera();
            TestApp.click(camera, R.id.button_done);
            Activity damages = TestApp.next(camera);
            assertEquals(M22InspectionDamagesActivity.class, damages.getClass());
            TestApp.click(damages, R.id.image_view_sketch_left);
            Dialog dialog = ShadowDialog.getLatestDialog();
            ViewPager attributes = dialog.findViewById(R.id.view_pager_isdi_damage_attributes);
            markFirstAttributes(attributes);
            dialog.findViewById(R.id.button_add_isdi_damage).performClick();
            TestApp.idle();
            // The same damage again is refused: told as already marked, and it can't be added.
            markFirstAttributes(attributes);
            assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>()).contains(damages.getString(R.string.damage_already_marked)));
            assertEquals(View.GONE, dialog.findViewById(R.id.button_add_isdi_damage).getVisibility());
            dialog.findViewById(R.id.button_close).performClick();
            TestApp.idle();
            assertEquals(1, ProcessTypeOne.process.getIsdiDamages().size());
            ISDIDamage marked = (ISDIDamage) ProcessTypeOne.process.getIsdiDamages().get(0);
            assertEquals(Arrays.asList(10, 1, 1), Arrays.asList(marked.getArea(), marked.getType(), marked.getSeverity()));
            assertTrue(texts(damages.getWindow().getDecorView(), new ArrayList<>()).contains("10 - 01 - 1"));
        } finally {
            load.remove("damages_type");
        }
    }

    /** Taps the first area, then the first type, then the first severity: each tap moves on to the next tab. */
    private static void markFirstAttributes(ViewPager attributes) {
        for (int tab = 0; tab < 3; tab++) {
            assertEquals(tab, attributes.getCurrentItem());
            ((ListView) attributes.getChildAt(tab)).performItemClick(null, 0, 0);
            TestApp.idle();
        }
    }

    private static List<String> texts(View view, List<String> found) {
        if (view instanceof TextView && view.isShown()) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /** Order 1050 is paid in cash on pickup: after the inspection its summary asks to collect the amount and opens the payment picker; Continue waits for a method, and Cash is kept with the run before the customer's review. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void cashOnPickupIsCollectedBeforeTheCustomerReview() throws Exception {
        Activity summary = inspectCashOnPickup();
        assertEquals(VehicleChooserSummaryActivity.class, summary.getClass());
        String tooltip = ((TextView) summary.findViewById(R.id.text_view_driver_payment_tooltip)).getText().toString();
        assertTrue(tooltip, tooltip.contains("300.00"));
        TestApp.click(summary, R.id.button_submit_2);
        Activity payment = TestApp.next(summary);
        assertEquals(ChoosePaymentActivity.class, payment.getClass());
        assertEquals("Cash On Pickup", ((TextView) payment.findViewById(R.id.text_view_title)).getText().toString());
        assertFalse(payment.findViewById(R.id.button_submit_2).isEnabled());
        NumberPickerView picker = payment.findViewById(R.id.payment_picker);
        // The driver taps the method under the one shown and the wheel turns to it.
        long time = SystemClock.uptimeMillis();
        float below = picker.getHeight() * 5 / 6f;
        picker.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, picker.getWidth() / 2f, below, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, picker.getWidth() / 2f, below, 0));
        for (int frame = 0; frame < 10; frame++) {
            TestApp.idle();
            payment.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1000, 2000, Bitmap.Config.ARGB_8888)));
        }
        assertEquals("Cash", picker.getDisplayedValues()[picker.getValue()]);
        TestApp.click(payment, R.id.button_submit_2);
        assertEquals("cash", ProcessStorage.loadProcessData("3500", true).getActualPaymentMethod());
        assertEquals(DriverReadyActivity.class, TestApp.next(payment).getClass());
    }

    /** Inspects order 1050's one vehicle as the driver (required data, camera, no damages, notes); returns the screen the order then opens. */
    private static Activity inspectCashOnPickup() throws Exception {
        Activity notes = InspectionJobsTest.inspectWithoutDamages(TestApp.signIn("driver@carrier.example", "Driver#1"), "SA-1050", "51000");
        TestApp.click(notes, R.id.button_submit_2);
        return TestApp.next(TestApp.next(notes));
    }

    /** Starts the pickup of the given order as the driver, takes its required photos and goes on through the camera to the damages sketch. */
    private static Activity damagesOf(String order) throws Exception {
        return InspectionJobsTest.damagesOf(TestApp.signIn("driver@carrier.example", "Driver#1"), order, "51000");
    }

    /** The driver picks Dented on the damage selector and taps the sketch: the damage is marked and kept, and Continue goes on to the notes without asking about an undamaged vehicle. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void damagePickedAndTappedOnTheSketchIsMarked() throws Exception {
        Activity damages = damagesOf("SA-1051");
        pickDented(damages);
        tapTheSketchsMiddle(damages);
        List<?> marked = ProcessTypeOne.process.getDamageAttachments();
        assertEquals(1, marked.size());
        assertEquals("D", ((MarkerPhotoView.Marker) marked.get(0)).getLabel());
        TestApp.click(damages, R.id.button_submit_2);
        assertEquals(InspectionImpedimentsActivity.class, TestApp.next(damages).getClass());
    }

    /** In landscape, the driver picks Dented, taps the right side's sketch and marks it on the big sketch: the right side's counter shows it, the run keeps it on the whole sketch's right band, and Continue goes on to the notes. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void damageMarkedOnASideSketchInLandscapeIsCountedAndKept() throws Exception {
        Activity requiredData = InspectionJobsTest.startProcess(TestApp.signIn("driver@carrier.example", "Driver#1"), "SA-1051");
        InspectionJobsTest.takeRequiredPhotos(requiredData);
        TestApp.type(requiredData, R.id.edit_text_odometer, "51000");
        TestApp.click(requiredData, R.id.button_submit_2);
        Activity camera = TestApp.next(requiredData);
        TestApp.click(camera, R.id.button_done);
        // The driver turns the device before the damages open.
        RuntimeEnvironment.setQualifiers("w2000dp-h1200dp-land");
        Activity damages = TestApp.next(camera);
        pickDented(damages);
        damages.findViewById(R.id.image_view_sketch_right).performClick();
        TestApp.idle();
        tapTheSketchsMiddle(damages);
        ViewGroup counter = damages.findViewById(R.id.image_view_counter_right);
        assertEquals(View.VISIBLE, counter.getVisibility());
        assertEquals("1", ((TextView) counter.getChildAt(0)).getText().toString());
        List<?> marked = ProcessTypeOne.process.getDamageAttachments();
        assertEquals(1, marked.size());
        MarkerPhotoView.Marker damage = (MarkerPhotoView.Marker) marked.get(0);
        assertEquals("D", damage.getLabel());
        assertTrue(damage.getYPositionInPercent() >= 0.24f && damage.getYPositionInPercent() < 0.48f);
        TestApp.click(damages, R.id.button_submit_2);
        assertEquals(InspectionImpedimentsActivity.class, TestApp.next(damages).getClass());
    }

    /** Opens the damage selector of the damages screen and picks Dented. */
    private static void pickDented(Activity damages) {
        View selector = damages.findViewById(R.id.damage_selector);
        clickable(withText(selector, "Open")).performClick();
        TestApp.idle();
        clickable(withText(selector, "Dented")).performClick();
        TestApp.idle();
    }

    /** Taps the middle of the big sketch, as a finger does. */
    private static void tapTheSketchsMiddle(Activity damages) {
        View sketch = damages.findViewById(R.id.damages);
        long time = SystemClock.uptimeMillis();
        sketch.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, sketch.getWidth() / 2f, sketch.getHeight() / 2f, 0));
        sketch.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, sketch.getWidth() / 2f, sketch.getHeight() / 2f, 0));
        TestApp.idle();
    }

    /** On the damages of a boat the driver taps a damage's photo: it opens full screen, and Back closes it. */
    @Test
    @Config(qualifiers = "h2000dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void damagePhotoOpensFullScreen() throws Exception {
        Activity damages = damagesOf("SA-1052");
        TestApp.composeClick(damages, "Add damage");
        Activity editor = TestApp.next(damages);
        TestApp.composeClick(editor, "Left");
        TestApp.composeType(editor, "Description", "Scuffed hull");
        TestApp.composeClick(editor, "Next");
        TestApp.composeClick(editor, "Take photo");
        // The device's camera app writes its photo where the screen asked and answers OK.
        Intent capture = Shadows.shadowOf(editor).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(editor).getNextStartedActivity();
        try (InputStream in = editor.getResources().openRawResource(R.raw.camera_stand_in_photo);
             OutputStream out = editor.getContentResolver().openOutputStream(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            out.write(in.readAllBytes());
        }
        Shadows.shadowOf(editor).receiveResult(capture, Activity.RESULT_OK, null);
        TestApp.idle();
        TestApp.composeClick(editor, "Save");
        TestApp.returnTo(damages);
        TestApp.composeClick(damages, "Damage photo");
        Activity preview = TestApp.next(damages);
        assertEquals(SingleImagePreviewActivity.class, preview.getClass());
        View screen = preview.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        assertTrue("the photo shows", shot.getPixel(screen.getWidth() / 2, screen.getHeight() / 2) != Color.WHITE);
        TestApp.composeClick(preview, "Back");
        assertTrue(preview.isFinishing());
    }

    /** The shown text view under the given view whose text is the given one. */
    private static View withText(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View clickable(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** On the damages the driver takes a new photo, which opens in the preview; Delete, confirmed, deletes it there. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void photoTakenOnTheDamagesIsDeletedFromItsPreview() throws Exception {
        Activity damages = InspectionJobsTest.damagesOf(TestApp.signIn("owner@single.example", "Owner#1"), "SA-1080", "51000");
        int before = ProcessStorage.getPhotoFiles("3800", true).size();
        Shadows.shadowOf(damages).clickMenuItem(1);
        Intent request = Shadows.shadowOf(damages).peekNextStartedActivityForResult().intent;
        Activity camera = TestApp.next(damages);
        TestApp.click(camera, R.id.camera_create_photo_button);
        Shadows.shadowOf(damages).receiveResult(request, Shadows.shadowOf(camera).getResultCode(), Shadows.shadowOf(camera).getResultIntent());
        TestApp.idle();
        File photo = new File(ProcessTypeOne.process.lastPhotoUri.getPath());
        assertEquals(before + 1, ProcessStorage.getPhotoFiles("3800", true).size());
        Activity preview = TestApp.next(damages);
        assertEquals(PhotoPreviewActivity.class, preview.getClass());
        TestApp.click(preview, R.id.text_view_delete_button);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.idle();
        assertFalse(photo.exists());
        assertEquals(before, ProcessStorage.getPhotoFiles("3800", true).size());
    }

    /** Signs in, taps the order's row in the orders list and presses the order's action button; returns the order screen. */
    private static Activity pressAction(String email, String password, String order) throws Exception {
        Activity orders = TestApp.signIn(email, password);
        TestApp.row(orders.getWindow().getDecorView(), order).performClick();
        TestApp.idle();
        Activity details = TestApp.next(orders);
        TestApp.click(details, R.id.button_submit_2);
        return details;
    }

    /** Taps Scan on the order screen's vehicle chooser; the scanner reads the VIN, and its confirmed result comes back to the chooser. */
    private static void scanOnTheChooser(Activity details, String vin) throws Exception {
        ((DialogFragment) ((FragmentActivity) details).getSupportFragmentManager().findFragmentByTag("VehicleChooserDialog")).getDialog()
                .findViewById(R.id.button_scan_view).performClick();
        Intent scan = Shadows.shadowOf(details).peekNextStartedActivityForResult().intent;
        VinScannerActivity scanner = (VinScannerActivity) TestApp.next(details);
        ScannerAndUpdateJobsTest.recognise(scanner, vin);
        TestApp.click(scanner, R.id.confirmButton);
        Shadows.shadowOf(details).receiveResult(scan, Activity.RESULT_OK, Shadows.shadowOf(scanner).getResultIntent());
        TestApp.idle();
    }

    /** Start pickup of the driver's order 4401 with two vehicles lists both in the vehicle chooser, with no Continue before one is inspected; each is inspected from there, and once both are the order goes on to the summary. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void twoVehiclePickupStartsWithTheVehicleChooser() throws Exception {
        Activity details = pressAction("stages.driver@carrier.example", "Driver#1", "ST-4401");
        for (String odometer : new String[]{"44020", "44030"}) {
            assertNull(Shadows.shadowOf(details).peekNextStartedActivity());
            View chooser = ((DialogFragment) ((FragmentActivity) details).getSupportFragmentManager().findFragmentByTag("VehicleChooserDialog")).getDialog().getWindow().getDecorView();
            List<String> shown = texts(chooser, new ArrayList<>());
            assertTrue(shown.toString(), shown.contains("2016 Nissan Altima") && shown.contains("2016 Toyota Corolla"));
            assertEquals(odometer.equals("44020") ? View.GONE : View.VISIBLE, chooser.findViewById(R.id.button_continue).getVisibility());
            chooser.findViewById(R.id.card_view_not_inspected_vehicle).performClick();
            TestApp.idle();
            Activity notes = InspectionJobsTest.notesFrom(TestApp.next(details), odometer);
            TestApp.click(notes, R.id.button_submit_2);
            details = TestApp.next(notes);
        }
        assertEquals(VehicleChooserSummaryActivity.class, TestApp.next(details).getClass());
    }

    /** On the vehicle chooser of order 5101's pickup, its shipper forbidding vehicle updates, a scanned VIN that no vehicle of the order has is told not found and opens the vehicle picker; the vehicle picked there starts its pickup. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void vinNotFoundOpensTheVehiclePickerWhoseVehicleStartsThePickup() throws Exception {
        JsonObject load = TestApp.backend().store().find("loads", "5101");
        load.addProperty("forbid_vehicle_update", true);
        try {
            Activity details = pressAction("vin.driver@carrier.example", "Driver#5100", "VN-5101");
            scanOnTheChooser(details, "JHMCM56557C404453");
            assertEquals(details.getString(R.string.vin_not_found), ShadowToast.getTextOfLatestToast());
            Intent pick = Shadows.shadowOf(details).peekNextStartedActivityForResult().intent;
            Activity picker = TestApp.next(details);
            assertEquals(SelectVehicleActivity.class, picker.getClass());
            dialogClick("Corolla");
            assertTrue(picker.isFinishing());
            Shadows.shadowOf(details).receiveResult(pick, Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());
            TestApp.idle();
            assertEquals(RequiredDataActivity.class, TestApp.next(details).getClass());
            assertEquals("5103", ProcessTypeOne.process.getVehicle().getId());
        } finally {
            load.remove("forbid_vehicle_update");
        }
    }

    /** On the vehicle chooser of order 5101's pickup the driver scans a VIN that no vehicle of the order has; the notice lets him pick the vehicle it belongs to, whose form opens on that VIN, and Done saves it to the order. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void vinNotOnTheOrderIsSavedToTheChosenVehicle() throws Exception {
        Activity details = pressAction("vin.driver@carrier.example", "Driver#5100", "VN-5101");
        scanOnTheChooser(details, "1HGCM56557C404453");
        dialogClick("2016 Nissan Altima");
        Intent edit = Shadows.shadowOf(details).peekNextStartedActivityForResult().intent;
        Activity editor = TestApp.next(details);
        assertEquals(NewOrderAddVehicleActivity.class, editor.getClass());
        assertEquals("1HGCM56557C404453", ((InputField) editor.findViewById(R.id.input_vin)).getEditText().getText().toString());
        TestApp.click(editor, R.id.button_done);
        assertTrue(editor.isFinishing());
        Shadows.shadowOf(details).receiveResult(edit, Shadows.shadowOf(editor).getResultCode(), Shadows.shadowOf(editor).getResultIntent());
        TestApp.idle();
        JsonObject vehicle = TestApp.backend().store().find("loads", "5101").getAsJsonArray("vehicles").get(0).getAsJsonObject();
        assertEquals(Arrays.asList("5102", "1HGCM56557C404453", "Honda"), Arrays.asList(vehicle.get("id").getAsString(), vehicle.get("vin").getAsString(), vehicle.get("make").getAsString()));
        assertTrue(TestApp.shows(details.getWindow().getDecorView(), "1HGCM56557C404453"));
    }

    /** A driver opens the trailer type row of the own profile and changes open to enclosed. */
    @Test
    public void trailerTypeChangedFromTheProfileIsSavedAndShown() throws Exception {
        Activity orders = TestApp.signIn("trailer.driver@carrier.example", "Trailer#5400");
        Activity profile = AccountJobsTest.profile(orders);
        View row = profile.findViewById(R.id.item_trailer_type);
        assertTrue(TestApp.shows(row, "Open"));
        row.performClick();
        Activity change = TestApp.next(profile);
        assertEquals(TrailerTypeChangeActivity.class, change.getClass());
        TestApp.click(change, R.id.btn_enclosed_trailer_type);
        assertTrue(TestApp.backend().store().find("users", "5400").get("truck_enclosed").getAsBoolean());
        // The open profile keeps the user it loaded; opened again, it shows the new type.
        change.finish();
        profile.finish();
        TestApp.returnTo(orders);
        assertTrue(TestApp.shows(AccountJobsTest.profile(orders).findViewById(R.id.item_trailer_type), "Enclosed"));
    }

    /** A trailer type the server fails to save is reported in an error dialog. */
    @Test
    public void aTrailerTypeTheServerFailsToSaveIsReported() throws Exception {
        Activity orders = TestApp.signIn("trailer.driver@carrier.example", "Trailer#5400");
        Activity profile = AccountJobsTest.profile(orders);
        profile.findViewById(R.id.item_trailer_type).performClick();
        Activity change = TestApp.next(profile);
        List<JsonObject> companies = TestApp.backend().store().table("companies");
        // a broken row makes the server answer the save with an error
        companies.add(0, null);
        try {
            TestApp.click(change, R.id.switch_trailer_type);
        } finally {
            companies.remove(0);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        assertTrue(texts(dialog.getWindow().getDecorView(), new ArrayList<>()).contains(change.getString(R.string.dialog_title_error)));
    }
}
