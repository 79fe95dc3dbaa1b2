/*
 * Holds one entry of an order's activity log as six plain string fields with getters and setters.
 * It implements Serializable, so an instance can be written into a Bundle or Intent extra as a
 * whole.
 */
package com.zaltatia.epod.module_presentation.feature.orders.order_details.activity_log.model;

import java.io.Serializable;

public class OrderLogItem implements Serializable {
	/**
	 * All six fields start as null. No setter checks or converts its input, so a reader of any
	 * getter must handle null and any string format the caller supplied.
	 */
	private String activityDate, actorName, eventType, extraObjectName, actorImage, activityDescription;

	public final String getActivityDate() {
		return activityDate;
	}

	public final String getActivityDescription() {
		return activityDescription;
	}

	public final String getActorImage() {
		return actorImage;
	}

	public final String getActorName() {
		return actorName;
	}

	public final String getEventType() {
		return eventType;
	}

	public final String getExtraObjectName() {
		return extraObjectName;
	}

	public final void setActivityDate(String activityDate) {
		this.activityDate = activityDate;
	}

	public final void setActivityDescription(String activityDescription) {
		this.activityDescription = activityDescription;
	}

	public final void setActorImage(String actorImage) {
		this.actorImage = actorImage;
	}

	public final void setActorName(String actorName) {
		this.actorName = actorName;
	}

	public final void setEventType(String eventType) {
		this.eventType = eventType;
	}

	public final void setExtraObjectName(String extraObjectName) {
		this.extraObjectName = extraObjectName;
	}
}
