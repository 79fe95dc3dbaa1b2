/*
 * Receives the decoded push event for a remote notification. When the action is "accept", it
 * reloads orders through the app event bus and, for driver-only users, shows the notification both
 * in the system tray and in the app. Errors are ignored, and other actions cause nothing further.
 */
package unnamed;

import com.google.firebase.messaging.RemoteMessage;
import com.zaltatia.epod.module_data.model.Revision;
import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_data.model.rxevents.NeedToReloadOrdersEvent;
import com.zaltatia.epod.module_data.model.rxevents.NeedToReloadSingleOrderEvent;
import com.zaltatia.epod.module_data.remote.ApiException;
import com.zaltatia.epod.platfom_services.notifications.inappnotifications.model.InAppNotification;
import com.zaltatia.epod.platfom_services.notifications.pushnotifications.PushNotificationsHandler;
import com.zaltatia.epod.platfom_services.notifications.pushnotifications.model.PushEvent;

public final class PushEventCallback implements ApiCallback {
    public final RemoteMessage.Notification notification;
    public final PushNotificationsHandler handler;

    public PushEventCallback(PushNotificationsHandler pushNotificationsHandler, RemoteMessage.Notification notification) {
        this.handler = pushNotificationsHandler;
        this.notification = notification;
    }

    @Override
    public void onError(ApiException ex) {
    }

    @Override
    public void onSuccess(Object obj) {
        final PushEvent pushEvent = (PushEvent) obj;
        // The new value is read as a Revision below, so its type is set before getNewValueAsObject
        // is called.
        pushEvent.setValueType(Revision.class);
        int defaultCode = PushNotificationsHandler.defaultCode;
        final PushNotificationsHandler pushNotificationsHandler2 = this.handler;
        SessionManager.getInstance().getClass();
        // The current user decides whether the driver-only branch below runs.
        final User userM = SessionManager.getCurrentUser();
        final PushNotificationHelper notificationHelper = new PushNotificationHelper(pushNotificationsHandler2, userM);
        String action = pushEvent.getAction();
        // With no explicit action, one is derived from the created and deleted flags; none of the
        // derived values is "accept", so such events stop here.
        if (action == null) {
            if (pushEvent.isCreated()) {
                action = "created";
            } else if (pushEvent.isDeleted()) {
                action = "deleted";
            } else {
                action = "unknown";
            }
        }
        if (action.equals("accept")) {
            AppEventBus bus = AppEventBus.INSTANCE;
            // Three events are posted: two order-list reloads and a sticky reload of the single
            // order at the revision's URL.
            bus.post(new NeedToReloadOrdersEvent());
            bus.post(new NeedToReloadOrdersEvent(0));
            bus.postSticky(new NeedToReloadSingleOrderEvent(((Revision) pushEvent.getNewValueAsObject()).getUrl(), false));
            if (UserRoles.isDriverOnly(userM)) {
                final RemoteMessage.Notification notification = this.notification;
                // When no notification came with the message, nothing is shown.
                if (notification != null) {
                    // Example: load id 123 gives "notification/order/123/", passed with the hash
                    // of the event id.
                    final String strQ = Strings.concat("notification/order/", ((Revision) pushEvent.getNewValueAsObject()).getLoadId(), "/");
                    final int hashCode = pushEvent.getId().hashCode();
                    notificationHelper.showOrderNotification(notification, strQ, hashCode);
                    // The in-app banner repeats the notification's body and title.
                    final InAppNotificationBuilder builder = new InAppNotificationBuilder(notification.getBody(), 5);
                    builder.title = notification.getTitle();
                    InAppNotifications.showInAppNotification(new InAppNotification(builder));
                }
            }
        }
    }
}
