/*
 * End action of the add button's shrink animation: it re-enables the button, hides it and moves it
 * back to the position recorded before the animation.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.isdi_damage_marks;

import android.view.View;

public final class RestoreAddButtonRunnable implements Runnable {
    public final float startX;
    public final float startY;
    public final SelectISDIDamagesFragment fragment;

    public RestoreAddButtonRunnable(SelectISDIDamagesFragment fragment, float startX, float startY) {
        this.startX = startX;
        this.startY = startY;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.addDamageButton.setEnabled(true);
        // GONE keeps the button hidden after its return until a later complete, non-duplicate
        // selection shows it again.
        fragment.addDamageButton.setVisibility(View.GONE);
        fragment.addDamageButton.setX(startX);
        fragment.addDamageButton.setY(startY);
    }
}
