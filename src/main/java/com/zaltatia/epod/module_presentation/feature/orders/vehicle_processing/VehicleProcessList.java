/*
 * Groups the inspection processes for the vehicles of one order that are ready for sync, with one
 * process per vehicle, and applies order-wide steps to all of them. The constructor uses pickup
 * processes for assigned or accepted orders and delivery processes otherwise, and restores each
 * one from storage. Setters copy customer, payment, code and location details into each process's
 * data. completeProcesses marks the processes done and reports them to the server and to
 * analytics. saveProcessStates writes them out and posts a saved event. hasPendingVehicles and
 * tryMarkLastVehicle decide whether this batch finishes the order.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing;

import android.text.TextUtils;

import com.zaltatia.epod.ePodApplication;
import com.zaltatia.epod.module_data.model.AppInfo;
import com.zaltatia.epod.module_data.model.Location;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.Vehicle;
import com.zaltatia.epod.module_data.model.rxevents.ProcessStateSavedEvent;
import com.zaltatia.epod.platfom_services.network_connection_monitor.NetworkConnectionMonitor;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import retrofit2.Call;

import unnamed.AnalyticsClient;
import unnamed.AnalyticsTracker;
import unnamed.AppEventBus;
import unnamed.AppProviders;
import unnamed.ConnectionInfo;
import unnamed.ContextHolder;
import unnamed.ErrorHandlerAction;
import unnamed.LogHelpers;
import unnamed.OrderApi;
import unnamed.OrderUtils;
import unnamed.ReadyForSyncRequestBody;
import unnamed.ScopeWrapper;
import unnamed.KotlinUnit;
import unnamed.UserProfileStore;
import unnamed.VehicleAnalytics;

public final class VehicleProcessList
{
    /**
     * Holds BaseVehicleProcess items in the same order as the filtered vehicle list.
     */
    public final ArrayList processes = new ArrayList();

    public VehicleProcessList(final Order order)
    {
        // Only vehicles returned by getVehiclesForSync and kept by filterInspected get a process.
        final ArrayList vehicles = OrderUtils.filterInspected(OrderUtils.getVehiclesForSync(order));
        boolean isAssignedOrAccepted = OrderUtils.isAssignedOrAccepted(order);
        for (Object o : vehicles)
        {
            Vehicle vehicle = (Vehicle) o;
            BaseVehicleProcess process;
            if (isAssignedOrAccepted) {
                process = new PickUpVehicleProcess();
            } else {
                process = new DeliveryProcess();
            }
            // Each process restores its saved state by vehicle id before it joins the list.
            process.loadProcess(vehicle.getId());
            processes.add(process);
        }
    }

    public final boolean hasPendingVehicles(Order order)
    {
        boolean isAssignedOrAccepted = OrderUtils.isAssignedOrAccepted(order);
        HashMap vehiclesDoneMap = new HashMap(order.getVehicles().size());

        for (Object o : order.getVehicles())
        {
            Vehicle vehicle = (Vehicle) o;
            // A vehicle counts as done when its status code is 3 on an assigned or accepted order
            // or 4 on any other order, when it is inspected, or when it needs sync; e.g. status 4
            // on an accepted order, not inspected and not needing sync, is not done.
            int statusCode = OrderUtils.getStatusCode(vehicle);
            boolean isCurrentActionNeeded = statusCode == 3 && isAssignedOrAccepted
                || statusCode == 4 && !isAssignedOrAccepted;
            String vehicleId = vehicle.getId();
            vehiclesDoneMap.put(
                vehicleId,
                isCurrentActionNeeded
                || vehicle.isInspected()
                || vehicle.needSync()
            );
        }

        ArrayList processedIds = new ArrayList(processes.size());

        for (Object process : processes)
        {
            processedIds.add(((BaseVehicleProcess) process).getVehicle().getId());
        }

        boolean hasPending = false;

        // A vehicle is pending when it is not done and no process in this list covers its id; the
        // loop keeps running after a hit, but the result stays true.
        for (Object key : vehiclesDoneMap.keySet())
        {
            if (!(Boolean) vehiclesDoneMap.get(key) && !processedIds.contains(key))
            {
                hasPending = true;
            }
        }
        return hasPending;
    }

    public final Location getLocation()
    {
        for (Object o : processes)
        {
            BaseVehicleProcess p = (BaseVehicleProcess) o;
            if (p.getProcessData().getCompleteProcessLocation() != null)
            {
                return p.getProcessData().getCompleteProcessLocation();
            }
        }
        return null;
    }

    public final boolean hasPaymentMethod()
    {
        for (Object o : processes)
        {
            BaseVehicleProcess p = (BaseVehicleProcess) o;
            if (!TextUtils.isEmpty(p.getProcessData().actualPaymentMethod))
            {
                return true;
            }
        }
        return false;
    }

    public final boolean tryMarkLastVehicle(Order order)
    {
        boolean hasPendingVehicles = hasPendingVehicles(order);

        // Only when nothing is pending is the process at getFromEnd(1, processes) flagged as the
        // last one; true is returned then even if the list is empty.
        if (hasPendingVehicles == false)
        {
            if (this.processes.isEmpty() == false)
            {
                ((BaseVehicleProcess) LogHelpers.getFromEnd(1, this.processes)).getProcessData().isLastVehicleToProcess = true;
            }
        }

        return hasPendingVehicles == false;
    }

    public final void saveProcessStates()
    {
        for (Object p : this.processes)
        {
            ((BaseVehicleProcess)p).saveProcess();
        }
        AppEventBus.instance.post(new ProcessStateSavedEvent());
    }

    public final void setCompleteLocation(android.location.Location completeLocation)
    {
        for (Object o : processes)
        {
            VehicleProcess$ProcessData data = ((BaseVehicleProcess) o).getProcessData();
            // Longitude comes before latitude, as in a GeoJSON Point, and each process gets its
            // own Location with the same values.
            double[] coordinates = { completeLocation.getLongitude(), completeLocation.getLatitude() };
            data.completeProcessLocation = new Location("Point", coordinates);
        }
    }

    public final void setCustomerFullName(String customerFullName)
    {
        // The assignment runs in the loop's update clause, so each process's data gets the value;
        // the setters below use the same pattern.
        for (Iterator iterator = processes.iterator();
             iterator.hasNext();
             ((BaseVehicleProcess)iterator.next()).getProcessData().customerFullName = customerFullName);
    }

    public final void setEmailToSendBOL(String emailToSendBOL)
    {
        for (Iterator iterator = processes.iterator();
             iterator.hasNext();
             ((BaseVehicleProcess)iterator.next()).getProcessData().emailToSendBOL = emailToSendBOL);
    }

    public final void setActualPaymentMethod(String actualPaymentMethod)
    {
        for (Iterator iterator = processes.iterator();
             iterator.hasNext();
             ((BaseVehicleProcess)iterator.next()).getProcessData().actualPaymentMethod = actualPaymentMethod);
    }

    public final void completeProcesses(String timeCompleted)
    {
        // For each process this stamps the completion time, marks it completed but unsynced,
        // reports the stop as ready for sync, logs a finished event and clears the stored
        // analytics vehicle; the flags change only in memory until saveProcessStates writes the
        // processes out.
        for (Object var : processes)
        {
            BaseVehicleProcess vprocess = (BaseVehicleProcess) var;
            vprocess.setTimeCompleted(timeCompleted);
            vprocess.getProcessData().isProcessSynced = false;
            vprocess.getProcessData().isProcessCompleted = true;
            vprocess.getProcessData().isWithNewSync = true;
            VehicleAnalytics.getInstance().saveVehicle(vprocess.getVehicle());

            ScopeWrapper appScope = AppProviders.appScope;
            OrderApi orderApi = OrderApi.INSTANCE;

            // The ready-for-sync request is keyed by the vehicle's load id and is sent once per
            // vehicle.
            String orderId = vprocess.getVehicle().getLoadId();

            boolean isPickUp = vprocess instanceof PickUpVehicleProcess;
            String stopType = (isPickUp ? "pickup" : "delivery" );

            ErrorHandlerAction httpErrorMessageProvider = new ErrorHandlerAction(0);

            // The connection type prefers wifi, then cellular, then ethernet. Bandwidth buckets
            // are below 384 kbps "2G", below 15360 "3G", below 145000 "4G", else "5G", so 20000
            // kbps gives "4G". The two values come from separate networkConnectionInfo reads.
            NetworkConnectionMonitor monitor;
            ConnectionInfo connectionInfo;
            int bandwidth;
            // The last argument is a rough network generation derived from the reported bandwidth
            ReadyForSyncRequestBody driverStatusChangeBody = new ReadyForSyncRequestBody(
                AppInfo.getOS_VERSION(),
                AppInfo.appVersion(),
                stopType,
                (connectionInfo = (monitor = NetworkConnectionMonitor.INSTANCE).networkConnectionInfo()).hasWifi
                    ? "WIFI" : connectionInfo.hasCellular
                    ? "CELLULAR" : connectionInfo.hasEthernet
                    ? "ETHERNET" : "UNKNOWN",
                (bandwidth = monitor.networkConnectionInfo().linkDownstreamBandwidthKbps) < 384 ? "2G"
                    : bandwidth < 15360 ? "3G"
                    : bandwidth < 145000 ? "4G" : "5G"
            );

            Call<KotlinUnit> call = OrderApi.apiService.orderReadyForSync(orderId, driverStatusChangeBody);
            OrderApi.executor.execute(call, httpErrorMessageProvider, true);

            VehicleAnalytics vehicleAnalytics = VehicleAnalytics.getInstance();
            if (isPickUp)
                stopType = "pickup";
            else
                stopType = "delivery";
            // Pickup processes log "VPU Finished" and delivery processes log "VDL Finished", with
            // the finish time merged into the vehicle and user properties.
            String eventName = !stopType.equals("pickup")
                ? !stopType.equals("delivery") ? "" : "VDL Finished"
                : "VPU Finished";
            HashMap properties = new HashMap();
            properties.put("Finished", new Date());
            ((AnalyticsClient) AnalyticsTracker.getInstance().client).logEvent(
                eventName,
                AnalyticsTracker.buildProperties(
                    properties,
                    vehicleAnalytics.getVehicleProperties(),
                    UserProfileStore.getInstance().getUserProperties()
                )
            );

            // The analytics vehicle is cleared in memory and in VEHICLE_ANALYTICS_PREFS only after
            // the event above has read its properties.
            VehicleAnalytics.getInstance().primary = null;
            boolean enabled = ePodApplication.enabled;
            ContextHolder.getAppContext().getSharedPreferences("VEHICLE_ANALYTICS_PREFS", 0).edit().remove("vehicle").apply();
        }
    }

    public final void setUShipCode(String uShipCode)
    {
        for (Iterator iterator = processes.iterator();
             iterator.hasNext();
             ((BaseVehicleProcess)iterator.next()).getProcessData().uShipCode = uShipCode);
    }

    public final boolean hasCompletedPickUpInspection()
    {
        boolean locationTrackingEnabled = false;

        // Stops at the first process that is not a pickup; the result is true if any pickup before
        // that point has location tracking enabled in its pickup data.
        for (Object o : processes)
        {
            BaseVehicleProcess process = (BaseVehicleProcess) o;
            if (process instanceof PickUpVehicleProcess == false)
            {
                break;
            }
            if (PickUpProcess$PickUpData.getLocationTrackingEnabled(
                ((PickUpVehicleProcess) process).pickupData
            ))
            {
                locationTrackingEnabled = true;
            }
        }
        return locationTrackingEnabled;
    }

    public final boolean hasLastDeliveryVehicle()
    {
        boolean lastOne = false;

        // Stops at the first process that is not a delivery; the result is true if any delivery
        // before that point is flagged as the last vehicle to process.
        for (Object o : this.processes)
        {
            BaseVehicleProcess process = (BaseVehicleProcess) o;
            if (process instanceof DeliveryProcess == false)
            {
                break;
            }

            if (((DeliveryProcess) process).data.isLastVehicleToProcess)
            {
                lastOne = true;
            }
        }
        return lastOne;
    }

    /**
     * The customer may go on without a uShip code, except on the delivery of an order paid
     * through uShip (payment method 4), whose code releases the payment.
     */
    public final boolean canSkip(Order order)
    {
        // E.g. an order that is not assigned or accepted, with payment method 2, can skip; the
        // same order with method 4 cannot.
        return OrderUtils.isAssignedOrAccepted(order) || OrderUtils.buildPayment(order).getMethod() != 4;
    }
}
