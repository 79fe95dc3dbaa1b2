package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import com.zaltatia.epod.module_data.model.EditOrderRequest;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.NewOrderHolder$NOOrder;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.NewOrderHolder$NOVehicle;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.vehicles_list.NewOrderVehiclesListActivity;
import com.zaltatia.epod.module_presentation.widgets.LoadingTextIndicator;

/**
 * One callback class for several actions picked by actionId: cases 0-2 and default receive a View,
 * cases 3-6 a vehicle.
 */
public final class NewOrderVehiclesLambda implements Callback1 {
    public final int actionId;
    public final NewOrderVehiclesListActivity activity;

    public NewOrderVehiclesLambda(NewOrderVehiclesListActivity newOrderVehiclesListActivity, int i) {
        this.actionId = i;
        this.activity = newOrderVehiclesListActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Nd1 unit = Nd1.a;
        NewOrderVehiclesListActivity newOrderVehiclesListActivity = this.activity;
        switch (this.actionId) {
            // Close button.
            case 0: {
                View it = (View) obj;
                int resultNone = NewOrderVehiclesListActivity.RESULT_NONE;
                x70.l(it, "it");
                newOrderVehiclesListActivity.onCloseClicked();
                return unit;
            }
            // Back action. The presenter must be set, otherwise this throws; confirmation is asked
            // only when NewOrderHolder.shouldConfirmExit says so.
            case 1: {
                View it = (View) obj;
                int resultNone = NewOrderVehiclesListActivity.RESULT_NONE;
                x70.l(it, "it");
                if (newOrderVehiclesListActivity.presenter == null) {
                    x70.U("presenter");
                    throw null;
                }
                Order currentOrder = (Order) OrderHolder2.current.order;
                x70.k(currentOrder, "getOrder(...)");
                if (NewOrderHolder.shouldConfirmExit(currentOrder)) {
                    newOrderVehiclesListActivity.showExitConfirmation();
                } else {
                    newOrderVehiclesListActivity.finishWithResult(false);
                }
                return unit;
            }
            // Save action. When the mapped current order equals the held order, the screen
            // finishes and no request is sent.
            case 2: {
                View it = (View) obj;
                int resultNone = NewOrderVehiclesListActivity.RESULT_NONE;
                x70.l(it, "it");
                NewOrderPresenter newOrderPresenter = newOrderVehiclesListActivity.presenter;
                if (newOrderPresenter == null) {
                    x70.U("presenter");
                    throw null;
                }
                OrderState orderState = OrderHolder2.current;
                Order currentOrder = (Order) orderState.order;
                x70.k(currentOrder, "getOrder(...)");
                NewOrderHolder$NOOrder nOOrder = OrderMapper.toNOOrder(currentOrder);
                if (nOOrder.equals(NewOrderHolder.getOrder())) {
                    ((NewOrderVehiclesListActivity) newOrderPresenter.view).finishWithResult(false);
                } else {
                    // Otherwise the loading indicator is shown before the update is sent, and the
                    // request is built from the new order and the held one.
                    LoadingIndicators.setViewVisible((LoadingTextIndicator) ((LazyValue) ((NewOrderVehiclesListActivity) newOrderPresenter.view).loadingView).getValue());
                    OrderApi orderApi = OrderApi.INSTANCE;
                    String id = ((Order) orderState.order).getId();
                    x70.k(id, "getId(...)");
                    OrderApi.updateOrder(id, EditOrderRequest.Companion.from(nOOrder, NewOrderHolder.getOrder()), new OrderEditCallback(newOrderPresenter, 15));
                }
                return unit;
            }
            // Vehicles flagged not editable get the unavailable dialog. Otherwise the vehicle is
            // stored in NewOrderHolder before the add-vehicle screen opens; keep that order.
            case 3: {
                NewOrderHolder$NOVehicle vehicle = (NewOrderHolder$NOVehicle) obj;
                int resultNone = NewOrderVehiclesListActivity.RESULT_NONE;
                if (x70.e(vehicle.getIsEditable(), Boolean.FALSE)) {
                    newOrderVehiclesListActivity.showEditUnavailableDialog();
                } else {
                    if (newOrderVehiclesListActivity.presenter == null) {
                        x70.U("presenter");
                        throw null;
                    }
                    NewOrderHolder.setVehicle(vehicle);
                    AppScreens.openAddVehicle(newOrderVehiclesListActivity, null, true);
                }
                return unit;
            }
            // Same handling as case 3 for a second vehicle callback.
            case 4: {
                NewOrderHolder$NOVehicle vehicle = (NewOrderHolder$NOVehicle) obj;
                int resultNone = NewOrderVehiclesListActivity.RESULT_NONE;
                if (x70.e(vehicle.getIsEditable(), Boolean.FALSE)) {
                    newOrderVehiclesListActivity.showEditUnavailableDialog();
                } else {
                    if (newOrderVehiclesListActivity.presenter == null) {
                        x70.U("presenter");
                        throw null;
                    }
                    NewOrderHolder.setVehicle(vehicle);
                    AppScreens.openAddVehicle(newOrderVehiclesListActivity, null, true);
                }
                return unit;
            }
            // Records the VIN cancel event before selecting the vehicle; the presenter must be set
            // or this throws.
            case 5: {
                NewOrderHolder$NOVehicle vehicle = (NewOrderHolder$NOVehicle) obj;
                int resultNone = NewOrderVehiclesListActivity.RESULT_NONE;
                CustomTabsSessionWrapper.getInstance().getClass();
                CustomTabsSessionWrapper.trackVinCancel(true);
                NewOrderPresenter newOrderPresenter = newOrderVehiclesListActivity.presenter;
                if (newOrderPresenter == null) {
                    x70.U("presenter");
                    throw null;
                }
                x70.i(vehicle);
                newOrderPresenter.selectVehicle(vehicle);
                return unit;
            }
            // Same as case 5 for a second selection callback.
            case 6: {
                NewOrderHolder$NOVehicle vehicle = (NewOrderHolder$NOVehicle) obj;
                int resultNone = NewOrderVehiclesListActivity.RESULT_NONE;
                CustomTabsSessionWrapper.getInstance().getClass();
                CustomTabsSessionWrapper.trackVinCancel(true);
                NewOrderPresenter newOrderPresenter = newOrderVehiclesListActivity.presenter;
                if (newOrderPresenter == null) {
                    x70.U("presenter");
                    throw null;
                }
                x70.i(vehicle);
                newOrderPresenter.selectVehicle(vehicle);
                return unit;
            }
            // Shows the create-order dialog only when no fragment tagged "CreateNewOrderDialog"
            // exists, so repeated taps never stack dialogs; the lookup and show tags must match.
            default: {
                View it = (View) obj;
                int resultNone = NewOrderVehiclesListActivity.RESULT_NONE;
                x70.l(it, "it");
                androidx.fragment.app.z supportFragmentManager = newOrderVehiclesListActivity.getSupportFragmentManager();
                x70.k(supportFragmentManager, "getSupportFragmentManager(...)");
                if (supportFragmentManager.E("CreateNewOrderDialog") == null) {
                    CreateOrderDialog createOrderDialog = new CreateOrderDialog();
                    // Arguments are set first, so IS_INTERNAL lands in this new bundle.
                    createOrderDialog.setArguments(new Bundle());
                    BaseBundle arguments = createOrderDialog.getArguments();
                    if (arguments != null) {
                        arguments.putBoolean("IS_INTERNAL", true);
                    }
                    createOrderDialog.F(supportFragmentManager, "CreateNewOrderDialog");
                }
                return unit;
            }
        }
    }
}
