/*
 * Completes the vehicle process for the active order once a location outcome is known.
 * refreshState subscribes to ProcessStateSavedEvent, cancels the pending timeout, completes the
 * processes with the current ISO-8601 time, saves their states and starts or stops location
 * sharing depending on what the processor reports. Finally it restores the activity's content and
 * opens the finish-success screen. The disposables, handler and timeoutRunnable fields are read
 * directly by the activity and the location listener.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.customer_missing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.rxevents.ProcessStateSavedEvent;

import org.threeten.bp.Instant;

import unnamed.ActiveOrderHolder;
import unnamed.AppEventBus;
import unnamed.ContextHolder;
import unnamed.CommonExtensionsKt;
import unnamed.ErrorHandlerAction;
import unnamed.ErrorAction;
import unnamed.ByteStreamLoader;
import rx.Subscription;
import unnamed.LocationFetcher;
import unnamed.MediaSupportApp;
import rx.android.schedulers.AndroidSchedulers;
import unnamed.MultiTaskRunnableApp;
import unnamed.MvpView;
import unnamed.AppScreens;
import unnamed.AppServiceHub;
import unnamed.OrderApi;
import unnamed.OrderUtils;
import unnamed.ProcessDataHolder;
import unnamed.RequestCallback;
import rx.subscriptions.CompositeSubscription;

import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.VehicleProcessList;

public final class CustomerMissingPresenter extends ProcessDataHolder {

  public final CompositeSubscription disposables = new CompositeSubscription();

  public final Handler handler = new Handler();
  public final MultiTaskRunnableApp timeoutRunnable = new MultiTaskRunnableApp(this, 7);

  public final VehicleProcessList processor;

  public final OrderApi repository;

  public final Order order;

  public CustomerMissingPresenter() {
    super(4, false);
    repository = OrderApi.INSTANCE;
    // The order is captured once here and reused for ids and status checks, while
    // tryMarkLastVehicle below reads ActiveOrderHolder afresh.
    order = (Order) ActiveOrderHolder.state.order;

    processor = new VehicleProcessList(order);
  }

  public static void refreshState(CustomerMissingPresenter presenter) {
    // Register to Bus state event rx callback
    Subscription subscription =
        AppEventBus.INSTANCE.observe(ProcessStateSavedEvent.class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                new ByteStreamLoader(presenter, 13),
                new ErrorAction(5));
    // Because this subscription exists before saveProcessStates runs below, an event posted during
    // that save can reach it; the activity's onStop clears it.
    presenter.disposables.add(subscription);

    // Clear the location listener
    new LocationFetcher(13).listener = null;

    // Stop waiting task
    presenter.handler.removeCallbacks(presenter.timeoutRunnable);
    // One timestamp string is computed and passed to completeProcesses, so every process it
    // completes gets the same time.
    String now = CommonExtensionsKt.formatIso8601(Instant.now());
    VehicleProcessList processor = presenter.processor;
    // Regenerate current process state
    processor.completeProcesses(now);

    boolean isPackagesServiceNeeded = processor.tryMarkLastVehicle((Order) ActiveOrderHolder.state.order);
    Order order = presenter.order;

    // The onboarding flag for this order id is removed and the event tracked only when
    // tryMarkLastVehicle returned true and a view is attached, because the preferences are read
    // through the activity as Context.
    if (isPackagesServiceNeeded && presenter.isViewAttached()) {
      Context context = (Activity) presenter.view;
      String id = order.getId();
      context.getSharedPreferences("REPORT_SCREEN_ONBOARDING_SHOWN", 0).edit().remove(id).apply();
      AppServiceHub.getInstance().trackSignatureRequired(
          OrderUtils.isAssignedOrAccepted(order) ? "pickup" : "delivery", false);
    }

    processor.saveProcessStates();

    OrderApi repository = presenter.repository;
    // A completed pickup inspection starts location sharing; otherwise an assigned or accepted
    // order only requests its last location. The stop check below is separate, so one call can
    // both start and stop sharing when the processor reports both conditions.
    if (processor.hasCompletedPickUpInspection()) {
      repository.startLocationSharing(
          order.getId(),
          new RequestCallback(presenter, 1));
    } else if (OrderUtils.isAssignedOrAccepted(order)) {
      new MediaSupportApp().requestLastLocation(ContextHolder.getContext(), order);
    }

    if (processor.hasLastDeliveryVehicle()) {
      repository.stopLocationSharing(order.getId(), new ErrorHandlerAction(1));
    }

    MvpView view = (MvpView) presenter.view;
    // With no view attached, the save and location-sharing calls above have still run, but the
    // loading views stay as they are and no navigation happens.
    if (view != null) {
      CustomerMissingActivity activity = (CustomerMissingActivity) view;
      activity.loadingTextIndicator.hide();
      activity.contentLayout.setVisibility(View.VISIBLE);
      activity.hideLoadingState();
      LocationFetcher.listener = null;
      // The negated flag is passed, so a true result from tryMarkLastVehicle opens the success
      // screen with false.
      AppScreens.openFinishSuccess(
          (Context) presenter.view,
          !isPackagesServiceNeeded);
    }
  }
}
