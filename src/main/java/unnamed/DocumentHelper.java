package unnamed;

import com.zaltatia.epod.module_data.model.Attachment;
import com.zaltatia.epod.module_presentation.feature.orders.order_details.order_files.OrderFilesActivity;

/**
 * A tap on a BOL of the order documents screen's BOL list (kind 7): the BOL opens, from the device
 * or after downloading it.
 */
public final class DocumentHelper {
    public final OrderFilesActivity activity;
    public final int kind;

    public DocumentHelper(OrderFilesActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void open(Attachment attachment) {
        activity.presenter.selectAttachment(attachment);
    }
}
