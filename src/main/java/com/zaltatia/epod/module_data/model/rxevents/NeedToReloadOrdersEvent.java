/*
 * Serializable event holding one integer status, fixed at construction.
 */
package com.zaltatia.epod.module_data.model.rxevents;

import java.io.Serializable;

public class NeedToReloadOrdersEvent implements Serializable {

	private static final long serialVersionUID = 1917897889448474420L;

	private final int status;

	/**
	 * With no argument given, the status is stored as -1.
	 */
	public NeedToReloadOrdersEvent() {
		status = -1 ;
	}

	public int getStatus() {
		return status;
	}

	public NeedToReloadOrdersEvent(int status) {
		super();
		this.status = status;
	}

	
}
