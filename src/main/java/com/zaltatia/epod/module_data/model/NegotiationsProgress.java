package com.zaltatia.epod.module_data.model;

/**
 * Plain constants with no SerializedName, unlike LocationSharingStateStatus.
 */
public enum NegotiationsProgress {
    MY_COMPANY_HAS_PENDING_OFFER,
    OTHER_COMPANY_HAS_PENDING_OFFER,
    CANCELLED_OFFER,
    EXPIRED_OFFER,
    ARCHIVED,
    NONE
}
