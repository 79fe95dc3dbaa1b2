/*
 * Handles a NeedToReloadSingleOrderEvent for an OrderLogPresenter. It shows an "updating" loader
 * on the attached activity, then fetches the presenter's order again by the last path segment of
 * the order URL. The response is left to a RequestCallback tied to the presenter.
 */
package com.zaltatia.epod.module_presentation.feature.orders.order_details.activity_log;

import android.content.Context;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.rxevents.NeedToReloadSingleOrderEvent;

import rx.functions.Action1;
import unnamed.OrderApi;
import unnamed.OrderLogPresenter;
import unnamed.OrderUtils;
import unnamed.RequestCallback;

public final class ReloadOrderSubscriber implements Action1 {

    public final OrderLogPresenter presenter;

    public ReloadOrderSubscriber(OrderLogPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object o) {
        NeedToReloadSingleOrderEvent event = (NeedToReloadSingleOrderEvent) o;
        Order order = (Order) presenter.order;

        // Without an attached view the loader is skipped, but the fetch still runs.
        // presenter.order must already be set, as OrderLogActivity.onCreate does.
        if (presenter.isViewAttached()) {
            Object view = presenter.view;
            String message = ((Context) view).getString(R.string.loader_message_updating_order);
            ((OrderLogActivity) view).loadingView.show(message);
        }

        /*
         * Here we use NeedToReloadSingleOrderEvent strictly to invoke an order reload,
         * so we don't use the event's contents.
         */
        String loadId = OrderUtils.extractLastPathSegment(order.getUrl());
        OrderApi.fetchLoadItem(loadId, new RequestCallback(presenter, 18));
    }
}
