/*
 * Forwards a clicked TripsTab to the onTabSelected callback. The kind value only selects a branch
 * of the switch. All three branches (0, 1 and any other value) behave the same way: cast the
 * argument to TripsTab, reject null, pass it on and return Unit.
 */
package com.zaltatia.epod.module_presentation.feature.TRIPS.tripslist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TabClickHandler implements Function1 {
    public final int kind;
    public final Function1 onTabSelected;

    /**
     * The parameter order differs from the field order: the callback comes first, then kind.
     */
    public TabClickHandler(Function1 onTabSelected, int kind) {
        this.kind = kind;
        this.onTabSelected = onTabSelected;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every variant forwards the clicked tab to the same callback
        switch (this.kind) {
            case 0:
                TripsTab it = (TripsTab) obj;
                // A null tab throws NullPointerException here, so onTabSelected never receives
                // null.
                Intrinsics.checkNotNullParameter(it, "it");
                this.onTabSelected.invoke(it);
                return Unit.INSTANCE;
            case 1:
                TripsTab it2 = (TripsTab) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                this.onTabSelected.invoke(it2);
                return Unit.INSTANCE;
            default:
                TripsTab it3 = (TripsTab) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                this.onTabSelected.invoke(it3);
                return Unit.INSTANCE;
        }
    }
}
