package com.zaltatia.epod.module_data.model;

import java.io.Serializable;

import unnamed.AlternativeNames;

/**
 * Each constant carries a lower snake_case AlternativeNames value. Any new status needs one too.
 */
public enum LocationSharingStateStatus implements Serializable {
    @AlternativeNames("not_started")
    NOT_STARTED,
    @AlternativeNames("in_progress")
    IN_PROGRESS,
    @AlternativeNames("stopped")
    STOPPED,
    @AlternativeNames("completed")
    COMPLETED,
    @AlternativeNames("not_sharing")
    NOT_SHARING,
    @AlternativeNames("off_duty")
    OFF_DUTY
}
