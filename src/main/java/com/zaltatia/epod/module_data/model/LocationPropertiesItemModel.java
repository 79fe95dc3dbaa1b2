package com.zaltatia.epod.module_data.model;

/**
 * The properties item of a location feature (LocationModel.properties), beside its Location
 * geometry. No code reads a member of it.
 */
public class LocationPropertiesItemModel {
}
