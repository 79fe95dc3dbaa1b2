/*
 * Serializable marker event carrying no data; only its class matters.
 */
package com.zaltatia.epod.module_data.model.rxevents;

import java.io.Serializable;

public class ProfileSyncStartedEvent implements Serializable {

	private static final long serialVersionUID = 1917897889448474420L;

	public ProfileSyncStartedEvent() {

	}
}
