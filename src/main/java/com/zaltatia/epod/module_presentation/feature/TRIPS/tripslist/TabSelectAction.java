package com.zaltatia.epod.module_presentation.feature.TRIPS.tripslist;

import unnamed.Nd1;
import unnamed.uX;
import unnamed.vX;

/**
 * Binds one fixed tab to the selection callback, so each tab gets its own no-argument click
 * action.
 */
public final class TabSelectAction implements uX {
    public final vX onTabSelected;
    public final TripsTab tab;

    public TabSelectAction(vX onTabSelected, TripsTab tab) {
        this.onTabSelected = onTabSelected;
        this.tab = tab;
    }

    @Override
    public final Object invoke() {
        this.onTabSelected.invoke(this.tab);
        return Nd1.a;
    }
}
