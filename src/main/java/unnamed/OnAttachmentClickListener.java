package unnamed;

import com.zaltatia.epod.module_data.model.Attachment;

/**
 * A row of an attachments list (AttachmentListAdapter) was tapped: the attachment is opened; the
 * dispatch sheet row's secondary action opens it too unless the screen says otherwise; a removed
 * attachment is reported as well.
 */
public interface OnAttachmentClickListener {
    void onAttachmentSelected(Attachment attachment);

    void onAttachmentRemoved(Attachment attachment);

    default void onAttachmentSecondaryAction(Attachment attachment) {
        onAttachmentSelected(attachment);
    }
}
