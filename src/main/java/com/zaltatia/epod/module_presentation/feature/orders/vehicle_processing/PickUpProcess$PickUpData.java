/*
 * Extends the shared vehicle process data with pick-up state: four impediment flags, a location
 * tracking flag and an edited flag. All flags start false except isEdited, which the constructor
 * sets. The static accessors and the instance getters read the same fields, and reset clears all
 * of them along with the inherited state.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing;

import com.zaltatia.epod.module_data.model.Payment;
import com.zaltatia.epod.module_data.model.Vehicle;

public class PickUpProcess$PickUpData extends VehicleProcess$ProcessData {
    /**
     * Fixes the serialization version so stored instances still deserialize after compatible
     * changes; a differing value makes reading them fail with InvalidClassException.
     */
    private static final long serialVersionUID = 4073905882885129244L;

    private boolean nightTimeImpediment;
    private boolean snowImpediment;
    private boolean rainImpediment;
    private boolean dirtyImpediment;
    private boolean isLocationTrackingEnabled;
    private boolean isEdited;

    public PickUpProcess$PickUpData(Vehicle vehicle, String orderUrl,
            String[] orderLabels, Payment paymentToDriver,
            boolean useM22Standard, String userId, boolean isEdited) {
        super(vehicle, orderUrl, orderLabels, paymentToDriver, useM22Standard, userId);

        // Only isEdited is set at construction; the impediment and tracking flags stay false until
        // a setter runs.
        this.isEdited = isEdited;
    }

    // Static accessors for the private flags.
    public static void setSnowImpediment(PickUpProcess$PickUpData data, boolean snowImpediment) {
        data.snowImpediment = snowImpediment;
    }

    public static boolean getRainImpediment(PickUpProcess$PickUpData data) {
        return data.rainImpediment;
    }

    public static void setRainImpediment(PickUpProcess$PickUpData data, boolean rainImpediment) {
        data.rainImpediment = rainImpediment;
    }

    public static boolean getLocationTrackingEnabled(PickUpProcess$PickUpData data) {
        return data.isLocationTrackingEnabled;
    }

    public static void setLocationTrackingEnabled(PickUpProcess$PickUpData data, boolean isLocationTrackingEnabled) {
        data.isLocationTrackingEnabled = isLocationTrackingEnabled;
    }

    public static boolean getEdited(PickUpProcess$PickUpData data) {
        return data.isEdited;
    }

    public static void setEdited(PickUpProcess$PickUpData data, boolean isEdited) {
        data.isEdited = isEdited;
    }

    public static boolean getDirtyImpediment(PickUpProcess$PickUpData data) {
        return data.dirtyImpediment;
    }

    public static void setDirtyImpediment(PickUpProcess$PickUpData data, boolean dirtyImpediment) {
        data.dirtyImpediment = dirtyImpediment;
    }

    public static boolean getNightTimeImpediment(PickUpProcess$PickUpData data) {
        return data.nightTimeImpediment;
    }

    public static void setNightTimeImpediment(PickUpProcess$PickUpData data, boolean nightTimeImpediment) {
        data.nightTimeImpediment = nightTimeImpediment;
    }

    public static boolean getSnowImpediment(PickUpProcess$PickUpData data) {
        return data.snowImpediment;
    }

    public final boolean isDirtyImpediment() {
        return dirtyImpediment;
    }

    public final boolean isNightTimeImpediment() {
        return nightTimeImpediment;
    }

    public final boolean isRainImpediment() {
        return rainImpediment;
    }

    public final boolean isSnowImpediment() {
        return snowImpediment;
    }

    /**
     * Calls the parent reset first, which clears base fields such as customer name and damages. It
     * then clears every pick-up flag, including an isEdited that the constructor may have set to
     * true.
     */
    @Override public final void reset() {
        super.reset();

        nightTimeImpediment = false;
        snowImpediment = false;
        rainImpediment = false;
        dirtyImpediment = false;

        isEdited = false;
        isLocationTrackingEnabled = false;
    }
}
