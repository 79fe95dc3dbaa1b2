/*
 * Rotates the damage-type floating button when the radial damage menu opens or closes, and shows
 * or hides the dim overlay around those turns. One class plays two roles, chosen by kind. An outer
 * instance, whose target is the PhotoPreviewActivity, receives the menu events. Each turn builds
 * an inner instance whose target is that outer instance: kind 0 for a forward turn, kind 1 for a
 * backward turn. The inner callbacks follow target.target back to the activity: the overlay is
 * shown when a forward turn starts, and the rotation, icon and overlay are reset when a turn ends.
 */
package com.zaltatia.epod.module_presentation.feature.orders.widget.photo_gallery.photo_preview;

import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.lang.ref.Reference;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.core.view.ViewCompat;
import com.oguzdev.circularfloatingactionmenu.library.FloatingActionMenu;

public final class FabAnimationListener implements ViewPropertyAnimatorListener, FloatingActionMenu.MenuStateChangeListener {
    private final void onCancelAnimation(View view) {
    }

    private final void onEndAnimation(View view) {
    }

    private final void onStartAnimation(View view) {
    }

    // The outer listener targets the activity; the animation callbacks target the outer listener.
    public final int kind;
    public final Object target;

    public FabAnimationListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Turns the button to 45 degrees over 300 ms with an overshoot, so it swings a little past 45
     * before it settles. The kind-0 listener must be attached before start() so that
     * onAnimationStart can show the overlay. The cast requires this instance's target to be the
     * activity.
     */
    public void rotateFabForward() {
        FloatingActionButton selectDamageTypeFAB = ((PhotoPreviewActivity) this.target).selectDamageTypeFAB;
        FabAnimationListener listener = new FabAnimationListener(this, 0);
        OvershootInterpolator interpolator = new OvershootInterpolator();
        ViewPropertyAnimatorCompat animation = ViewCompat.animate(selectDamageTypeFAB);
        Reference viewRef = new java.lang.ref.WeakReference<View>(selectDamageTypeFAB);
        View view = (View) viewRef.get();
        if (view != null) {
            view.animate().rotation(45.0f);
        }
        View layeredView = (View) viewRef.get();
        if (layeredView != null) {
            // withLayer draws the button on a hardware layer only for the length of this
            // animation.
            layeredView.animate().withLayer();
        }
        animation.setDuration(300L);
        animation.setListener(listener);
        animation.setInterpolator(interpolator);
        animation.start();
    }

    /**
     * Mirrors rotateFabForward with a -45 degree target and the kind-1 callback, whose end handler
     * also hides the overlay. Each turn's end resets rotation to 0, so this turn swings from 0 to
     * -45 rather than back down from +45.
     */
    public void rotateFabBackward() {
        FloatingActionButton selectDamageTypeFAB = ((PhotoPreviewActivity) this.target).selectDamageTypeFAB;
        FabAnimationListener listener = new FabAnimationListener(this, 1);
        OvershootInterpolator interpolator = new OvershootInterpolator();
        ViewPropertyAnimatorCompat animation = ViewCompat.animate(selectDamageTypeFAB);
        Reference viewRef = new java.lang.ref.WeakReference<View>(selectDamageTypeFAB);
        View view = (View) viewRef.get();
        if (view != null) {
            view.animate().rotation(-45.0f);
        }
        View layeredView = (View) viewRef.get();
        if (layeredView != null) {
            layeredView.animate().withLayer();
        }
        animation.setDuration(300L);
        animation.setListener(listener);
        animation.setInterpolator(interpolator);
        animation.start();
    }

    /** The radial damage menu opened (kind 2, target the activity): the button turns forward. */
    @Override
    public void onMenuOpened(FloatingActionMenu menu) {
        rotateFabForward();
    }

    /** The radial damage menu closed: the button turns back. */
    @Override
    public void onMenuClosed(FloatingActionMenu menu) {
        rotateFabBackward();
    }

    /**
     * A cancelled turn runs no handler, so the rotation, icon and overlay stay as they were when
     * it stopped.
     */
    @Override
    public void onAnimationCancel(View view) {
    }


    @Override
    public void onAnimationEnd(View view){
        // Both branches reset rotation to 0 once a turn ends, so the next turn starts from 0
        // again. For example, a forward turn ends at 45, snaps to 0 and shows a different icon.
        switch (this.kind) {
            case 0: {
                FabAnimationListener listener = (FabAnimationListener) this.target;
                ((PhotoPreviewActivity) listener.target).selectDamageTypeFAB.setRotation(0.0f);
                FabAnimationListener listener2 = (FabAnimationListener) this.target;
                ((PhotoPreviewActivity) listener2.target).selectDamageTypeFAB.setImageResource(2131231154);
                return;
            }
            // Backward turn: besides the reset and the icon swap, this hides the overlay that the
            // forward turn's start showed. INVISIBLE keeps the overlay's layout space.
            default: {
                FabAnimationListener listener = (FabAnimationListener) this.target;
                ((PhotoPreviewActivity) listener.target).selectDamageTypeFAB.setRotation(0.0f);
                FabAnimationListener listener2 = (FabAnimationListener) this.target;
                ((PhotoPreviewActivity) listener2.target).selectDamageTypeFAB.setImageResource(2131231092);
                FabAnimationListener listener3 = (FabAnimationListener) this.target;
                ((PhotoPreviewActivity) listener3.target).dimOverlay.setVisibility(View.INVISIBLE);
                return;
            }
        }
    }


    @Override
    public void onAnimationStart(View view) {
        // The overlay appears as the forward turn begins, so it is visible while the menu opens.
        // The backward turn changes nothing at its start.
        switch (this.kind) {
            case 0:
                ((PhotoPreviewActivity) ((FabAnimationListener) this.target).target).dimOverlay.setVisibility(View.VISIBLE);
                return;
            default:
                return;
        }
    }


}
