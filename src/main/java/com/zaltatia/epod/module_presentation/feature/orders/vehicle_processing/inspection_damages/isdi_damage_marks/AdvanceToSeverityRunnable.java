/*
 * Runs after a damage type is picked: it passes the type done status view to Checks.showView and
 * moves the attribute pager to its severity page.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.isdi_damage_marks;

import unnamed.Checks;

public final class AdvanceToSeverityRunnable implements Runnable {

    public final SelectISDIDamagesFragment fragment;

    public AdvanceToSeverityRunnable(SelectISDIDamagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        Checks.showView(fragment.typeDoneStatusView, null);
        // Index 2 is the SEVERITY tab, the third of the three tabs that setupDamageAttributeTabs
        // builds in the order AREA, TYPE, SEVERITY.
        fragment.damageAttributesViewPager.setCurrentItem(2);
    }
}
