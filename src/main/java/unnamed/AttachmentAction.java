package unnamed;

import com.zaltatia.epod.module_data.model.Attachment;

/**
 * A vehicle card's other-documents list (VehiclesLayout, kind 2): a row's remove button deletes
 * the attachment through the screen's attachments helper.
 */
public final class AttachmentAction implements AttachmentActionListener {
    public final CallbackPair helper;
    public final int kind;

    public AttachmentAction(CallbackPair helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public void removeAttachment(Attachment attachment) {
        helper.removeAttachment(attachment);
    }
}
