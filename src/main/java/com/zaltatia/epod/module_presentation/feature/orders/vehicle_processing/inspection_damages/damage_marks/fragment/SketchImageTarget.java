/*
 * Glide target that shows the fallback car sketch. It reaches the fragment through the
 * SketchDrawableTarget that created it, then enables marking on the marker photo view and
 * refreshes the activity's continue button.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.damage_marks.fragment;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.InspectionDamagesActivity;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

public final class SketchImageTarget extends DrawableImageViewTarget {

    public final SketchDrawableTarget sketchTarget;

    public SketchImageTarget(SketchDrawableTarget sketchTarget, ImageView view) {
        super(view);
        this.sketchTarget = sketchTarget;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition transition) {
        // The base call puts the drawable on the view, so the sketch is displayed before marking
        // is turned on.
        super.onResourceReady(resource, transition);
        MarkDamagesFragment fragment = sketchTarget.fragment;
        // Skipped when the view or the host is null.
        if (fragment.markerPhotoView != null && fragment.host != null) {
            fragment.markerPhotoView.setMarkingEnabled(true);
            fragment.markerPhotoView.markersVisible = true;
            fragment.markerPhotoView.invalidate();
            ((InspectionDamagesActivity) fragment.host).updateContinueButton();
        }
    }
}
