package com.zaltatia.epod.module_presentation.feature.orders.pending.accept;

import android.content.Context;
import android.os.Bundle;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_data.model.UserCompany;
import com.zaltatia.epod.module_data.model.json_requests.AcceptOrderRequestBody;
import com.zaltatia.epod.module_data.model.json_requests.OrderDatesEstimationRequestBody;
import com.zaltatia.epod.module_presentation.feature.orders.pending.PendingBasePresenter;

import java.util.ArrayList;

import retrofit2.Call;

import unnamed.ActiveOrderHolder;
import unnamed.ActiveOrderHolder2;
import unnamed.ApiResultHandler;
import unnamed.AppScreens;
import unnamed.DeclineCallback;
import unnamed.DialogFactory2;
import unnamed.OrderApi;
import unnamed.SessionManager;

/**
 * Presenter of the accept screen of a new order: shows the carrier's terms, accepts the order
 * (with a driver and date estimates where the shipper asks for them) and keeps the decline reasons.
 */
public final class AcceptOrderPresenter extends PendingBasePresenter {
    public final OrderApi api = OrderApi.INSTANCE;
    public final ActiveOrderHolder2 selection = this.orderHolder;
    public final ArrayList declineReasons = new ArrayList();
    public User currentUser;
    public Object activeRequest;

    public AcceptOrderPresenter(AppScreens navigator, Bundle state) {
        super(navigator, state);
        this.currentUser = SessionManager.getCurrentUser();
        OrderApi.loadDeclineReasons(new DeclineCallback(0, this, null));
    }

    /**
     * Hides the loader, lets the user try again and shows the message.
     */
    public static void showErrorMessage(AcceptOrderPresenter presenter, String message) {
        if (!presenter.isViewAttached()) {
            return;
        }
        AcceptOrderActivity activity = (AcceptOrderActivity) presenter.view;
        activity.hideLoading();
        activity.resetAcceptState();
        DialogFactory2.showMessage(activity, message != null ? message
                : activity.getString(R.string.cannot_perform_action));
    }

    public final void setActiveRequest(Object request) {
        this.activeRequest = request;
    }

    /**
     * The terms of the user's company, which the user accepts with the order.
     */
    public final void showTermsAndConditions() {
        AcceptOrderActivity activity = (AcceptOrderActivity) this.view;
        UserCompany company = currentUser != null ? currentUser.getCompany() : null;
        if (company == null) {
            return;
        }
        activity.termsAndConditionsView.setText(company.getTermsOfService());
        activity.termsAndConditionsProvider.setText(company.getName());
    }

    /**
     * Tells the driver that the shipper asks for location sharing during the transport, when it
     * does.
     */
    public final void updateLocationLabel() {
        Order order = (Order) this.orderHolder.order;
        if (order != null && order.isLocationSharingRequiredByShipper()) {
            AcceptOrderActivity activity = (AcceptOrderActivity) this.view;
            activity.termsAndConditionsProvider.append("\nThe shipper requires location sharing from pickup to delivery.");
        }
    }

    /**
     * Accepts the order, with the driver to assign (or none) and the date estimates (or none);
     * the answer closes the screen.
     */
    public final void acceptOrder(User driver, OrderDatesEstimationRequestBody dates) {
        if (isViewAttached()) {
            AcceptOrderActivity activity = (AcceptOrderActivity) this.view;
            activity.busy = true;
            activity.loadingView.show(((Context) this.view).getString(R.string.loader_message_accepting_order));
        }
        setLastActionHandled("accept");
        AcceptOrderRequestBody body = new AcceptOrderRequestBody(driver != null ? driver.getUrl() : null,
                dates != null ? dates.getPickupEstimateDate() : null, dates != null ? dates.getDeliveryEstimateDate() : null,
                dates != null ? dates.getPickupEstimateTimeframe() : null, dates != null ? dates.getPickupEstimateReason() : null,
                dates != null ? dates.getDeliveryEstimateTimeframe() : null, dates != null ? dates.getDeliveryEstimateReason() : null);
        Call call = OrderApi.apiService.acceptOrder(((Order) this.orderHolder.order).getId(), body);
        setActiveRequest(call);
        OrderApi.executor.enqueue(call, new ApiResultHandler(0, this, driver), false);
    }
}
