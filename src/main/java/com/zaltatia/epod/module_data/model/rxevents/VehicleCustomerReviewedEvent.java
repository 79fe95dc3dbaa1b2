/*
 * Immutable event wrapping a single Vehicle reference, fixed at construction and exposed read-only
 * through getVehicle.
 */
package com.zaltatia.epod.module_data.model.rxevents;

import com.zaltatia.epod.module_data.model.Vehicle;

public class VehicleCustomerReviewedEvent {
	private final Vehicle vehicle;

	public VehicleCustomerReviewedEvent(Vehicle vehicle) {
		super();
		this.vehicle = vehicle;
	}

	public Vehicle getVehicle() {
		return vehicle;
	}

}
