/*
 * Holds the manual order update screen's state as BrokerViewModel snapshots in uiState and turns
 * screen actions into state changes or navigation events. The constructor reads the update type
 * from the saved state handle. It then fills in location labels, per-vehicle BOL rows, the pickup
 * and delivery times and the e-mail preselection. onEvent passes actions to submitActionHandler,
 * and handleAction, which overrides the base class, decides each case. Submit either sends
 * NavigateToBolUpload or sets the first state flag and launches the attachment upload and then the
 * status change in ManualUpdateJobs.
 */
package com.zaltatia.epod.module_presentation.feature.orders.manual_update;

import com.zaltatia.epod.module_data.model.Attachment;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.Vehicle;
import com.zaltatia.epod.module_presentation.core.process_aware.ProcessAwareViewModel;
import com.zaltatia.epod.module_presentation.feature.orders.manual_update.data.OrderUpdateType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;
import kotlin.time.DurationUnit;

import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.AppServiceHub;
import java.util.concurrent.TimeUnit;
import unnamed.BrokerViewModel;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import unnamed.ComposeState;
import unnamed.DispatchHolderApp;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.SavedStateHandle;
import kotlin.jvm.internal.Intrinsics;
import unnamed.AppUtils2;

import unnamed.UpdateAction;
import unnamed.SetDeliveryTime;
import unnamed.SetPickupTime;
import unnamed.SendStatusUpdateEmailSelectedChange;
import unnamed.ActionSubmit;
import unnamed.ActionDismiss;
import unnamed.NavigateBack;
import unnamed.NavigateToBolUpload;
import unnamed.NavigateToSuccess;
import unnamed.ActionConfirm;
import unnamed.UploadVehicleBol;
import unnamed.ActiveOrderHolder;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Every change to uiState copies the current snapshot inside a loop that retries until
 * compareAndSet succeeds, so a concurrent update is never replaced by a copy of an older value.
 */
public final class UpdateOrderManuallyViewModel extends ProcessAwareViewModel<BrokerViewModel> {
    public final Object orderRepository;
    public final DispatchHolderApp attachmentRepository;
    public final AppServiceHub statusRepository;

    /**
     * Builds the view model for its screen: the saved state handle from the extras (it holds the
     * update type the screen was started with), the active order's attachment repository and the
     * app's service hub. The order repository is never read.
     */
    public static final ViewModelProvider.Factory Factory = new ViewModelProvider.Factory() {
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
            // modelClass is not consulted: the result is always this class, cast to T, and a new
            // instance is made on each call.
            return (T) new UpdateOrderManuallyViewModel(SavedStateHandleSupport.createSavedStateHandle(extras), null,
                    new DispatchHolderApp(ActiveOrderHolder.INSTANCE), AppServiceHub.getInstance());
        }
    };

    /** A screen action (UpdateAction), handled in the view model scope. */
    public final void onEvent(UpdateAction action) {
        this.submitActionHandler.invoke(action);
    }

    /** A request failed: the loading flag is cleared and the message is kept for the screen. */
    public final void showError(String message) {
        // A null message is stored as an empty string; after a failed compareAndSet the loop
        // rereads the value, so no concurrent change is lost.
        MutableStateFlow<BrokerViewModel> c = this.uiState;
        BrokerViewModel value;
        do {
            value = c.getValue();
        } while (!c.compareAndSet(value, BrokerViewModel.withError(value, message != null ? message : "")));
    }

    public UpdateOrderManuallyViewModel(SavedStateHandle savedStateHandle, Object orderRepository, DispatchHolderApp attachmentRepository, AppServiceHub statusRepository) {
        // Both times start at the construction instant and the vehicle list and both labels start
        // empty; the fifth argument, true, is the e-mail flag that the end of the constructor may
        // clear.
        super(new BrokerViewModel(false, null, System.currentTimeMillis(), System.currentTimeMillis(), true, EmptyList.INSTANCE, "", ""));
        this.orderRepository = orderRepository;
        this.attachmentRepository = attachmentRepository;
        this.statusRepository = statusRepository;
        // The type is null when the handle has no such key; then both fill-in loops are skipped
        // and the vehicle list and both labels stay empty.
        OrderUpdateType orderUpdateType = (OrderUpdateType) savedStateHandle.get("EXTRA_ORDER_UPDATE_TYPE");
        Long valueOf = null;
        if (orderUpdateType != null) {
            MutableStateFlow c = this.uiState;
            while (true) {
                Object value = c.getValue();
                BrokerViewModel brokerViewModel = (BrokerViewModel) value;
                // City (or the address when there is no city), followed by the state when known
                Order order = BrokerViewModel.getOrder();
                String pickupLocation = order.getPickupCity();
                if (pickupLocation == null || pickupLocation.length() == 0) {
                    pickupLocation = order.getPickupAddress();
                }
                String pickupState = order.getPickupState();
                if (pickupState != null && pickupState.length() > 0) {
                    // For example, city Dover with state DE gives "Dover, DE", while an empty city
                    // and address with state DE give just "DE".
                    pickupLocation = pickupLocation == null || pickupLocation.length() == 0 ? pickupState : pickupLocation + ", " + pickupState;
                }
                Order order1 = BrokerViewModel.getOrder();
                String deliveryLocation = order1.getDeliveryCity();
                if (deliveryLocation == null || deliveryLocation.length() == 0) {
                    deliveryLocation = order1.getDeliveryAddress();
                }
                String deliveryState = order1.getDeliveryState();
                if (deliveryState != null && deliveryState.length() > 0) {
                    deliveryLocation = deliveryLocation == null || deliveryLocation.length() == 0 ? deliveryState : deliveryLocation + ", " + deliveryState;
                }
                // Null labels are stored as empty strings, and the update type goes into the same
                // copy.
                BrokerViewModel copy = BrokerViewModel.copy$default(brokerViewModel, false, orderUpdateType, 0L, 0L, false, null, pickupLocation == null ? "" : pickupLocation, deliveryLocation == null ? "" : deliveryLocation, 61);
                if (c.compareAndSet(value, copy)) {
                    break;
                }
            }
            MutableStateFlow c2 = this.uiState;
            while (true) {
                Object value2 = c2.getValue();
                BrokerViewModel brokerViewModel2 = (BrokerViewModel) value2;
                // One ComposeState row is built for each vehicle of the order, in the order's own
                // vehicle order.
                Iterable vehicles = BrokerViewModel.getOrder().getVehicles();
                Iterable<Vehicle> iterable = vehicles;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Vehicle vehicle : iterable) {
                    String pickupBol;
                    // The pickup BOL is looked up only for PICKED_UP_TO_DELIVERED: the first
                    // attachment of type pickup_bol wins, and null means none was found.
                    if (orderUpdateType == OrderUpdateType.PICKED_UP_TO_DELIVERED) {
                        Iterable attachments = vehicle.getAttachments();
                        Iterator it = attachments.iterator();
                        Object found;
                        while (true) {
                            if (!it.hasNext()) {
                                found = null;
                                break;
                            }
                            found = it.next();
                            if (Intrinsics.areEqual(((Attachment) found).type, "pickup_bol")) {
                                break;
                            }
                        }
                        Attachment attachment = (Attachment) found;
                        pickupBol = attachment != null ? attachment.getFileName() : null;
                    } else {
                        pickupBol = null;
                    }
                    String deliveryBol;
                    // The delivery BOL is looked up for ASSIGNED_TO_DELIVERED and
                    // PICKED_UP_TO_DELIVERED; for any other type it stays null.
                    if (orderUpdateType == OrderUpdateType.ASSIGNED_TO_DELIVERED || orderUpdateType == OrderUpdateType.PICKED_UP_TO_DELIVERED) {
                        Iterable attachments2 = vehicle.getAttachments();
                        Iterator it2 = attachments2.iterator();
                        Object found2;
                        while (true) {
                            if (!it2.hasNext()) {
                                found2 = null;
                                break;
                            }
                            found2 = it2.next();
                            if (Intrinsics.areEqual(((Attachment) found2).type, "delivery_bol")) {
                                break;
                            }
                        }
                        Attachment attachment2 = (Attachment) found2;
                        deliveryBol = attachment2 != null ? attachment2.getFileName() : null;
                    } else {
                        deliveryBol = null;
                    }
                    // isDeliveryBolEditable is true only when a non-empty delivery BOL name was
                    // found, and isCountableForUpdate only for PICKED_UP_TO_DELIVERED. For
                    // example, a vehicle with a delivery_bol attachment in an
                    // ASSIGNED_TO_DELIVERED update gets a null pickup BOL, its delivery file name,
                    // true and false.
                    arrayList.add(new ComposeState(vehicle, pickupBol, deliveryBol, !(deliveryBol == null || deliveryBol.length() == 0), orderUpdateType == OrderUpdateType.PICKED_UP_TO_DELIVERED));
                }
                BrokerViewModel copy2 = BrokerViewModel.copy$default(brokerViewModel2, false, null, 0L, 0L, false, arrayList, null, null, 223);
                if (c2.compareAndSet(value2, copy2)) {
                    break;
                }
            }
        }
        // Both calls pass null, so both times are reset to the current time whether or not an
        // update type was found.
        setPickupTime(null);
        setDeliveryTime(null);
        Order order2 = BrokerViewModel.getOrder();
        String deliveryContractDateStart = order2.getDeliveryContractDateStart();
        // When the order has no delivery contract start date, nothing below runs and the e-mail
        // flag keeps its initial true.
        if (deliveryContractDateStart != null) {
            Date parseFlexibleDate = AppUtils2.parseFlexibleDate(deliveryContractDateStart);
            // An unparsable date leaves valueOf null, and the flag is then cleared by the last
            // loop.
            if (parseFlexibleDate != null) {
                valueOf = Long.valueOf(parseFlexibleDate.getTime());
            }
            String shipperUserManagementId = order2.getShipperUserManagementId();
            MutableStateFlow c3 = this.uiState;
            // The status e-mail is preselected only for shipper orders whose delivery contract started within the last 30 days
            if (shipperUserManagementId != null && shipperUserManagementId.length() != 0 && valueOf != null) {
                long contractStart = valueOf.longValue();
                long now = new Date().getTime();
                long thirtyDays = TimeUnit.DAYS.toMillis(30);
                long thirtyDaysMillis = thirtyDays;
                // Measured in milliseconds: with now at day 100, a start on day 75 passes (75 >
                // 70), while a start on day 65 fails and the flag is cleared below.
                if (contractStart > now - thirtyDaysMillis) {
                    while (true) {
                        Object value3 = c3.getValue();
                        if (c3.compareAndSet(value3, BrokerViewModel.copy$default((BrokerViewModel) value3, false, null, 0L, 0L, true, null, null, null, 239))) {
                            // The return ends the constructor, so the clearing loop below runs
                            // only when one of the conditions above failed.
                            return;
                        }
                    }
                }
            }
            while (true) {
                Object value4 = c3.getValue();
                if (c3.compareAndSet(value4, BrokerViewModel.copy$default((BrokerViewModel) value4, false, null, 0L, 0L, false, null, null, null, 239))) {
                    return;
                }
            }
        }
    }

    @Override
    public final void handleAction(Object o) {
        UpdateAction updateAction = (UpdateAction) o;
        // Dismiss only emits NavigateBack and leaves the state unchanged.
        if (Intrinsics.areEqual(updateAction, ActionDismiss.INSTANCE)) {
            this.submitEventHandler.invoke(NavigateBack.INSTANCE);
            return;
        }
        boolean e = Intrinsics.areEqual(updateAction, ActionSubmit.INSTANCE);
        if (e) {
            // Every vehicle needs a delivery BOL unless the order is only being marked as picked up
            Iterable iterable = (Iterable) ((BrokerViewModel) ((MutableStateFlow) this.sharedState.delegate).getValue()).vehicles;
            // An empty vehicle list skips the check, so submit goes straight to the jobs.
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                for (ComposeState composeState : (Iterable<ComposeState>) iterable) {
                    // Only null counts as missing here, so an empty file name passes. The first
                    // row without a BOL either ends the check for ASSIGNED_TO_PICKED_UP or sends
                    // NavigateToBolUpload and returns with the state unchanged.
                    if (composeState.deliveryBol != null) {
                        continue;
                    }
                    if (((BrokerViewModel) ((MutableStateFlow) this.sharedState.delegate).getValue()).updateType == OrderUpdateType.ASSIGNED_TO_PICKED_UP) {
                        break;
                    }
                    this.submitEventHandler.invoke(NavigateToBolUpload.INSTANCE);
                    return;
                }
            }
            MutableStateFlow c2 = this.uiState;
            Object value;
            do {
                value = c2.getValue();
            } while (!c2.compareAndSet(value, BrokerViewModel.copy$default((BrokerViewModel) value, true, null, 0L, 0L, false, null, null, null, 254)));
            // The state is copied with the first flag set before either job starts, and the upload
            // is launched before the status change.
            ManualUpdateJobs.launchUploadAttachments(this);
            ManualUpdateJobs.launchChangeOrderStatus(this);
            return;
        }
        // The new time is written into the state and then written again, unchanged, by
        // setDeliveryTime, because a non-null argument is used as is.
        if (updateAction instanceof SetDeliveryTime) {
            long j = ((SetDeliveryTime) updateAction).time;
            MutableStateFlow c3 = this.uiState;
            while (true) {
                Object value2 = c3.getValue();
                if (c3.compareAndSet(value2, BrokerViewModel.copy$default((BrokerViewModel) value2, false, null, 0L, j, false, null, null, null, 247))) {
                    break;
                }
            }
            setDeliveryTime(Long.valueOf(j));
        } else if (updateAction instanceof SetPickupTime) {
            long j2 = ((SetPickupTime) updateAction).time;
            MutableStateFlow c4 = this.uiState;
            while (true) {
                Object value3 = c4.getValue();
                if (c4.compareAndSet(value3, BrokerViewModel.copy$default((BrokerViewModel) value3, false, null, j2, 0L, false, null, null, null, 251))) {
                    break;
                }
            }
            setPickupTime(Long.valueOf(j2));
        } else if (updateAction instanceof SendStatusUpdateEmailSelectedChange) {
            // Only the e-mail flag changes, to whatever the action carries.
            boolean z2 = ((SendStatusUpdateEmailSelectedChange) updateAction).isSelected;
            MutableStateFlow c5 = this.uiState;
            while (true) {
                Object value4 = c5.getValue();
                if (c5.compareAndSet(value4, BrokerViewModel.copy$default((BrokerViewModel) value4, false, null, 0L, 0L, z2, null, null, null, 239))) {
                    return;
                }
            }
        } else if (updateAction instanceof UploadVehicleBol) {
            UploadVehicleBol uploadVehicleBol = (UploadVehicleBol) updateAction;
            String fileName = uploadVehicleBol.fileName;
            // Rows are matched by vehicle id, so every row whose id equals the uploaded vehicle's
            // gets the new delivery BOL name, with its pickup BOL and both flags copied over. The
            // list is built from one read of the state and then swapped in by the compareAndSet
            // loop.
            Iterable iterable2 = (Iterable) ((BrokerViewModel) ((MutableStateFlow) this.sharedState.delegate).getValue()).vehicles;
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
            for (ComposeState composeState : (Iterable<ComposeState>) iterable2) {
                if (Intrinsics.areEqual(composeState.vehicle.getId(), uploadVehicleBol.vehicle.getId())) {
                    Vehicle vehicle = composeState.vehicle;
                    composeState = new ComposeState(vehicle, composeState.pickupBol, fileName, composeState.isDeliveryBolEditable, composeState.isCountableForUpdate);
                }
                arrayList.add(composeState);
            }
            MutableStateFlow c = this.uiState;
            Object result;
            do {
                result = c.getValue();
            } while (!c.compareAndSet(result, BrokerViewModel.copy$default((BrokerViewModel) result, false, null, 0L, 0L, false, arrayList, null, null, 223)));
        } else if (Intrinsics.areEqual(updateAction, ActionConfirm.INSTANCE)) {
            this.submitEventHandler.invoke(NavigateToSuccess.INSTANCE);
        } else {
            // Reached for any UpdateAction that none of the branches above matches.
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * The current time is read first but used only when l is null; only the delivery time in the
     * state is replaced.
     */
    public final void setDeliveryTime(Long l) {
        long time = new Date().getTime();
        long deliveryTime = l != null ? l.longValue() : time;
        MutableStateFlow c = this.uiState;
        while (true) {
            Object value = c.getValue();
            if (c.compareAndSet(value, BrokerViewModel.copy$default((BrokerViewModel) value, false, null, 0L, deliveryTime, false, null, null, null, 247))) {
                return;
            }
        }
    }

    /**
     * Works like setDeliveryTime but for the pickup time: a null argument, as the constructor
     * passes, stores the current time.
     */
    public final void setPickupTime(Long l) {
        long time = new Date().getTime();
        long pickupTime = l != null ? l.longValue() : time;
        MutableStateFlow c = this.uiState;
        while (true) {
            Object value = c.getValue();
            if (c.compareAndSet(value, BrokerViewModel.copy$default((BrokerViewModel) value, false, null, pickupTime, 0L, false, null, null, null, 251))) {
                return;
            }
        }
    }
}
