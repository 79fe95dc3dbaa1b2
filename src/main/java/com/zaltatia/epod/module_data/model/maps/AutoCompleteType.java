/*
 * Enumerates autocomplete categories, each carrying a string identical to its constant name that
 * getType returns; getEntries returns a list of all five constants, built once from values().
 */
package com.zaltatia.epod.module_data.model.maps;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


public enum AutoCompleteType {
	GEOCODE("GEOCODE"),
	ADDRESS("ADDRESS"),
	ESTABLISHMENT("ESTABLISHMENT"),
	REGIONS("REGIONS"),
	CITIES("CITIES");
	
	private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
	private final String type;
	
	private AutoCompleteType(String type)
	{
	    this.type = type;
	}
	
	public static EnumEntries getEntries()
	{
	    return $ENTRIES;
	}
	
	public final String getType()
	{
	    return this.type;
	}
}
