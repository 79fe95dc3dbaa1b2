package com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.ai_inspectioner;

/** Where the AI inspectors of the vehicles' pickups and deliveries come from. */
public final class VehicleAIInspectionFactory {
    public static final VehicleAIInspectionFactory INSTANCE = new VehicleAIInspectionFactory();

    private VehicleAIInspectionFactory() {
    }
}
