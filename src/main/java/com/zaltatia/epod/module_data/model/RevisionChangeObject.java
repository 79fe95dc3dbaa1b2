/*
 * Identifies the object that a revision change touches by url, pk and type, and checks whether
 * that type is vehicle.
 */
package com.zaltatia.epod.module_data.model;

import com.google.gson.annotations.SerializedName;

public class RevisionChangeObject {
    private String url;
    private String pk;
    /**
     * The JSON key object_type fills type.
     */
    @SerializedName(value = "object_type")
    private String type;

    public String getPk() {
        return pk;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Handles null, and the match is exact and case-sensitive, so "Vehicle" gives false.
     */
    public boolean isVehicleType() {
        return type != null && type.equals("vehicle");
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("RevisionChangeObject{");
        sb.append("url='").append(url).append('\'');
        sb.append(", pk='").append(pk).append('\'');
        sb.append(", type='").append(type).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
