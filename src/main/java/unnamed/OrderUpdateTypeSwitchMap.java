/*
 * Builds, once at class load, an int table indexed by OrderUpdateType ordinal in which slots 0, 1
 * and 2 get case labels 1, 2 and 3.
 */
package unnamed;

import com.zaltatia.epod.module_presentation.feature.orders.manual_update.data.OrderUpdateType;

public abstract class OrderUpdateTypeSwitchMap {

  public static final int[] $SwitchMap$com$mdg$epod$module_presentation$feature$orders$manual_update$data$OrderUpdateType;

  // Maps enum ordinals to switch case labels.
  static {
    // Sized to the run-time number of enum constants, so any slot not set keeps 0.
    int[] mapping = new int[OrderUpdateType.values().length];
    // Catching NoSuchFieldError lets a constant absent at run time leave its slot at 0 without
    // failing class loading.
    try {
      OrderUpdateType type = OrderUpdateType.ASSIGNED_TO_PICKED_UP;
      mapping[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      OrderUpdateType type = OrderUpdateType.ASSIGNED_TO_PICKED_UP;
      mapping[1] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      OrderUpdateType type = OrderUpdateType.ASSIGNED_TO_PICKED_UP;
      mapping[2] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$mdg$epod$module_presentation$feature$orders$manual_update$data$OrderUpdateType = mapping;
  }
}
