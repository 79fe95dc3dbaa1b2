package com.zaltatia.epod.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.info.AIInspectionInfoActivity;
import com.zaltatia.epod.module_presentation.feature.orders.widget.camera.CameraActivity;
import com.zaltatia.epod.testing.TestApp;

import unnamed.ProcessTypeOne;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cars.ship.epod.mobile.R;

/** AI inspection (JOBS.md AI1-AI4), reached from sign-in as a driver does. */
@RunWith(RobolectricTestRunner.class)
public class AIInspectionJobsTest {

    /**
     * AI1 and AI2 stand behind the remote AI flag, which stays at its default (off): a pickup for
     * a company that has free AI inspections shows no AI info banner and starts no AI inspection
     * (the plain inspection camera opens), and none of the company's free inspections is used.
     */
    @Test
    public void pickupOffersNoAiInspectionWhileTheRemoteFlagIsAtItsDefault() throws Exception {
        Activity requiredData = InspectionVariantsJobsTest.requiredData();
        assertEquals(View.GONE, requiredData.findViewById(R.id.bannerView).getVisibility());
        TestApp.click(requiredData, R.id.button_submit_2);
        Activity camera = TestApp.next(requiredData);
        assertEquals(CameraActivity.class, camera.getClass());
        assertFalse(ProcessTypeOne.process.getInspectioner().getState().getEnabled());
        assertEquals(5, TestApp.backend().store().find("companies", "1").getAsJsonObject("subscription")
                .get("remaining_free_inspections").getAsInt());
    }

    @After
    public void putBackTheAppsDefaults() throws Exception {
        new PromptsJobsTest().putBackTheAppsDefaults();
    }

    /** Signs in as the AI company's driver with the AI flag on and fills Required Data of its pickup (load 4501). */
    static Activity aiRequiredData() throws Exception {
        Activity orders = TestApp.signIn("ai.driver@carrier.example", "Vision#4500");
        PromptsJobsTest.remoteConfig(Map.of("ai_inspection_enabled", true));
        Activity requiredData = InspectionJobsTest.startProcess(orders, "SA-4501");
        InspectionJobsTest.takeRequiredPhotos(requiredData);
        TestApp.type(requiredData, R.id.edit_text_odometer, "42000");
        return requiredData;
    }

    /** AI1: with the AI flag on and free inspections left, Required Data shows the AI banner; it opens the AI info screen. */
    @Test
    public void ai1_requiredDataBannerOpensTheAiInspectionInfo() throws Exception {
        Activity requiredData = aiRequiredData();
        assertTrue(ProcessTypeOne.process.getInspectioner().getState().getEnabled());
        assertEquals(View.VISIBLE, requiredData.findViewById(R.id.bannerView).getVisibility());
        TestApp.click(requiredData, R.id.bannerView);
        Activity info = TestApp.next(requiredData);
        assertEquals(AIInspectionInfoActivity.class, info.getClass());
    }
}
