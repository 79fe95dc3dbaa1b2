/*
 * Immutable serializable event describing a change to one object: its key, its type and the action
 * taken, plus an optional parent key in the four-argument form.
 */
package com.zaltatia.epod.module_data.model.rxevents;

import java.io.Serializable;

public class OrderUpdateEvent implements Serializable {

	private static final long serialVersionUID = -3785713898535266786L;

	public final String objectPk, objectType, action, parentPk;

    public OrderUpdateEvent(String objectPk, String objectType, String action, String parentPk) {
        this.objectPk = objectPk;
        this.objectType = objectType;
        this.action = action;
        this.parentPk = parentPk;
    }

    /**
     * Use this form for events without a parent; parentPk is left null.
     */
    public OrderUpdateEvent(String objectPk, String objectType, String action) {
        this.objectPk = objectPk;
        this.objectType = objectType;
        this.action = action;
        this.parentPk = null;
    }

    /**
     * The text includes key, type and action only; parentPk does not appear in it.
     */
    @Override
    public String toString() {
        return "OrderUpdateEvent{" +
                "objectPk='" + objectPk + '\'' +
                ", objectType='" + objectType + '\'' +
                ", action='" + action + '\'' +
                '}';
    }
}
