/*
 * Routes a click on an attachment row to the callbacks of the adapter that owns the holder,
 * choosing the callback from the integer type fixed at construction. The parent adapter supplies
 * both the click listener and an optional action listener, and this class keeps no state beyond
 * its three final fields.
 */
package unnamed;

import android.view.View;

import com.zaltatia.epod.module_data.model.Attachment;

public final class AttachmentClickListener implements View.OnClickListener {
    public final int type;
    public final Attachment attachment;
    public final AttachmentViewHolder holder;

    public AttachmentClickListener(final AttachmentViewHolder holder, final Attachment attachment, int type) {
        this.type = type;
        this.attachment = attachment;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Types 0, 2 and 3 all reach onAttachmentSelected, type 1 reaches
        // onAttachmentSecondaryAction, and any other value goes to the adapter's actionListener.
        switch (this.type) {
            case 0: {
                AttachmentListAdapter attachmentListAdapter = holder.parent;
                Attachment attachment = this.attachment;
                attachmentListAdapter.clickListener.onAttachmentSelected(attachment);
                return;
            }
            case 1: {
                AttachmentListAdapter attachmentListAdapter = holder.parent;
                Attachment attachment = this.attachment;
                attachmentListAdapter.clickListener.onAttachmentSecondaryAction(attachment);
                return;
            }
            case 2: {
                AttachmentListAdapter attachmentListAdapter = holder.parent;
                Attachment attachment = this.attachment;
                attachmentListAdapter.clickListener.onAttachmentSelected(attachment);
                return;
            }
            case 3: {
                AttachmentListAdapter attachmentListAdapter = holder.parent;
                Attachment attachment = this.attachment;
                attachmentListAdapter.clickListener.onAttachmentSelected(attachment);
                return;
            }
            default: {
                AttachmentActionListener actionListener = holder.parent.actionListener;
                // The action listener may be null, and in that case the click is dropped without
                // error.
                if (actionListener != null) {
                    actionListener.onAction(this.attachment);
                }
                return;
            }
        }
    }
}
