/*
 * Three stages of a vehicle inspection: not started, started, inspected.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing;

public enum InspectionStatus {
    NOT_STARTED,
    STARTED,
    INSPECTED;

    InspectionStatus() {
    }
}
