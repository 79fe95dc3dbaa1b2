/*
 * Turns a decoded push event into app reactions: it reads the payload as a PushEvent whose values
 * are Orders, posts reload events on AppEventBus, and then branches on the event's action.
 * Depending on the action and the user's role, a branch shows a system notification plus a
 * matching in-app banner, posts a StopVehicleProcessEvent, or deletes the order's local files. The
 * notification may be null. In that case most branches post only their reload events and return
 * early. The handler supplies the Context used for string resources and notifications.
 */
package unnamed;

import android.content.Context;

import cars.ship.epod.mobile.R;

import com.google.firebase.messaging.RemoteMessage;
import com.zaltatia.epod.ePodApplication;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_data.model.Vehicle;
import com.zaltatia.epod.module_data.model.rxevents.NeedToReloadOrdersEvent;
import com.zaltatia.epod.module_data.model.rxevents.NeedToReloadSingleOrderEvent;
import com.zaltatia.epod.module_data.model.rxevents.StopVehicleProcessEvent;
import com.zaltatia.epod.module_data.remote.ApiException;
import com.zaltatia.epod.platfom_services.notifications.inappnotifications.model.InAppNotification;
import com.zaltatia.epod.platfom_services.notifications.pushnotifications.PushNotificationsHandler;
import com.zaltatia.epod.platfom_services.notifications.pushnotifications.model.PushEvent;

import java.io.File;
import java.util.Iterator;

public final class PushNotificationCallback implements ApiCallback {

    /**
     * Also used as the Context for resources and the notification helper.
     */
    public final PushNotificationsHandler handler;
    /**
     * Visible notification carried by the push. It may be null, and each branch checks for this
     * before showing anything.
     */
    public final RemoteMessage.Notification notification;

    public PushNotificationCallback(PushNotificationsHandler handler, RemoteMessage.Notification notification) {
        this.notification = notification;
        this.handler = handler;
    }

    /**
     * Failures post no events and show nothing.
     */
    @Override
    public void onError(ApiException e) {
    }

    /**
     * Receives the decoded PushEvent. The object passed in must be a PushEvent, or the cast below
     * throws.
     */
    @Override
    public void onSuccess(Object object) {
        PushEvent pushEvent = (PushEvent) object;
        // Set before any getNewValueAsObject call, because every branch below casts that value to
        // Order.
        pushEvent.setValueType(Order.class);
        Context context = handler;

        // For order objects, a list reload and a sticky single-order reload are posted before the
        // switch, whatever the action. Several cases below post them again.
        if (pushEvent.getObjectType().equals("order")) {
            AppEventBus.INSTANCE.post(new NeedToReloadOrdersEvent());
            Order order = (Order) pushEvent.getNewValueAsObject();
            AppEventBus.INSTANCE.postSticky(new NeedToReloadSingleOrderEvent(order.getUrl(), false));
        }

        SessionManager.getInstance();
        // May be null. Only the created/dispatch case tests for null explicitly; the others pass
        // the user straight to the role checks.
        User user = SessionManager.getCurrentUser();
        PushNotificationHelper notificationHelper = new PushNotificationHelper(context, user);

        String action = pushEvent.getAction();
        // A missing action is derived from the event flags. For example, isCreated() true gives
        // "created", which shares the dispatch_to_carrier branch. "deleted", "unknown" and any
        // action without a case match nothing, so only the reloads above happen.
        if (action == null) {
            if (pushEvent.isCreated()) {
                action = "created";
            } else if (pushEvent.isDeleted()) {
                action = "deleted";
            } else {
                action = "unknown";
            }
        }

        switch (action) {
            // Reloads the list and this order, then notifies only if a notification payload
            // exists.
            case "assign": {
                AppEventBus.INSTANCE.post(new NeedToReloadOrdersEvent());
                Order order = (Order) pushEvent.getNewValueAsObject();
                AppEventBus.INSTANCE.postSticky(new NeedToReloadSingleOrderEvent(order.getUrl(), false));
                if (notification == null) {
                    return;
                }
                // The topic comes from orderTopic, and the notification id is the hash code of the
                // event id.
                notificationHelper.showOrderNotification(notification,
                    PushNotificationHelper.orderTopic(pushEvent), pushEvent.getId().hashCode());
                // The in-app banner repeats the push's body and title.
                InAppNotificationBuilder inAppBuilder = new InAppNotificationBuilder(notification.getBody(), 5);
                inAppBuilder.title = notification.getTitle();
                InAppNotification inApp = new InAppNotification(inAppBuilder);
                InAppNotifications.showInAppNotification(inApp);
                break;
            }
            // Notifications for new or dispatched orders are suppressed in three cases: when there
            // is no user, when the user is driver-only, or when the current user created the order
            // themselves.
            case "created":
            case "dispatch_to_carrier": {
                Logger2.log("NotificationsDispatcher", "showNewOrderNotification: " + notification);
                String actorId = pushEvent.getActorId();
                // Example: the user id is "ab1", actorId is "AB1" and isCreated() is true, so the
                // case-insensitive match skips. The same actor on a dispatch_to_carrier event that
                // is not a creation is still notified.
                boolean skipNotification = user == null
                    || UserRoles.isDriverOnly(user)
                    || (actorId != null && actorId.equalsIgnoreCase(user.getId())
                    && pushEvent.isCreated());
                if (!skipNotification) {
                    if (notification == null) {
                        // Without a visible notification, only the reload variant with argument 0
                        // is posted.
                        AppEventBus.INSTANCE.post(new NeedToReloadOrdersEvent(0));
                        return;
                    }
                    notificationHelper.showOrderNotification(notification,
                        PushNotificationHelper.orderTopic(pushEvent), pushEvent.getId().hashCode());
                    InAppNotificationBuilder inAppBuilder = new InAppNotificationBuilder(notification.getBody(), 5);
                    inAppBuilder.title = notification.getTitle();
                    InAppNotification inApp = new InAppNotification(inAppBuilder);
                    InAppNotifications.showInAppNotification(inApp);
                }
                break;
            }
            case "revision": {
                // Revisions post both reload forms: the no-argument one and the one with 0.
                AppEventBus.INSTANCE.post(new NeedToReloadOrdersEvent());
                AppEventBus.INSTANCE.post(new NeedToReloadOrdersEvent(0));
                Order orderRevision = (Order) pushEvent.getNewValueAsObject();
                AppEventBus.INSTANCE.postSticky(new NeedToReloadSingleOrderEvent(orderRevision.getUrl(), false));
                if (notification == null) {
                    return;
                }
                // Nothing is shown here. Fetching the order by id hands the helper, event and
                // notification to RevisionCallback.
                OrderApi orderApi = OrderApi.INSTANCE;
                String orderId = orderRevision.getId();
                RevisionCallback revisionCallback = new RevisionCallback(notificationHelper, pushEvent, notification);
                orderApi.fetchLoadItem(orderId, revisionCallback);
                break;
            }
            case "mark_paid": {
                AppEventBus.INSTANCE.post(new NeedToReloadOrdersEvent());
                Order paidOrder = (Order) pushEvent.getNewValueAsObject();
                AppEventBus.INSTANCE.postSticky(new NeedToReloadSingleOrderEvent(paidOrder.getUrl(), false));
                if (notification == null) {
                    return;
                }
                // Uses the fixed "open-dashboard" topic instead of the order topic.
                notificationHelper.showOrderNotification(notification,
                    "open-dashboard",
                    pushEvent.getId().hashCode());
                InAppNotificationBuilder inAppBuilder = new InAppNotificationBuilder(notification.getBody(), 5);
                inAppBuilder.title = notification.getTitle();
                InAppNotification inApp = new InAppNotification(inAppBuilder);
                InAppNotifications.showInAppNotification(inApp);
                break;
            }
            case "cancel": {
                // Clears the cached copy by object pk before any reload.
                PushNotificationHelper.clearCachedOrder(pushEvent.getObjectPk());
                AppEventBus.INSTANCE.post(new NeedToReloadOrdersEvent());
                // The single-order reload is skipped for driver-only users.
                if (!UserRoles.isDriverOnly(user)) {
                    Order cancelOrder = (Order) pushEvent.getNewValueAsObject();
                    AppEventBus.INSTANCE.postSticky(new NeedToReloadSingleOrderEvent(cancelOrder.getUrl(), false));
                }
                Order cancelStateOrder = (Order) pushEvent.getNewValueAsObject();
                // Tells any running vehicle process for this order URL to stop, with the localized
                // cancel message.
                StopVehicleProcessEvent cancelProcessStopEvent =
                    new StopVehicleProcessEvent("cancel",
                        cancelStateOrder.getUrl(), context.getString(R.string.alert_text_order_canceled));
                AppEventBus.INSTANCE.post(cancelProcessStopEvent);
                // Kept in DispatcherApp.pendingEvent only while ePodApplication.enabled is set.
                if (ePodApplication.enabled) {
                    DispatcherApp.pendingEvent = cancelProcessStopEvent;
                }
                // Unlike most branches, a missing notification does not return here, so the file
                // cleanup below always runs on cancel.
                if (notification != null) {
                    notificationHelper.showOrderNotification(notification,
                        "open-dashboard",
                        pushEvent.getId().hashCode());
                    InAppNotificationBuilder inAppBuilder = new InAppNotificationBuilder(notification.getBody(), 5);
                    inAppBuilder.title = notification.getTitle();
                    InAppNotification inApp = new InAppNotification(inAppBuilder);
                    InAppNotifications.showInAppNotification(inApp);
                }
                AppProviders.provideAnalytics();
                Order order = (Order) pushEvent.getNewValueAsObject();
                // Deletes each vehicle's directory, then the order's own directory.
                Iterator<Vehicle> tempVehicleIterator = order.getVehicles().iterator();
                while (tempVehicleIterator.hasNext()) {
                    String carProcessPreviewPath =
                        FileStorage.getVehicleDirPath(tempVehicleIterator.next().getId());
                    ImageUtils.deleteRecursively(carProcessPreviewPath);
                }
                // Path pieces are root, separator, "orders", separator and order id. With root
                // "/r" and id "42" on a "/" platform, they join to "/r/orders/42".
                final String[] pathParts = new String[]{FileStorage.getRootPath(),
                    File.separator, "orders", File.separator, order.getId()};
                String tempPreviewPath = AppUtils2.concatNonNull(pathParts);
                // Both deletion helpers are applied to the same order path.
                FileStorage.deleteFile(tempPreviewPath);
                ImageUtils.deleteRecursively(tempPreviewPath);
                order.getId();
                break;
            }
            case "decline": {
                // Only the reload variant with 0 is posted for the list.
                AppEventBus.INSTANCE.post(new NeedToReloadOrdersEvent(0));
                if (!UserRoles.isDriverOnly(user)) {
                    Order declineOrder = (Order) pushEvent.getNewValueAsObject();
                    AppEventBus.INSTANCE.postSticky(new NeedToReloadSingleOrderEvent(declineOrder.getUrl(), false));
                }
                Order declineOrder = (Order) pushEvent.getNewValueAsObject();
                // Same stop flow as cancel, with the decline message. Unlike cancel, a decline
                // deletes no local files.
                StopVehicleProcessEvent declineStopEvent =
                    new StopVehicleProcessEvent("decline",
                        declineOrder.getUrl(), context.getString(R.string.alert_text_order_declined));
                AppEventBus.INSTANCE.post(declineStopEvent);
                if (ePodApplication.enabled) {
                    DispatcherApp.pendingEvent = declineStopEvent;
                }
                if (notification == null) {
                    return;
                }
                notificationHelper.showOrderNotification(notification,
                    "open-dashboard",
                    pushEvent.getId().hashCode());
                InAppNotificationBuilder inAppBuilder = new InAppNotificationBuilder(notification.getBody(), 5);
                inAppBuilder.title = notification.getTitle();
                InAppNotification inApp = new InAppNotification(inAppBuilder);
                InAppNotifications.showInAppNotification(inApp);
                break;
            }
            case "accept": {
                // Accept posts both reload forms, like revision.
                AppEventBus.INSTANCE.post(new NeedToReloadOrdersEvent());
                AppEventBus.INSTANCE.post(new NeedToReloadOrdersEvent(0));
                Order acceptOrder = (Order) pushEvent.getNewValueAsObject();
                AppEventBus.INSTANCE.postSticky(new NeedToReloadSingleOrderEvent(acceptOrder.getUrl(), false));
                if (notification == null) {
                    return;
                }
                notificationHelper.showOrderNotification(notification,
                    "open-dashboard",
                    pushEvent.getId().hashCode());
                InAppNotificationBuilder inAppBuilder = new InAppNotificationBuilder(notification.getBody(), 5);
                inAppBuilder.title = notification.getTitle();
                InAppNotification inApp = new InAppNotification(inAppBuilder);
                InAppNotifications.showInAppNotification(inApp);
                break;
            }
            case "expire": {
                // Expiry only reloads. No notification is shown even when one is present.
                AppEventBus.INSTANCE.post(new NeedToReloadOrdersEvent(0));
                Order expireOrder = (Order) pushEvent.getNewValueAsObject();
                AppEventBus.INSTANCE.postSticky(new NeedToReloadSingleOrderEvent(expireOrder.getUrl(), false));
                break;
            }
            case "unassign": {
                // Unlike cancel and decline, the stop event here is posted sticky.
                PushNotificationHelper.clearCachedOrder(pushEvent.getObjectPk());
                Order unassignOrder = (Order) pushEvent.getNewValueAsObject();
                StopVehicleProcessEvent unassignProcessStopEvent =
                    new StopVehicleProcessEvent("unassign",
                        unassignOrder.getUrl(), context.getString(R.string.alert_text_order_unassigned));
                AppEventBus.INSTANCE.postSticky(unassignProcessStopEvent);
                if (ePodApplication.enabled) {
                    DispatcherApp.pendingEvent = unassignProcessStopEvent;
                }
                AppEventBus.INSTANCE.post(new NeedToReloadOrdersEvent());
                Order order = (Order) pushEvent.getNewValueAsObject();
                AppEventBus.INSTANCE.postSticky(new NeedToReloadSingleOrderEvent(order.getUrl(), false));
                // Local files are deleted only for driver-only users.
                if (UserRoles.isDriverOnly(user)) {
                    AppProviders.provideAnalytics();
                    Order tempOrder = (Order) pushEvent.getNewValueAsObject();
                    Iterator<Vehicle> tempVehicleIterator = tempOrder.getVehicles().iterator();
                    while (tempVehicleIterator.hasNext()) {
                        String carProcessPreviewPath =
                            FileStorage.getVehicleDirPath(tempVehicleIterator.next().getId());
                        ImageUtils.deleteRecursively(carProcessPreviewPath);
                    }
                    final String[] pathParts = new String[]{FileStorage.getRootPath(),
                        File.separator, "orders", File.separator, tempOrder.getId()};
                    final String tempPreviewPath = AppUtils2.concatNonNull(pathParts);
                    FileStorage.deleteFile(tempPreviewPath);
                    ImageUtils.deleteRecursively(tempPreviewPath);
                    tempOrder.getId();
                }
                // Returns only after the stop event, the reloads and any cleanup have been done.
                if (notification == null) {
                    return;
                }
                notificationHelper.showOrderNotification(notification,
                    "open-dashboard",
                    pushEvent.getId().hashCode());
                InAppNotificationBuilder inAppBuilder = new InAppNotificationBuilder(notification.getBody(), 5);
                inAppBuilder.title = notification.getTitle();
                InAppNotification inApp = new InAppNotification(inAppBuilder);
                InAppNotifications.showInAppNotification(inApp);
                break;
            }
            case "pick_up":
                // Only users without the Driver role get the reloads. This check uses hasRole, not
                // isDriverOnly.
                if (!UserRoles.hasRole(user, "Driver")) {
                    AppEventBus.INSTANCE.post(new NeedToReloadOrdersEvent());
                    Order order = (Order) pushEvent.getNewValueAsObject();
                    AppEventBus.INSTANCE.postSticky(new NeedToReloadSingleOrderEvent(order.getUrl(), false));
                    break;
                }
                break;
            case "deliver":
                // Same Driver-role rule as pick_up.
                if (!UserRoles.hasRole(user, "Driver")) {
                    AppEventBus.INSTANCE.post(new NeedToReloadOrdersEvent());
                    Order order = (Order) pushEvent.getNewValueAsObject();
                    AppEventBus.INSTANCE.postSticky(new NeedToReloadSingleOrderEvent(order.getUrl(), false));
                }
                break;
            case "will_expire": {
                Logger2.log("NotificationsDispatcher", "showOrderWillExpireNotification: " + notification);
                // Notifies only users who are not driver-only, and only when a notification
                // exists. This case posts no reload of its own.
                if (!UserRoles.isDriverOnly(user) && notification != null) {
                    notificationHelper.showOrderNotification(notification,
                        PushNotificationHelper.orderTopic(pushEvent), pushEvent.getId().hashCode());
                    InAppNotificationBuilder inAppBuilder = new InAppNotificationBuilder(notification.getBody(), 5);
                    inAppBuilder.title = notification.getTitle();
                    InAppNotification inApp = new InAppNotification(inAppBuilder);
                    InAppNotifications.showInAppNotification(inApp);
                }
                break;
            }
            case "set_driver_instructions": {
                // Only the single order is reloaded here. Because this is the last statement in
                // the method, the break on a null notification has the same effect as a return.
                Order order = (Order) pushEvent.getNewValueAsObject();
                AppEventBus.INSTANCE.postSticky(new NeedToReloadSingleOrderEvent(order.getUrl(), false));
                if (notification == null) {
                    break;
                }
                notificationHelper.showOrderNotification(notification,
                    PushNotificationHelper.orderTopic(pushEvent), pushEvent.getId().hashCode());
                InAppNotificationBuilder inAppBuilder = new InAppNotificationBuilder(notification.getBody(), 5);
                inAppBuilder.title = notification.getTitle();
                InAppNotification inApp = new InAppNotification(inAppBuilder);
                InAppNotifications.showInAppNotification(inApp);
                break;
            }
        }
    }
}
