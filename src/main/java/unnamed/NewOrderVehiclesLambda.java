/*
 * One Function1 that serves several callbacks of the new-order vehicles list screen, chosen by an
 * action code fixed at construction. The View codes handle back, cancel, save and opening the
 * create-order dialog, and the vehicle codes handle editing and selecting a vehicle. The cancel
 * and save paths compare the order in ActiveOrderHolder with the draft in CreateOrderHelper to
 * decide whether to finish, ask for confirmation or send an update through OrderApi. Most paths
 * throw if the activity's presenter is not yet initialized, and every path returns Unit.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.zaltatia.epod.module_data.model.EditOrderRequest;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.NewOrderHolder;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.vehicles_list.NewOrderVehiclesListActivity;
import com.zaltatia.epod.module_presentation.widgets.LoadingTextIndicator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NewOrderVehiclesLambda implements Function1 {
    /**
     * Selects the branch in invoke: codes 0–2 and the default take a View, and codes 3–6 take a
     * NOVehicle. Codes 3 and 4 behave alike, and so do 5 and 6.
     */
    public final int actionId;
    public final NewOrderVehiclesListActivity activity;

    public NewOrderVehiclesLambda(NewOrderVehiclesListActivity newOrderVehiclesListActivity, int i) {
        this.actionId = i;
        this.activity = newOrderVehiclesListActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        NewOrderVehiclesListActivity newOrderVehiclesListActivity = this.activity;
        switch (this.actionId) {
            case 0: {
                View it = (View) obj;
                int resultNone = NewOrderVehiclesListActivity.RESULT_NONE;
                Intrinsics.checkNotNullParameter(it, "it");
                // Uses the activity's own back handling without any draft comparison.
                newOrderVehiclesListActivity.onBackPressed();
                return unit;
            }
            // Back action. The presenter must be set, otherwise this throws; confirmation is asked
            // only when the draft differs from the order.
            case 1: {
                View it = (View) obj;
                int resultNone = NewOrderVehiclesListActivity.RESULT_NONE;
                Intrinsics.checkNotNullParameter(it, "it");
                if (newOrderVehiclesListActivity.presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                // The order is read from the shared ActiveOrderHolder singleton, and a null order
                // throws on the next line before any dialog or finish.
                Order currentOrder = (Order) ActiveOrderHolder.INSTANCE.order;
                Intrinsics.checkNotNullExpressionValue(currentOrder, "getOrder(...)");
                if (CreateOrderHelper.isDifferentFromDraft(currentOrder)) {
                    newOrderVehiclesListActivity.showCancelChangesDialog();
                } else {
                    newOrderVehiclesListActivity.finishWithResult(false);
                }
                return unit;
            }
            // Save path: the order is mapped to the draft's shape so that equals can compare it
            // with CreateOrderHelper's draft.
            case 2: {
                View it = (View) obj;
                int resultNone = NewOrderVehiclesListActivity.RESULT_NONE;
                Intrinsics.checkNotNullParameter(it, "it");
                NewOrderPresenter newOrderPresenter = newOrderVehiclesListActivity.presenter;
                if (newOrderPresenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                Order currentOrder = (Order) ActiveOrderHolder.INSTANCE.order;
                Intrinsics.checkNotNullExpressionValue(currentOrder, "getOrder(...)");
                NewOrderHolder.NOOrder nOOrder = OrderMapper.toNewOrder(currentOrder);
                if (nOOrder.equals(CreateOrderHelper.getOrder())) {
                    // No change means no request is sent, and the screen finishes through the
                    // presenter's view with result false.
                    newOrderPresenter.view.finishWithResult(false);
                } else {
                    // Shows the loading indicator first, then sends an edit request built from the
                    // mapped order and the draft for this order id. A RequestCallback holding the
                    // presenter receives the outcome.
                    CommonExtensionsKt.setViewVisible((LoadingTextIndicator) ((kotlin.Lazy) newOrderPresenter.view.loadingView).getValue());
                    OrderApi orderApi = OrderApi.INSTANCE;
                    String id = currentOrder.getId();
                    Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                    OrderApi.updateOrder(id, EditOrderRequest.Companion.from(nOOrder, CreateOrderHelper.getOrder()), new RequestCallback(newOrderPresenter, 15));
                }
                return unit;
            }
            case 3: {
                NewOrderHolder.NOVehicle vehicle = (NewOrderHolder.NOVehicle) obj;
                int resultNone = NewOrderVehiclesListActivity.RESULT_NONE;
                // Only an explicit FALSE from isEditable blocks editing, so both true and null
                // continue. The presenter is checked but not used here. The vehicle is stored in
                // CreateOrderHelper before the add-vehicle screen opens.
                if (Intrinsics.areEqual(vehicle.isEditable(), Boolean.FALSE)) {
                    newOrderVehiclesListActivity.showEditUnavailableDialog();
                } else {
                    if (newOrderVehiclesListActivity.presenter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("presenter");
                        throw null;
                    }
                    CreateOrderHelper.setVehicle(vehicle);
                    AppScreens.openAddVehicle(newOrderVehiclesListActivity, null, true);
                }
                return unit;
            }
            case 4: {
                NewOrderHolder.NOVehicle vehicle = (NewOrderHolder.NOVehicle) obj;
                int resultNone = NewOrderVehiclesListActivity.RESULT_NONE;
                // Same as action 3.
                if (Intrinsics.areEqual(vehicle.isEditable(), Boolean.FALSE)) {
                    newOrderVehiclesListActivity.showEditUnavailableDialog();
                } else {
                    if (newOrderVehiclesListActivity.presenter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("presenter");
                        throw null;
                    }
                    CreateOrderHelper.setVehicle(vehicle);
                    AppScreens.openAddVehicle(newOrderVehiclesListActivity, null, true);
                }
                return unit;
            }
            case 5: {
                NewOrderHolder.NOVehicle vehicle = (NewOrderHolder.NOVehicle) obj;
                int resultNone = NewOrderVehiclesListActivity.RESULT_NONE;
                AppServiceHub.getInstance();
                // The VIN cancel event is recorded before the presenter check, so it is sent even
                // if that check then throws.
                AppServiceHub.trackVinCancel(true);
                NewOrderPresenter newOrderPresenter = newOrderVehiclesListActivity.presenter;
                if (newOrderPresenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                // A null vehicle throws here, after the event has already been recorded.
                Intrinsics.checkNotNull(vehicle);
                newOrderPresenter.selectVehicle(vehicle);
                return unit;
            }
            case 6: {
                NewOrderHolder.NOVehicle vehicle = (NewOrderHolder.NOVehicle) obj;
                int resultNone = NewOrderVehiclesListActivity.RESULT_NONE;
                AppServiceHub.getInstance();
                // Same as action 5.
                AppServiceHub.trackVinCancel(true);
                NewOrderPresenter newOrderPresenter = newOrderVehiclesListActivity.presenter;
                if (newOrderPresenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                Intrinsics.checkNotNull(vehicle);
                newOrderPresenter.selectVehicle(vehicle);
                return unit;
            }
            default: {
                View it = (View) obj;
                int resultNone = NewOrderVehiclesListActivity.RESULT_NONE;
                Intrinsics.checkNotNullParameter(it, "it");
                FragmentManager supportFragmentManager = newOrderVehiclesListActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                // Looks up the tag first, so repeated taps never stack a second create-order
                // dialog.
                if (supportFragmentManager.findFragmentByTag("CreateNewOrderDialog") == null) {
                    CreateOrderDialog createOrderDialog = new CreateOrderDialog();
                    createOrderDialog.setArguments(new Bundle());
                    BaseBundle arguments = createOrderDialog.getArguments();
                    if (arguments != null) {
                        // IS_INTERNAL true reaches the dialog through its arguments bundle.
                        arguments.putBoolean("IS_INTERNAL", true);
                    }
                    createOrderDialog.show(supportFragmentManager, "CreateNewOrderDialog");
                }
                return unit;
            }
        }
    }
}
