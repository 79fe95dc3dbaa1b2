/*
 * Captures the arguments of a ShowSendEtaSheet call so it can be replayed later through the
 * two-argument invoke, which supplies the composer.
 */
package unnamed;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_presentation.feature.orders.order_details.eta.OrderDetailsSendEtaBottomSheet;

public final class OrderEtaAction implements zX {
    public final float offset;
    public final OrderDetailsSendEtaBottomSheet etaController;
    public final Order order;
    public final DispatchFunction sourceProvider;
    public final boolean animated;
    public final uX callback;

    public OrderEtaAction(OrderDetailsSendEtaBottomSheet etaController, Order order, uX callback, DispatchFunction sourceProvider, boolean animated, float offset, int flags) {
        this.etaController = etaController;
        this.order = order;
        this.callback = callback;
        this.sourceProvider = sourceProvider;
        this.animated = animated;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        fw composer = (fw) object;
        ((Integer) object2).getClass();
        // The change flags come from Jc1.f0 applied to a fixed constant, not from the second
        // argument's value.
        int changed = Jc1.f0(0x30001);
        this.etaController.ShowSendEtaSheet(this.order, this.callback, this.sourceProvider, this.animated, this.offset, composer, changed);
        return Nd1.a;
    }
}
