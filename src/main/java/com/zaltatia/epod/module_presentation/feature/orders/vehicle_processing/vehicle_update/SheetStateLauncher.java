package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_update;

import androidx.compose.material.s;

import unnamed.ColorConverter;
import unnamed.KotlinUnit;
import unnamed.Callback0;
import unnamed.ScopeWrapper;

/**
 * Callback0 holding a scope and sheetState. Each invoke starts a new
 * UpdateVehicleVINBottomSheet$invoke$2$3$1$1 block through ColorConverter.launch.
 */
public final class SheetStateLauncher implements Callback0 {
    public final ScopeWrapper scope;
    public final s sheetState;

    public SheetStateLauncher(ScopeWrapper scope, s sheetState) {
        this.scope = scope;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        ScopeWrapper scope = this.scope;
        s sheetState = this.sheetState;
        // invoke returns KotlinUnit.instance once launch returns.
        ColorConverter.launch(scope, null, null, new UpdateVehicleVINBottomSheet$invoke$2$3$1$1(sheetState, null), 3);
        return KotlinUnit.instance;
    }
}
