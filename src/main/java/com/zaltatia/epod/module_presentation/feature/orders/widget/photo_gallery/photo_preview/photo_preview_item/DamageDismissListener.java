/*
 * Positive-button handler of the dismiss-damage dialog: it removes the marker at the stored
 * position from the page's marker view and ignores the dialog and which arguments.
 */
package com.zaltatia.epod.module_presentation.feature.orders.widget.photo_gallery.photo_preview.photo_preview_item;

import android.content.DialogInterface;

public final class DamageDismissListener
        implements DialogInterface.OnClickListener {

    public final int position;
    public final PhotoPreviewItemFragment fragment;

    public DamageDismissListener(PhotoPreviewItemFragment fragment, int position) {
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.stickersView.removeMarkerAt(position);
    }
}
