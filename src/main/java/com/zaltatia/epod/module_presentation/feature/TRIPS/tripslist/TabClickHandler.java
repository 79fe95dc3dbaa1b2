package com.zaltatia.epod.module_presentation.feature.TRIPS.tripslist;

import unnamed.Nd1;
import unnamed.vX;
import unnamed.x70;

/**
 * The kind only chooses a branch; all three branches do the same thing, so a new kind needs no
 * case of its own.
 */
public final class TabClickHandler implements vX {
    public final int kind;
    public final vX onTabSelected;

    public TabClickHandler(vX onTabSelected, int kind) {
        this.kind = kind;
        this.onTabSelected = onTabSelected;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every variant forwards the clicked tab to the same callback
        switch (this.kind) {
            case 0:
                TripsTab it = (TripsTab) obj;
                x70.l(it, "it");
                this.onTabSelected.invoke(it);
                return Nd1.a;
            case 1:
                TripsTab it2 = (TripsTab) obj;
                x70.l(it2, "it");
                this.onTabSelected.invoke(it2);
                return Nd1.a;
            default:
                TripsTab it3 = (TripsTab) obj;
                x70.l(it3, "it");
                this.onTabSelected.invoke(it3);
                return Nd1.a;
        }
    }
}
