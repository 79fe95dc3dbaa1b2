package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.damage_marks.fragment;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import cars.ship.epod.mobile.R;

import unnamed.CP0;
import unnamed.ColorConverter;
import unnamed.DamageMarkTarget;
import unnamed.RequestBuilder2;

/**
 * Landscape fallback: when the image fails, the generic car sketch is loaded instead.
 */
public final class LandSketchTarget extends DamageMarkTarget {

    public final MarkDamagesFragmentLand land;
    public final MarkingCallback callback;

    public LandSketchTarget(MarkDamagesFragmentLand land, ImageView imageView,
                     MarkingCallback markingCallback, MarkingCallback callback) {
        super(imageView, markingCallback);
        this.callback = callback;
        this.land = land;
    }

    @Override
    public void onLoadFailed(Drawable drawable) {
        super.onLoadFailed(drawable);

        CP0 requestOptions = new CP0()
                .A(true);

        MarkDamagesFragmentLand land = this.land;
        RequestBuilder2 re= com.bumptech.glide.Glide.c(land.getContext()).d(land).t(R.drawable.car_sketch).apply(requestOptions);

        // The fallback target uses the second callback, not the one passed to super. The options
        // here omit the extra call made in the portrait version.
        re.into(new DamageMarkTarget(land.markerPhotoView,
                callback
        ), null, re, ColorConverter.MAIN_EXECUTOR);

    }
}
