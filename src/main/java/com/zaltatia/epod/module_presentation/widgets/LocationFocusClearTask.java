/*
 * Runnable that first takes focus away from an InputField's layout and then resets the state of
 * the paired LocationInputField, in that order.
 */
package com.zaltatia.epod.module_presentation.widgets;

public final class LocationFocusClearTask implements Runnable {

    public final InputField inputField;
    public final LocationInputField locationField;

    public LocationFocusClearTask(InputField inputField, LocationInputField locationField) {
        this.inputField = inputField;
        this.locationField = locationField;
    }

    @Override
    public final void run() {
        LocationInputField locationInputField = this.locationField;
        this.inputField.inputLayout.clearFocus();
        locationInputField.resetLocationState();
    }
}
