/*
 * Mutable request body that Gson writes with the keys driver and truck_number, taken from the two
 * fields below.
 */
package com.zaltatia.epod.module_data.model.json_requests;

import com.google.gson.annotations.SerializedName;

public class DriverRequestBody {

    public DriverRequestBody(String driverUrl, String truckNumber) {
        this.driverUrl = driverUrl;
        this.truckNumber = truckNumber;
    }

    public String getDriverUrl() {
        return driverUrl;
    }

    public String getTruckNumber() {
        return truckNumber;
    }

    public void setDriverUrl(String driverUrl) {
        this.driverUrl = driverUrl;
    }

    public void setTruckNumber(String truckNumber) {
        this.truckNumber = truckNumber;
    }

    /**
     * Gson uses these annotated names, not the Java field names, both when writing and when
     * reading.
     */
    @SerializedName("driver")
    private String driverUrl;

    @SerializedName("truck_number")
    private String truckNumber;
}
