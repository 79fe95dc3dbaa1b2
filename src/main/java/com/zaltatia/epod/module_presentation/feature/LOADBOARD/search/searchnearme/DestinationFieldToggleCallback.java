/*
 * Focus callback for the destination field: on true it starts a block holding relocationRequester
 * in coroutineScope and marks destIsFocused true; on false it does nothing.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme;

import unnamed.ColorConverter;
import unnamed.KotlinUnit;
import unnamed.FocusManager;
import unnamed.MutableState2;
import unnamed.Function1;
import unnamed.ScopeWrapper;

public final class DestinationFieldToggleCallback implements Function1 {
    public final ScopeWrapper coroutineScope;
    public final FocusManager relocationRequester;
    public final MutableState2 destIsFocused;

    public DestinationFieldToggleCallback(ScopeWrapper coroutineScope, FocusManager relocationRequester, MutableState2 destIsFocused) {
        this.coroutineScope = coroutineScope;
        this.relocationRequester = relocationRequester;
        this.destIsFocused = destIsFocused;
    }

    @Override
    public final Object invoke(Object arg) {
        // The unboxing throws NullPointerException on a null argument; only true is handled, so
        // this callback never sets destIsFocused back to false.
        if ((Boolean) arg) {
            LoadboardSearchNearMeFragment$DestinationTopField$1$1$5$1$1 block = new LoadboardSearchNearMeFragment$DestinationTopField$1$1$5$1$1(relocationRequester,
                    null);
            ColorConverter.launch(this.coroutineScope, null, null, block, 3);
            Boolean value = Boolean.TRUE;
            this.destIsFocused.setValue(value);
        }
        return KotlinUnit.INSTANCE;
    }
}
