/*
 * Draws the negotiations tab row by handing the selected tab and the selection callback to
 * NegotiationsTabRow. The changed flags passed along are derived on every call from the fixed
 * value 49 through ComposeFlags.updateChangedFlags.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.negotiations;

import unnamed.ComposeFlags;
import unnamed.Composer;
import unnamed.Function1;
import unnamed.Function2;
import unnamed.KotlinUnit;

public final class TabContentComposable implements Function2 {
    public final NegotiationsTab $selectedTab;
    public final Function1 $onSelect;

    public TabContentComposable(NegotiationsTab negotiationsTab, Function1 function1, int i) {
        this.$selectedTab = negotiationsTab;
        this.$onSelect = function1;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changedFlags = ComposeFlags.updateChangedFlags(49);
        NegotiationsScreenKt.NegotiationsTabRow(this.$selectedTab, this.$onSelect, composer, changedFlags);
        return KotlinUnit.instance;
    }
}
