/*
 * Builds a viewer intent from a downloaded file's Uri and posts the push's notification with it,
 * so a tap on that notification opens the file through the helper's context.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.google.firebase.messaging.RemoteMessage;
import com.zaltatia.epod.platfom_services.notifications.pushnotifications.model.PushEvent;

/**
 * A document shared with the driver is downloaded: the push's notification is shown, and a tap on
 * it opens the document.
 */
public final class AttachmentDownloadCallback implements OpenFileCallback {
    public final PushNotificationHelper notificationHelper;
    public final PushEvent pushEvent;
    public final RemoteMessage.Notification notification;

    public AttachmentDownloadCallback(PushNotificationHelper notificationHelper, PushEvent pushEvent, RemoteMessage.Notification notification) {
        this.notificationHelper = notificationHelper;
        this.pushEvent = pushEvent;
        this.notification = notification;
    }

    @Override
    public void onOpenRequested(Uri fileUri) {
        // Only a last path segment that ends in "pdf" gets the PDF viewer; every other name opens
        // as an image, since no other extension is checked.
        Intent intent = fileUri.getLastPathSegment().endsWith("pdf")
                ? AppUtils.createPdfViewIntent(notificationHelper.context, fileUri)
                : AppUtils.createImageViewIntent(notificationHelper.context, fileUri);
        // Posts the push's own notification content with the id that notificationId() gives.
        PushNotificationHelper.showNotification(notificationHelper, notification, intent, PushNotificationHelper.notificationId());
    }
}
