/*
 * Builds, once at class load, a table from each NegotiationsProgress constant's ordinal to a fixed
 * case number from 1 to 6, for switch statements over that enum.
 */
package unnamed;

import com.zaltatia.epod.module_data.model.NegotiationsProgress;

public abstract class ProgressSwitchMap {
    // Maps NegotiationsProgress ordinals to switch case indices.
    public static final int[] $SwitchMap$com$mdg$epod$module_data$model$NegotiationsProgress;

    static {
        // The table is sized from the enum's constants at run time. An ordinal never assigned
        // below keeps 0, which matches no case.
        int[] map = new int[NegotiationsProgress.values().length];
        // Each NoSuchFieldError catch lets class loading continue if that constant is absent at
        // run time, leaving its entry at 0.
        try {
            map[NegotiationsProgress.MY_COMPANY_HAS_PENDING_OFFER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[NegotiationsProgress.OTHER_COMPANY_HAS_PENDING_OFFER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[NegotiationsProgress.CANCELLED_OFFER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[NegotiationsProgress.EXPIRED_OFFER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[NegotiationsProgress.ARCHIVED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[NegotiationsProgress.NONE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mdg$epod$module_data$model$NegotiationsProgress = map;
    }
}
