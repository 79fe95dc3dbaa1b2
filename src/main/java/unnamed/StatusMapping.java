package unnamed;

import com.zaltatia.epod.module_data.model.LocationSharingStateStatus;

/**
 * The case numbers that the location sharing screen's switches use for the sharing statuses, by
 * ordinal: 3 in progress, 4 stopped, 5 off duty; 0 for the others.
 */
public final class StatusMapping {
    public static final int[] $SwitchMap$com$mdg$epod$module_data$model$LocationSharingStateStatus = new int[LocationSharingStateStatus.values().length];

    static {
        $SwitchMap$com$mdg$epod$module_data$model$LocationSharingStateStatus[LocationSharingStateStatus.IN_PROGRESS.ordinal()] = 3;
        $SwitchMap$com$mdg$epod$module_data$model$LocationSharingStateStatus[LocationSharingStateStatus.STOPPED.ordinal()] = 4;
        $SwitchMap$com$mdg$epod$module_data$model$LocationSharingStateStatus[LocationSharingStateStatus.OFF_DUTY.ordinal()] = 5;
    }

    private StatusMapping() {
    }
}
