package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.required_data;

/** What an untaken required photo shows: the built-in side shape, or the vehicle type's sketch. */
public enum RequiredPhotosPlaceholderType {
    SHAPE_SIDE,
    SKETCH
}
