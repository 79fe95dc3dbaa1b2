package com.zaltatia.epod.module_data.model.maps;

import kotlin.enums.a;

import unnamed.ResultList;

/**
 * Each constant stores its own name as its type string, so getType output is fixed by these
 * literals, not by the constant names.
 */
public enum AutoCompleteType {
	GEOCODE("GEOCODE"),
	ADDRESS("ADDRESS"),
	ESTABLISHMENT("ESTABLISHMENT"),
	REGIONS("REGIONS"),
	CITIES("CITIES");
	
	/**
	 * Built once from values() when the enum is loaded; getEntries hands out this same object
	 * every time.
	 */
	private static final ResultList $ENTRIES = a.a(values());
	private final String type;
	
	private AutoCompleteType(String type)
	{
	    this.type = type;
	}
	
	public static ResultList getEntries()
	{
	    return $ENTRIES;
	}
	
	public final String getType()
	{
	    return this.type;
	}
}
