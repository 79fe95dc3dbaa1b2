/*
 * Keeps a tab state in step with a flow of page indexes. Each emitted number is turned into the
 * NegotiationsTab at that ordinal and written into the state.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.negotiations;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import unnamed.KotlinUnit;
import androidx.compose.runtime.MutableState;

public final class TabFlowCollector implements FlowCollector {
    public final MutableState $tabState$delegate;

    public TabFlowCollector(MutableState mutableState2) {
        this.$tabState$delegate = mutableState2;
    }

    @Override
    public final Object emit(Object o, Continuation continuation) {
        Number number = (Number) o;
        // The number is used as an ordinal, so 0 gives the first NegotiationsTab constant. A value
        // outside the constant range throws ArrayIndexOutOfBoundsException, and a fractional
        // number is truncated by intValue.
        NegotiationsTab negotiationsTab = NegotiationsTab.values()[number.intValue()];
        this.$tabState$delegate.setValue(negotiationsTab);
        return KotlinUnit.instance;
    }
}
