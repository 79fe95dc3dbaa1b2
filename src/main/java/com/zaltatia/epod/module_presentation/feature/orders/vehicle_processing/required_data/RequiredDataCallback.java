/*
 * Connects a callback-style API call to a suspended coroutine of RequiredDataPresenter. On success
 * it stores the returned order as the active order, and on failure it shows the error message in a
 * long toast. In both cases it hides the loader and tells the activity that loading has finished,
 * but only when the presenter still has a view. Each outcome then resumes the continuation with
 * Unit, so the suspended caller always goes on and cannot tell the two outcomes apart from the
 * value.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.required_data;

import android.widget.Toast;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.remote.ApiException;

import unnamed.ActiveOrderHolder;
import unnamed.ApiCallback;
import unnamed.KotlinUnit;
import unnamed.RequiredDataView;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class RequiredDataCallback implements ApiCallback {
    public final RequiredDataPresenter presenter;
    /**
     * Resumed exactly once per callback, from whichever of onError or onSuccess runs.
     */
    public final Continuation continuation;

    public RequiredDataCallback(RequiredDataPresenter presenter, Continuation continuation) {
        this.presenter = presenter;
        this.continuation = continuation;
    }

    @Override
    public final void onError(ApiException apiException) {
        RequiredDataView view = presenter.view;
        if (view != null) {
            RequiredDataActivity activity = (RequiredDataActivity) view;
            activity.loadingView.hide();
            activity.onLoadingFinished();
        }
        // The view is read again for the toast, and the toast is skipped if the view has been
        // detached.
        RequiredDataView currentView = presenter.view;
        if (currentView != null) {
            String message = apiException.getMessage();
            Toast.makeText((RequiredDataActivity) currentView, message, Toast.LENGTH_LONG).show();
        }
        continuation.resumeWith(Unit.INSTANCE);
    }

    @Override
    public final void onSuccess(Object obj) {
        Order order = (Order) obj;
        // The active order is stored even when no view is attached, so a later screen still sees
        // it.
        ActiveOrderHolder.INSTANCE.setActiveOrder(order);
        RequiredDataView view = presenter.view;
        if (view != null) {
            RequiredDataActivity activity = (RequiredDataActivity) view;
            activity.loadingView.hide();
            activity.onLoadingFinished();
        }
        continuation.resumeWith(Unit.INSTANCE);
    }
}
