/*
 * Captures every argument of EtaSheet.SendEtaSheet and calls it again with the composer it is
 * given, the way Compose restarts a composable from its update scope. The constructor only stores
 * the captured values, and invoke passes them on in the same order as the sheet's parameters.
 */
package unnamed;

import com.zaltatia.epod.module_presentation.feature.orders.order_details.eta.EtaSheet;

public final class EtaRefreshAction implements ComposableFunction {
    public final boolean enabled;
    public final int flagsA;
    public final int flagsB;
    public final Action0 firstFlow;
    public final Callback1 itemA;
    public final Callback1 itemB;
    public final Callback1 itemC;
    public final Callback1 itemD;
    public final Callback1 itemE;
    public final Callback1 itemF;
    public final EtaSheet presenter;
    public final SendEtaState orderState;
    public final Action0 secondFlow;
    public final float threshold;

    public EtaRefreshAction(EtaSheet presenter, SendEtaState orderState, Action0 firstFlow, Action0 secondFlow, float threshold, boolean enabled, Callback1 itemA, Callback1 itemB, Callback1 itemC, Callback1 itemD, Callback1 itemE, Callback1 itemF, int flagsA, int flagsB) {
        this.presenter = presenter;
        this.orderState = orderState;
        this.firstFlow = firstFlow;
        this.secondFlow = secondFlow;
        this.threshold = threshold;
        this.enabled = enabled;
        this.itemA = itemA;
        this.itemB = itemB;
        this.itemC = itemC;
        this.itemD = itemD;
        this.itemE = itemE;
        this.itemF = itemF;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        SendEtaState orderState = this.orderState;
        Callback1 itemE = this.itemE;
        Callback1 itemF = this.itemF;
        Action0 firstFlow = this.firstFlow;
        Action0 secondFlow = this.secondFlow;
        float threshold = this.threshold;
        boolean enabled = this.enabled;
        // Bit 0 is set in flagsA before updateChangedFlags, while flagsB goes through
        // updateChangedFlags unchanged. The call always returns Unit.INSTANCE.
        this.presenter.SendEtaSheet(orderState, firstFlow, secondFlow, threshold, enabled, this.itemA, this.itemB, this.itemC, this.itemD, itemE, itemF, (Composer) composer, ComposerUtils.updateChangedFlags(this.flagsA | 1), ComposerUtils.updateChangedFlags(this.flagsB));
        return Unit.INSTANCE;
    }
}
