/*
 * Packages a bottom-sheet hide as a no-argument callback, so it can be passed to any API that
 * accepts a Function0 handler. Both fields are set once at construction and reused on every call.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_update;

import androidx.compose.material.ModalBottomSheetState;

import kotlinx.coroutines.CoroutineScope;
import unnamed.KotlinUnit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 holding a scope and sheetState. Each invoke launches the sheet's hide in the scope
 * (SheetStateHide.hideSheet).
 */
public final class SheetStateLauncher implements Function0 {
    public final CoroutineScope scope;
    public final ModalBottomSheetState sheetState;

    public SheetStateLauncher(CoroutineScope scope, ModalBottomSheetState sheetState) {
        this.scope = scope;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        CoroutineScope scope = this.scope;
        ModalBottomSheetState sheetState = this.sheetState;
        SheetStateHide.hideSheet(scope, sheetState);
        // Function0.invoke must return an object, and the Unit instance stands for no result.
        return KotlinUnit.instance;
    }
}
