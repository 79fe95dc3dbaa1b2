/*
 * Drives a vehicle-selection screen for the active order. It refreshes each vehicle's inspected,
 * sync and review flags from locally saved pickup or delivery processes, fills the chooser view,
 * and routes a chosen vehicle into the pickup or delivery flow. Whether the order is assigned or
 * accepted decides the stage: pickup when it is, delivery when not. Every flow builds its process
 * object, stores it in the static ProcessTypeOne.process or ProcessTypeTwo.process, then launches
 * the next screen. Results from the VIN scanner and the vehicle edit screen arrive in
 * handleActivityResult, which starts a flow, reopens a screen, shows a VIN confirmation overlay or
 * shows a toast. initialize must run first, because it restores the shared order holder and sets
 * the activity reference and list type that the other instance methods read.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_choser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.compose.ui.platform.ComposeView;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.Vehicle;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.add_vehicle.NewOrderAddVehicleActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.DeliveryProcess;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.PickUpProcess$PickUpData;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.PickUpVehicleProcess;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_inspection_report.InspectionReportPresenter;
import com.zaltatia.epod.module_presentation.feature.vinscanner.VinScannerActivity;
import com.zaltatia.epod.module_presentation.widgets.MarkerPhotoView;
import com.zaltatia.epod.platfom_services.notifications.inappnotifications.model.InAppNotification;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import unnamed.InAppNotifier;
import unnamed.AppServiceHub;
import unnamed.NetworkUtils;
import unnamed.ProcessTypeTwo;
import unnamed.AppScreens;
import unnamed.InAppNotificationBuilder;
import unnamed.ActiveOrderHolder2;
import unnamed.OrderUtils;
import unnamed.OrderScreens;
import unnamed.ActiveOrderHolder;
import unnamed.ProcessTypeOne;
import unnamed.UiCallbackApp;
import unnamed.VehicleAnalytics;
import unnamed.VinConfirmationContent;
import unnamed.VinResult;
import unnamed.AppProviders;
import kotlin.jvm.functions.Function0;
import unnamed.ManualInputAction;

public final class VehicleChooserPresenter {
    /**
     * Weak, so the presenter does not keep a finished activity reachable. get() returns null once
     * the activity is collected, which showVinNotFound, showNetworkWaiting and
     * openInspectionReport check before using it.
     */
    public WeakReference activityRef;
    /**
     * Shared order holder taken from ActiveOrderHolder.OrderRepository. Its order field is cast to
     * Order at every use, and restoreState in initialize refills it.
     */
    public final ActiveOrderHolder2 store = ActiveOrderHolder.OrderRepository;
    /**
     * Set in initialize. It decides which vehicles showVehicles lists and, by ordinal, which
     * viewer openInspectionReport passes.
     */
    public VehicleChooserView.VehiclesListType listType;

    /**
     * Collects the ids of every vehicle in the list except those whose id equals str, in list
     * order. For vehicles A, B, C and str B, the result is [A, C].
     */
    public static ArrayList getOtherVehicleIds(String str, ArrayList arrayList) {
        // Capacity is one less than the input size, matching the case where str occurs once. The
        // input must hold at least one vehicle: with an empty list the capacity -1 makes the
        // ArrayList constructor throw IllegalArgumentException.
        ArrayList arrayList2 = new ArrayList(arrayList.size() - 1);
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Vehicle vehicle = (Vehicle) it.next();
            if (!vehicle.getId().equals(str)) {
                arrayList2.add(vehicle.getId());
            }
        }
        return arrayList2;
    }

    /**
     * Refreshes each vehicle of the order in place from its locally saved process: pickup when the
     * order is assigned or accepted, delivery otherwise. A null order is ignored. Vehicles without
     * a saved process are reset to not inspected and not needing sync.
     */
    public static void syncVehicleStatuses(Order order) {
        if (order == null) {
            return;
        }
        // Evaluated once, so every vehicle in the order is read against the same stage.
        boolean isAssignedOrAccepted = OrderUtils.isAssignedOrAccepted(order);
        Iterator it = order.getVehicles().iterator();
        while (it.hasNext()) {
            Vehicle vehicle = (Vehicle) it.next();
            if (isAssignedOrAccepted) {
                PickUpVehicleProcess pickUpVehicleProcess = new PickUpVehicleProcess();
                pickUpVehicleProcess.loadProcess(vehicle.getId());
                if (pickUpVehicleProcess.isProcessNull()) {
                    vehicle.setInspected(false);
                    vehicle.setNeedSync(false);
                } else {
                    vehicle.setInspected(pickUpVehicleProcess.getVehicle().isInspected());
                    // completed locally but not yet uploaded
                    vehicle.setNeedSync(pickUpVehicleProcess.isProcessCompleted() && !pickUpVehicleProcess.isProcessSynced());
                    vehicle.setReviewedFromCustomer(pickUpVehicleProcess.getVehicle().isReviewedFromCustomer());
                    // Location sharing is only switched on here, never off. It is set when the
                    // shipper requires it and the saved pickup data has tracking enabled.
                    if (order.isLocationSharingRequiredByShipper() && PickUpProcess$PickUpData.getLocationTrackingEnabled(pickUpVehicleProcess.pickupData)) {
                        order.setLocationSharingEnabled(true);
                    }
                    order.updateUShipCodeIfNotEmpty(pickUpVehicleProcess.getUShipCode());
                }
                // Runs when the vehicle counts as inspected but the loaded process holds a vehicle
                // with a different id. The process is then restarted for this vehicle with the
                // order's url, labels, payment and damage flag, and saved with the BOL and
                // signature requests reapplied.
                if (vehicle.isInspected() && !vehicle.getId().equals(pickUpVehicleProcess.getVehicle().getId())) {
                    pickUpVehicleProcess.startProcess(vehicle, order.getUrl(), OrderUtils.getLabelsArray(order), OrderUtils.buildPayment(order), OrderUtils.hasM14OrM22Damage(order));
                    // An empty requested BOL pickup address triggers requestBolSending, the same
                    // rule openInspectionReport and startPickupOrDelivery apply.
                    if (TextUtils.isEmpty(order.getRequestedBolAddressPickup())) {
                        pickUpVehicleProcess.requestBolSending();
                    }
                    pickUpVehicleProcess.setToRequestSignature(OrderUtils.isCustomerPresent(order));
                    pickUpVehicleProcess.saveProcess();
                }
            } else {
                // The delivery stage mirrors the pickup branch but neither touches location
                // sharing nor restarts and saves the process.
                DeliveryProcess deliveryProcess = new DeliveryProcess();
                deliveryProcess.loadProcess(vehicle.getId());
                if (deliveryProcess.isProcessNull()) {
                    vehicle.setInspected(false);
                    vehicle.setNeedSync(false);
                } else {
                    vehicle.setInspected(deliveryProcess.getVehicle().isInspected());
                    vehicle.setNeedSync(deliveryProcess.isProcessCompleted() && !deliveryProcess.isProcessSynced());
                    vehicle.setReviewedFromCustomer(deliveryProcess.getVehicle().isReviewedFromCustomer());
                    order.updateUShipCodeIfNotEmpty(deliveryProcess.getUShipCode());
                }
            }
        }
    }

    /**
     * Rebuilds the list from scratch; removeAllViews clears earlier rows so repeated calls do not
     * duplicate them. The boolean passed to addVehicles is true while the order is not yet picked
     * up.
     */
    public final void showVehicles(VehicleChooserView vehicleChooserView) {
        ActiveOrderHolder2 orderHolder = this.store;
        ArrayList vehiclesForSync = OrderUtils.getVehiclesForSync((Order) orderHolder.order);
        vehicleChooserView.removeAllViews();
        // Every list type except FOR_INSPECTION gets the vehicles after
        // OrderUtils.filterInspected. FOR_INSPECTION gets the full sync list.
        if (this.listType != VehicleChooserView.VehiclesListType.FOR_INSPECTION) {
            vehicleChooserView.addVehicles(OrderUtils.filterInspected(vehiclesForSync), !OrderUtils.isPickedUp((Order) orderHolder.order), this.listType);
        } else {
            vehicleChooserView.addVehicles(vehiclesForSync, !OrderUtils.isPickedUp((Order) orderHolder.order), this.listType);
        }
    }

    /**
     * Dispatches on request code i: 712 carries a vehicle update result, 0 carries a VIN scan
     * result, and any other code is ignored. callback is invoked before a flow starts or the
     * overlay opens, and also in the update cases that need no further action.
     */
    public final void handleActivityResult(int i, int i2, Intent intent, Function0 callback) {
        ActiveOrderHolder2 orderHolder = this.store;
        if (i != 0) {
            if (i == 712) {
                String stringExtra = intent.getStringExtra("KEY_VEHICLE_UPDATED_ID");
                // The update result is read by ordinal: 0 or 1 only invokes the callback, 2
                // reopens the VIN scanner in update mode, and 3 invokes the callback then starts
                // the flow for the updated vehicle. Other ordinals do nothing. The extra must be
                // present, since ordinal() is called on it directly.
                int ordinal = ((NewOrderAddVehicleActivity.Companion.UpdateVehicleIntentResult) intent.getSerializableExtra("KEY_VEHICLE_UPDATE_RESULT")).ordinal();
                if (ordinal == 0 || ordinal == 1) {
                    callback.invoke();
                    return;
                }
                if (ordinal == 2) {
                    AppProviders.provideSessionStore();
                    AppScreens.openVinScanner((Activity) this.activityRef.get(), VinScannerActivity.Companion.VinScanMode.TO_UPDATE_VEHICLE, null);
                    AppServiceHub.getInstance().trackOpenVinScan("Vehicle Edit Screen");
                    return;
                }
                if (ordinal == 3) {
                    callback.invoke();
                    startPickupOrDelivery(OrderUtils.findVehicleById((Order) orderHolder.order, stringExtra));
                    return;
                }
            }
            return;
        }
        // A scan result is acted on only with data and result code -1, Activity.RESULT_OK; a
        // cancelled scan returns silently.
        if (intent == null || i2 != -1) {
            return;
        }
        VinResult vinQuery = (VinResult) intent.getParcelableExtra("KEY_VIN_RESULT");
        boolean isEnabled = NetworkUtils.isNetworkAvailable();
        boolean forbid_vehicle_update = ((Order) orderHolder.order).getForbid_vehicle_update();
        boolean isAssignedOrAccepted = OrderUtils.isAssignedOrAccepted((Order) orderHolder.order);
        // A skipped scan bypasses the VIN lookup and sends the user to vehicle selection.
        if (intent.getBooleanExtra("KEY_SKIPPED", false)) {
            AppProviders.provideSessionStore();
            AppScreens.openSelectVehicle((Activity) this.activityRef.get());
            return;
        }
        // True when a vehicle of the order matches the scanned VIN. The lookup runs again in the
        // known-VIN branch below.
        boolean z = OrderUtils.findVehicleByVin((Order) orderHolder.order, vinQuery) != null;
        boolean isAssigned = OrderUtils.isAssigned((Order) orderHolder.order);
        // The confirmation overlay needs all five conditions: the VIN is not in the order,
        // the device is online, the order is assigned or accepted, vehicle updates are not
        // forbidden, and the order is assigned. This path expects the activity to still be alive.
        if (!z && isEnabled && isAssignedOrAccepted && !forbid_vehicle_update && isAssigned) {
            // unknown VIN: offer to confirm it in an overlay on top of the activity
            callback.invoke();
            // The Compose overlay is added to the activity window's root view, so it draws over
            // the current screen. uiCallback is built with this presenter and the scan result.
            ViewGroup viewGroup = (ViewGroup) ((Activity) this.activityRef.get()).getWindow().getDecorView().getRootView();
            String str = vinQuery.vin;
            ManualInputAction options = new ManualInputAction(20);
            UiCallbackApp uiCallback = new UiCallbackApp(15, this, vinQuery);
            Context context = viewGroup.getContext();
            ComposeView composeView = new ComposeView(context, null, 6);
            composeView.setContent((kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-257183444, true, new VinConfirmationContent(viewGroup, str, options, composeView, uiCallback, 2)));
            viewGroup.addView(composeView);
            return;
        }
        // A known VIN goes straight into the pickup or delivery flow for the matching vehicle,
        // whatever the network or order flags.
        if (z) {
            startPickupOrDelivery(OrderUtils.findVehicleByVin((Order) orderHolder.order, vinQuery));
            return;
        }
        // An unknown VIN on an order that is not assigned or accepted only shows the not-found
        // toast. An unknown VIN while the order is assigned or accepted but the device is offline,
        // for example, reaches the last case: vehicle selection opens and the toast shows as well.
        if (!isAssignedOrAccepted) {
            showVinNotFound();
            return;
        }
        AppProviders.provideSessionStore();
        AppScreens.openSelectVehicle((Activity) this.activityRef.get());
        showVinNotFound();
    }

    /**
     * Must run before the other instance methods. It restores the shared order from the saved
     * bundle, stores the activity and list type, and refreshes vehicle flags before any list is
     * shown. For FOR_CUSTOMER_REVIEW it also builds each vehicle's damage summary string.
     */
    public final void initialize(Bundle bundle, Activity activity, VehicleChooserView.VehiclesListType vehiclesListType) {
        ActiveOrderHolder2 orderHolder = this.store;
        orderHolder.restoreState(bundle);
        this.activityRef = new WeakReference(activity);
        this.listType = vehiclesListType;
        // Runs after restoreState, so the flags are computed on the restored order.
        syncVehicleStatuses((Order) orderHolder.order);
        if (vehiclesListType == VehicleChooserView.VehiclesListType.FOR_CUSTOMER_REVIEW) {
            boolean isAssignedOrAccepted = OrderUtils.isAssignedOrAccepted((Order) orderHolder.order);
            Iterator it = ((Order) orderHolder.order).getVehicles().iterator();
            while (it.hasNext()) {
                Vehicle vehicle = (Vehicle) it.next();
                if (isAssignedOrAccepted) {
                    PickUpVehicleProcess pickUpVehicleProcess = new PickUpVehicleProcess();
                    pickUpVehicleProcess.loadProcess(vehicle.getId());
                    if (!pickUpVehicleProcess.isProcessNull()) {
                        // Vehicles using the M22 standard show the literal N/A instead of a marker
                        // summary.
                        if (pickUpVehicleProcess.isUseM22Standard()) {
                            vehicle.setDamagesAsString("N/A");
                        } else {
                            vehicle.setDamagesAsString(MarkerPhotoView.Marker.summarizeMarkers(pickUpVehicleProcess.getDamageAttachments()));
                        }
                    }
                } else {
                    // delivery review shows pickup and delivery damages together
                    PickUpVehicleProcess pickUpVehicleProcess2 = new PickUpVehicleProcess();
                    pickUpVehicleProcess2.loadProcess(vehicle.getId());
                    // The pickup process is started with an empty url, null labels and payment,
                    // and no damage flag before its attachments are read. It is not saved or
                    // checked for null here.
                    pickUpVehicleProcess2.startProcess(vehicle, "", null, null, false);
                    DeliveryProcess deliveryProcess = new DeliveryProcess();
                    deliveryProcess.loadProcess(vehicle.getId());
                    // The summary is set only when a delivery process exists. Pickup damages come
                    // first in the combined list, then delivery damages.
                    if (!deliveryProcess.isProcessNull()) {
                        if (deliveryProcess.isUseM22Standard()) {
                            vehicle.setDamagesAsString("N/A");
                        } else {
                            ArrayList arrayList = new ArrayList();
                            arrayList.addAll(pickUpVehicleProcess2.getDamageAttachments());
                            arrayList.addAll(deliveryProcess.getDamageAttachments());
                            vehicle.setDamagesAsString(MarkerPhotoView.Marker.summarizeMarkers(arrayList));
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the long not-found toast, or nothing when the activity is gone.
     */
    public final void showVinNotFound() {
        if (this.activityRef.get() == null) {
            return;
        }
        Toast.makeText((Context) this.activityRef.get(), ((Activity) this.activityRef.get()).getString(R.string.vin_not_found), Toast.LENGTH_LONG).show();
    }

    /**
     * Shows the waiting-for-network notice used when a completed flow is selected again; skipped
     * when the activity is gone.
     */
    public final void showNetworkWaiting() {
        if (this.activityRef.get() == null) {
            return;
        }
        InAppNotifier.show((Activity) this.activityRef.get(), new InAppNotification(new InAppNotificationBuilder("Waiting for network to complete the process!", 1)));
    }

    /**
     * Opens the inspection report for one vehicle in the stage matching the order. It sets up the
     * same process that startPickupOrDelivery prepares, without the signature or location
     * settings.
     */
    public final void openInspectionReport(Vehicle vehicle) {
        if (this.activityRef.get() == null) {
            return;
        }
        ActiveOrderHolder2 orderHolder = this.store;
        boolean isAssignedOrAccepted = OrderUtils.isAssignedOrAccepted((Order) orderHolder.order);
        // Proceeds only when vehicle and order agree: either an assigned or new vehicle on an
        // order that is assigned or accepted (pickup), or neither (delivery). A mismatch returns
        // without opening anything.
        if ((OrderUtils.isAssignedOrNew(vehicle) && !isAssignedOrAccepted) || (!OrderUtils.isAssignedOrNew(vehicle) && isAssignedOrAccepted)) {
            return;
        }
        InspectionReportPresenter.InspectionReportViewer inspectionReportPresenter$InspectionReportViewer = InspectionReportPresenter.InspectionReportViewer.CUSTOMER;
        InspectionReportPresenter.InspectionReportViewer inspectionReportPresenter$InspectionReportViewer2 = InspectionReportPresenter.InspectionReportViewer.DRIVER;
        if (isAssignedOrAccepted) {
            PickUpVehicleProcess pickUpVehicleProcess = new PickUpVehicleProcess();
            // The process is published in the static ProcessTypeOne.process before it is loaded
            // and started. It is the same object, so the stored reference sees all later setup.
            ProcessTypeOne.process = pickUpVehicleProcess;
            pickUpVehicleProcess.loadProcess(vehicle.getId());
            pickUpVehicleProcess.startProcess(vehicle, ((Order) orderHolder.order).getUrl(), OrderUtils.getLabelsArray((Order) orderHolder.order), OrderUtils.buildPayment((Order) orderHolder.order), OrderUtils.hasM14OrM22Damage((Order) orderHolder.order));
            pickUpVehicleProcess.setSiblingVehicleIds(getOtherVehicleIds(vehicle.getId(), ((Order) orderHolder.order).getVehicles()));
            // Position is 1-based, so the second vehicle of the order gets index 2. A vehicle not
            // in the list would get 0, because indexOf returns -1.
            pickUpVehicleProcess.setVehicleIndex(((Order) orderHolder.order).getVehicles().indexOf(vehicle) + 1);
            if (TextUtils.isEmpty(((Order) orderHolder.order).getRequestedBolAddressPickup())) {
                pickUpVehicleProcess.requestBolSending();
            }
            // List type ordinal 0 or 1 opens the report for the driver, 2 for the customer, and
            // any other value opens nothing. The second argument is 1 on this pickup path and 2 on
            // the delivery path.
            int ordinal = this.listType.ordinal();
            if (ordinal == 0 || ordinal == 1) {
                OrderScreens.launchInspectionReport((Activity) this.activityRef.get(), 1, inspectionReportPresenter$InspectionReportViewer2);
                return;
            } else {
                if (ordinal == 2) {
                    OrderScreens.launchInspectionReport((Activity) this.activityRef.get(), 1, inspectionReportPresenter$InspectionReportViewer);
                    return;
                }
                return;
            }
        }
        // Delivery path: the same steps, with DeliveryProcess published through
        // ProcessTypeTwo.process. The BOL check still reads the pickup address.
        DeliveryProcess deliveryProcess2 = new DeliveryProcess();
        ProcessTypeTwo.process = deliveryProcess2;
        deliveryProcess2.loadProcess(vehicle.getId());
        deliveryProcess2.startProcess(vehicle, ((Order) orderHolder.order).getUrl(), OrderUtils.getLabelsArray((Order) orderHolder.order), OrderUtils.buildPayment((Order) orderHolder.order), OrderUtils.hasM14OrM22Damage((Order) orderHolder.order));
        deliveryProcess2.setSiblingVehicleIds(getOtherVehicleIds(vehicle.getId(), ((Order) orderHolder.order).getVehicles()));
        deliveryProcess2.setVehicleIndex(((Order) orderHolder.order).getVehicles().indexOf(vehicle) + 1);
        if (TextUtils.isEmpty(((Order) orderHolder.order).getRequestedBolAddressPickup())) {
            deliveryProcess2.requestBolSending();
        }
        int ordinal2 = this.listType.ordinal();
        if (ordinal2 == 0 || ordinal2 == 1) {
            OrderScreens.launchInspectionReport((Activity) this.activityRef.get(), 2, inspectionReportPresenter$InspectionReportViewer2);
        } else {
            if (ordinal2 != 2) {
                return;
            }
            OrderScreens.launchInspectionReport((Activity) this.activityRef.get(), 2, inspectionReportPresenter$InspectionReportViewer);
        }
    }

    /**
     * Starts the pickup flow for the vehicle when the order is assigned or accepted, otherwise the
     * delivery flow, under the same agreement rule as openInspectionReport.
     */
    public final void startPickupOrDelivery(Vehicle vehicle) {
        ActiveOrderHolder2 orderHolder = this.store;
        boolean isAssignedOrAccepted = OrderUtils.isAssignedOrAccepted((Order) orderHolder.order);
        // First half of the agreement rule: an assigned or new vehicle on an order that is not
        // assigned or accepted is ignored.
        if (OrderUtils.isAssignedOrNew(vehicle) && !isAssignedOrAccepted) {
            return;
        }
        // Second half: a vehicle that is neither assigned nor new, on an order that is still
        // assigned or accepted, skips this block and nothing happens.
        if (OrderUtils.isAssignedOrNew(vehicle) || !isAssignedOrAccepted) {
            // The vehicle is recorded for analytics before the stage is chosen.
            VehicleAnalytics.getInstance().saveVehicle(vehicle);
            if (isAssignedOrAccepted) {
                if (this.activityRef.get() != null) {
                    PickUpVehicleProcess pickUpVehicleProcess = new PickUpVehicleProcess();
                    ProcessTypeOne.process = pickUpVehicleProcess;
                    pickUpVehicleProcess.loadProcess(vehicle.getId());
                    pickUpVehicleProcess.startProcess(vehicle, ((Order) orderHolder.order).getUrl(), OrderUtils.getLabelsArray((Order) orderHolder.order), OrderUtils.buildPayment((Order) orderHolder.order), OrderUtils.hasM14OrM22Damage((Order) orderHolder.order));
                    pickUpVehicleProcess.setSiblingVehicleIds(getOtherVehicleIds(vehicle.getId(), ((Order) orderHolder.order).getVehicles()));
                    pickUpVehicleProcess.setVehicleIndex(((Order) orderHolder.order).getVehicles().indexOf(vehicle) + 1);
                    // Order-level location sharing is copied into the pickup data each time the
                    // flow starts, so a value switched on by syncVehicleStatuses reaches the
                    // process.
                    boolean locationSharingEnabled = ((Order) orderHolder.order).isLocationSharingEnabled();
                    PickUpProcess$PickUpData.setLocationTrackingEnabled(pickUpVehicleProcess.pickupData, locationSharingEnabled);
                    // A process already completed locally is not reopened; the user only sees the
                    // network waiting notice.
                    if (pickUpVehicleProcess.isProcessCompleted()) {
                        showNetworkWaiting();
                    } else {
                        if (TextUtils.isEmpty(((Order) orderHolder.order).getRequestedBolAddressPickup())) {
                            pickUpVehicleProcess.requestBolSending();
                        }
                        pickUpVehicleProcess.setToRequestSignature(OrderUtils.isCustomerPresent((Order) orderHolder.order));
                        // The required-data screen opens with 1 for pickup; the delivery branch
                        // passes 2.
                        OrderScreens.launchRequiredData((Activity) this.activityRef.get(), false, 1);
                    }
                }
                // Pickup start analytics are sent even when the activity was gone and no process
                // was set up.
                VehicleAnalytics.getInstance().trackStart("pickup");
                AppServiceHub.getInstance().trackFlowStarted("pickup");
                return;
            }
            if (this.activityRef.get() != null) {
                DeliveryProcess deliveryProcess2 = new DeliveryProcess();
                ProcessTypeTwo.process = deliveryProcess2;
                deliveryProcess2.loadProcess(vehicle.getId());
                deliveryProcess2.startProcess(vehicle, ((Order) orderHolder.order).getUrl(), OrderUtils.getLabelsArray((Order) orderHolder.order), OrderUtils.buildPayment((Order) orderHolder.order), OrderUtils.hasM14OrM22Damage((Order) orderHolder.order));
                deliveryProcess2.setSiblingVehicleIds(getOtherVehicleIds(vehicle.getId(), ((Order) orderHolder.order).getVehicles()));
                deliveryProcess2.setVehicleIndex(((Order) orderHolder.order).getVehicles().indexOf(vehicle) + 1);
                if (deliveryProcess2.isProcessCompleted()) {
                    showNetworkWaiting();
                } else {
                    if (TextUtils.isEmpty(((Order) orderHolder.order).getRequestedBolAddressPickup())) {
                        deliveryProcess2.requestBolSending();
                    }
                    deliveryProcess2.setToRequestSignature(OrderUtils.isCustomerPresent((Order) orderHolder.order));
                    OrderScreens.launchRequiredData((Activity) this.activityRef.get(), false, 2);
                }
            }
            // As with pickup, delivery start analytics are sent whether or not the activity was
            // still available.
            VehicleAnalytics.getInstance().trackStart("delivery");
            AppServiceHub.getInstance().trackFlowStarted("delivery");
        }
    }
}
