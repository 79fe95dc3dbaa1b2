/*
 * Callback that, whenever it is invoked with a composer and a change value, calls
 * MainExecutor.renderOrderUpdate again with the view model, card and update types, order details,
 * timing values, item list, callbacks and retry count captured at construction, and then returns
 * the unit instance. Every captured value is final, so each call renders exactly the same
 * arguments.
 */
package unnamed;

import com.zaltatia.epod.module_presentation.feature.orders.manual_update.data.OrderCardUiType;
import com.zaltatia.epod.module_presentation.feature.orders.manual_update.data.OrderUpdateType;

import java.util.List;

public final class OrderUpdateAction implements Callback2 {
   public final OrderCardUiType cardType;
   public final OrderUpdateType updateType;
   public final String orderNumber;
   public final String driverName;
   public final long timestamp;
   public final List items;
   public final long startTime;
   public final Callback1 onDone;
   public final String tag;
   public final Callback1 onError;
   public final Callback2 onRetry;
   public final int retryCount;
   public final Modifier2 viewModel;

   /**
    * earlyCompleter is accepted here but not kept in any field.
    */
   public OrderUpdateAction(Modifier2 viewModel, OrderCardUiType cardType, OrderUpdateType updateType, String orderNumber, String driverName, long timestamp, List items, long startTime, Callback1 onDone, String tag, Callback1 onError, Callback2 onRetry, int earlyCompleter, int retryCount) {
      this.viewModel = viewModel;
      this.cardType = cardType;
      this.updateType = updateType;
      this.orderNumber = orderNumber;
      this.driverName = driverName;
      this.timestamp = timestamp;
      this.items = items;
      this.startTime = startTime;
      this.onDone = onDone;
      this.tag = tag;
      this.onError = onError;
      this.onRetry = onRetry;
      this.retryCount = retryCount;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      UiComposer composer = (UiComposer) composerArg;
      ((Integer) changed).getClass();
      // The incoming change value is only dereferenced; the bits passed to the renderer come from
      // computeChangedBits(55).
      int dirty = BundleUtils.computeChangedBits(55);
      MainExecutor.renderOrderUpdate
            (viewModel, cardType, updateType, orderNumber, driverName, timestamp, items, startTime, onDone,
            tag, onError, onRetry, composer, dirty, retryCount);

      // The unit instance tells the caller that the call completed and produced no value.
      return KotlinUnit.instance;
   }
}
