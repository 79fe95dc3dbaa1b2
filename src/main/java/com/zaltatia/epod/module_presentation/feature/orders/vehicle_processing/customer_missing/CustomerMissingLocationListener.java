/*
 * Receives the outcome of the location request started by CustomerMissingActivity and forwards it
 * to CustomerMissingPresenter. A successful fix is stored as the complete location before
 * refreshState runs, while timeout and failure call refreshState directly, so the process is
 * completed with or without a position. onLocationRequested shows the loading message, hides the
 * content and the submit buttons, and schedules the presenter's timeout runnable.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.customer_missing;

import android.content.Context;
import android.location.Location;
import android.view.View;

import cars.ship.epod.mobile.R;

import unnamed.BaseLocationListener;

public final class CustomerMissingLocationListener extends BaseLocationListener {
  public final CustomerMissingPresenter presenter;

  public CustomerMissingLocationListener(CustomerMissingPresenter presenter, Context context) {
    super(context);

    this.presenter = presenter;
  }

  @Override
  public final void onLocationResult(Location location) {
    CustomerMissingPresenter presenter = this.presenter;
    presenter.processor.setCompleteLocation(location);
    CustomerMissingPresenter.refreshState(presenter);
  }

  @Override
  public final void onLocationTimeout() {
    CustomerMissingPresenter.refreshState(presenter);
  }

  @Override
  public final void onLocationFailed() {
    CustomerMissingPresenter.refreshState(presenter);
  }

  @Override
  public final void onLocationRequested() {
    CustomerMissingPresenter presenter = this.presenter;
    CustomerMissingActivity activity = (CustomerMissingActivity) presenter.view;
    activity.loadingTextIndicator.showMessage(activity.getString(R.string.loader_message_updating_location_info));
    activity.contentLayout.setVisibility(View.GONE);
    activity.showLoadingState();
    presenter.processor.setCustomerFullName(null);

    // 5000 ms; refreshState removes this callback, so it runs only if no location outcome has
    // arrived by then.
    presenter.handler.postDelayed(presenter.timeoutRunnable, 5000L);
  }
}
