/*
 * Handles the result of a manual order update for the view model, with kind choosing the behavior.
 * On a kind 0 success it logs analytics events based on the selected update type, sends a success
 * event and atomically replaces the UI state with a copy. On failure, both kinds send a failure
 * event, make the same state copy and then show the exception message.
 */
package unnamed;

import com.zaltatia.epod.module_data.model.Attachment;
import com.zaltatia.epod.module_data.remote.ApiException;
import com.zaltatia.epod.module_presentation.core.process_aware.ProcessAwareViewModel;
import com.zaltatia.epod.module_presentation.feature.orders.manual_update.UpdateOrderManuallyViewModel;
import com.zaltatia.epod.module_presentation.feature.orders.manual_update.data.OrderUpdateType;

import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ManualUpdateCallback implements ApiCallback {
    public final UpdateOrderManuallyViewModel viewModel;
    public final int kind;

    public ManualUpdateCallback(UpdateOrderManuallyViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        switch(kind) {
            case 0: {
                KotlinUnit unit = (KotlinUnit) result;
                UpdateOrderManuallyViewModel vm = viewModel;

                vm.statusRepository.getClass();
                ((EventLogger) AnalyticsTracker.getInstance().tracker).track(null, "Changed Status Manually");
                OrderUpdateType updateType = vm.sharedState.state.getValue().updateType;
                int selector;
                // A null update type maps to -1, which skips the type-specific event. Otherwise
                // the type's ordinal is looked up in the switch map.
                if (updateType == null) {
                    selector = -1;
                } else {
                    selector = ManualUpdateHelper.$SwitchMap$com$mdg$epod$module_presentation$feature$orders$manual_update$data$OrderUpdateType[updateType.ordinal()];
                }
                // Values 1 to 3 each log one extra event. For example, 2 logs "Changed Status
                // Manually" and then "Pickup/Delivery + BOL". Any other value throws
                // NoWhenBranchMatchedException after the first event has already gone out.
                if (selector != -1) {
                    AppServiceHub hub = vm.statusRepository;
                    switch (selector) {
                        case 1:
                            hub.getClass();
                            ((EventLogger) AnalyticsTracker.getInstance().tracker).track(null, "Pickup");

                            break;
                        case 2:
                            hub.getClass();
                            ((EventLogger) AnalyticsTracker.getInstance().tracker).track(null, "Pickup/Delivery + BOL");

                            break;
                        case 3:
                            hub.getClass();
                            ((EventLogger) AnalyticsTracker.getInstance().tracker).track(null, "Delivery + BOL");

                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }

                // The success event is sent before the state is copied, so it goes out while the
                // old state is still stored.
                UpdateSucceededEvent event = UpdateSucceededEvent.INSTANCE;
                vm.submitEventHandler.invoke(event);

                // Each retry rebuilds the copy from a freshly read value. A concurrent change to
                // the flow therefore makes compareAndSet fail instead of being overwritten by a
                // stale copy.
                MutableStateFlow flow;
                Object value;

                // Retries until the state copy is stored atomically.
                do {
                    flow = vm.uiState;
                } while (!flow.compareAndSet(value = flow.getValue(), BrokerViewModel.copy(
                        (BrokerViewModel) value, false, null, 0L, 0L, false, null, null, null, 254)));

                return;
            }

            default:
                Attachment attachment = (Attachment) result;

                return;
        }
    }

    @Override
    public void onError(ApiException e) {
        switch(kind) {
            case 0: {
                ProcessAwareViewModel vm = viewModel;

                // Order is failure event, then state copy, then error message.
                vm.submitEventHandler.invoke(UpdateFailedEvent.INSTANCE);

                MutableStateFlow flow;
                Object value;

                do {
                    flow = vm.uiState;
                } while (!flow.compareAndSet(value = flow.getValue(), BrokerViewModel.copy(
                        (BrokerViewModel) value, false, null, 0L, 0L, false, null, null, null, 254)));
                // The exception message is passed on as is, even when getMessage returns null.
                viewModel.showError(e.getMessage());

                return;
            }

            // Other kinds fail exactly as kind 0 does.
            default: {
                ProcessAwareViewModel vm = viewModel;

                vm.submitEventHandler.invoke(UpdateFailedEvent.INSTANCE);

                MutableStateFlow flow;
                Object value;

                do {
                    flow = vm.uiState;
                } while (!flow.compareAndSet(value = flow.getValue(), BrokerViewModel.copy(
                        (BrokerViewModel) value, false, null, 0L, 0L, false, null, null, null, 254)));
                viewModel.showError(e.getMessage());

                return;
            }
        }
    }
}
