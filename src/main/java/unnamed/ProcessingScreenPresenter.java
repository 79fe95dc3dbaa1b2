/*
 * When vehicle processing finishes, initProcessing stamps every process with the current time and
 * checks whether the order's last vehicle is now done. It then saves the process states, starts or
 * stops location sharing for the active order, and moves the attached screen to the finish-success
 * screen. The same static call also subscribes to ProcessStateSavedEvent and cancels any pending
 * poll callback.
 */
package unnamed;
import rx.android.schedulers.AndroidSchedulers;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.zaltatia.epod.ePodApplication;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.rxevents.ProcessStateSavedEvent;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.VehicleProcessList;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.enter_uship_code.EnterUShipCodeActivity;

import org.threeten.bp.Instant;

public final class ProcessingScreenPresenter extends ProcessDataHolder {

    /**
     * pollRunnable is removed from this handler. The no-argument constructor ties it to the Looper
     * of the thread that builds the presenter.
     */
    public final Handler uiHandler = new Handler();
    public final rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();
    public final OrderApi orderRepository = OrderApi.INSTANCE;
    public final MultiTaskRunnableApp pollRunnable = new MultiTaskRunnableApp(this, 12);
    /**
     * Built from whatever order the holder contains when the presenter is constructed, so the
     * active order must already be set by then.
     */
    public final VehicleProcessList vehicleProcessingHelper =
        new VehicleProcessList((Order) ActiveOrderHolder.orderHolder.order);

    public ProcessingScreenPresenter() {
        super(4, false);
    }

    public static void initProcessing(ProcessingScreenPresenter presenter) {
        ActiveOrderHolder2 activeOrderHolder = ActiveOrderHolder.orderHolder;
        Order order = (Order) activeOrderHolder.order;
        // Events are delivered on the Android main thread. The subscription is kept in the
        // composite with the presenter's other subscriptions.
        presenter.subscriptions.add(AppEventBus.INSTANCE.observe(ProcessStateSavedEvent.class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ByteStreamLoader(presenter, 19), new ErrorAction(10)));

        new LocationFetcher(13).listener = null;

        // Drops any queued poll so it cannot run after processing has been completed here.
        presenter.uiHandler.removeCallbacks(presenter.pollRunnable);

        String nowDate = CommonExtensionsKt.formatIso8601(Instant.now());
        presenter.vehicleProcessingHelper.completeProcesses(nowDate);
        // The result is used twice: it gates the onboarding cleanup, and it is inverted for the
        // finish screen below.
        boolean currentOrderFinished = presenter.vehicleProcessingHelper.tryMarkLastVehicle(order);
        // The view is cast to Activity, so it must be attached.
        if (currentOrderFinished && presenter.isViewAttached()) {
            // Forget the onboarding flag stored for this order
            Context context = (Activity) presenter.view;
            String orderId = order.getId();
            // Mode 0 is MODE_PRIVATE. Only the key for this order id is removed, and apply()
            // writes asynchronously.
            context.getSharedPreferences("REPORT_SCREEN_ONBOARDING_SHOWN", 0).edit().remove(orderId).apply();

            // "pickup" while the order is assigned or accepted, otherwise "delivery".
            String orderStatus = (OrderUtils.isAssignedOrAccepted(order))
                    ? "pickup"
                    : "delivery";
            AppServiceHub.getInstance().trackSignatureRequired(orderStatus, true);
        }

        // Saved after the timestamp and last-vehicle marking, so the stored state includes both.
        presenter.vehicleProcessingHelper.saveProcessStates();

        // Re-reads the order from the holder.
        if (presenter.vehicleProcessingHelper.hasCompletedPickUpInspection()) {
            Order currentOrder = (Order) activeOrderHolder.order;
            String orderId = currentOrder.getId();

            RequestCallback callback = new RequestCallback(currentOrder, 5);
            presenter.orderRepository.startLocationSharing(orderId, callback);
        } else if (OrderUtils.isAssignedOrAccepted(order)) {
            boolean enabled = ePodApplication.enabled;
            new MediaSupportApp().requestLastLocation(
                    ContextHolder.getAppContext(),
                    order);
        }

        // This check is independent of the branch above, so one call may both start and then stop
        // sharing.
        if (presenter.vehicleProcessingHelper.hasLastDeliveryVehicle()) {
            String orderId = ((Order) activeOrderHolder.order).getId();
            ErrorHandlerAction errorHandler = new ErrorHandlerAction(3);
            presenter.orderRepository.stopLocationSharing(orderId, errorHandler);
        }

        if (presenter.view != null) {
            ((EnterUShipCodeActivity) presenter.view).loadingIndicator.hide();

            AppProviders.provideSessionStore();
            // For example, if the last vehicle was just finished, currentOrderFinished is true and
            // false is passed.
            AppScreens.openFinishSuccess((Context) presenter.view, !currentOrderFinished);
        }
    }
}
