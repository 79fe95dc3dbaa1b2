/*
 * Serializable marker event with no fields; only its class identifies it.
 */
package com.zaltatia.epod.module_data.model.rxevents;

import java.io.Serializable;

public class ProcessStateSavedEvent implements Serializable {

	private static final long serialVersionUID = 1917897889448474420L;

	public ProcessStateSavedEvent() {
	}
}
