/*
 * A no-argument click action that forwards its fixed tab to onSelect. This lets one onSelect
 * callback be shared by several tabs, each holding its own TabSelectAction.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.negotiations;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.KotlinUnit;

public final class TabSelectAction implements Function0 {
    public final Function1 $onSelect;
    public final NegotiationsTab $tab;

    public TabSelectAction(Function1 function1, NegotiationsTab negotiationsTab) {
        this.$onSelect = function1;
        this.$tab = negotiationsTab;
    }

    @Override
    public final Object invoke() {
        this.$onSelect.invoke(this.$tab);
        return KotlinUnit.instance;
    }
}
