/*
 * Mutable holder of a type string, a Location geometry and a properties item. The empty
 * constructor allows filling it field by field, and the full constructor sets all three at once.
 */
package com.zaltatia.epod.module_data.model;

public class LocationModel {
    private String type;
    private Location geometry;
    private LocationPropertiesItemModel properties;

    public LocationModel(){}

    public LocationModel(String type,Location geometry,LocationPropertiesItemModel properties){

        this.type = type;
        this.geometry = geometry;
        this.properties = properties;
    }

    public Location getGeometry() {
        return geometry;
    }

    public LocationPropertiesItemModel getProperties() {
        return properties;
    }

    public String getType() {
        return type;
    }

    public void setGeometry(Location geometry) {
        this.geometry = geometry;
    }

    public void setProperties(LocationPropertiesItemModel properties) {
        this.properties = properties;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The nested parts print through the toString of Location and LocationPropertiesItemModel.
     */
    @Override
    public String toString() {
        return "LocationModel{" +
                "type='" + type + '\'' +
                ", geometry=" + geometry +
                ", properties=" + properties +
                '}';
    }
}
