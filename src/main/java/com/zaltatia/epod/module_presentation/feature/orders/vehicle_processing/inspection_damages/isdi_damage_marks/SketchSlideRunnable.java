/*
 * Starts the sketch entrance on an ISDIDamageAreasFragment. The right and left sketch views slide
 * in horizontally from opposite sides with an overshoot. A kind 0 SketchRevealTask, passed with
 * the left view's animation, then brings in the remaining sketches.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.isdi_damage_marks;

import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;

import unnamed.Checks;

public final class SketchSlideRunnable implements Runnable {
    public final ISDIDamageAreasFragment fragment;

    public SketchSlideRunnable(ISDIDamageAreasFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ISDIDamageAreasFragment fragment = this.fragment;
        // The right view starts one parent width to the left of its place and moves only
        // horizontally.
        Checks.animateView(fragment.sketchRightView,
                           new OvershootInterpolator(),
                           new TranslateAnimation(Animation.RELATIVE_TO_PARENT, -1,
                                                  Animation.RELATIVE_TO_SELF, 0,
                                                  Animation.RELATIVE_TO_PARENT, 0,
                                                  Animation.RELATIVE_TO_PARENT, 0),
                           null);
        // The left view starts one parent width to the right, and only this call carries the
        // reveal task, so the upper, front and back sketches follow the left view's slide.
        Checks.animateView(fragment.sketchLeftView,
                           new OvershootInterpolator(),
                           new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1,
                                                  Animation.RELATIVE_TO_SELF, 0,
                                                  Animation.RELATIVE_TO_PARENT, 0,
                                                  Animation.RELATIVE_TO_PARENT, 0),
                           new SketchRevealTask(this, 0));
    }
}
