/*
 * Receives the result of a Glide bitmap load started by a preview page and hands the decoded
 * bitmap to that page's marker photo view.
 */
package com.zaltatia.epod.module_presentation.feature.orders.widget.photo_gallery.photo_preview.photo_preview_item;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import android.graphics.drawable.Drawable;

public final class BitmapLoadTarget extends CustomTarget {

    public final PhotoPreviewItemFragment fragment;

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        // The cast holds because the page requests this load with asBitmap.
        Bitmap bitmap = (Bitmap) resource;
        // Reads the fragment's view field when the bitmap arrives, which is why the page clears
        // this target before unbinding its views.
        this.fragment.stickersView.setImageBitmap(bitmap);
    }

    /**
     * A cleared or failed load does nothing, so the view keeps whatever image it already shows.
     */
    @Override
    public final void onLoadCleared(Drawable placeholder) {}

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {}

    public BitmapLoadTarget(PhotoPreviewItemFragment fragment) {
        this.fragment = fragment;
    }
}
