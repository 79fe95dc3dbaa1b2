/*
 * Image target for the portrait damage screen. If the requested image fails to load, it loads the
 * bundled car sketch into the fragment's marker photo view, scaled to fit. The load goes through a
 * SketchImageTarget, which enables marking once the sketch is shown.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.damage_marks.fragment;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import cars.ship.epod.mobile.R;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;
import unnamed.DamageMarkTarget;
import com.bumptech.glide.Glide;

public final class SketchDrawableTarget extends DamageMarkTarget {

    public final MarkDamagesFragment fragment;

    public SketchDrawableTarget(MarkDamagesFragment fragment, ImageView view, MarkingCallback callback) {
        super(view, callback);
        this.fragment = fragment;
    }

    /**
     * Falls back to the generic car sketch when the image could not be loaded.
     */
    @Override
    public void onLoadFailed(Drawable drawable) {
        super.onLoadFailed(drawable);
        // fitCenter scales the sketch to fit inside the view while keeping its aspect ratio, and
        // skipping the memory cache forces a fresh load.
        RequestOptions requestOptions = new RequestOptions()
                .skipMemoryCache(true)
                .fitCenter();

        MarkDamagesFragment fragment = this.fragment;
        RequestBuilder re= Glide.with(fragment).load(R.drawable.car_sketch).apply(requestOptions);
        re.into(new SketchImageTarget(this, fragment.markerPhotoView));
    }
}
