/*
 * Composable wrapper that re-runs TripsFragment.TabContent for one tab with its captured title,
 * selected flag and callback. The incoming int is unboxed and ignored. The stored changedFlags
 * with bit 0 forced on go through Jc1.f0 instead, so for example 4 becomes 5.
 */
package com.zaltatia.epod.module_presentation.feature.TRIPS.tripslist;

import unnamed.Jc1;
import unnamed.Nd1;
import unnamed.fw;
import unnamed.vX;
import unnamed.zX;

public final class TripsTabContent implements zX {
    public final TripsFragment fragment;
    public final TripsTab tab;
    public final String title;
    public final boolean selected;
    public final vX onTabSelected;
    /**
     * Fixed at construction, so every invoke passes the same flags to TabContent.
     */
    public final int changedFlags;

    public TripsTabContent(TripsFragment fragment, TripsTab tab, String title, boolean selected, vX onTabSelected, int changedFlags) {
        this.fragment = fragment;
        this.tab = tab;
        this.title = title;
        this.selected = selected;
        this.onTabSelected = onTabSelected;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        fw composer = (fw) obj;
        ((Integer) obj2).intValue();
        this.fragment.TabContent(this.tab, this.title, this.selected, this.onTabSelected, composer, Jc1.f0(this.changedFlags | 1));
        return Nd1.a;
    }
}
