/*
 * Holds the views of one photo cell in the thumbnail carousel: the thumbnail image and the
 * selection frame, both filled in by view binding.
 */
package com.zaltatia.epod.module_presentation.feature.orders.widget.photo_gallery.photo_preview.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cars.ship.epod.mobile.R;

class PhotoViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.image_view_photo_preview) ImageView photoView;
    @BindView(R.id.frame_view) FrameLayout frameView;

    /**
     * Set by the adapter right after construction; the constructor leaves it null.
     */
    public View rootView;

    public PhotoViewHolder(View itemView) {
        super(itemView);
    }
}
