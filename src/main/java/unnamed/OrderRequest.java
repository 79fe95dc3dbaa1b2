package unnamed;

import com.zaltatia.epod.module_data.model.Order;

public final class OrderRequest extends ProcessDataHolder {
    public final Order order;
    public final AppScreens createdAt;

    /**
     * Passes 4 and false to the parent. The reported status is the order's url.
     */
    public OrderRequest(Order order) {
        super(4, false);
        this.order = order;
        this.createdAt = AppProviders.provideSessionStore();
    }

    @Override
    public final String getProcessStatus() {
        return this.order.getUrl();
    }
}
