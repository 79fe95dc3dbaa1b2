package unnamed;

import com.zaltatia.epod.module_data.model.Order;

/** Presenter of the inspection summary screen: the active order and the app's screens. */
public final class VehicleChooserSummaryPresenter extends ProcessDataHolder {
    public Order order;
    public AppScreens screens;

    public VehicleChooserSummaryPresenter(int kind, boolean flag) {
        super(kind, flag);
    }
}
