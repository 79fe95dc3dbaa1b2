/*
 * Immutable event holding a single success flag that is fixed at construction.
 */
package com.zaltatia.epod.module_data.model.rxevents;

public class SyncResponseEvent {
	private final boolean isSuccessful;

	public SyncResponseEvent(boolean isSuccessful) {
		super();
		this.isSuccessful = isSuccessful;
	}

	public boolean isSuccessful() {
		return isSuccessful;
	}

}
