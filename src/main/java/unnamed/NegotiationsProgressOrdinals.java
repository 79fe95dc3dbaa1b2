/*
 * Maps each NegotiationsProgress constant's ordinal to a fixed case number from 1 to 6 for switch
 * statements over that enum. Each entry is guarded by catching NoSuchFieldError, so a constant
 * missing at run time leaves its slot at 0 instead of failing class loading.
 */
package unnamed;

import com.zaltatia.epod.module_data.model.NegotiationsProgress;

public abstract class NegotiationsProgressOrdinals {
    public static final int[] $SwitchMap$com$mdg$epod$module_data$model$NegotiationsProgress;

    static {
        // Sized by the enum's own value count, so every ordinal is in range; any slot not filled
        // below reads 0.
        int[] ordinals = new int[NegotiationsProgress.values().length];
        try {
            ordinals[NegotiationsProgress.MY_COMPANY_HAS_PENDING_OFFER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[NegotiationsProgress.OTHER_COMPANY_HAS_PENDING_OFFER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[NegotiationsProgress.CANCELLED_OFFER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[NegotiationsProgress.EXPIRED_OFFER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[NegotiationsProgress.ARCHIVED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[NegotiationsProgress.NONE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mdg$epod$module_data$model$NegotiationsProgress = ordinals;
    }
}
