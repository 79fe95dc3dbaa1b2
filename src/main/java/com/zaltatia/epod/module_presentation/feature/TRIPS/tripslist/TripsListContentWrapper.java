/*
 * Composable wrapper that re-invokes TripsFragment.TripsListContent with the tab, the callback and
 * the three ints captured at construction. The int passed in as the second argument is unboxed and
 * discarded. Instead, the stored changedFlags with bit 0 set are passed through Jc1.f0.
 */
package com.zaltatia.epod.module_presentation.feature.TRIPS.tripslist;

import unnamed.Jc1;
import unnamed.Nd1;
import unnamed.fw;
import unnamed.vX;
import unnamed.zX;

public final class TripsListContentWrapper implements zX {
    public final TripsFragment fragment;
    public final TripsTab tab;
    public final vX onTabSelected;
    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;
    /**
     * Captured once, so every invoke sends the same flags whatever the caller passes.
     */
    public final int changedFlags;

    public TripsListContentWrapper(TripsFragment fragment, TripsTab tab, vX onTabSelected, int firstValue, int secondValue, int thirdValue, int changedFlags) {
        this.fragment = fragment;
        this.tab = tab;
        this.onTabSelected = onTabSelected;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        fw composer = (fw) obj;
        ((Integer) obj2).intValue();
        // Worked example: changedFlags 6 becomes 6 | 1 = 7 before Jc1.f0, and 7 stays 7.
        this.fragment.TripsListContent(this.tab, this.onTabSelected, this.firstValue, this.secondValue, this.thirdValue, composer, Jc1.f0(this.changedFlags | 1));
        return Nd1.a;
    }
}
