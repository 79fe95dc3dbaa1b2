/*
 * Two-argument Compose-style function that draws the ETA bottom sheet's action buttons. invoke
 * casts its first argument to a Composer and calls config.ActionButtons with the stored expanded
 * and enabled flags and both callbacks, then returns the Unit instance.
 */
package unnamed;

import com.zaltatia.epod.module_presentation.feature.orders.order_details.eta.OrderDetailsSendEtaBottomSheet;

public final class EtaStepInvoker implements Function2 {
    public final OrderDetailsSendEtaBottomSheet config;

    public final boolean expanded;
    public final boolean enabled;
    public final Function0 onSelect;
    public final Function0 onDismiss;

    public EtaStepInvoker(OrderDetailsSendEtaBottomSheet config, boolean expanded, boolean enabled, Function0 onSelect, Function0 onDismiss, int flags) {
        this.config = config;
        this.expanded = expanded;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // A fixed value, not the caller's, goes through updateChangedFlags, so every call hands
        // ActionButtons the same changed bits.
        int changedBits = BundleUtils.updateChangedFlags(24577);
        Function0 onSelect = this.onSelect;
        Function0 onDismiss = this.onDismiss;
        config.ActionButtons(expanded, this.enabled, onSelect, onDismiss, composer, changedBits);
        return KotlinUnit.instance;
    }
}
