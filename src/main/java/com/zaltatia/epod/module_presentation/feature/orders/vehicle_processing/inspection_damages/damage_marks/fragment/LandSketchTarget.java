/*
 * Image target for the landscape damage screen that falls back to a bundled image. When the
 * requested image fails to load, it loads the car sketch drawable into the land fragment's marker
 * photo view. That load goes through a fresh DamageMarkTarget, using the stored callback rather
 * than the one given to the base class.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.damage_marks.fragment;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import cars.ship.epod.mobile.R;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;
import unnamed.DamageMarkTarget;
import com.bumptech.glide.Glide;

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
        // The base failure handling runs first, and only then does the fallback request start.
        super.onLoadFailed(drawable);

        // The memory cache is skipped, so each fallback loads the sketch anew.
        RequestOptions requestOptions = new RequestOptions()
                .skipMemoryCache(true);

        MarkDamagesFragmentLand land = this.land;
        RequestBuilder re= Glide.with(land).load(R.drawable.car_sketch).apply(requestOptions);

        // The fallback goes to a plain DamageMarkTarget, not to this class, so a failed sketch
        // load does not run this fallback again.
        re.into(new DamageMarkTarget(land.markerPhotoView,
                callback
        ));

    }
}
