/*
 * No-argument callback that selects one fixed tab. Invoking it passes the TripsTab captured at
 * construction to onTabSelected and returns Unit.
 */
package com.zaltatia.epod.module_presentation.feature.TRIPS.tripslist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TabSelectAction implements Function0 {
    public final Function1 onTabSelected;
    public final TripsTab tab;

    public TabSelectAction(Function1 onTabSelected, TripsTab tab) {
        this.onTabSelected = onTabSelected;
        this.tab = tab;
    }

    @Override
    public final Object invoke() {
        this.onTabSelected.invoke(this.tab);
        return Unit.INSTANCE;
    }
}
