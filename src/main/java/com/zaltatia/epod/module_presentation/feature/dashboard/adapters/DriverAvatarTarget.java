package com.zaltatia.epod.module_presentation.feature.dashboard.adapters;

import android.graphics.Bitmap;
import android.widget.ImageView;

import unnamed.BitmapImageDrawable;
import unnamed.Oi;

/**
 * Glide target that styles the loaded driver bitmap and puts it in the holder's avatar view.
 */
public final class DriverAvatarTarget extends Oi {
    public final OrdersAdapter$ViewHolder holder;
    public final OrdersAdapter adapter;

    public DriverAvatarTarget(OrdersAdapter adapter, ImageView imageView, OrdersAdapter$ViewHolder viewHolder) {
        super(imageView, 0);
        this.holder = viewHolder;
        this.adapter = adapter;
    }

    @Override
    public final void f(Bitmap bitmap) {
        BitmapImageDrawable drawable = new BitmapImageDrawable(this.adapter.context.getResources(), bitmap);
        drawable.applyStyle();
        this.holder.driverAvatar.setImageDrawable(drawable);
    }

    @Override
    public final void n(Object obj) {
        // The request is built with asBitmap, so the delivered resource is always a Bitmap.
        f((Bitmap) obj);
    }
}
