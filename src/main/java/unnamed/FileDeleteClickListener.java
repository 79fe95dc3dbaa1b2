package unnamed;

import android.content.DialogInterface;
import android.net.Uri;

import com.zaltatia.epod.module_presentation.feature.orders.order_details.order_files.OrderFilesActivity;

/**
 * The share prompt's answer: kind 0 (yes) uploads the attachment shared with the driver, any other
 * kind uploads it unshared. Both paths clear
 * confirmDialogShown and lastAttachmentUri, so the activity no longer records a pending
 * confirmation.
 */
public final class FileDeleteClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final OrderFilesActivity activity;
    public final Uri uri;

    public FileDeleteClickListener(OrderFilesActivity orderFilesActivity, Uri uri, int i) {
        this.kind = i;
        this.uri = uri;
        this.activity = orderFilesActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        OrderFilesActivity orderFilesActivity = this.activity;
        Uri uri = this.uri;
        switch (this.kind) {
            case 0:
                orderFilesActivity.presenter.uploadFile(uri, true);
                orderFilesActivity.confirmDialogShown = false;
                orderFilesActivity.lastAttachmentUri = null;
                return;
            default:
                orderFilesActivity.presenter.uploadFile(uri, false);
                orderFilesActivity.confirmDialogShown = false;
                orderFilesActivity.lastAttachmentUri = null;
                return;
        }
    }
}
