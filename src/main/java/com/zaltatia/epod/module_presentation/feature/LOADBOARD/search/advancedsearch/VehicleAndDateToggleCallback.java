/*
 * Focus-change callback shared by two fields and chosen by kind. When the argument is true, it
 * starts a block holding relocationRequester on coroutineScope and sets showRelocation to true.
 * Kind 0 uses the Vehicles block; any other kind uses the DatesAndShipper block. A false argument
 * does nothing, so this callback never sets showRelocation back to false.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.advancedsearch;

import unnamed.ColorConverter;
import unnamed.KotlinUnit;
import unnamed.FocusManager;
import unnamed.CoroutineContextHolder;
import unnamed.MutableState2;
import unnamed.Function1;
import unnamed.ScopeWrapper;

public final class VehicleAndDateToggleCallback implements Function1 {
    public final int kind;
    public final CoroutineContextHolder coroutineScope;
    public final FocusManager relocationRequester;
    public final MutableState2 showRelocation;

    public VehicleAndDateToggleCallback(CoroutineContextHolder coroutineScope, FocusManager relocationRequester,
            MutableState2 showRelocation, int kind) {
        this.kind = kind;
        this.coroutineScope = coroutineScope;
        this.relocationRequester = relocationRequester;
        this.showRelocation = showRelocation;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        // The argument is unboxed, so a null value throws NullPointerException before either
        // branch.
        boolean focused = (Boolean) arg;
        switch (kind) {
            case 0:
                if (focused) {
                    LoadboardAdvancedSearchFragment$Vehicles$1$5$1$1 block = new LoadboardAdvancedSearchFragment$Vehicles$1$5$1$1(relocationRequester,
                            null);
                    ColorConverter.launch(coroutineScope, null, null, block, 3);
                    Boolean value = Boolean.TRUE;
                    this.showRelocation.setValue(value);
                }
                return KotlinUnit.INSTANCE;
            default:
                if (focused) {
                    LoadboardAdvancedSearchFragment$DatesAndShipper$1$2$1$1 block = new LoadboardAdvancedSearchFragment$DatesAndShipper$1$2$1$1(relocationRequester,
                            null);
                    // Only this branch casts coroutineScope to ScopeWrapper, so a callback with a
                    // nonzero kind needs a ScopeWrapper there or fails with ClassCastException.
                    ColorConverter.launch((ScopeWrapper) coroutineScope, null, null, block, 3);
                    Boolean value = Boolean.TRUE;
                    this.showRelocation.setValue(value);
                }
                return KotlinUnit.INSTANCE;
        }
    }
}
