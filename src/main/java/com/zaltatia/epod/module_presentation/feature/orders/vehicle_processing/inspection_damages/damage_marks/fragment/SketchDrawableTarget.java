package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.damage_marks.fragment;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import cars.ship.epod.mobile.R;

import unnamed.CP0;
import unnamed.ColorConverter;
import unnamed.DamageMarkTarget;
import unnamed.RequestBuilder2;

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
        // Request options for the fallback sketch only.
        CP0 requestOptions = new CP0()
                .A(true)
                .k();

        MarkDamagesFragment fragment = this.fragment;
        RequestBuilder2 re= com.bumptech.glide.Glide.c(fragment.getContext()).d(fragment).t(R.drawable.car_sketch).apply(requestOptions);
        // The fallback loads into markerPhotoView through SketchImageTarget, so marking is enabled
        // once the sketch arrives.
        re.into(new SketchImageTarget(this, fragment.markerPhotoView), null, re, ColorConverter.MAIN_EXECUTOR);
    }
}
