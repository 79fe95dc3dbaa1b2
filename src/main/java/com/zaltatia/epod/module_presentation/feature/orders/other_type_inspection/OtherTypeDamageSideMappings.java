/*
 * Builds a table once, when the class loads, that turns each OtherTypeDamage.Side ordinal into a
 * branch number from 1 to 10, which switch statements over Side can use. The table is sized by the
 * current Side values and filled in one guarded step per constant.
 */
package com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection;

// Lookup table from each Side ordinal to its branch number in switches over OtherTypeDamage.Side.
public abstract class OtherTypeDamageSideMappings {
    public static final int[] $SwitchMap$com$mdg$epod$module_presentation$feature$orders$other_type_inspection$OtherTypeDamage$Side;

    static {
        // Sized by Side.values(), so every ordinal is a valid index; any slot that no step writes
        // stays 0.
        int[] ordinals = new int[OtherTypeDamage.Side.values().length];
        try {
            // If a constant is absent at run time, the NoSuchFieldError is swallowed and that slot
            // stays 0, so the other constants still map; e.g. VEHICLE_LEFT gets 1 whatever its
            // ordinal is.
            ordinals[OtherTypeDamage.Side.VEHICLE_LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[OtherTypeDamage.Side.VEHICLE_FRONT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[OtherTypeDamage.Side.VEHICLE_RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[OtherTypeDamage.Side.VEHICLE_BACK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[OtherTypeDamage.Side.VEHICLE_TOP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[OtherTypeDamage.Side.VEHICLE_FRONT_LEFT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[OtherTypeDamage.Side.VEHICLE_FRONT_RIGHT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[OtherTypeDamage.Side.VEHICLE_BACK_RIGHT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[OtherTypeDamage.Side.VEHICLE_BACK_LEFT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[OtherTypeDamage.Side.NOT_SET.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mdg$epod$module_presentation$feature$orders$other_type_inspection$OtherTypeDamage$Side = ordinals;
    }
}
