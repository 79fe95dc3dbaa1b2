/*
 * Holds a vehicle id with a flag, and finds the first entry in a list that matches a given id.
 * Equality compares both fields, and an instance also reports itself equal to a String that equals
 * its vehicle id.
 */
package com.zaltatia.epod.module_data.model;

import java.util.List;

public class NotSyncedVehicleStatus {

    private final String vehicleId;
    private final boolean cantBeSynced;

    public NotSyncedVehicleStatus(String vehicleId, boolean cantBeSynced) {
        this.vehicleId = vehicleId;
        this.cantBeSynced = cantBeSynced;
    }

    /**
     * Scans the list in order and returns the first match. It returns null when the list is empty,
     * when no id matches, or when vehicleId is null.
     */
    public static NotSyncedVehicleStatus getForVehicle(List<NotSyncedVehicleStatus> list, String vehicleId) {
        for (NotSyncedVehicleStatus status : list) {
            if (status.getVehicleId().equals(vehicleId)) {
                return status;
            }
        }
        return null;
    }

    public boolean cantBeSynced() {
        return cantBeSynced;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        // A String argument is compared with vehicleId alone, so the flag plays no part in this
        // case.
        if (obj instanceof String) return obj.equals(vehicleId);
        if (getClass() != obj.getClass()) return false;
        NotSyncedVehicleStatus that = (NotSyncedVehicleStatus) obj;
        if (cantBeSynced != that.cantBeSynced) return false;
        return vehicleId != null ? vehicleId.equals(that.vehicleId) : that.vehicleId == null;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    @Override
    public int hashCode() {
        // Mixes the id hash with the flag using the usual multiplier of 31; a null id counts as 0.
        int result = vehicleId != null ? vehicleId.hashCode() : 0;
        result = 31 * result + (cantBeSynced ? 1 : 0);
        return result;
    }
}
