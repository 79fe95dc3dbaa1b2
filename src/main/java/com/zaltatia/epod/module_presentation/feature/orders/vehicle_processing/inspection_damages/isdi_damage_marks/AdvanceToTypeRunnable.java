/*
 * Runs after a damage area is picked: it passes the area done status view to Checks.showView and
 * moves the attribute pager to its type page.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.isdi_damage_marks;

import unnamed.Checks;

public final class AdvanceToTypeRunnable implements Runnable {

    public final SelectISDIDamagesFragment fragment;

    public AdvanceToTypeRunnable(SelectISDIDamagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        Checks.showView(fragment.areaDoneStatusView, null);
        // Index 1 is the TYPE tab, the second of the three tabs built by setupDamageAttributeTabs.
        fragment.damageAttributesViewPager.setCurrentItem(1);
    }
}
