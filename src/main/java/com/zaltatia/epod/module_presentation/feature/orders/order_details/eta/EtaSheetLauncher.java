/*
 * Action0 callback that, when invoked, builds a block around the stored sheet state and passes it
 * with the stored scope to ColorConverter.launch. It then returns KotlinUnit.INSTANCE as its
 * result.
 */
package com.zaltatia.epod.module_presentation.feature.orders.order_details.eta;

import androidx.compose.material.s;

import unnamed.Action0;
import unnamed.ColorConverter;
import unnamed.KotlinUnit;
import unnamed.ScopeWrapper;

public final class EtaSheetLauncher implements Action0 {
    public final ScopeWrapper scope;
    public final s sheetState;

    public EtaSheetLauncher(ScopeWrapper scope, s sheetState) {
        this.scope = scope;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        // A new block is built on every invocation, so each call starts a separate launch that
        // shares the same sheet state.
        OrderDetailsSendEtaBottomSheet$OrderDetailsSendEta$8$2$11$1$1 block =
                new OrderDetailsSendEtaBottomSheet$OrderDetailsSendEta$8$2$11$1$1(sheetState, null);
        ColorConverter.launch(scope, null, null, block, 3);
        return KotlinUnit.INSTANCE;
    }
}
