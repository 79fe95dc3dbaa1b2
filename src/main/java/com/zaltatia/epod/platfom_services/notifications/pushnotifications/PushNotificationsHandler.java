/*
 * Receives Firebase push messages and routes each data payload by its object_type and action keys.
 * The routes are: order data-dump requests, one-time location requests, AI-inspection and
 * subscription coroutines, load-sync and broadcast notifications, chat events, and server fetches
 * of order, revision and attachment event content. Results take the form of system notifications
 * through PushNotificationHelper, in-app banners, events on AppEventBus, or queued API calls.
 * Several routes read state set elsewhere: the current screen class in
 * ePodApplication.sharedClass, the active order in ActiveOrderHolder, the signed-in user from
 * SessionManager and the dump manager's in-progress flag. After routing, any order, vehicle,
 * revision or attachment push also broadcasts an OrderUpdateEvent, and token refreshes are passed
 * to LoginRepo.
 */
package com.zaltatia.epod.platfom_services.notifications.pushnotifications;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.core.app.NotificationCompat;

import cars.ship.epod.mobile.R;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.zaltatia.epod.ePodApplication;
import com.zaltatia.epod.module_data.model.Attachment;
import com.zaltatia.epod.module_data.model.ChatDiscussion;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.Revision;
import com.zaltatia.epod.module_data.model.json_requests.LoadScoutNotifications;
import com.zaltatia.epod.module_data.model.rxevents.NewLoadMatchEvent;
import com.zaltatia.epod.module_data.model.rxevents.NewMessageChatNotificationEvent;
import com.zaltatia.epod.module_data.model.rxevents.OrderUpdateEvent;
import com.zaltatia.epod.module_data.model.rxevents.ReadChatNotificationEvent;
import com.zaltatia.epod.module_data.model.rxevents.TypingChatNotificationEvent;
import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersActivity;
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.add_edit_damage.AIInspectionAddEditDamageActivity;
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.completed.AIInspectionCompletedActivity;
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.info.AIInspectionInfoActivity;
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.processing.AIInspectionProcessingActivity;
import com.zaltatia.epod.module_presentation.feature.orders.shipper_chat.ShipperChatActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.choose_payment.ChoosePaymentActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.confirm_driver_phone.ConfirmDriverPhoneScreen;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.customer_inspection.review_vehicles_inspection.ReviewVehiclesInspectionActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.customer_inspection.take_signature.TakeSignatureActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.customer_inspection.terms_and_conditions.TermsAndConditionsActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.customer_missing.CustomerMissingActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.driver_ready.DriverReadyActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.enter_uship_code.EnterUShipCodeActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.finish_success.FinishSuccessOrderActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.InspectionDamagesActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.isdi_damage_marks.M22InspectionDamagesActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_impediments.InspectionImpedimentsActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.pass_phone_to_driver.PassThePhoneToDriverActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.required_data.RequiredDataActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.trailer_type_change.TrailerTypeChangeActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_choser.vehicles_chooser_summary.VehicleChooserSummaryActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_inspection_report.InspectionReportActivity;
import com.zaltatia.epod.platfom_services.notifications.inappnotifications.model.InAppNotification;
import com.zaltatia.epod.platfom_services.notifications.pushnotifications.model.PushEvent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;

import retrofit2.Call;

import unnamed.ActiveOrderHolder;
import unnamed.AppEventBus;
import unnamed.AppProviders;
import unnamed.LoadboardIntents;
import unnamed.NotificationChannels;
import androidx.core.content.ContextCompat;
import unnamed.ContextHolder;
import unnamed.DataDumperHolder;
import unnamed.DataDumperManager;
import unnamed.DialogFactory2;
import unnamed.DumpUploadTask;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LoadboardFlags;
import unnamed.Logger2;
import unnamed.LoginRepo;
import unnamed.InAppNotificationBuilder;
import unnamed.InAppNotifications;
import unnamed.PushNotificationHelper;
import unnamed.OneTimeLocationRequestHandler;
import unnamed.OrderApi;
import unnamed.PushAttachmentCallback;
import unnamed.PushNotificationCallback;
import unnamed.PushEventCallback;
import unnamed.LoadScoutCountCallback;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import unnamed.SessionManager;

/**
 * Runs as a Firebase messaging service, so the platform creates it and calls its two callbacks.
 * Apart from one static constant it keeps no fields, and everything it reads between calls comes
 * from static holders.
 */
public class PushNotificationsHandler extends FirebaseMessagingService {

    public static final int defaultCode = 0;

    /**
     * Firebase calls this on a worker thread for each received message, which is why UI-facing
     * events go through AppEventBus.postOnMain or the dump manager's handler. The routing branches
     * exclude one another. Two pieces run alongside whichever branch a message takes: the dump
     * check at the top and the OrderUpdateEvent broadcast at the bottom.
     */
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // Channels are created before any branch can post. On Android 8.0 and later a notification
        // sent to a channel that does not exist is not shown, so the default and essential channel
        // ids used below depend on this call.
        NotificationChannels.create(this);
        // The notification payload is null for data-only pushes, so its title is read only behind
        // the null check.
        Logger2.log("PushNotificationsHandler", "onMessageReceived: " + remoteMessage.getData() + " " + (remoteMessage.getNotification() != null ? remoteMessage.getNotification().getTitle() : null));

        // A push with an empty data map stops after the log line, because every route below is
        // selected by data keys rather than by the notification payload.
        if (remoteMessage.getData().size() > 0) {
            DataDumperManager dumper = DataDumperHolder.manager;
            Map<String, String> data = remoteMessage.getData();
            // A dump request needs object_pk, an object_type of exactly "order" and an action
            // containing "dump". An action such as "dump_pickup" matches and later sets isPickup.
            // An action such as "dump_delivery" also matches, with isPickup false.
            if (data != null && data.containsKey("object_pk") && data.containsKey("object_type")
                    && data.containsKey("action") && data.get("action").contains("dump")
                    && data.get("object_type").equals("order")) {
                // Dump requests are acted on only when they arrive as data-only messages. If a
                // notification payload is attached, the request is logged and dropped.
                if (remoteMessage.getNotification() != null) {
                    Logger2.log("DataDumperManager", "dumpData: push events with Notification payload are ignored");
                } else {
                    String dumpOrderId = remoteMessage.getData().get("object_pk");
                    String dumpAction = remoteMessage.getData().get("action");
                    // This is a substring test: any action containing "pickup" selects the pickup
                    // side, and every other dump action counts as delivery.
                    boolean isPickup = dumpAction.contains("pickup");
                    AtomicReference dumpInProgress = dumper.dumpResultRef;
                    // The reference holds a Boolean owned by the dump manager, and null is read as
                    // no dump running. While it is true, a new request is logged and discarded
                    // rather than queued, so it is not retried from here.
                    if (dumpInProgress.get() != null ? ((Boolean) dumpInProgress.get()).booleanValue() : false) {
                        Logger2.log("DataDumperManager", ": Dump in progress, order " + dumpOrderId + " is ignored.");
                    } else if (dumper.foregroundActivity != null) {
                        // With a foreground activity recorded by the manager, the upload starts by
                        // posting a DumpUploadTask to the manager's mainHandler with the order id
                        // and pickup flag.
                        dumper.mainHandler.post(new DumpUploadTask(dumper, dumpOrderId, isPickup, 1));
                    } else {
                        // Remember the request so it can be handled once the app is in the foreground
                        SharedPreferences.Editor editor = ContextHolder.getAppContext().getSharedPreferences("dump_cache", 0).edit();
                        // The deferred request is stored as the order id, a dash and the side. For
                        // example, order 42 with a pickup action gives "42-pickup". Because the
                        // key is fixed, a later deferred request overwrites an earlier one, so
                        // only the latest waits for the foreground.
                        editor.putString("PREF_KEY", new StringBuilder(dumpOrderId).append("-").append(!isPickup ? "delivery" : "pickup").toString());
                        // apply() writes asynchronously, so this callback does not block on disk.
                        editor.apply();
                        Logger2.log("DataDumperManager", "dumpData: app not in foreground, event handling delayed");
                    }
                }
            }

            // Processing does not stop after the dump check. The same message still runs through
            // the routing below, so an order dump request can also reach the order branch and the
            // final OrderUpdateEvent broadcast.
            String eventId = remoteMessage.getData().get("event_pk");
            String action = remoteMessage.getData().get("action");
            String objectType = remoteMessage.getData().get("object_type");
            String actorPk = remoteMessage.getData().get("actor_pk");
            // parseBoolean gives false for a missing key, so deletedLoad is true only when the
            // value reads "true" in any letter case.
            boolean deletedLoad = Boolean.parseBoolean(remoteMessage.getData().get("deleted"));
            // messageType and actionOnChatMessage read the same keys as objectType and action.
            // They are the names the chat branch uses.
            String messageType = remoteMessage.getData().get("object_type");
            String actionOnChatMessage = remoteMessage.getData().get("action");
            String loadId = remoteMessage.getData().get("load_id");
            String sender = remoteMessage.getData().get("actor_name");
            String senderId = remoteMessage.getData().get("actor_id");

            // areEqual tolerates null, so a push with no object_type counts as non-chat. Non-chat
            // pushes try the one-time location check first, then the object_type and action tests
            // in order. Chat pushes go to the else branch near the bottom.
            if (!Intrinsics.areEqual(messageType, "chat")) {
                OneTimeLocationRequestHandler handler = new OneTimeLocationRequestHandler();
                if (OneTimeLocationRequestHandler.isOneTimeLocationRequest(remoteMessage)) {
                    // buildLocationIntent returns the intent to open plus a flag that picks the
                    // wording: true selects the shipper text and false the dispatcher text.
                    Pair<Intent, Boolean> result = handler.buildLocationIntent(remoteMessage);
                    Intent intent = result.getFirst();
                    boolean isPas = result.getSecond();

                    // Location requests always use the default channel and the signed-in user's
                    // helper, built on the application context rather than this service.
                    new PushNotificationHelper(ContextHolder.getAppContext(), SessionManager.getInstance().getUser())
                            .showIntentNotification(isPas ?
                                            "A shipper requested your one-time location. Click to review the request." :
                                            "Your dispatcher requested a one-time location. Click to review the request.",
                                    "Location Requested",
                                    intent,
                                    "ship_cars_channel_default");
                } else {
                    String vehicleObjectType = remoteMessage.getData().get("object_type");
                    String vehicleAction = remoteMessage.getData().get("action");
                    String vehicleId = remoteMessage.getData().get("object_pk");
                    // All three conditions must hold: object_type "vehicle", action
                    // "ai_inspection" and a non-null object_pk. Otherwise the message falls
                    // through to the later checks.
                    if (Intrinsics.areEqual(vehicleObjectType, "vehicle")
                            && Intrinsics.areEqual(vehicleAction, "ai_inspection")
                            && vehicleId != null) {
                        // The handler's work runs as a coroutine in the application-wide scope, so
                        // it can outlive this callback. launch returns at once, and since
                        // object_type is "vehicle" the final broadcast also posts an
                        // OrderUpdateEvent.
                        BuildersKt.launch(AppProviders.appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                AIInspectionNotificationsHandler.attemptToHandleNotification(vehicleId));
                    } else {
                        String objectId = remoteMessage.getData().get("object_pk");
                        // Broadcast notifications need object_type "notification" plus a
                        // notification payload with both a title and a body. If any of these is
                        // missing, the message moves on to the later checks.
                        if (
                                Intrinsics.areEqual(remoteMessage.getData().get("object_type"), "notification")
                                        && remoteMessage.getNotification() != null
                                        && remoteMessage.getNotification().getTitle() != null
                                        && remoteMessage.getNotification().getBody() != null

                        ) {
                            String title = null;
                            String message = null;
                            if (remoteMessage.getNotification() != null) {
                                title = remoteMessage.getNotification().getTitle();
                            }

                            Intrinsics.checkNotNull(title);
                            if (remoteMessage.getNotification() != null) {
                                message = remoteMessage.getNotification().getBody();
                            }

                            Intrinsics.checkNotNull(message);
                            PushNotificationHelper notHelper = new PushNotificationHelper(ContextHolder.getAppContext(), SessionManager.getInstance().getUser());

                            // The tap intent comes from LoadboardIntents with code 4 and the
                            // object_pk value. NEW_TASK together with CLEAR_TASK makes a tap
                            // discard the app's existing task and start a fresh one at that
                            // screen.
                            Intent orderIntent = LoadboardIntents.newIntent(
                                    ContextHolder.getAppContext(),
                                    4,
                                    objectId
                            );
                            orderIntent.addFlags(
                                    Intent.FLAG_ACTIVITY_NEW_TASK |
                                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                            );
                            // While the foreground screen recorded in sharedClass is one of the
                            // listed order-processing or AI-inspection screens, the notification
                            // goes to the default channel; otherwise it goes to the essential
                            // channel. A null sharedClass matches none of them and so selects
                            // essential.
                            notHelper.showIntentNotification(message, title, orderIntent,
                                    (Intrinsics.areEqual(ePodApplication.sharedClass, AIInspectionAddEditDamageActivity.class) ||
                                            Intrinsics.areEqual(ePodApplication.sharedClass, AIInspectionCompletedActivity.class) ||
                                            Intrinsics.areEqual(ePodApplication.sharedClass, AIInspectionInfoActivity.class) ||
                                            Intrinsics.areEqual(ePodApplication.sharedClass, AIInspectionProcessingActivity.class) ||
                                            Intrinsics.areEqual(ePodApplication.sharedClass, ChoosePaymentActivity.class) ||
                                            Intrinsics.areEqual(ePodApplication.sharedClass, ConfirmDriverPhoneScreen.class) ||
                                            Intrinsics.areEqual(ePodApplication.sharedClass, ReviewVehiclesInspectionActivity.class) ||
                                            Intrinsics.areEqual(ePodApplication.sharedClass, TakeSignatureActivity.class) ||
                                            Intrinsics.areEqual(ePodApplication.sharedClass, TermsAndConditionsActivity.class) ||
                                            Intrinsics.areEqual(ePodApplication.sharedClass, CustomerMissingActivity.class) ||
                                            Intrinsics.areEqual(ePodApplication.sharedClass, DriverReadyActivity.class) ||
                                            Intrinsics.areEqual(ePodApplication.sharedClass, EnterUShipCodeActivity.class) ||
                                            Intrinsics.areEqual(ePodApplication.sharedClass, FinishSuccessOrderActivity.class) ||
                                            Intrinsics.areEqual(ePodApplication.sharedClass, InspectionDamagesActivity.class) ||
                                            Intrinsics.areEqual(ePodApplication.sharedClass, InspectionImpedimentsActivity.class) ||
                                            Intrinsics.areEqual(ePodApplication.sharedClass, PassThePhoneToDriverActivity.class) ||
                                            Intrinsics.areEqual(ePodApplication.sharedClass, RequiredDataActivity.class) ||
                                            Intrinsics.areEqual(ePodApplication.sharedClass, TrailerTypeChangeActivity.class) ||
                                            Intrinsics.areEqual(ePodApplication.sharedClass, VehicleChooserSummaryActivity.class) ||
                                            Intrinsics.areEqual(ePodApplication.sharedClass, M22InspectionDamagesActivity.class) ||
                                            Intrinsics.areEqual(ePodApplication.sharedClass, InspectionReportActivity.class)) ?
                                            "ship_cars_channel_default" : "ship_cars_channel_essential");
                            // After the notification is shown, the load scout notification count
                            // is requested from the API, and LoadScoutCountCallback receives the
                            // result.
                            LoadScoutCountCallback countCallback = new LoadScoutCountCallback();
                            Call<LoadScoutNotifications> countCall = OrderApi.apiService.loadScoutNotificationsCount();
                            OrderApi.executor.enqueueCall(countCall, countCallback, false);
                        } else if (Intrinsics.areEqual(remoteMessage.getData().get("object_type"), "subscription_changed") && Intrinsics.areEqual(remoteMessage.getData().get("action"), "update")) {
                            // Subscription updates only launch the refresh handler's coroutine in
                            // the app scope; nothing is shown from here.
                            BuildersKt.launch(AppProviders.appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                    RefreshSessionNotificationsHandler.attemptToHandleNotification());
                        } else if (Intrinsics.areEqual(remoteMessage.getData().get("object_type"), "loadsyncstatus") && Intrinsics.areEqual(remoteMessage.getData().get("action"), "not_synced")) {
                            // Open dialogs are dismissed before the sync prompt is posted.
                            DialogFactory2.dismissAll(this);
                            SessionManager.getInstance().getUser();
                            // Missing title or body fall back to the app name and a fixed sync
                            // prompt, so this branch shows a notification even for a data-only
                            // push.
                            String notificationTitle = remoteMessage.getNotification() != null && remoteMessage.getNotification().getTitle() != null ? remoteMessage.getNotification().getTitle() : getString(R.string.app_name);
                            String notificationMessage = remoteMessage.getNotification() != null && remoteMessage.getNotification().getBody() != null ? remoteMessage.getNotification().getBody() : "Open the app in order to sync your loads";
                            // notificationId serves only as the PendingIntent request code, a
                            // random value from 0 to 998. Different request codes keep separate
                            // PendingIntents from being matched as the same one.
                            int notificationId = new Random().nextInt(999);

                            NotificationCompat.Builder notificationBuilder =
                                    new NotificationCompat.Builder(this, "ship_cars_channel_essential");
                            notificationBuilder.setSmallIcon(R.drawable.ic_stat_my_notification);
                            notificationBuilder.setColor(ContextCompat.getColor(this, R.color.dope_primary));
                            notificationBuilder.setContentTitle(notificationTitle);
                            notificationBuilder.setContentText(notificationMessage);
                            // 16: auto-cancel flag
                            notificationBuilder.setAutoCancel(true);
                            // 7: sound, vibration and lights defaults
                            notificationBuilder.setDefaults(7);

                            Intent openIntent = OrdersActivity.createIntent(
                                    this,
                                    null,
                                    null,
                                    false,
                                    false,
                                    true
                            );
                            // CLEAR_TOP reuses an OrdersActivity already in the task by finishing
                            // the activities above it.
                            openIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            // FLAG_ONE_SHOT lets the tap fire once. A mutability flag such as
                            // FLAG_IMMUTABLE is mandatory for PendingIntents when targeting
                            // Android 12 or later.
                            notificationBuilder.setContentIntent(PendingIntent.getActivity(this, notificationId, openIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE));

                            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                            // The notification id is the day of month, hour, minute and second in
                            // the device's time zone, read as a number. For example, the 7th at
                            // 14:05:09 gives "07140509" and so 7140509; the largest value,
                            // 31235959, fits in an int. Two such pushes in the same second share
                            // an id, so the later one replaces the earlier.
                            int id = Integer.parseInt(new SimpleDateFormat("ddHHmmss", Locale.US).format(new Date()));
                            notificationManager.notify(id, notificationBuilder.build());
                        } else {

                            // Any push that reaches this branch with an action sets the global
                            // forceRefresh flag, even if the filters below then drop it.
                            if (action != null) {
                                LoadboardFlags.forceRefresh = true;
                            }

                            // Deleted objects are only handled when they are attachments
                            if (!deletedLoad || objectType == null || objectType.equals("attachment")) {
                                // The guard above passes a message that is not marked deleted, has
                                // no object_type, or is an attachment, so a deleted order or
                                // revision reaches neither branch. Load matches are recognised
                                // case-insensitively on both object_type and action.
                                if (objectType != null && objectType.equalsIgnoreCase("order") && action != null && action.equalsIgnoreCase("load_match")) {
                                    User currentUser = SessionManager.getInstance().getUser();
                                    PushNotificationHelper notificationHelper2 = new PushNotificationHelper(this, currentUser);

                                    RemoteMessage.Notification notification = remoteMessage.getNotification();
                                    // NewLoadMatchEvent is posted even without a notification
                                    // payload. Only the system notification depends on the
                                    // payload, shown through showOrderNotification with
                                    // "open-dashboard" and a random id from 0 to 998.
                                    AppEventBus.postOnMain(new NewLoadMatchEvent());
                                    if (notification != null) {
                                        notificationHelper2.showOrderNotification(
                                                notification,
                                                "open-dashboard",
                                                new Random().nextInt(999));
                                    }
                                } else if (actorPk == null || !actorPk.equalsIgnoreCase(AppProviders.provideAuthManager().getUserId())
                                        || action == null
                                        || !action.equalsIgnoreCase("assign") && !action.equalsIgnoreCase("driver_seen")) {
                                    // The else-if above skips only the signed-in user's own assign
                                    // and driver_seen actions. With actor_pk equal to the user id
                                    // and action "assign", every clause is false and nothing is
                                    // fetched. Any other actor, a missing actor or any other
                                    // action proceeds.
                                    RemoteMessage.Notification notification = remoteMessage.getNotification();
                                    // objectType is checked before the switch because switching on
                                    // a null String throws NullPointerException.
                                    if (objectType != null) {
                                        switch (objectType) {
                                            // Each handled type fetches the full event by event_pk
                                            // from the API and hands it, together with this push's
                                            // notification payload, to a type-specific callback.
                                            // That payload may be null. Any other object_type gets
                                            // no fetch.
                                            case "attachment": {
                                                PushAttachmentCallback attachmentCallback = new PushAttachmentCallback(this, notification);
                                                Call<PushEvent<Attachment>> attachmentEventContent = OrderApi.apiService.getAttachmentEventContent(eventId);
                                                OrderApi.executor.enqueueCall(attachmentEventContent, attachmentCallback, false);
                                                break;
                                            }
                                            case "revision": {
                                                // Revisions use PushEventCallback, while orders use
                                                // PushNotificationCallback and attachments use
                                                // PushAttachmentCallback.
                                                PushEventCallback revisionCallback = new PushEventCallback(this, notification);
                                                Call<PushEvent<Revision>> revisionEventContent = OrderApi.apiService.getRevisionEventContent(eventId);
                                                OrderApi.executor.enqueueCall(revisionEventContent, revisionCallback, false);
                                                break;
                                            }
                                            case "order": {
                                                PushNotificationCallback orderCallback = new PushNotificationCallback(this, notification);
                                                Call<PushEvent<Order>> orderEventContent = OrderApi.apiService.getOrderEventContent(eventId);
                                                OrderApi.executor.enqueueCall(orderEventContent, orderCallback, false);
                                                break;
                                            }
                                            default:
                                                break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // Chat pushes with a missing or unrecognised action do nothing. The null check is
                // needed because a switch on a null String throws.
                if (actionOnChatMessage != null) {
                    switch (actionOnChatMessage) {
                        case "new_message":

                            // The message is parsed up front but is used only when the user is
                            // already viewing this load's chat.
                            ChatDiscussion.Message message = ChatDiscussion.Message.Companion.from(remoteMessage);

                            String title = remoteMessage.getData().get("title");
                            String body = remoteMessage.getData().get("body");

                            ActivityManager.RunningAppProcessInfo myProcess = new ActivityManager.RunningAppProcessInfo();
                            ActivityManager.getMyMemoryState(myProcess);
                            // The app counts as foreground when this process's importance, as
                            // filled in by getMyMemoryState, is FOREGROUND or FOREGROUND_SERVICE.
                            boolean isInForeground = (myProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                                    || myProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND_SERVICE);

                            boolean notInChatScreen;
                            ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
                            ActivityManager.getMyMemoryState(processInfo);
                            boolean isOnForeGround = (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND || processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND_SERVICE);
                            // notInChatScreen is false only when the app is foreground, the
                            // current screen is ShipperChatActivity and load_id equals the active
                            // order's id. For example, a message for load 77 while viewing order
                            // 77's chat gives false, and one for load 78 gives true.
                            boolean userIsInSharedChatScreen = isOnForeGround && Intrinsics.areEqual(ePodApplication.sharedClass, ShipperChatActivity.class);
                            if (userIsInSharedChatScreen) {
                                Order activeOrder = (Order) ActiveOrderHolder.INSTANCE.order;
                                String activeOrderId = activeOrder != null ? activeOrder.getId() : null;
                                // A null active order never equals a non-null load_id, so the user
                                // is treated as outside the chat.
                                notInChatScreen = !Intrinsics.areEqual(loadId, activeOrderId);
                            } else {
                                notInChatScreen = true;
                            }

                            // In the background, a system notification opens OrdersActivity at the
                            // load's path. For example, load_id 77 gives "/orders/77/". Missing
                            // title or body fall back to generic chat text.
                            if (!isInForeground) {
                                PushNotificationHelper notHelper = new PushNotificationHelper(ContextHolder.getAppContext(), SessionManager.getInstance().getUser());
                                Intent intent = OrdersActivity.createIntent(
                                        ContextHolder.getAppContext(),
                                        null,
                                        "/orders/" + loadId + '/',
                                        false,
                                        false,
                                        false
                                );
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                notHelper.showIntentNotification(
                                        body == null ? "New message" : body,
                                        title == null ? "New chat message" : title,
                                        intent,
                                        "ship_cars_channel_default"
                                );
                            } else if (isInForeground && notInChatScreen) {
                                // In the foreground but outside this chat, a banner is shown only
                                // when the data carries both title and body. There are no
                                // fallbacks here, so a message missing either shows nothing.
                                if (title != null && body != null) {
                                    InAppNotificationBuilder inAppBuilder = new InAppNotificationBuilder(body, 5);
                                    inAppBuilder.title = title;
                                    InAppNotifications.showInAppNotification(new InAppNotification(inAppBuilder));
                                }
                            } else {
                                // When the user is viewing this exact chat, the parsed message is
                                // posted on the main thread for subscribers instead of any
                                // notification.
                                AppEventBus.postOnMain(new NewMessageChatNotificationEvent(loadId, message));
                            }
                            break;
                        case "typing":
                            // Typing events carry the load id with the sender's name and id from
                            // actor_name and actor_id, while read events carry only the load id.
                            AppEventBus.postOnMain(new TypingChatNotificationEvent(loadId, sender, senderId));
                            break;
                        case "read":
                            AppEventBus.postOnMain(new ReadChatNotificationEvent(loadId));
                            break;
                    }
                }
            }

            // This broadcast runs after whichever branch handled the message. It matches
            // object_type case-insensitively, so chat and notification pushes never reach it.
            String newObjectType = remoteMessage.getData().get("object_type");
            if (newObjectType != null && (newObjectType.equalsIgnoreCase("order") ||
                    newObjectType.equalsIgnoreCase("vehicle") ||
                    newObjectType.equalsIgnoreCase("revision") ||
                    newObjectType.equalsIgnoreCase("attachment"))) {

                String newObjectId = remoteMessage.getData().get("object_pk");
                String newActionOnObject = remoteMessage.getData().get("action");
                String newsOid = remoteMessage.getData().get("parent_pk");

                // Without parent_pk, the three-value event is posted and the method returns. With
                // it, parent_pk is passed as a fourth value.
                if (newsOid == null) {
                    AppEventBus.post(new OrderUpdateEvent(newObjectId, newObjectType, newActionOnObject));
                    return;
                }

                AppEventBus.post(
                        new OrderUpdateEvent(
                                newObjectId,
                                newObjectType,
                                newActionOnObject,
                                newsOid)
                );


            }

        }

    }

    @Override
    public final void onNewToken(String newToken) {
        // super runs first, then the new registration token is handed to LoginRepo.saveToken.
        // Firebase calls this whenever the token is created or rotated.
        super.onNewToken(newToken);
        LoginRepo.saveToken(newToken);
    }
}
