package com.zaltatia.epod.module_data.model;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.Serializable;

/**
 * A GeoJSON point, as the backend takes it with attachments and inspections: type "Point" and
 * coordinates [longitude, latitude].
 */
public class Location implements Serializable {

    private static final long serialVersionUID = -3904441233612371207L;

    private String type;
    private double[] coordinates;

    /** A point not obtained yet: (0, 0), which the processing screens read as no location. */
    public Location() {
        this.coordinates = new double[2];
    }

    public Location(String type, double[] coordinates) {
        this.type = type;
        this.coordinates = coordinates;
    }

    public String getType() {
        return type;
    }

    public double[] getCoordinates() {
        return coordinates;
    }

    /**
     * A null, blank or unreadable text gives null.
     */
    public static Location fromJson(String json) {
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        try {
            return new Gson().fromJson(json, Location.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /**
     * The point as JSON text, to be sent as a string value of a form part or a JSON body.
     */
    public String toJsonEscaped() {
        return new Gson().toJson(this);
    }
}
