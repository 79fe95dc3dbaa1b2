package com.zaltatia.epod.module_presentation.feature.orders.widget.photo_gallery.photo_preview.photo_preview_item;

import android.graphics.Bitmap;

import unnamed.Fh;
import unnamed.pb1;

/**
 * Puts loaded sketch bitmaps into the fragment's stickersView.
 */
public final class BitmapLoadTarget extends Fh {

    public final PhotoPreviewItemFragment fragment;

    @Override
    public final void k(Object resource, pb1 transition) {
        // The resource must be a Bitmap; any other type throws ClassCastException.
        Bitmap bitmap = (Bitmap) resource;
        this.fragment.stickersView.setImageBitmap(bitmap);
    }

    /**
     * g and d do nothing, so the view keeps whatever image it already shows.
     */
    @Override
    public final void g(com.bumptech.glide.request.a placeholder) {}

    @Override
    public final void d(com.bumptech.glide.request.a errorDrawable) {}

    public BitmapLoadTarget(PhotoPreviewItemFragment fragment) {
        this.fragment = fragment;
    }
}
