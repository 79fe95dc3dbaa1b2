package com.zaltatia.epod.module_data.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Each constant carries a lower snake_case SerializedName value. Any new status needs one too.
 */
public enum LocationSharingStateStatus implements Serializable {
    @SerializedName("not_started")
    NOT_STARTED,
    @SerializedName("in_progress")
    IN_PROGRESS,
    @SerializedName("stopped")
    STOPPED,
    @SerializedName("completed")
    COMPLETED,
    @SerializedName("not_sharing")
    NOT_SHARING,
    @SerializedName("off_duty")
    OFF_DUTY
}
