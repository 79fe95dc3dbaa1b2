/*
 * A subclass of InspectionDamagesActivity that adds no members and behaves exactly like its
 * parent.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.isdi_damage_marks;

import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.InspectionDamagesActivity;

public class M22InspectionDamagesActivity extends InspectionDamagesActivity {
}
