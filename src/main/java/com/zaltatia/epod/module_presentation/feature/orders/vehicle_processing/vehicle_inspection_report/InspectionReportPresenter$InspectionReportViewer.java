package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_inspection_report;

import java.io.Serializable;

/**
 * Who views the report. The onboarding only runs for CUSTOMER.
 */
public enum InspectionReportPresenter$InspectionReportViewer implements Serializable {
    CUSTOMER,
    DRIVER,
    UNKNOWN
}
