package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_inspection_report;

import java.io.Serializable;

/**
 * The part of the report an edit targets. It is serializable so it can be passed in extras.
 */
public enum InspectionReportPresenter$InspectionEditAction implements Serializable {
    EDIT_IMPEDIMENTS_AND_NOTES,
    EDIT_DAMAGES,
    EDIT_REQUIRED_DATA
}
