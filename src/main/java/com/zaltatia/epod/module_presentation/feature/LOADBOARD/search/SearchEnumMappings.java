/*
 * Builds two ordinal-indexed lookup tables at class load for switching over
 * LoadboardSearchViewState enums. Each listed constant gets a case number starting at 1, and every
 * other slot stays 0.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search;

public abstract class SearchEnumMappings {
    public static final int[] $SwitchMap$com$mdg$epod$module_presentation$feature$LOADBOARD$search$LoadboardSearchViewState$AutoFillLocation$Type;

    static {
        // The table is sized from the current enum, so every ordinal has a slot. For example, a
        // switch on STATE reads table[STATE.ordinal()] and gets 2; an unlisted constant reads 0.
        int[] typeMapping = new int[LoadboardSearchViewState$AutoFillLocation.Type.values().length];
        // Each assignment sits in its own try block, so a constant missing at run time leaves its
        // slot at 0 instead of failing class initialisation.
        try {
            typeMapping[LoadboardSearchViewState$AutoFillLocation.Type.CITY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[LoadboardSearchViewState$AutoFillLocation.Type.STATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[LoadboardSearchViewState$AutoFillLocation.Type.REGION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mdg$epod$module_presentation$feature$LOADBOARD$search$LoadboardSearchViewState$AutoFillLocation$Type = typeMapping;
        // Filled by the fixed indexes 0 and 1, with case numbers 1 and 2.
        int[] searchTypeMapping = new int[LoadboardSearchViewState$SearchType.values().length];
        try {
            searchTypeMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            LoadboardSearchViewState$SearchType type = LoadboardSearchViewState$SearchType.SIMPLE;
            searchTypeMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
