/*
 * Binds and releases the preview page's marker photo view by id. The constructor looks it up in
 * the inflated view and stores it on the fragment, and unbind nulls that field and the stored
 * target.
 */
package com.zaltatia.epod.module_presentation.feature.orders.widget.photo_gallery.photo_preview.photo_preview_item;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.widgets.MarkerPhotoView;

public class PhotoPreviewItemFragment_ViewBinding implements Unbinder {
    public PhotoPreviewItemFragment target;

    public PhotoPreviewItemFragment_ViewBinding(PhotoPreviewItemFragment target, View source) {
        this.target = target;

        target.stickersView = Utils.findRequiredViewAsType(source, R.id.damages, "field 'stickersView'", MarkerPhotoView.class);
    }

    @Override
    public final void unbind() {
        PhotoPreviewItemFragment target = this.target;
        // A second unbind call throws because the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stickersView = null;
    }
}
