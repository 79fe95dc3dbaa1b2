package unnamed;

import com.zaltatia.epod.module_data.model.Attachment;
import com.zaltatia.epod.module_presentation.feature.orders.order_details.order_files.OrderFilesActivity;

/**
 * The order documents screen's row actions on its documents list (kind 3): the action button
 * removes the attachment on the backend.
 */
public final class OpenAttachmentListener implements AttachmentActionListener {
    public final OrderFilesActivity activity;
    public final int kind;

    public OpenAttachmentListener(OrderFilesActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void removeAttachment(Attachment attachment) {
        activity.presenter.removeAttachment(attachment);
    }
}
