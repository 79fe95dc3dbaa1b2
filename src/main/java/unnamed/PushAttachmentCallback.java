/*
 * Handles a fetched attachment push event. The event's value type is set to Attachment and a
 * deleted attachment posts an orders reload. A driver-shared "other" document is then downloaded
 * into /SharedDocuments/ with its result going to a notification helper; otherwise a newly created
 * pickup or delivery BOL posts a single-order reload. Errors are ignored.
 */
package unnamed;

import com.google.firebase.messaging.RemoteMessage;
import com.zaltatia.epod.module_data.model.Attachment;
import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_data.model.rxevents.NeedToReloadOrdersEvent;
import com.zaltatia.epod.module_data.model.rxevents.NeedToReloadSingleOrderEvent;
import com.zaltatia.epod.module_data.remote.ApiException;
import com.zaltatia.epod.platfom_services.notifications.pushnotifications.PushNotificationsHandler;
import com.zaltatia.epod.platfom_services.notifications.pushnotifications.model.PushEvent;

/**
 * Callback for handling attachment push notifications.
 */
public final class PushAttachmentCallback implements ApiCallback {

    public final RemoteMessage.Notification notification;
    public final PushNotificationsHandler handler;

    public PushAttachmentCallback(PushNotificationsHandler pushNotificationsHandler, RemoteMessage.Notification notification) {
        this.notification = notification;
        this.handler = pushNotificationsHandler;
    }

    @Override
    public final void onSuccess(Object obj) {
        PushEvent pushEvent = (PushEvent) obj;
        // Sets Attachment as the value type; every later getNewValueAsObject result is cast to
        // Attachment.
        pushEvent.setValueType(Attachment.class);
        PushNotificationsHandler pushNotificationsHandler = this.handler;
        SessionManager.getInstance();
        // The current user is captured for the helper that handles a finished download.
        User user = SessionManager.getCurrentUser();
        PushNotificationHelper notificationHelper = new PushNotificationHelper(pushNotificationsHandler, user);
        // A deletion posts the reload but processing continues, so the checks below still read the
        // event's new value.
        if (pushEvent.isDeleted()) {
            Logger2.log("ORDERDOCUMENTS", "Send out attachment event...");
            AppEventBus.post(new NeedToReloadOrdersEvent());
        }
        boolean share_with_driver = ((Attachment) pushEvent.getNewValueAsObject()).share_with_driver;
        String valueOf = String.valueOf(pushEvent);
        RemoteMessage.Notification notification = this.notification;
        Logger2.log("ORDERDOCUMENTS", valueOf + " " + notification);
        // Type comparison is case-sensitive. A shared "other" document always returns here, so it
        // never reaches the BOL check; without a notification nothing is downloaded.
        if (share_with_driver && ((Attachment) pushEvent.getNewValueAsObject()).getType().equals("other")) {
            if (notification != null) {
                DocumentDownloader fileDownloadHelper = new DocumentDownloader(pushNotificationsHandler);
                // The download callback receives the helper, the event and the notification, and
                // acts once the download finishes.
                fileDownloadHelper.setCallback(new AttachmentDownloadCallback(notificationHelper, pushEvent, notification));
                fileDownloadHelper.download(((Attachment) pushEvent.getNewValueAsObject()).getFile(), "/SharedDocuments/", ((Attachment) pushEvent.getNewValueAsObject()).getFileName(), "Downloading document");
                return;
            }
            return;
        }
        // Only attachments that are not a shared "other" document get here, and only created
        // events with type exactly pickup_bol or delivery_bol pass.
        if (pushEvent.isCreated() && (((Attachment) pushEvent.getNewValueAsObject()).getType().equals("pickup_bol") || ((Attachment) pushEvent.getNewValueAsObject()).getType().equals("delivery_bol"))) {
            Attachment attachment = (Attachment) pushEvent.getNewValueAsObject();
            // The flag is true only for delivery_bol, for example false for pickup_bol; the
            // attachment's vehicle id then scopes the reload.
            NeedToReloadSingleOrderEvent needToReloadSingleOrderEvent = new NeedToReloadSingleOrderEvent(null, attachment.getType().equals("delivery_bol"));
            needToReloadSingleOrderEvent.setVehicleId(attachment.getVehicleId());
            AppEventBus.post(needToReloadSingleOrderEvent);
        }
    }

    @Override
    public final void onError(ApiException apiException) {
    }
}
