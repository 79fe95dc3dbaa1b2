package unnamed;

import com.zaltatia.epod.module_presentation.feature.orders.manual_update.data.OrderUpdateType;

/**
 * The manual status update's analytics event by update type, as ManualUpdateCallback switches on
 * it: 1 pickup, 2 pickup and delivery with BOL, 3 delivery with BOL (indexed by ordinal).
 */
public final class ManualUpdateHelper {
    public static final int[] $SwitchMap$com$mdg$epod$module_presentation$feature$orders$manual_update$data$OrderUpdateType;

    static {
        int[] map = new int[OrderUpdateType.values().length];
        map[OrderUpdateType.ASSIGNED_TO_PICKED_UP.ordinal()] = 1;
        map[OrderUpdateType.ASSIGNED_TO_DELIVERED.ordinal()] = 2;
        map[OrderUpdateType.PICKED_UP_TO_DELIVERED.ordinal()] = 3;
        $SwitchMap$com$mdg$epod$module_presentation$feature$orders$manual_update$data$OrderUpdateType = map;
    }

    private ManualUpdateHelper() {
    }
}
