package unnamed;

import com.google.firebase.messaging.RemoteMessage;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.remote.ApiException;
import com.zaltatia.epod.platfom_services.notifications.inappnotifications.model.InAppNotification;
import com.zaltatia.epod.platfom_services.notifications.pushnotifications.model.PushEvent;

/**
 * The order of a revision push, fetched again: while it is still in an active revision, the push's
 * notification is shown (a tap opens the order) with an in-app banner; errors are ignored.
 */
public final class RevisionCallback implements ApiCallback {
    public final PushNotificationHelper notificationHelper;
    public final PushEvent pushEvent;
    public final RemoteMessage.Notification notification;

    public RevisionCallback(PushNotificationHelper notificationHelper, PushEvent pushEvent, RemoteMessage.Notification notification) {
        this.notificationHelper = notificationHelper;
        this.pushEvent = pushEvent;
        this.notification = notification;
    }

    @Override
    public void onSuccess(Object obj) {
        Order order = (Order) obj;
        if (order == null || !order.isInActiveRevision()) {
            return;
        }
        notificationHelper.showOrderNotification(notification, PushNotificationHelper.orderTopic(pushEvent), pushEvent.getId().hashCode());
        InAppNotificationBuilder inAppBuilder = new InAppNotificationBuilder(notification.getBody(), 5);
        inAppBuilder.title = notification.getTitle();
        InAppNotifications.showInAppNotification(new InAppNotification(inAppBuilder));
    }

    @Override
    public void onError(ApiException apiException) {
    }
}
