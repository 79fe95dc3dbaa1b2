package unnamed;

import com.zaltatia.epod.module_data.model.Attachment;

/**
 * The action button of an attachments list row (AttachmentListAdapter): it removes the
 * attachment, which only its creator may do (the adapter shows the button then).
 */
public interface AttachmentActionListener {
    void removeAttachment(Attachment attachment);

    default void onAction(Attachment attachment) {
        removeAttachment(attachment);
    }
}
