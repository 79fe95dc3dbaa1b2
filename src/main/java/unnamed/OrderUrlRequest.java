/*
 * Process-status source whose status string is the URL of the order currently held by
 * ActiveOrderHolder.
 */
package unnamed;

import com.zaltatia.epod.module_data.model.Order;

public final class OrderUrlRequest extends ProcessDataHolder {
    public final AppScreens scope = AppProviders.provideSessionStore();

    public OrderUrlRequest() {
        super(4, false);
    }

    @Override
    public final String getProcessStatus() {
        return ((Order) ActiveOrderHolder.OrderRepository.order).getUrl();
    }
}
