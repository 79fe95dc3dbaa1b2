package unnamed;

import com.zaltatia.epod.module_data.model.Attachment;

/**
 * A vehicle card's other-documents list (VehiclesLayout, kind 21): a tapped attachment opens
 * through the screen's attachments helper.
 */
public final class AttachmentCallback implements OnAttachmentClickListener {
    public final CallbackPair helper;
    public final int kind;

    public AttachmentCallback(CallbackPair helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public void onAttachmentSelected(Attachment attachment) {
        helper.openAttachment(attachment);
    }

    @Override
    public void onAttachmentRemoved(Attachment attachment) {
        helper.removeAttachment(attachment);
    }
}
