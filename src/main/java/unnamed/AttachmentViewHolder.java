package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import com.zaltatia.epod.module_data.model.Attachment;

/**
 * Holds the views of one item of the attachment list.
 */
public final class AttachmentViewHolder {
    public final View itemView;
    public final ImageView icon;
    public final TextView action;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final AttachmentListAdapter parent;

    public AttachmentViewHolder(AttachmentListAdapter adapter, View itemView) {
        this.parent = adapter;
        this.itemView = itemView;
        icon = itemView.findViewById(cars.ship.epod.mobile.R.id.icon);
        action = itemView.findViewById(cars.ship.epod.mobile.R.id.action);
        // The action label is set once here, not on each bind.
        action.setText("{gmd_close}");
        primaryText = itemView.findViewById(cars.ship.epod.mobile.R.id.text_primary);
        secondaryText = itemView.findViewById(cars.ship.epod.mobile.R.id.text_secondary);
        title = primaryText;
    }

    /** The row's title line (the primary text), under the name the list adapter uses. */
    public final TextView title;

    /** The file name picks the row's icon (setIcon). */
    public final void setFileName(String fileName) {
        setIcon(fileName);
    }

    /** The shared-with-driver line of the attachment (bindShareStatus). */
    public final void bindAttachment(Attachment item) {
        bindShareStatus(item);
    }

    /** Whether the remove action shows (setActionVisible). */
    public final void setRemovable(boolean removable) {
        setActionVisible(removable);
    }

    public final void setActionVisible(boolean visible) {
        action.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The match is a case-sensitive suffix check with no dot, so "a.PDF" gets the image icon. A
     * null name throws.
     */
    public final void setIcon(String fileName) {
        if (fileName.endsWith("pdf")) {
            icon.setImageResource(cars.ship.epod.mobile.R.drawable.ic_pdf);
        } else {
            icon.setImageResource(cars.ship.epod.mobile.R.drawable.ic_image_24dp);
        }
    }

    /**
     * Sets the label every time, but shows it only when the item is shared with the driver and the
     * current user is not driver-only.
     */
    public final void bindShareStatus(Attachment item) {
        secondaryText.setText("Shared with driver");
        secondaryText.setVisibility(!UserRoles.isDriverOnly(parent.user) && item.isShareWithDriver() ?
            View.VISIBLE : View.GONE);
    }
}
