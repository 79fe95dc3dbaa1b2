/*
 * Serializable event that names one order by URL and carries a flag for going to a second tab;
 * both are fixed at construction, while a vehicle id can be attached later.
 */
package com.zaltatia.epod.module_data.model.rxevents;

import java.io.Serializable;

public class NeedToReloadSingleOrderEvent implements Serializable {

	private static final long serialVersionUID = 2526549212230689513L;

	/**
	 * The constructor does not set this field, so it stays null until setVehicleId is called.
	 */
	private String vehicleId;

	public String getOrderUrl() {
		return orderUrl;
	}

	private final String orderUrl;

	private final boolean toGoToSecondTab;

	public NeedToReloadSingleOrderEvent(String orderUrl, boolean toGoToSecondTab) {
		super();
		this.orderUrl = orderUrl;
		this.toGoToSecondTab = toGoToSecondTab;
	}

	public String getVehicleId() {
		return vehicleId;
	}

	public void setVehicleId(String vehicleId) {
		this.vehicleId = vehicleId;
	}

	public boolean toGoToSecondTab() {
		return toGoToSecondTab;
	}

}
