/*
 * Writes the tab it receives into the shared tab state. A null tab is rejected by
 * checkNotNullParameter before the state is touched.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.negotiations;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.KotlinUnit;
import androidx.compose.runtime.MutableState;

public final class TabSelectHandler implements Function1 {
    public final MutableState $tabState$delegate;

    public TabSelectHandler(MutableState mutableState2) {
        this.$tabState$delegate = mutableState2;
    }

    @Override
    public final Object invoke(Object o) {
        NegotiationsTab negotiationsTab = (NegotiationsTab) o;
        Intrinsics.checkNotNullParameter(negotiationsTab, "tab");
        // setValue is called even when the same tab is selected again, and how observers react to
        // that is left to the MutableState.
        this.$tabState$delegate.setValue(negotiationsTab);
        return KotlinUnit.instance;
    }
}
