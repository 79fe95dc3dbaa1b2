/*
 * Replays the owner bottom sheet's SectionHeader call with the stored stage, time and tag each
 * time it is invoked with a Composer and an Integer change value, and always returns the unit
 * instance.
 */
package unnamed;

import com.zaltatia.epod.module_presentation.feature.orders.order_details.eta.OrderDetailsSendEtaBottomSheet;

public final class EtaUpdateAction implements Function2 {
    public final OrderDetailsSendEtaBottomSheet owner;
    public final int stage;
    public final long timeMillis;
    public final String tag;
    public final int flags;

    public EtaUpdateAction(OrderDetailsSendEtaBottomSheet owner, int stage, long timeMillis, String tag, int flags) {
        this.owner = owner;
        this.stage = stage;
        this.timeMillis = timeMillis;
        this.tag = tag;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();
        // Sets the lowest bit of the stored flags before passing them to updateChangedFlags; for
        // example, stored flags 6 become 7.
        int flags = BundleUtils.updateChangedFlags(this.flags | 1);
        String tag = this.tag;
        this.owner.SectionHeader(this.stage, this.timeMillis, tag, composer2, flags);
        return KotlinUnit.instance;
    }

}
