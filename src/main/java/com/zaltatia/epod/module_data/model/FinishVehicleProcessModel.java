/*
 * Mutable holder for the values entered when a vehicle's pick-up or delivery is finished, filled
 * through setters and read through getters. DumpPayload.Data copies the odometer reading, weather
 * and dirt flags, name, notes, exceptions, email, code, timestamp and location into the inspection
 * body. The payment methods and photos_count are not read there.
 */
package com.zaltatia.epod.module_data.model;

public class FinishVehicleProcessModel {
    private String actual_payment_on_delivery_method;
    private String actual_payment_on_pickup_method;
    private String driver_notes;
    private String email;
    private String exceptions;
    private String full_name;
    private String odometer_reading;
    private String timestamp;
    private String uship_code;

    /**
     * Primitives default to false, so an unset flag reaches the request body as false rather than
     * null.
     */
    private boolean dirty;
    private boolean night;
    private boolean snow;
    private boolean rain;

    private int photos_count;
    private Location location;

    public FinishVehicleProcessModel(){}

    public String getActual_payment_on_delivery_method() {
        return actual_payment_on_delivery_method;
    }

    public String getActual_payment_on_pickup_method() {
        return actual_payment_on_pickup_method;
    }

    public String getDriverNotes() {
        return driver_notes;
    }

    public String getEmail() {
        return email;
    }

    public String getExceptions() {
        return exceptions;
    }

    public String getFullName() {
        return full_name;
    }

    public String getOdometerReading() {
        return odometer_reading;
    }

    public String getUShipCode() {
        return uship_code;
    }

    public String getTimestamp() { return timestamp; }

    public boolean isDirty() {
        return dirty;
    }

    public boolean isNight() {
        return night;
    }

    public boolean isRain() {
        return rain;
    }

    public boolean isSnow() {
        return snow;
    }

    public int getPhotos_count() {
        return photos_count;
    }

    public Location getLocation() { return location; }

    public void setActual_payment_on_delivery_method(String actual_payment_on_delivery_method) {
        this.actual_payment_on_delivery_method = actual_payment_on_delivery_method;
    }

    public void setActual_payment_on_pickup_method(String actual_payment_on_pickup_method) {
        this.actual_payment_on_pickup_method = actual_payment_on_pickup_method;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public void setDriverNotes(String driver_notes) {
        this.driver_notes = driver_notes;
    }

    public void setEmail(String driver_name) {
        this.email = driver_name;
    }

    public void setExceptions(String exceptions) {
        this.exceptions = exceptions;
    }

    public void setFullName(String full_name) {
        this.full_name = full_name;
    }

    public void setLocation(Location location) {
        // Exactly zero for both coordinates stores null, so the inspection body then carries no
        // location. The location must be non-null and getCoordinates() must return at least two
        // entries, or this access throws.
        if (location.getCoordinates()[0] == 0d && location.getCoordinates()[1] == 0d) {
            this.location = null;
            return;
        }
        this.location = location;
    }

    public void setNight(boolean night) {
        this.night = night;
    }

    public void setOdometerReading(String odometer_reading) {
        this.odometer_reading = odometer_reading;
    }

    public void setPhotos_count(int photos_count) {
        this.photos_count = photos_count;
    }

    public void setRain(boolean rain) {
        this.rain = rain;
    }

    public void setSnow(boolean snow) {
        this.snow = snow;
    }

    public void setTimestamp(String timestamp) { this.timestamp = timestamp; }

    public void setUShipCode(String uship_code) {
        this.uship_code = uship_code;
    }

    /**
     * Prints only a subset of the fields.
     */
    @Override
    public String toString() {
        return "FinishVehicleProcessModel{" +
                "odometer_reading='" + odometer_reading + '\'' +
                ", night=" + night +
                ", snow=" + snow +
                ", rain=" + rain +
                ", dirty=" + dirty +
                ", full_name='" + full_name + '\'' +
                ", exceptions='" + exceptions + '\'' +
                '}';
    }
}
