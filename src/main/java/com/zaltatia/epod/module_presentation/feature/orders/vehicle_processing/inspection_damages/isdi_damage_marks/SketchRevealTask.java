/*
 * Runs a follow-up step whose kind decides what it does. Kind 0 works on the
 * ISDIDamageAreasFragment reached through a SketchSlideRunnable: it slides the upper sketch in
 * from below and passes the front and back sketches to Checks.showView. Every other kind
 * re-enables the add button of a SelectISDIDamagesFragment.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.isdi_damage_marks;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import unnamed.Checks;
import unnamed.Tasks;

public final class SketchRevealTask extends Tasks {

    /**
     * The kind also fixes the expected class of target: a SketchSlideRunnable for 0, and a
     * SelectISDIDamagesFragment for any other value, since the cast fails otherwise.
     */
    public final int kind;
    public final Object target;

    public SketchRevealTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute() {
        switch (kind) {
            case 0:
                ISDIDamageAreasFragment fragment = ((SketchSlideRunnable) target).fragment;
                // The upper view starts one parent height below its place and ends at its own
                // position, moving only vertically.
                Checks.animateView(fragment.sketchAboveView,
                                   new AccelerateDecelerateInterpolator(),
                                   new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0,
                                                          Animation.RELATIVE_TO_PARENT, 0,
                                                          Animation.RELATIVE_TO_PARENT, 1,
                                                          Animation.RELATIVE_TO_SELF, 0),
                                   null);
                Checks.showView(fragment.sketchFrontView, null);
                Checks.showView(fragment.sketchBackView, null);
                break;
            // The add button, disabled in onButtonAddClick, becomes tappable again after it has
            // been hidden for a duplicate.
            default:
                ((SelectISDIDamagesFragment) target).addDamageButton.setEnabled(true);
        }
    }
}
