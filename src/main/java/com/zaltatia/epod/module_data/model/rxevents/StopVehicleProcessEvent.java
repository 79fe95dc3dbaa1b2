/*
 * Immutable serializable event bundling three strings, a type, an order URL and a message, all set
 * once in the constructor and read back through getters.
 */
package com.zaltatia.epod.module_data.model.rxevents;

import java.io.Serializable;

public class StopVehicleProcessEvent implements Serializable {

	private static final long serialVersionUID = 2673829290314670532L;
	private final String type, orderUrl, message;

	public StopVehicleProcessEvent(String type, String orderUrl, String message) {
		super();
		this.type = type;
		this.orderUrl = orderUrl;
		this.message = message;
	}

	public String getMessage() {
		return message;
	}

	public String getOrderUrl() {
		return orderUrl;
	}

	public String getType() {
		return type;
	}

}
