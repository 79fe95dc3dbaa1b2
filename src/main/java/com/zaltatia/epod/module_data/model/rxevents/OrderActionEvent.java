/*
 * Mutable serializable pairing of an Order with a string naming an action; setters can replace
 * both values after construction.
 */
package com.zaltatia.epod.module_data.model.rxevents;

import com.zaltatia.epod.module_data.model.Order;

import java.io.Serializable;

public class OrderActionEvent implements Serializable {

	private Order order;
	private String orderActionType;

	public OrderActionEvent(Order order, String orderActionType) {
		this.order = order;
		this.orderActionType = orderActionType;
	}

	public Order getOrder() {
		return order;
	}

	public String getOrderActionType() {
		return orderActionType;
	}

	public void setOrder(Order order) {
		this.order = order;
	}

	/**
	 * Despite the parameter name, this assigns orderActionType.
	 */
	public void setOrderActionType(String orderUpdateType) {
		this.orderActionType = orderUpdateType;
	}
}
