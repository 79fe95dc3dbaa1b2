/*
 * Glide target that turns the loaded avatar bitmap into a circular RoundedBitmapDrawable and puts
 * it into the row's avatar view, using the adapter context's resources to set the drawable's
 * density.
 */
package com.zaltatia.epod.module_presentation.feature.dashboard.adapters;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

public final class DriverAvatarTarget extends BitmapImageViewTarget {
    public final OrdersAdapter$ViewHolder holder;
    public final OrdersAdapter adapter;

    public DriverAvatarTarget(OrdersAdapter adapter, ImageView imageView, OrdersAdapter$ViewHolder viewHolder) {
        super(imageView);
        this.holder = viewHolder;
        this.adapter = adapter;
    }

    @Override
    public final void setResource(Bitmap bitmap) {
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(this.adapter.context.getResources(), bitmap);
        drawable.setCircular(true);
        // Sets the image on holder.driverAvatar, which is the same view DriverInfoUpdater passes
        // to the constructor as the target view.
        this.holder.driverAvatar.setImageDrawable(drawable);
    }
}
