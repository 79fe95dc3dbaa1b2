/*
 * Serializable state of one vehicle's processing within an order. It holds the order context set
 * in the constructor, plus customer, payment, location, completion and sync data gathered along
 * the way. Several getters turn null into an empty string, a new Location, or a lazily created
 * list or vehicle. equals and hashCode use the same subset of fields, toDebugString builds a
 * logging summary, and reset clears the gathered data while keeping the order context.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing;

import com.zaltatia.epod.module_data.model.Location;
import com.zaltatia.epod.module_data.model.Payment;
import com.zaltatia.epod.module_data.model.Vehicle;
import com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.OtherTypeDamage;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.isdi_damage_marks.model.ISDIDamage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VehicleProcess$ProcessData implements Serializable {
    /**
     * Fixes the serialization version so stored data still deserializes after compatible changes;
     * the subclass declares its own value.
     */
    private static final long serialVersionUID = -4398322545068970790L;

    /**
     * Set by the constructor. equals and hashCode dereference it directly, so it must be non-null
     * when they run, unless getVehicle has already replaced a null with a new Vehicle.
     */
    protected Vehicle vehicle;

    protected String orderUrl;
    protected String[] orderLabels;
    protected Payment paymentToDriver;
    protected boolean useM22Standard;
    protected String userId;

    /**
     * These strings are cleared by reset. Their getters map null to an empty string, except
     * emailToSendBOL, actualPaymentMethod and uShipCode, whose getters return the stored value,
     * null included.
     */
    protected String customerFullName;
    protected String odometerReading;
    protected String driverNotes;
    protected String customerExceptions;
    protected String emailToSendBOL;
    protected String actualPaymentMethod;
    protected String uShipCode;
    protected String startProcessProcessAddress = null;
    protected Location startProcessProcessLocation = null;
    protected Location completeProcessLocation = null;
    protected String timeCompleted;
    protected boolean askForBOLSending;
    protected boolean toRequestSignature;
    protected boolean isProcessCompleted;
    protected boolean isProcessSynced;
    /**
     * Read by getSyncAttemptsCounter and set to zero by resetSyncAttemptsCounter and reset; no
     * method in this class increases it.
     */
    protected int syncAttemptsCounter;
    /**
     * siblingVehicleIds, vehicleIndex, isWithNewSync and isLastVehicleToProcess all survive reset.
     * Only isWithNewSync and isLastVehicleToProcess take part in equals and hashCode.
     */
    protected List<String> siblingVehicleIds;
    protected int vehicleIndex;
    protected boolean isWithNewSync;
    protected boolean isLastVehicleToProcess;
    /**
     * Both damage lists start null. getIsdiDamages creates and stores an empty list on its first
     * call, and reset sets both back to null.
     */
    protected List<ISDIDamage> isdiDamages;
    protected List<OtherTypeDamage> otherTypeDamages;

    public VehicleProcess$ProcessData(Vehicle vehicle, String orderUrl, String[] orderLabels, Payment paymentToDriver, boolean useM22Standard, String userId) {
        this.vehicle = vehicle;
        this.orderUrl = orderUrl;
        this.orderLabels = orderLabels;
        this.paymentToDriver = paymentToDriver;
        this.useM22Standard = useM22Standard;
        this.userId = userId;
    }

    public final String getActualPaymentMethod() {
        return actualPaymentMethod;
    }

    public final Location getCompleteProcessLocation() {
        // When no location is stored, each call returns a fresh empty Location that is not kept,
        // so changes made to the returned object are lost.
        return completeProcessLocation == null ? new Location() : completeProcessLocation;
    }

    public final String getCustomerExceptions() {
        return customerExceptions == null ? "" : customerExceptions;
    }

    public final String getCustomerFullName() {
        return customerFullName == null ? "" : customerFullName;
    }

    public final String getDriverNotes() {
        return driverNotes == null ? "" : driverNotes;
    }

    public final String getEmailToSendBOL() {
        return emailToSendBOL;
    }

    /**
     * Stores the list it creates, so items added to the returned list persist, unlike the Location
     * returned by getCompleteProcessLocation.
     */
    public final List getIsdiDamages() {
        if (isdiDamages == null) {
            isdiDamages = new ArrayList();
        }

        return isdiDamages;
    }

    public final String getOdometerReading() {
        return odometerReading == null ? "" : odometerReading;
    }

    public final String getOrderUrl() {
        return orderUrl == null ? "" : orderUrl;
    }

    public final int getSyncAttemptsCounter() {
        return syncAttemptsCounter;
    }

    public final String getTimeCompleted() {
        return timeCompleted;
    }

    public final String getUserId() {
        return userId == null ? "" : userId;
    }

    /**
     * Like getIsdiDamages, stores the Vehicle it creates, so later equals and hashCode calls do
     * not meet a null vehicle.
     */
    public final Vehicle getVehicle() {
        if (vehicle == null) {
            vehicle = new Vehicle();
        }

        return vehicle;
    }

    public final String getUShipCode() {
        return uShipCode;
    }

    public final boolean isProcessCompleted() {
        return isProcessCompleted;
    }

    public final boolean isProcessSynced() {
        return isProcessSynced;
    }

    public final void resetSyncAttemptsCounter() {
        syncAttemptsCounter = 0;
    }

    // Summary for logging: personal fields are reduced to whether they are set.
    public final String toDebugString() {
        // Only the vehicle id (or null), orderUrl, timeCompleted, userId, the counters and the
        // boolean flags print as values. Every other string, list or object prints as true or
        // false, showing whether it is set and non-empty; for example, an empty customerFullName
        // prints as false.
        final StringBuilder sb = new StringBuilder("ProcessData{"); sb
                .append("vehicle=").append(vehicle == null ? null : vehicle.getId())
                .append(", orderUrl='").append(orderUrl).append('\'') 
                .append(", orderLabels=").append(orderLabels != null && orderLabels.length > 0)
                .append(", customerFullName='").append(customerFullName != null && customerFullName.length() > 0).append('\'') 
                .append(", paymentToDriver=").append(paymentToDriver != null)
                .append(", useM22Standard=").append(useM22Standard)
                .append(", askForBOLSending=").append(askForBOLSending)
                .append(", isLastVehicleToProcess=").append(isLastVehicleToProcess)
                .append(", toRequestSignature=").append(toRequestSignature)
                .append(", odometerReading='").append(odometerReading != null && odometerReading.length() > 0).append('\'')
                .append(", driverNotes='").append(driverNotes != null && driverNotes.length() > 0).append('\'')
                .append(", customerExceptions='").append(customerExceptions != null && customerExceptions.length() > 0).append('\'')
                .append(", emailToSendBOL='").append(emailToSendBOL != null && emailToSendBOL.length() > 0).append('\'')
                .append(", paymentMethod='").append(actualPaymentMethod != null && actualPaymentMethod.length() > 0).append('\'')
                .append(", uShipCode='").append(uShipCode != null && uShipCode.length() > 0).append('\'')
                .append(", completeProcessLocation=").append(completeProcessLocation != null)
                .append(", timeCompleted='").append(timeCompleted).append('\'')
                .append(", isProcessCompleted=").append(isProcessCompleted)
                .append(", isProcessSynced=").append(isProcessSynced)
                .append(", syncAttemptsCounter=").append(syncAttemptsCounter)
                .append(", siblingVehicleIds=").append(siblingVehicleIds != null && siblingVehicleIds.size() > 0)
                .append(", vehicleIndex=").append(vehicleIndex)
                .append(", userId='").append(userId).append('\'')
                .append(", isWithNewSync='").append(isWithNewSync).append('\'')
                .append(", isdiDamages=").append(isdiDamages != null && isdiDamages.size() > 0)
                .append(", otherTypeDamages=").append(otherTypeDamages != null && otherTypeDamages.size() > 0)
                .append('}');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Because equals is final and checks the exact class, a ProcessData never equals a
        // PickUpData. Two pick-up data objects that differ only in their impediment or edited
        // flags still compare equal.
        if (o == null || getClass() != o.getClass()) return false;

        // Not compared: orderLabels, userId, uShipCode, both locations, the start address,
        // timeCompleted, syncAttemptsCounter, siblingVehicleIds and vehicleIndex. Two objects that
        // differ only in these fields are equal.
        VehicleProcess$ProcessData data = (VehicleProcess$ProcessData) o;

        if (useM22Standard != data.useM22Standard) return false;
        if (askForBOLSending != data.askForBOLSending) return false;
        if (isProcessCompleted != data.isProcessCompleted) return false;
        if (isProcessSynced != data.isProcessSynced) return false;
        if (toRequestSignature != data.toRequestSignature) return false;
        if (isLastVehicleToProcess != data.isLastVehicleToProcess) return false;
        if (isWithNewSync != data.isWithNewSync) return false;
        // vehicle and orderUrl are used without a null check, so either being null on this object
        // throws NullPointerException. A null orderUrl on the other object makes String.equals
        // return false.
        if (!vehicle.equals(data.vehicle)) return false;
        if (!orderUrl.equals(data.orderUrl)) return false;
        if (customerFullName != null ? !customerFullName.equals(data.customerFullName) : data.customerFullName != null)
            return false;
        if (odometerReading != null ? !odometerReading.equals(data.odometerReading) : data.odometerReading != null)
            return false;
        if (driverNotes != null ? !driverNotes.equals(data.driverNotes) : data.driverNotes != null) return false;
        if (customerExceptions != null ? !customerExceptions.equals(data.customerExceptions) : data.customerExceptions != null)
            return false;
        if (paymentToDriver != null ? !paymentToDriver.equals(data.paymentToDriver) : data.paymentToDriver != null)
            return false;
        if (emailToSendBOL != null ? !emailToSendBOL.equals(data.emailToSendBOL) : data.emailToSendBOL != null)
            return false;
        if (actualPaymentMethod != null ? !actualPaymentMethod.equals(data.actualPaymentMethod) : data.actualPaymentMethod != null)
            return false;
        if (isdiDamages != null ? !isdiDamages.equals(data.isdiDamages) : data.isdiDamages != null)
            return false;
        return otherTypeDamages != null ? otherTypeDamages.equals(data.otherTypeDamages) : data.otherTypeDamages == null;

    }

    @Override
    public final int hashCode() {
        // Combines the same fields that equals compares, so equal objects get equal hashes. Each
        // step multiplies by 31 and adds the next field's hash, with null and false adding 0 and
        // true adding 1. For example, a running result r followed by useM22Standard true becomes
        // 31 * r + 1, and int overflow wraps around silently.
        int result = vehicle.hashCode();

        result = 31 * result + orderUrl.hashCode();
        result = 31 * result + (customerFullName != null ? customerFullName.hashCode() : 0);
        result = 31 * result + (odometerReading != null ? odometerReading.hashCode() : 0);
        result = 31 * result + (driverNotes != null ? driverNotes.hashCode() : 0);
        result = 31 * result + (customerExceptions != null ? customerExceptions.hashCode() : 0);
        result = 31 * result + (paymentToDriver != null ? paymentToDriver.hashCode() : 0);
        result = 31 * result + (emailToSendBOL != null ? emailToSendBOL.hashCode() : 0);
        result = 31 * result + (actualPaymentMethod != null ? actualPaymentMethod.hashCode() : 0);
        result = 31 * result + (useM22Standard ? 1 : 0);
        result = 31 * result + (askForBOLSending ? 1 : 0);
        result = 31 * result + (toRequestSignature ? 1 : 0);
        result = 31 * result + (isProcessCompleted ? 1 : 0);
        result = 31 * result + (isProcessSynced ? 1 : 0);
        result = 31 * result + (isLastVehicleToProcess ? 1 : 0);
        result = 31 * result + (isWithNewSync ? 1 : 0);
        result = 31 * result + (isdiDamages != null ? isdiDamages.hashCode() : 0);
        result = 31 * result + (otherTypeDamages != null ? otherTypeDamages.hashCode() : 0);

        return result;
    }

    /**
     * Clears the gathered data but keeps vehicle, orderUrl, orderLabels, paymentToDriver,
     * useM22Standard and userId. It also keeps askForBOLSending, toRequestSignature,
     * siblingVehicleIds, vehicleIndex, isWithNewSync and isLastVehicleToProcess.
     */
    public void reset() {
        customerFullName = null;
        odometerReading = null;
        driverNotes = null;
        customerExceptions = null;
        emailToSendBOL = null;
        actualPaymentMethod = null;
        uShipCode = null;

        startProcessProcessLocation = null;
        startProcessProcessAddress = null;
        completeProcessLocation = null;

        timeCompleted = null;
        isProcessCompleted = false;
        isProcessSynced = false;
        syncAttemptsCounter = 0;

        // Setting these to null detaches any list that getIsdiDamages handed out earlier, and the
        // next call creates a new one.
        isdiDamages = null;
        otherTypeDamages = null;
    }
}
