package com.zaltatia.epod.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersActivity;
import com.zaltatia.epod.platfom_services.dispatch_sheets_downloader.DispatchSheetsDownloaderService;
import com.zaltatia.epod.platfom_services.notifications.pushnotifications.PushNotificationsHandler;
import com.zaltatia.epod.platfom_services.syncservice2.SyncService;
import com.zaltatia.epod.platfom_services.syncservice2.SyncServiceWorker;
import com.zaltatia.epod.platfom_services.syncservice2.sync_plan.SyncManager;
import com.zaltatia.epod.testing.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.FutureTask;

import cars.ship.epod.mobile.R;

/** Push notifications and background sync, from the app's own start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class NotificationsAndSyncJobsTest {

    /**
     * Hands the messages that the backend queued for the user to the app's push handler, as the
     * messaging host does while the app is in front: data, with the title and body also as the
     * notification payload.
     */
    static void deliverPushes(String userId) {
        PushNotificationsHandler handler = Robolectric.setupService(PushNotificationsHandler.class);
        for (Map<String, String> data : TestApp.backend().store().pushes().take(userId)) {
            Bundle bundle = new Bundle();
            for (Map.Entry<String, String> entry : data.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
            if (data.containsKey("title")) {
                bundle.putString("gcm.n.e", "1");
                bundle.putString("gcm.n.title", data.get("title"));
                bundle.putString("gcm.n.body", data.get("body"));
            }
            handler.onMessageReceived(new RemoteMessage(bundle));
        }
        TestApp.idle();
    }

    private static List<String> notificationTitles() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<String> titles = new ArrayList<>();
        for (Notification notification : Shadows.shadowOf(manager).getAllNotifications()) {
            titles.add(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)));
        }
        return titles;
    }

    /**
     * A supervisor marks a delivered order (its card's text) as paid in the app; then the
     * dispatcher signs in on this device and the backend's push for it arrives. Returns the
     * dispatcher's orders screen.
     */
    private static Activity paymentPushOnDispatchersDevice(String card, String action) throws Exception {
        Activity orders = TestApp.signIn("supervisor@carrier.example", "Supervisor#1");
        ((TabLayout) orders.findViewById(R.id.tab_layout_dashboard)).getTabAt(5).select();
        TestApp.idle();
        OrdersJobsTest.cardAction(orders, card, action);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.idle();
        Activity dispatcherOrders = TestApp.signIn("dispatcher@carrier.example", "Dispatcher#1");
        deliverPushes("102");
        return dispatcherOrders;
    }

    /** The push's event is fetched and shown as a notification and as a banner on the screen. */
    @Test
    public void orderPushIsShownAsNotificationAndBanner() throws Exception {
        Activity orders = paymentPushOnDispatchersDevice("#SA-1007", "Mark as paid");

        assertEquals(List.of("Order #SA-1007 was marked as paid"), notificationTitles());
        ViewGroup content = orders.findViewById(android.R.id.content);
        TextView banner = (TextView) content.getChildAt(content.getChildCount() - 1);
        assertEquals("Order #SA-1007 was marked as paid\nOrder #SA-1007 was marked as paid", banner.getText().toString());
    }

    /** Tapping the notification opens the app on the orders screen. */
    @Test
    public void tappingTheNotificationOpensTheOrders() throws Exception {
        paymentPushOnDispatchersDevice("#SA-1008", "Verify payment");
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Intent tap = Shadows.shadowOf(Shadows.shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();

        Activity opened = Robolectric.buildActivity(OrdersActivity.class, tap).setup().get();
        TestApp.idle();

        assertEquals(OrdersActivity.class, opened.getClass());
        assertTrue(((OrdersActivity) opened).presenter.loadedOrders.size() > 0);
    }

    /**
     * The device's push token is registered with the backend for the signed-in user: one that
     * arrived while nobody was signed in once the user signs in, and a new one at once.
     */
    @Test
    public void newTokenRegistersTheDevice() throws Exception {
        Activity login = TestApp.follow(TestApp.launch());
        deviceTokenArrives("device-token-0");
        TestApp.type(login, R.id.edit_text_email, "driver@carrier.example");
        TestApp.type(login, R.id.edit_text_password, "Driver#1");
        TestApp.click(login, R.id.button_do_login);
        TestApp.follow(login);
        assertEquals("device-token-0", TestApp.backend().store().pushes().deviceToken("104"));

        deviceTokenArrives("device-token-1");
        assertEquals("device-token-1", TestApp.backend().store().pushes().deviceToken("104"));
    }

    /**
     * The messaging host gives the device a new token as Firebase Messaging does: it keeps it in its
     * store (where FirebaseMessaging.getToken() finds it) and tells the app's messaging service.
     */
    private static void deviceTokenArrives(String token) throws Exception {
        Method getStore = FirebaseMessaging.class.getDeclaredMethod("getStore", Context.class);
        getStore.setAccessible(true);
        Object store = getStore.invoke(null, RuntimeEnvironment.getApplication());
        Field metadataField = FirebaseMessaging.class.getDeclaredField("metadata");
        metadataField.setAccessible(true);
        Object metadata = metadataField.get(FirebaseMessaging.getInstance());
        Method appVersion = metadata.getClass().getDeclaredMethod("getAppVersionCode");
        appVersion.setAccessible(true);
        Method saveToken = store.getClass().getDeclaredMethod("saveToken", String.class, String.class, String.class, String.class);
        saveToken.setAccessible(true);
        // the default app's token for its sender (the app's placeholder project's sender id)
        saveToken.invoke(store, "", "000000000000", token, appVersion.invoke(metadata));
        Robolectric.setupService(PushNotificationsHandler.class).onNewToken(token);
        TestApp.idle();
    }

    /** A data-only dump push (an event push, so with an event id) uploads the order's diagnostic dump. */
    @Test
    public void dumpPushUploadsTheOrdersData() throws Exception {
        TestApp.signIn("driver@carrier.example", "Driver#1");
        pushPickupDump("1005", "dump-1");
        List<String> dumps = new ArrayList<>();
        for (JsonObject dump : TestApp.backend().store().table("data_dumps")) {
            dumps.add(dump.get("user_id").getAsString() + ":" + dump.get("dump_type").getAsString() + ":" + dump.get("json_data"));
        }
        assertTrue(dumps.toString(), dumps.stream().anyMatch(dump -> dump.startsWith("104:") && dump.contains("1005")));
    }

    /** Once a driver's orders load, their dispatch sheets are downloaded for offline use. */
    @Test
    public void driversDispatchSheetsAreDownloaded() throws Exception {
        TestApp.signIn("driver@carrier.example", "Driver#1");
        Intent start = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (!start.getComponent().getClassName().equals(DispatchSheetsDownloaderService.class.getName())) {
            start = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        Robolectric.buildService(DispatchSheetsDownloaderService.class, start).create().startCommand(0, 1);
        File sheets = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "DispatchSheets");
        for (int i = 0; i < 20 && (sheets.list() == null || sheets.list().length == 0); i++) {
            TestApp.idle();
        }
        assertEquals(1, sheets.list().length);
        assertTrue(sheets.list()[0], sheets.list()[0].startsWith("dispatch_1004_"));
    }

    /**
     * A driver finishes a pickup with no customer present and returns to the orders; the
     * sync service that the app started uploads it (the photos reach the order, the backend has the
     * vehicle picked up), and its reload event shows the order picked up in the list.
     */
    @Test
    public void finishedPickupIsUploadedAndTheOrdersListReloads() throws Exception {
        Activity details = OrderDetailsJobsTest.openOrder("sync.driver@carrier.example", "Sync#160", "#SA-1060");
        TestApp.click(details, R.id.button_submit_2);
        Activity requiredData = TestApp.next(details);
        RecyclerView photos = requiredData.findViewById(R.id.recycler_view_req_photos);
        Activity notes = InspectionJobsTest.notesFrom(requiredData, "61000");
        TestApp.click(notes, R.id.button_submit_2);
        Activity missing = TestApp.next(TestApp.next(notes));
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        TestApp.click(missing, R.id.button_submit_2);
        Activity finish = TestApp.next(missing);
        Intent start = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        TestApp.click(finish, R.id.button_submit);
        Activity orders = TestApp.next(finish);
        assertTrue(texts(orders.getWindow().getDecorView(), new ArrayList<>()).contains("ASSIGNED"));
        Robolectric.buildService(SyncService.class, start).create().startCommand(0, 1);
        JsonObject vehicle = TestApp.backend().store().find("loads", "1060").getAsJsonArray("vehicles").get(0).getAsJsonObject();
        for (int i = 0; i < 60 && (!vehicle.has("pickup_time") || SyncManager.instance.running.get()); i++) {
            TestApp.idle();
        }
        TestApp.idle();
        assertEquals("picked-up", vehicle.get("status").getAsString());
        assertEquals("61000", vehicle.get("pickup_odometer").getAsString());
        assertEquals(photos.getAdapter().getItemCount(), vehicle.getAsJsonArray("attachments").size());
        List<String> shown = texts(orders.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("PICKED-UP") && !shown.contains("ASSIGNED"));
    }

    /**
     * The driver finishes a pickup with a single photo (the order asks for no required ones;
     * one is taken in the camera): it is uploaded, and the orders screen's banner shows the upload
     * at 100%.
     */
    @Test
    public void singlePhotoPickupShowsItsUploadAt100Percent() throws Exception {
        JsonObject load = TestApp.backend().store().find("loads", "1011");
        load.add("inspection_configuration", JsonParser.parseString("{\"level\": 1, \"odometer_photo\": false, \"roof_photo\": false}"));
        Activity camera = takeOnePickupPhoto("#SA-1011");
        Activity damages = TestApp.next(camera);
        TestApp.click(damages, R.id.button_submit_2);
        InspectionJobsTest.confirm();
        Activity notes = TestApp.next(damages);
        TestApp.click(notes, R.id.button_submit_2);
        Activity missing = TestApp.next(TestApp.next(notes));
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        TestApp.click(missing, R.id.button_submit_2);
        Activity finish = TestApp.next(missing);
        Intent start = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        TestApp.click(finish, R.id.button_submit);
        Activity orders = TestApp.next(finish);
        Robolectric.buildService(SyncService.class, start).create().startCommand(0, 1);
        JsonObject vehicle = load.getAsJsonArray("vehicles").get(0).getAsJsonObject();
        for (int i = 0; i < 60 && (!vehicle.has("pickup_time") || SyncManager.instance.running.get()); i++) {
            TestApp.idle();
        }
        assertEquals(1, vehicle.getAsJsonArray("attachments").size());
        assertEquals("Uploading photos please keep the app open. 100%", ((TextView) orders.findViewById(R.id.warning_banner_text)).getText().toString());
    }

    /** A pickup dump whose sketch has no damage marked sends the sketch's damages as an empty list, which clears them. */
    @Test
    public void dumpOfAnUnmarkedSketchSendsItsDamagesAsEmpty() throws Exception {
        JsonObject load = TestApp.backend().store().find("loads", "1013");
        load.add("inspection_configuration", JsonParser.parseString("{\"level\": 1, \"odometer_photo\": false, \"roof_photo\": false}"));
        load.getAsJsonArray("vehicles").get(0).getAsJsonObject().getAsJsonArray("attachments")
                .add(JsonParser.parseString("{\"id\": \"7990\", \"type\": \"pickup_sketch\", \"segment\": \"pickup\", \"vehicle_id\": \"3015\", \"damages\": []}"));
        Activity camera = takeOnePickupPhoto("#SA-1013");
        TestApp.next(camera);
        pushPickupDump("1013", "dump-2");

        String dumps = TestApp.backend().store().table("data_dumps").toString();
        assertTrue(dumps, dumps.contains("\"damages\":[]"));
    }

    private static List<String> texts(android.view.View view, List<String> found) {
        if (view instanceof TextView) {
            found.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    /** Driver 2 starts the pickup of the given order and takes one photo in the camera, which stays open. */
    private static Activity takeOnePickupPhoto(String order) throws Exception {
        Activity details = OrderDetailsJobsTest.openOrder("driver2@carrier.example", "Driver#2", order);
        TestApp.click(details, R.id.button_submit_2);
        Activity requiredData = TestApp.next(details);
        TestApp.type(requiredData, R.id.edit_text_odometer, "52000");
        TestApp.click(requiredData, R.id.button_submit_2);
        Activity camera = TestApp.next(requiredData);
        TestApp.click(camera, R.id.camera_create_photo_button);
        TestApp.click(camera, R.id.button_done);
        return camera;
    }

    /** Delivers a data-only push that asks for the pickup dump of the given order. */
    private static void pushPickupDump(String orderId, String eventId) {
        Bundle bundle = new Bundle();
        bundle.putString("object_type", "order");
        bundle.putString("object_pk", orderId);
        bundle.putString("action", "dump_pickup");
        bundle.putString("event_pk", eventId);
        Robolectric.setupService(PushNotificationsHandler.class).onMessageReceived(new RemoteMessage(bundle));
        TestApp.idle();
    }

    /**
     * A driver finishes a pickup and leaves the app before its sync ran; the periodic sync work
     * then runs in the background, where the platform refuses to start the sync service, and
     * uploads it.
     */
    @Test
    public void syncWorkInTheBackgroundUploadsAFinishedPickup() throws Exception {
        Activity details = OrderDetailsJobsTest.openOrder("background.driver@carrier.example", "Background#161", "#SA-1061");
        TestApp.click(details, R.id.button_submit_2);
        Activity notes = InspectionJobsTest.notesFrom(TestApp.next(details), "62000");
        TestApp.click(notes, R.id.button_submit_2);
        Activity missing = TestApp.next(TestApp.next(notes));
        TestApp.click(missing, R.id.button_submit_2);
        Activity finish = TestApp.next(missing);
        TestApp.click(finish, R.id.button_submit);
        TestApp.next(finish);
        Context background = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public ComponentName startService(Intent service) {
                throw new IllegalStateException("Not allowed to start service " + service + ": app is in background");
            }
        };
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, List.of(), new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, null, null, null, null);

        FutureTask<ListenableWorker.Result> work = new FutureTask<>(new SyncServiceWorker(background, parameters)::doWork);
        new Thread(work).start();
        for (int i = 0; i < 60 && !work.isDone(); i++) {
            TestApp.idle();
        }
        assertEquals(ListenableWorker.Result.success(), work.get());
        JsonObject vehicle = TestApp.backend().store().find("loads", "1061").getAsJsonArray("vehicles").get(0).getAsJsonObject();
        assertEquals("picked-up", vehicle.get("status").getAsString());
        assertEquals("62000", vehicle.get("pickup_odometer").getAsString());
    }
}
