package unnamed;

import android.app.Activity;
import android.net.Uri;

import com.zaltatia.epod.module_data.model.Attachment;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_data.remote.ApiException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A screen's helper for an order's attachments (the order documents screen and the order screen's
 * vehicle cards): opens an attachment, from the device when it is there, else after downloading it
 * into /SharedDocuments/, and deletes one on the backend. The screen's callbacks report back:
 * loading (true and a message while downloading, false and null after), the delete result, and
 * an error message.
 */
public final class CallbackPair {
    public final Order order;
    public final Activity activity;
    public final User user;
    public final Function2 loadingCallback;
    public final Function1 resultCallback;
    public final Function1 messageCallback;

    public CallbackPair(Order order, Activity activity, User user, Function2 loadingCallback, Function1 resultCallback, Function1 messageCallback) {
        this.order = order;
        this.activity = activity;
        this.user = user;
        this.loadingCallback = loadingCallback;
        this.resultCallback = resultCallback;
        this.messageCallback = messageCallback;
    }

    public void openAttachment(Attachment attachment) {
        String fileName = attachment.getFileName();
        Uri localUri = DocumentDownloader.findLocalUri(3, fileName);
        if (localUri != null) {
            open(localUri);
            return;
        }
        loadingCallback.invoke(Boolean.TRUE, activity.getString(cars.ship.epod.mobile.R.string.loader_message_loading_document));
        DocumentDownloader downloader = new DocumentDownloader(activity);
        downloader.setCallback(uri -> {
            loadingCallback.invoke(Boolean.FALSE, null);
            open(uri);
        });
        downloader.download(attachment.getFile(), "/SharedDocuments/", fileName, "Downloading document " + fileName);
    }

    private void open(Uri uri) {
        String name = uri.getLastPathSegment();
        if (name != null && name.endsWith("pdf")) {
            DocumentDownloader.openPdf(activity, uri);
        } else {
            DocumentDownloader.openFile(activity, uri);
        }
    }

    /** Deletes the attachment on the backend; the result callback gets whether it was deleted. */
    public void removeAttachment(Attachment attachment) {
        OrderApi.executor.enqueueCall(OrderApi.apiService.deleteAttachment(attachment.getId()), new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                if (order != null && order.getAttachments() != null) {
                    order.getAttachments().remove(attachment);
                }
                resultCallback.invoke(Boolean.TRUE);
            }

            @Override
            public void onError(ApiException exception) {
                resultCallback.invoke(Boolean.FALSE);
                messageCallback.invoke(String.valueOf(exception.getMessage()));
            }
        }, true);
    }
}
