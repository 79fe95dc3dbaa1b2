/*
 * Binds and releases a photo cell's two views by id. The constructor looks each one up in the
 * given source view and stores it on the holder, and unbind nulls both fields so the holder keeps
 * no view references.
 */
package com.zaltatia.epod.module_presentation.feature.orders.widget.photo_gallery.photo_preview.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cars.ship.epod.mobile.R;

public class PhotoViewHolder_ViewBinding implements Unbinder {
    public PhotoViewHolder target;

    public PhotoViewHolder_ViewBinding(PhotoViewHolder target, View source) {
        this.target = target;

        target.photoView = Utils.findRequiredViewAsType(source, R.id.image_view_photo_preview, "field 'photoView'", ImageView.class);
        target.frameView = Utils.findRequiredViewAsType(source, R.id.frame_view, "field 'frameView'", FrameLayout.class);
    }

    @Override
    public final void unbind() {
        PhotoViewHolder target = this.target;
        // A second unbind call throws here, because the first one already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.photoView = null;
        target.frameView = null;
    }
}
