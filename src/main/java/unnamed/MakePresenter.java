package unnamed;

import com.zaltatia.epod.module_presentation.feature.orders.new_order.NewOrderHolder;

import java.util.ArrayList;

/**
 * The presenter of the year, make and model pickers (kind 2, 0 and 1): it keeps the options the
 * screen filters by its search text and writes the choice to the vehicle being added.
 */
public final class MakePresenter extends BasePresenter<MvpView> {
    public final Object sessionStore;
    public final int kind;
    public ArrayList<String> items;

    public MakePresenter(Object sessionStore, int kind) {
        super(4, false);
        this.sessionStore = sessionStore;
        this.kind = kind;
    }

    /** Another make than the vehicle had drops the model, which belonged to the old make. */
    public final void setMake(String make) {
        NewOrderHolder.NOVehicle vehicle = CreateOrderHelper.getVehicle();
        if (vehicle == null) {
            return;
        }
        if (!make.equals(vehicle.getMake())) {
            vehicle.setModel(null);
        }
        vehicle.setMake(make);
    }
}
