/*
 * Completes the "schedule ETA" step for an order. On invoke it builds a request body from the ETA
 * state and logs a "Schedule ETA PUDEL Finish" analytics event. The event carries the shipper name
 * and flags for which pickup and delivery dates and timeframes are set, whether each date is late,
 * and whether the ETA is being edited. Submission then takes one of two paths. If the caller
 * supplied onSuccess, that callback receives a request body and onDone runs. Otherwise the view
 * model's submit block is launched on the view model's own scope.
 */
package com.zaltatia.epod.module_presentation.feature.orders.order_details.eta;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.json_requests.OrderDatesEstimationRequestBody;

import java.util.HashMap;

import unnamed.Action0;
import unnamed.AnalyticsTracker;
import unnamed.AppServiceHub;
import unnamed.Checks;
import unnamed.ColorConverter;
import unnamed.DelegatingHandler;
import unnamed.DispatchFunction;
import unnamed.EtaState;
import unnamed.EtaViewModel;
import unnamed.KotlinUnit;

public final class OrderEtaSubmitter implements Action0 {

    public final Order order;
    public final EtaState state;
    public final DispatchFunction onSuccess;
    public final EtaViewModel viewModel;
    public final Action0 onDone;

    public OrderEtaSubmitter(Order order, EtaState state, DispatchFunction onSuccess, EtaViewModel viewModel, Action0 onDone) {
        this.order = order;
        this.state = state;
        this.onSuccess = onSuccess;
        this.viewModel = viewModel;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        AppServiceHub.getInstance();
        OrderDatesEstimationRequestBody requestBody = state.buildRequestBody();
        HashMap<String, Object> map = new HashMap<>();
        map.put("customer_name", order.getShipper_name());
        // getPickupEstimateDate and getDeliveryEstimateDate are dereferenced directly, so the
        // request body must carry non-null date strings. An empty string records "not set".
        // Timeframes count as set whenever they are non-null.
        map.put("Scheduled PU Date set", DelegatingHandler.flagValue(!requestBody.getPickupEstimateDate().isEmpty()));
        map.put("Scheduled DEL Date set", DelegatingHandler.flagValue(!requestBody.getDeliveryEstimateDate().isEmpty()));
        map.put("Scheduled PU timeframe set", DelegatingHandler.flagValue(requestBody.getPickupEstimateTimeframe() != null));
        map.put("Scheduled DEL timeframe set", DelegatingHandler.flagValue(requestBody.getDeliveryEstimateTimeframe() != null));
        map.put("PU Date is late", DelegatingHandler.flagValue(state.pickupDateLate));
        map.put("DEL Date is late", DelegatingHandler.flagValue(state.deliveryDateLate));
        map.put("ETA is being edited", DelegatingHandler.flagValue(state.etaEditing));
        ((AnalyticsTracker) DelegatingHandler.getServices().tracker).logEvent("Schedule ETA PUDEL Finish", map);
        // onDone runs only on the onSuccess path. The view-model path does not call it.
        if (onSuccess == null) {
            ColorConverter.launch(Checks.scopeOf(viewModel), null, null,
                    new OrderDetailsSendEtaViewModel$submitETA$1(viewModel, null),
                    3);
        } else {
            // onSuccess receives the result of a second buildRequestBody call, not the requestBody
            // variable that the analytics flags were read from.
            onSuccess.invoke(state.buildRequestBody());
            onDone.invoke();
        }
        return KotlinUnit.INSTANCE;
    }
}
