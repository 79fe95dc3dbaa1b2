package com.zaltatia.epod.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.add_edit_damage.AIInspectionAddEditDamageActivity;
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.ai_inspectioner.VehicleAIInspection;
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.info.AIInspectionInfoActivity;
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.processing.AIInspectionProcessingActivity;
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.results.model.AIPhotoDamage;
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.results.model.AIPhotoDamageOrigin;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.InspectionDamagesActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_impediments.InspectionImpedimentsActivity;
import com.zaltatia.epod.module_presentation.feature.orders.widget.camera.CameraActivity;
import com.zaltatia.epod.platfom_services.syncservice2.SyncService;
import com.zaltatia.epod.platfom_services.syncservice2.sync_plan.SyncManager;
import com.zaltatia.epod.testing.TestApp;

import unnamed.ProcessTypeOne;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import cars.ship.epod.mobile.R;

/** AI inspection, reached from sign-in as a driver does. */
@RunWith(RobolectricTestRunner.class)
public class AIInspectionJobsTest {

    /**
     * The AI info banner and the AI inspection stand behind the company's free AI inspections: a
     * pickup for a company on the free plan that has used them all shows no AI info banner and
     * starts no AI inspection (the plain inspection camera opens).
     */
    @Test
    public void pickupOffersNoAiInspectionWithNoFreeInspectionsLeft() throws Exception {
        Activity requiredData = InspectionVariantsJobsTest.requiredData();
        assertEquals(View.GONE, requiredData.findViewById(R.id.bannerView).getVisibility());
        TestApp.click(requiredData, R.id.button_submit_2);
        Activity camera = TestApp.next(requiredData);
        assertEquals(CameraActivity.class, camera.getClass());
        assertFalse(ProcessTypeOne.process.getInspectioner().getState().getEnabled());
    }

    @After
    public void putBackTheAppsDefaults() throws Exception {
        new PromptsJobsTest().putBackTheAppsDefaults();
    }

    /** Signs in as the AI company's driver and fills Required Data of its pickup (load 4501). */
    static Activity aiRequiredData() throws Exception {
        return aiRequiredData("ai.driver@carrier.example", "Vision#4500", "SA-4501");
    }

    static Activity aiRequiredData(String email, String password, String load) throws Exception {
        Activity orders = TestApp.signIn(email, password);
        Activity requiredData = InspectionJobsTest.startProcess(orders, load);
        InspectionJobsTest.takeRequiredPhotos(requiredData);
        TestApp.type(requiredData, R.id.edit_text_odometer, "42000");
        return requiredData;
    }

    /** With the AI flag on and free inspections left, Required Data shows the AI banner; it opens the AI info screen. */
    @Test
    public void requiredDataBannerOpensTheAiInspectionInfo() throws Exception {
        Activity requiredData = aiRequiredData();
        assertTrue(ProcessTypeOne.process.getInspectioner().getState().getEnabled());
        assertEquals(View.VISIBLE, requiredData.findViewById(R.id.bannerView).getVisibility());
        TestApp.click(requiredData, R.id.bannerView);
        Activity info = TestApp.next(requiredData);
        assertEquals(AIInspectionInfoActivity.class, info.getClass());
    }

    /**
     * The camera creates the AI inspection at the vendor and uploads the photo taken
     * there; Done opens the AI processing screen, which uploads the photos of Required Data and
     * starts the damage detection, then the run goes on to the damages. The driver's notes count
     * the inspection: the company has one free AI inspection less.
     */
    @Test
    public void pickupPhotosGoToTheAiVendorAndTheProcessingScreenStartsItsInspection() throws Exception {
        Activity requiredData = aiRequiredData();
        TestApp.click(requiredData, R.id.button_submit_2);
        Activity camera = TestApp.next(requiredData);
        VehicleAIInspection inspector = ProcessTypeOne.process.getInspectioner();
        for (int i = 0; i < 50 && !inspector.getState().getCreated(); i++) {
            TestApp.idle();
        }
        TestApp.click(camera, R.id.camera_create_photo_button);
        TestApp.idle();
        JsonObject inspection = TestApp.backend().store().find("ai_inspections", inspector.getState().getId());
        assertEquals(1, inspection.getAsJsonArray("images").size());

        TestApp.click(camera, R.id.button_done);
        Intent request = Shadows.shadowOf(camera).peekNextStartedActivityForResult().intent;
        Activity processing = TestApp.next(camera);
        assertEquals(AIInspectionProcessingActivity.class, processing.getClass());
        for (int i = 0; i < 50 && !processing.isFinishing(); i++) {
            TestApp.idle();
        }
        assertTrue(inspector.getState().getStarted());
        assertEquals("DONE", inspection.get("status").getAsString());
        assertEquals(9, inspection.getAsJsonArray("images").size());
        Shadows.shadowOf(camera).receiveResult(request, Activity.RESULT_CANCELED, null);
        Activity damages = TestApp.next(camera);
        assertEquals(InspectionDamagesActivity.class, damages.getClass());

        TestApp.click(damages, R.id.button_submit_2);
        InspectionJobsTest.confirm();
        Activity notes = TestApp.next(damages);
        TestApp.click(notes, R.id.button_submit_2);
        TestApp.idle();
        assertEquals(4, TestApp.backend().store().find("companies", "4500").getAsJsonObject("subscription")
                .get("remaining_free_inspections").getAsInt());
    }

    /** Takes the AI pickup of load 4501 through the camera and the AI processing screen on to the damages. */
    static Activity aiDamages() throws Exception {
        return aiDamages("ai.driver@carrier.example", "Vision#4500", "SA-4501");
    }

    static Activity aiDamages(String email, String password, String load) throws Exception {
        Activity requiredData = aiRequiredData(email, password, load);
        TestApp.click(requiredData, R.id.button_submit_2);
        Activity camera = TestApp.next(requiredData);
        for (int i = 0; i < 50 && !ProcessTypeOne.process.getInspectioner().getState().getCreated(); i++) {
            TestApp.idle();
        }
        TestApp.click(camera, R.id.button_done);
        Intent request = Shadows.shadowOf(camera).peekNextStartedActivityForResult().intent;
        Activity processing = TestApp.next(camera);
        for (int i = 0; i < 50 && !processing.isFinishing(); i++) {
            TestApp.idle();
        }
        Shadows.shadowOf(camera).receiveResult(request, Activity.RESULT_CANCELED, null);
        return TestApp.next(camera);
    }

    /** On the damages of an AI pickup the driver adds a damage to the AI results: side, part and type, then Save. */
    @Test
    public void driverAddsADamageToTheAiResults() throws Exception {
        Activity damages = aiDamages();
        Shadows.shadowOf(damages).clickMenuItem(2);
        Activity edit = TestApp.next(damages);
        assertEquals(AIInspectionAddEditDamageActivity.class, edit.getClass());
        TestApp.composeClick(edit, "Left");
        TestApp.composeClick(edit, "10 Door-Left Front");
        TestApp.composeClick(edit, "01 B - Bent");
        TestApp.composeClick(edit, "Save");
        assertTrue(edit.isFinishing());
        List<AIPhotoDamage> saved = ProcessTypeOne.process.getInspectioner().getState().getDamages();
        assertEquals(1, saved.size());
        assertEquals("10 Door-Left Front", saved.get(0).getArea().toString());
        assertEquals(AIPhotoDamageOrigin.MANUAL, saved.get(0).getOrigin());
    }

    /**
     * In push mode, the pickup's photos go to the AI vendor in the background, and the
     * vendor's end of the inspection reaches the driver on the damages as the backend's
     * ai_inspection push, which loads its results (none found) and completes the inspection: the
     * step's Continue then asks to confirm no damage instead of telling to wait for the AI.
     */
    @Test
    public void completionPushCompletesTheBackgroundAiInspection() throws Exception {
        Activity orders = TestApp.signIn("ai.push.driver@carrier.example", "Relay#4550");
        PromptsJobsTest.remoteConfig(Map.of("ai_inspection_push_mode_enabled", true));
        Activity damages = InspectionJobsTest.damagesOf(orders, "SA-4551", "42000");
        VehicleAIInspection inspector = ProcessTypeOne.process.getInspectioner();
        // The push comes once the vendor has called the backend back, after the detection started.
        for (int i = 0; i < 50 && !inspector.getState().getCompleted(); i++) {
            NotificationsAndSyncJobsTest.deliverPushes("4550");
        }
        assertTrue(inspector.getState().getCompleted());
        assertFalse(inspector.getState().getDamagesFound());

        TestApp.click(damages, R.id.button_submit_2);
        assertTrue(InspectionJobsTest.confirm());
        assertEquals(InspectionImpedimentsActivity.class, TestApp.next(damages).getClass());
    }

    /** The driver adds a bent left front door on the damages screen, then shows the AI results page. */
    private static Activity bentDoorOnTheAiPage(String email, String password, String load) throws Exception {
        Activity damages = aiDamages(email, password, load);
        Shadows.shadowOf(damages).clickMenuItem(2);
        Activity add = TestApp.next(damages);
        TestApp.composeClick(add, "Left");
        TestApp.composeClick(add, "10 Door-Left Front");
        TestApp.composeClick(add, "01 B - Bent");
        TestApp.composeClick(add, "Save");
        TestApp.returnTo(damages);
        tapAiToggle(damages);
        return damages;
    }

    /**
     * The driver's damage stands on the AI results page, which the toolbar's AI side shows;
     * its Delete takes it out of the run's AI inspection, and the page then shows no damage.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void driverRemovesADamageOnTheAiResultsPage() throws Exception {
        Activity damages = bentDoorOnTheAiPage("ai.push.driver@carrier.example", "Relay#4550", "SA-4553");
        assertTrue(TestApp.composeTexts(damages).contains("Door-Left Front: Bent"));

        TestApp.composeClick(damages, "Delete");
        assertEquals(List.of(), ProcessTypeOne.process.getInspectioner().getState().getDamages());
        assertTrue(TestApp.composeTexts(damages).contains("No damage marked"));
    }

    /**
     * The driver's Edit on the AI results page opens the damage in the AI editor; a new type
     * replaces it in the run's AI inspection (the same damage, not a second one), the page shows
     * it, and the finished pickup's upload hands it to the vehicle's AI damages on the backend.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void driverEditsADamageOnTheAiResultsPageAndTheUploadCarriesIt() throws Exception {
        Activity damages = bentDoorOnTheAiPage("ai.edit.driver@carrier.example", "Relay#5200", "SA-5201");
        String id = ProcessTypeOne.process.getInspectioner().getState().getDamages().get(0).getId();

        TestApp.composeClick(damages, "Edit");
        Activity edit = TestApp.next(damages);
        assertEquals(AIInspectionAddEditDamageActivity.class, edit.getClass());
        TestApp.composeClick(edit, "Left");
        TestApp.composeClick(edit, "10 Door-Left Front");
        TestApp.composeClick(edit, "02 BR - Broken");
        TestApp.composeClick(edit, "Save");
        assertTrue(edit.isFinishing());
        List<AIPhotoDamage> saved = ProcessTypeOne.process.getInspectioner().getState().getDamages();
        assertEquals(1, saved.size());
        assertEquals(id, saved.get(0).getId());
        assertEquals("Broken", saved.get(0).getType().getName());
        TestApp.returnTo(damages);
        assertTrue(TestApp.composeTexts(damages).contains("Door-Left Front: Broken"));

        TestApp.click(damages, R.id.button_submit_2);
        Activity notes = TestApp.next(damages);
        TestApp.click(notes, R.id.button_submit_2);
        Activity missing = TestApp.next(TestApp.next(notes));
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        TestApp.click(missing, R.id.button_submit_2);
        TestApp.next(missing);
        Intent start = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(SyncService.class, start).create().startCommand(0, 1);
        JsonObject vehicle = TestApp.backend().store().find("loads", "5201").getAsJsonArray("vehicles").get(0).getAsJsonObject();
        for (int i = 0; i < 60 && (!vehicle.has("pickup_time") || SyncManager.instance.running.get()); i++) {
            TestApp.idle();
        }
        JsonArray uploaded = vehicle.getAsJsonArray("ai_damages");
        assertEquals(1, uploaded.size());
        assertEquals("10", uploaded.get(0).getAsJsonObject().get("area").getAsString());
        assertEquals("2", uploaded.get(0).getAsJsonObject().get("type").getAsString());
    }

    /** Taps the AI side of the damages toolbar's manual/AI toggle: an icon, the toolbar's third clickable (Back, Manual, AI). */
    private static void tapAiToggle(Activity damages) {
        ViewGroup toolbar = (ViewGroup) ((ViewGroup) damages.findViewById(R.id.root_layout)).getChildAt(0);
        List<SemanticsNode> clickables = new ArrayList<>();
        collectClickables(((RootForTest) toolbar.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode(), clickables);
        clickables.get(2).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        TestApp.idle();
    }

    private static void collectClickables(SemanticsNode node, List<SemanticsNode> clickables) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            clickables.add(node);
        }
        for (SemanticsNode child : node.getChildren()) {
            collectClickables(child, clickables);
        }
    }
}
