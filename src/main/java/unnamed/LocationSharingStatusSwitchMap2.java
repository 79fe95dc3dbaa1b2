/*
 * Maps each LocationSharingStateStatus ordinal to a fixed case number from 1 to 5 for switch
 * dispatch, e.g. IN_PROGRESS maps to 3.
 */
package unnamed;

import com.zaltatia.epod.module_data.model.LocationSharingStateStatus;

public abstract class LocationSharingStatusSwitchMap2 {
    /**
     * Sized from values() at load time, so any constant not listed below keeps the value 0.
     */
    public static final int[] $SwitchMap$com$mdg$epod$module_data$model$LocationSharingStateStatus = new int[LocationSharingStateStatus.values().length];

    static {
        try {
            // Each assignment sits in its own try, so a constant missing at runtime throws
            // NoSuchFieldError, leaves its slot at 0 and does not stop the others.
            $SwitchMap$com$mdg$epod$module_data$model$LocationSharingStateStatus[LocationSharingStateStatus.NOT_SHARING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mdg$epod$module_data$model$LocationSharingStateStatus[LocationSharingStateStatus.NOT_STARTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mdg$epod$module_data$model$LocationSharingStateStatus[LocationSharingStateStatus.IN_PROGRESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mdg$epod$module_data$model$LocationSharingStateStatus[LocationSharingStateStatus.STOPPED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mdg$epod$module_data$model$LocationSharingStateStatus[LocationSharingStateStatus.COMPLETED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
