/*
 * Maps each LocationSharingStateStatus ordinal to a fixed case number, 1 for IN_PROGRESS, 2 for
 * STOPPED and 3 for OFF_DUTY, so a switch can branch on these numbers even if the enum's
 * declaration order changes.
 */
package unnamed;

import com.zaltatia.epod.module_data.model.LocationSharingStateStatus;

public abstract class LocationSharingStatusSwitchMap {
    // Case index for each status; constants missing at runtime are skipped
    public static final int[] $SwitchMap$com$mdg$epod$module_data$model$LocationSharingStateStatus = new int[LocationSharingStateStatus.values().length];

    static {
        // A skipped slot keeps 0, which matches none of the cases 1 to 3.
        try {
            $SwitchMap$com$mdg$epod$module_data$model$LocationSharingStateStatus[LocationSharingStateStatus.IN_PROGRESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mdg$epod$module_data$model$LocationSharingStateStatus[LocationSharingStateStatus.STOPPED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mdg$epod$module_data$model$LocationSharingStateStatus[LocationSharingStateStatus.OFF_DUTY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
